/*
 * Returns a suspend block that runs the given SQL with profileId bound to parameter 1 and collects
 * each row as an AccountSyncFieldChangeEntity built from four text columns. Column indices are
 * resolved by name before stepping, and the statement is closed in finally even if reading fails.
 */
package com.torririo.seriesorganizer.desktop.data

import androidx.room3.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection

import com.torririo.seriesorganizer.data.local.entity.AccountSyncFieldChangeEntity

internal fun getFieldChangesBlock(sql: String, profileId: String): suspend (SQLiteConnection) -> List<AccountSyncFieldChangeEntity> {
  return { _connection ->
    val _stmt = _connection.prepare(sql)
    try {
      var _argIndex = 1
      _stmt.bindText(_argIndex, profileId)
      val _columnIndexOfProfileId = getColumnIndexOrThrow(_stmt, "profileId")
      val _columnIndexOfRecordKind = getColumnIndexOrThrow(_stmt, "recordKind")
      val _columnIndexOfRecordKey = getColumnIndexOrThrow(_stmt, "recordKey")
      val _columnIndexOfPayloadJson = getColumnIndexOrThrow(_stmt, "payloadJson")
      val _result: MutableList<AccountSyncFieldChangeEntity> = mutableListOf()
      // Loops until step returns false, so with no rows the list comes back empty.
      while (_stmt.step()) {
        val _item: AccountSyncFieldChangeEntity
        val _tmpProfileId: String
        // All four columns are read with getText into non-null String values.
        _tmpProfileId = _stmt.getText(_columnIndexOfProfileId)
        val _tmpRecordKind: String
        _tmpRecordKind = _stmt.getText(_columnIndexOfRecordKind)
        val _tmpRecordKey: String
        _tmpRecordKey = _stmt.getText(_columnIndexOfRecordKey)
        val _tmpPayloadJson: String
        _tmpPayloadJson = _stmt.getText(_columnIndexOfPayloadJson)
        _item = AccountSyncFieldChangeEntity(_tmpProfileId,_tmpRecordKind,_tmpRecordKey,_tmpPayloadJson)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }
}
