/*
 * Loads every confirmed sync record for one profile and account pair. Using the caller's
 * connection and SQL, it binds profileId and accountId to placeholders 1 and 2 and finds each
 * column by name. It then steps through all rows, building one entity per row in the order the
 * query returns them. An empty result gives an empty list rather than null. The statement is
 * closed in finally whether reading succeeds or throws.
 */
package com.torririo.seriesorganizer.data.local.dao

import androidx.room3.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.torririo.seriesorganizer.data.local.entity.AccountSyncConfirmedRecordEntity

public suspend fun accountSyncConfirmedRecords(
  _connection: SQLiteConnection,
  _sql: String,
  profileId: String,
  accountId: String,
): List<AccountSyncConfirmedRecordEntity> {
  val _stmt: SQLiteStatement = _connection.prepare(_sql)
  try {
    var _argIndex: Int = 1
    _stmt.bindText(_argIndex, profileId)
    _argIndex = 2
    _stmt.bindText(_argIndex, accountId)
    // Column positions are looked up once, before the loop, and reused for every row. A column
    // absent from the result throws here, before any rows are read.
    val _columnIndexOfProfileId: Int = getColumnIndexOrThrow(_stmt, "profileId")
    val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "accountId")
    val _columnIndexOfRecordKind: Int = getColumnIndexOrThrow(_stmt, "recordKind")
    val _columnIndexOfRecordKey: Int = getColumnIndexOrThrow(_stmt, "recordKey")
    val _columnIndexOfRevision: Int = getColumnIndexOrThrow(_stmt, "revision")
    val _columnIndexOfPayloadJson: Int = getColumnIndexOrThrow(_stmt, "payloadJson")
    val _result: MutableList<AccountSyncConfirmedRecordEntity> = mutableListOf()
    // step returns false after the last row, which ends the loop. If the first call already
    // returns false, the list stays empty.
    while (_stmt.step()) {
      val _item: AccountSyncConfirmedRecordEntity
      val _tmpProfileId: String
      _tmpProfileId = _stmt.getText(_columnIndexOfProfileId)
      val _tmpAccountId: String
      _tmpAccountId = _stmt.getText(_columnIndexOfAccountId)
      val _tmpRecordKind: String
      _tmpRecordKind = _stmt.getText(_columnIndexOfRecordKind)
      val _tmpRecordKey: String
      _tmpRecordKey = _stmt.getText(_columnIndexOfRecordKey)
      val _tmpRevision: Long
      _tmpRevision = _stmt.getLong(_columnIndexOfRevision)
      val _tmpPayloadJson: String
      _tmpPayloadJson = _stmt.getText(_columnIndexOfPayloadJson)
      _item = AccountSyncConfirmedRecordEntity(_tmpProfileId,_tmpAccountId,_tmpRecordKind,_tmpRecordKey,_tmpRevision,_tmpPayloadJson)
      _result.add(_item)
    }
    return _result
  } finally {
    _stmt.close()
  }
}
