/*
 * Room data access for the per-profile sync status row in library_sync_status, plus a read of the
 * profile's library entries. Plain reads and the upsert run through performSuspending, and observe
 * returns a flow that re-queries when the status table changes. updateStatus runs the interface's
 * default body, which takes a function from the current status to the new one, inside one
 * transaction.
 */
package com.torririo.seriesorganizer.data.local.dao

import androidx.room3.EntityUpsertAdapter
import androidx.room3.RoomDatabase
import androidx.room3.coroutines.createFlow
import androidx.room3.util.performInTransactionSuspending
import androidx.room3.util.performSuspending
import com.torririo.seriesorganizer.data.local.entity.LibraryEntryEntity
import com.torririo.seriesorganizer.data.local.entity.LibrarySyncStatusEntity
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
public class LibrarySyncStatusDao_Impl(
  __db: RoomDatabase,
) : LibrarySyncStatusDao {
  private val __db: RoomDatabase

  private val __upsertAdapterOfLibrarySyncStatusEntity: EntityUpsertAdapter<LibrarySyncStatusEntity>
  init {
    this.__db = __db
    this.__upsertAdapterOfLibrarySyncStatusEntity =
        EntityUpsertAdapter<LibrarySyncStatusEntity>(LibrarySyncStatusInsertAdapter(),
        LibrarySyncStatusUpdateAdapter())
  }

  public override suspend fun upsert(status: LibrarySyncStatusEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfLibrarySyncStatusEntity.upsert(_connection, status)
  }

  public override suspend fun updateStatus(profileId: String,
      update: (LibrarySyncStatusEntity?) -> LibrarySyncStatusEntity): Unit =
      performInTransactionSuspending(__db) {
    // The transaction makes every statement the default body issues commit together or not at all.
    super@LibrarySyncStatusDao_Impl.updateStatus(profileId, update)
  }

  public override fun observe(profileId: String): Flow<LibrarySyncStatusEntity?> {
    val _sql: String = "SELECT * FROM library_sync_status WHERE profileId = ? LIMIT 1"
    // Only library_sync_status is watched, so changes to library_entries do not make this flow
    // emit again. LIMIT 1 yields at most one status per profile.
    return createFlow(__db, false, arrayOf("library_sync_status")) { _connection ->
      librarySyncStatusObserve_SelectUsingRoomTransaction(_connection, _sql, profileId)
    }
  }

  public override suspend fun `get`(profileId: String): LibrarySyncStatusEntity? {
    val _sql: String = "SELECT * FROM library_sync_status WHERE profileId = ? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      librarySyncStatusGet_SelectUsingRoomTransaction(_connection, _sql, profileId)
    }
  }

  public override suspend fun getStatusMembers(profileId: String): List<LibraryEntryEntity> {
    val _sql: String = "SELECT * FROM library_entries WHERE profileId = ?"
    return performSuspending(__db, true, false) { _connection ->
      librarySyncStatusMembers_SelectUsingRoomTransaction(_connection, _sql, profileId)
    }
  }

  public companion object {
    public fun getRequiredColumnConverters(): List<KClass<*>> = emptyList()

    public fun getRequiredDaoReturnTypeConverters(): List<KClass<*>> = emptyList()
  }
}
