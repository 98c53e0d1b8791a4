/*
 * Reads at most one sync-cursor row for a profile and account from a caller-supplied query and
 * maps it into an AccountSyncCursorEntity, or returns null when no row comes back. Column
 * positions are looked up by name once, before stepping. Then a single step() reads the first row:
 * three columns are read directly and five blocked columns go through null checks. The statement
 * is closed on every path.
 */
package com.torririo.seriesorganizer.data.local.dao

import androidx.room3.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.torririo.seriesorganizer.data.local.entity.AccountSyncCursorEntity

@Suppress("UNCHECKED_CAST", "ReplaceNotNullAssertionWithElvisReturn")
public suspend fun observeCursorOnConnection(
    connection: SQLiteConnection,
    sql: String,
    profileId: String,
    accountId: String,
): AccountSyncCursorEntity? {
    val _stmt: SQLiteStatement = connection.prepare(sql)
    var _argIndex: Int = 1
    try {
        // profileId fills the first placeholder and accountId fills the second.
        _stmt.bindText(_argIndex, profileId)
        _argIndex = 2
        _stmt.bindText(_argIndex, accountId)
        // Each lookup throws if the result lacks that column name, so the query must select all
        // eight columns under these exact names. That failure happens before any row is read.
        val _columnIndexOfProfileId: Int = getColumnIndexOrThrow(_stmt, "profileId")
        val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "accountId")
        val _columnIndexOfLastSequence: Int = getColumnIndexOrThrow(_stmt, "lastSequence")
        val _columnIndexOfBlockedSequence: Int = getColumnIndexOrThrow(_stmt, "blockedSequence")
        val _columnIndexOfBlockedOperationId: Int = getColumnIndexOrThrow(_stmt,
            "blockedOperationId")
        val _columnIndexOfBlockedRevision: Int = getColumnIndexOrThrow(_stmt, "blockedRevision")
        val _columnIndexOfBlockedPayloadJson: Int = getColumnIndexOrThrow(_stmt,
            "blockedPayloadJson")
        val _columnIndexOfBlockedReason: Int = getColumnIndexOrThrow(_stmt, "blockedReason")
        val _result: AccountSyncCursorEntity?
        if (_stmt.step()) {
            val _tmpProfileId: String
            // These three columns are read without an isNull check, unlike the five blocked
            // columns below.
            _tmpProfileId = _stmt.getText(_columnIndexOfProfileId)
            val _tmpAccountId: String
            _tmpAccountId = _stmt.getText(_columnIndexOfAccountId)
            val _tmpLastSequence: Long
            _tmpLastSequence = _stmt.getLong(_columnIndexOfLastSequence)
            val _tmpBlockedSequence: Long?
            if (_stmt.isNull(_columnIndexOfBlockedSequence)) {
                _tmpBlockedSequence = null
            } else {
                _tmpBlockedSequence = _stmt.getLong(_columnIndexOfBlockedSequence)
            }
            val _tmpBlockedOperationId: String?
            if (_stmt.isNull(_columnIndexOfBlockedOperationId)) {
                _tmpBlockedOperationId = null
            } else {
                _tmpBlockedOperationId = _stmt.getText(_columnIndexOfBlockedOperationId)
            }
            val _tmpBlockedRevision: Long?
            if (_stmt.isNull(_columnIndexOfBlockedRevision)) {
                _tmpBlockedRevision = null
            } else {
                _tmpBlockedRevision = _stmt.getLong(_columnIndexOfBlockedRevision)
            }
            val _tmpBlockedPayloadJson: String?
            if (_stmt.isNull(_columnIndexOfBlockedPayloadJson)) {
                _tmpBlockedPayloadJson = null
            } else {
                _tmpBlockedPayloadJson = _stmt.getText(_columnIndexOfBlockedPayloadJson)
            }
            val _tmpBlockedReason: String?
            if (_stmt.isNull(_columnIndexOfBlockedReason)) {
                _tmpBlockedReason = null
            } else {
                _tmpBlockedReason = _stmt.getText(_columnIndexOfBlockedReason)
            }
            // The arguments are positional, so their order must match the parameter order of
            // AccountSyncCursorEntity.
            _result =
                AccountSyncCursorEntity(_tmpProfileId,_tmpAccountId,_tmpLastSequence,_tmpBlockedSequence,_tmpBlockedOperationId,_tmpBlockedRevision,_tmpBlockedPayloadJson,_tmpBlockedReason)
        } else {
            _result = null
        }
        return _result
    } finally {
        // This also runs when a column lookup throws, so the statement never stays open.
        _stmt.close()
    }
}
