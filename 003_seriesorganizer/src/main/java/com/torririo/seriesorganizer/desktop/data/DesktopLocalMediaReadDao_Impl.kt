/*
 * Implements the local media read DAO on Room's connection API. Each query prepares a statement on
 * the connection it is given, binds profileId and rootId as text, steps it and closes it in a
 * finally block. The two insert adapters hold the INSERT OR IGNORE and INSERT OR REPLACE
 * statements that insertRoot and putFiles run. reconcileScan wraps the abstract class's logic in
 * one transaction, so its reads and writes see one state. observeUnreadFileIds runs its query
 * again whenever the local_media_read_files table changes.
 */
package com.torririo.seriesorganizer.desktop.data

import androidx.room3.EntityInsertAdapter
import androidx.room3.RoomDatabase
import androidx.room3.coroutines.createFlow
import androidx.room3.util.performInTransactionSuspending
import androidx.room3.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION"])
internal class DesktopLocalMediaReadDao_Impl(
  __db: RoomDatabase,
) : DesktopLocalMediaReadDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfDesktopLocalMediaReadRootEntity: EntityInsertAdapter<DesktopLocalMediaReadRootEntity>

  private val __insertAdapterOfDesktopLocalMediaReadFileEntity: EntityInsertAdapter<DesktopLocalMediaReadFileEntity>
  init {
    this.__db = __db
    // OR IGNORE keeps a repeated scan of the same folder from failing on the (profileId, rootId)
    // key. The existing row stays as it is.
    this.__insertAdapterOfDesktopLocalMediaReadRootEntity = object : EntityInsertAdapter<DesktopLocalMediaReadRootEntity>() {
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `local_media_read_roots` (`profileId`,`rootId`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DesktopLocalMediaReadRootEntity) {
        statement.bindText(1, entity.profileId)
        statement.bindText(2, entity.rootId)
      }
    }
    this.__insertAdapterOfDesktopLocalMediaReadFileEntity = object : EntityInsertAdapter<DesktopLocalMediaReadFileEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `local_media_read_files` (`profileId`,`rootId`,`fileId`,`isRead`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DesktopLocalMediaReadFileEntity) {
        statement.bindText(1, entity.profileId)
        statement.bindText(2, entity.rootId)
        statement.bindText(3, entity.fileId)
        // The Boolean is stored as 1 or 0, which is what the isRead = 0 filters in the queries
        // compare against.
        val _tmp: Int = if (entity.isRead) 1 else 0
        statement.bindLong(4, _tmp.toLong())
      }
    }
  }

  /**
   * Runs as a writing call. The read queries below pass the two flags the other way round.
   */
  public override suspend fun insertRoot(row: DesktopLocalMediaReadRootEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDesktopLocalMediaReadRootEntity.insert(_connection, row)
  }

  public override suspend fun putFiles(rows: List<DesktopLocalMediaReadFileEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDesktopLocalMediaReadFileEntity.insert(_connection, rows)
  }

  public override suspend fun reconcileScan(
    profileId: String,
    rootId: String,
    presentFileIds: Set<String>,
    authoritative: Boolean,
  ): Unit = performInTransactionSuspending(__db) {
    // Runs the abstract class's body, so the nested rootCount, insertRoot, fileIds, putFiles and
    // deleteFile calls all run inside this one transaction. A failure in any of them rolls back
    // the whole scan.
    super@DesktopLocalMediaReadDao_Impl.reconcileScan(profileId, rootId, presentFileIds, authoritative)
  }

  public override fun observeUnreadFileIds(profileId: String, rootId: String): Flow<List<String>> {
    val _sql: String = "SELECT fileId FROM local_media_read_files WHERE profileId = ? AND rootId = ? AND isRead = 0"
    // The flow watches the whole table, so it also queries again after writes for other profiles
    // or folders.
    return createFlow(__db, false, arrayOf("local_media_read_files")) { _connection ->
      readFileIds(_connection, _sql, profileId, rootId)
    }
  }

  public override suspend fun rootCount(profileId: String, rootId: String): Int {
    val _sql: String = "SELECT COUNT(*) FROM local_media_read_roots WHERE profileId = ? AND rootId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, profileId)
        _stmt.bindText(2, rootId)
        // COUNT(*) yields one row. The 0 fallback covers only a step that returns no row.
        if (_stmt.step()) _stmt.getLong(0).toInt() else 0
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun fileIds(profileId: String, rootId: String): List<String> {
    val _sql: String = "SELECT fileId FROM local_media_read_files WHERE profileId = ? AND rootId = ?"
    return performSuspending(__db, true, false) { _connection ->
      readFileIds(_connection, _sql, profileId, rootId)
    }
  }

  public override suspend fun deleteFile(
    profileId: String,
    rootId: String,
    fileId: String,
  ) {
    val _sql: String = "DELETE FROM local_media_read_files WHERE profileId = ? AND rootId = ? AND fileId = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, profileId)
        _stmt.bindText(2, rootId)
        _stmt.bindText(3, fileId)
        // Deleting an id that is not stored changes no row and raises no error.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  // Both file-id queries bind profileId then rootId and return the single fileId column.
  private fun readFileIds(
    _connection: SQLiteConnection,
    _sql: String,
    profileId: String,
    rootId: String,
  ): List<String> {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.bindText(1, profileId)
      _stmt.bindText(2, rootId)
      val _result: MutableList<String> = mutableListOf()
      // Collects every row in the order SQLite returns it. Neither query has an ORDER BY, so the
      // order is not fixed.
      while (_stmt.step()) {
        _result.add(_stmt.getText(0))
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * No column or return type here needs a type converter, so both lists are empty.
     */
    public fun getRequiredColumnConverters(): List<KClass<*>> = emptyList()

    public fun getRequiredDaoReturnTypeConverters(): List<KClass<*>> = emptyList()
  }
}
