/*
 * Looks up at most one confirmed sync record by its four key parts. The caller passes an open
 * connection and the SQL text. The function binds profileId, accountId, recordKind and recordKey
 * to placeholders 1 to 4, finds each column's position by name, and reads only the first row. It
 * returns null when the query yields no row. The statement is closed in finally on every path,
 * including when an error is thrown.
 */
package com.torririo.seriesorganizer.data.local.dao

import androidx.room3.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.torririo.seriesorganizer.data.local.entity.AccountSyncConfirmedRecordEntity

public suspend fun accountSyncConfirmedRecord(
  _connection: SQLiteConnection,
  _sql: String,
  profileId: String,
  accountId: String,
  recordKind: String,
  recordKey: String,
): AccountSyncConfirmedRecordEntity? {
  val _stmt: SQLiteStatement = _connection.prepare(_sql)
  try {
    var _argIndex: Int = 1
    _stmt.bindText(_argIndex, profileId)
    _argIndex = 2
    _stmt.bindText(_argIndex, accountId)
    _argIndex = 3
    _stmt.bindText(_argIndex, recordKind)
    _argIndex = 4
    _stmt.bindText(_argIndex, recordKey)
    // Looking columns up by name lets the SQL select them in any order. If any column is missing
    // from the result, this throws before any row is read.
    val _columnIndexOfProfileId: Int = getColumnIndexOrThrow(_stmt, "profileId")
    val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "accountId")
    val _columnIndexOfRecordKind: Int = getColumnIndexOrThrow(_stmt, "recordKind")
    val _columnIndexOfRecordKey: Int = getColumnIndexOrThrow(_stmt, "recordKey")
    val _columnIndexOfRevision: Int = getColumnIndexOrThrow(_stmt, "revision")
    val _columnIndexOfPayloadJson: Int = getColumnIndexOrThrow(_stmt, "payloadJson")
    val _result: AccountSyncConfirmedRecordEntity?
    if (_stmt.step()) {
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
      _result = AccountSyncConfirmedRecordEntity(_tmpProfileId,_tmpAccountId,_tmpRecordKind,_tmpRecordKey,_tmpRevision,_tmpPayloadJson)
    } else {
      _result = null
    }
    return _result
  } finally {
    _stmt.close()
  }
}
