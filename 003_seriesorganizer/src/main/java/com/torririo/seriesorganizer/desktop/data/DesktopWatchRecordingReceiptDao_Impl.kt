/*
 * Implements DesktopWatchRecordingReceiptDao on Room's connection API. The constructor builds one
 * insert adapter that binds the entity's two text columns in key order. Each method passes its
 * work to performSuspending, which runs it on a connection from the given database.
 */
package com.torririo.seriesorganizer.desktop.data

import androidx.room3.EntityInsertAdapter
import androidx.room3.RoomDatabase
import androidx.room3.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION"])
internal class DesktopWatchRecordingReceiptDao_Impl(
    __db: RoomDatabase,
) : DesktopWatchRecordingReceiptDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfDesktopWatchRecordingReceiptEntity:
      EntityInsertAdapter<DesktopWatchRecordingReceiptEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfDesktopWatchRecordingReceiptEntity = object :
        EntityInsertAdapter<DesktopWatchRecordingReceiptEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `browser_watch_recording_receipts` (`profileId`,`observationId`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement,
          entity: DesktopWatchRecordingReceiptEntity) {
        statement.bindText(1, entity.profileId)
        statement.bindText(2, entity.observationId)
      }
    }
  }

  /**
   * The flags request a writable connection inside a transaction. Under INSERT OR ABORT, a second
   * insert of the same pair fails and the exception reaches the caller.
   */
  public override suspend fun insert(receipt: DesktopWatchRecordingReceiptEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDesktopWatchRecordingReceiptEntity.insert(_connection, receipt)
  }

  public override suspend fun count(profileId: String, observationId: String): Int {
    val _sql: String =
        "SELECT COUNT(*) FROM browser_watch_recording_receipts WHERE profileId = ? AND observationId = ?"
    // The flags request a read-only connection outside a transaction. COUNT(*) always yields one
    // row, so the else branch is only a fallback. The finally block closes the statement even if
    // binding or stepping throws.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, profileId)
        _argIndex = 2
        _stmt.bindText(_argIndex, observationId)
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Both lists are empty because the entity's columns are plain strings and need no type
     * converters.
     */
    public fun getRequiredColumnConverters(): List<KClass<*>> = emptyList()

    public fun getRequiredDaoReturnTypeConverters(): List<KClass<*>> = emptyList()
  }
}
