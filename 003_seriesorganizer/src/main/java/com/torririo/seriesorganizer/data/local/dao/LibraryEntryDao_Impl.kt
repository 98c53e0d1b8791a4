/*
 * Room data access for library_entries: one upsert, a per-profile observed list, an any-profile
 * existence check, a keyed single read, a keyed delete and per-profile counts by media type. Each
 * method wraps its SQL in performSuspending or createFlow on the shared database. Each then hands
 * the statement to a file-level helper named for the query, so binding and row reading happen
 * outside this class. The only state is the database and an upsert adapter built once in the
 * constructor.
 */
package com.torririo.seriesorganizer.data.local.dao

import androidx.room3.EntityUpsertAdapter
import androidx.room3.RoomDatabase
import androidx.room3.coroutines.createFlow
import androidx.room3.util.performSuspending
import com.torririo.seriesorganizer.data.local.entity.LibraryEntryEntity
import com.torririo.seriesorganizer.data.local.projection.LibraryMediaCountsRow
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
public class LibraryEntryDao_Impl(
  __db: RoomDatabase,
) : LibraryEntryDao {
  private val __db: RoomDatabase

  private val __upsertAdapterOfLibraryEntryEntity: EntityUpsertAdapter<LibraryEntryEntity>
  /**
   * The upsert adapter pairs an insert adapter with an update adapter. Room tries the insert first
   * and, when it hits a unique-key conflict, updates the existing row instead.
   */
  init {
    this.__db = __db
    this.__upsertAdapterOfLibraryEntryEntity =
        EntityUpsertAdapter<LibraryEntryEntity>(LibraryEntryInsertAdapter(), LibraryEntryUpdateAdapter())
  }

  public override suspend fun upsert(entry: LibraryEntryEntity): Unit = performSuspending(__db,
      false, true) { _connection ->
    __upsertAdapterOfLibraryEntryEntity.upsert(_connection, entry)
  }

  public override fun observeForProfile(profileId: String): Flow<List<LibraryEntryEntity>> {
    val _sql: String = "SELECT * FROM library_entries WHERE profileId = ?"
    // The flow reruns the query whenever library_entries changes, so a write for any profile makes
    // it emit again, not just a write for this one.
    return createFlow(__db, false, arrayOf("library_entries")) { _connection ->
      com.torririo.seriesorganizer.data.local.dao.observeForProfile(_connection, _sql, profileId)
    }
  }

  public override suspend fun isInAnyProfile(mediaType: String, mediaId: Int): Boolean {
    // There is no profileId filter, so this is true when any profile holds the title; EXISTS
    // yields 1 or 0.
    val _sql: String =
        "SELECT EXISTS(SELECT 1 FROM library_entries WHERE mediaType = ? AND mediaId = ?)"
    return performSuspending(__db, true, false) { _connection ->
      com.torririo.seriesorganizer.data.local.dao.isInAnyProfile(_connection, _sql, mediaType, mediaId)
    }
  }

  public override suspend fun `get`(
    profileId: String,
    mediaType: String,
    mediaId: Int,
  ): LibraryEntryEntity? {
    // Matches on the full profile, type and id key, and LIMIT 1 caps the read at one row.
    val _sql: String = """
        |
        |        SELECT * FROM library_entries
        |        WHERE profileId = ? AND mediaType = ? AND mediaId = ?
        |        LIMIT 1
        |        
        """.trimMargin()
    return performSuspending(__db, true, false) { _connection ->
      getLibraryEntry(_connection, _sql, profileId, mediaType, mediaId)
    }
  }

  public override suspend fun delete(
    profileId: String,
    mediaType: String,
    mediaId: Int,
  ) {
    val _sql: String =
        "DELETE FROM library_entries WHERE profileId = ? AND mediaType = ? AND mediaId = ?"
    return performSuspending(__db, false, true) { _connection ->
      deleteRow(_connection, _sql, profileId, mediaType, mediaId)
    }
  }

  public override suspend fun getMediaCounts(profileId: String): LibraryMediaCountsRow {
    // COUNT skips NULL, and each CASE yields NULL for the other type. Rows MOVIE, MOVIE, TV_SHOW
    // therefore give movieCount 2 and tvShowCount 1. With no GROUP BY, a profile without entries
    // still gets one row of zeros.
    val _sql: String = """
        |
        |        SELECT
        |            COUNT(CASE WHEN mediaType = 'MOVIE' THEN 1 END) AS movieCount,
        |            COUNT(CASE WHEN mediaType = 'TV_SHOW' THEN 1 END) AS tvShowCount
        |        FROM library_entries
        |        WHERE profileId = ?
        |        
        """.trimMargin()
    return performSuspending(__db, true, false) { _connection ->
      com.torririo.seriesorganizer.data.local.dao.getMediaCounts(_connection, _sql, profileId)
    }
  }

  public companion object {
    public fun getRequiredColumnConverters(): List<KClass<*>> = emptyList()

    public fun getRequiredDaoReturnTypeConverters(): List<KClass<*>> = emptyList()
  }
}
