/*
 * Runs one caller-supplied write statement with eight bound parameters on an already open
 * connection and returns how many rows it changed.
 */
package com.torririo.seriesorganizer.data.local.dao

import androidx.room3.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

@Suppress("UNCHECKED_CAST", "ReplaceNotNullAssertionWithElvisReturn")
public suspend fun markBlockedOnConnection(
    connection: SQLiteConnection,
    sql: String,
    sequence: Long,
    operationId: String,
    revision: Long,
    payloadJson: String,
    reason: String,
    profileId: String,
    accountId: String,
    expectedCursor: Long,
): Int {
    val _stmt: SQLiteStatement = connection.prepare(sql)
    var _argIndex: Int = 1
    try {
        // Values bind to positions 1 to 8 in the order sequence, operationId, revision,
        // payloadJson, reason, profileId, accountId, expectedCursor, so the placeholders in sql
        // must appear in that order.
        _stmt.bindLong(_argIndex, sequence)
        _argIndex = 2
        _stmt.bindText(_argIndex, operationId)
        _argIndex = 3
        _stmt.bindLong(_argIndex, revision)
        _argIndex = 4
        _stmt.bindText(_argIndex, payloadJson)
        _argIndex = 5
        _stmt.bindText(_argIndex, reason)
        _argIndex = 6
        _stmt.bindText(_argIndex, profileId)
        _argIndex = 7
        _stmt.bindText(_argIndex, accountId)
        _argIndex = 8
        _stmt.bindLong(_argIndex, expectedCursor)
        _stmt.step()
        // The count is read after step() so it covers this statement; 0 means no row was changed.
        return getTotalChangedRows(connection).toInt()
    } finally {
        // The finally block closes the statement even when a bind or step throws.
        _stmt.close()
    }
}
