/*
 * Runs caller-supplied SQL with profileId, mediaType and mediaId bound to placeholders 1 to 3. It
 * steps the statement once, reads no result, and closes the statement in every case.
 */
package com.torririo.seriesorganizer.data.local.dao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public suspend fun deleteRow(
    connection: SQLiteConnection,
    sql: String,
    profileId: String,
    mediaType: String,
    mediaId: Int
) {
    val _stmt: SQLiteStatement = connection.prepare(sql)
    try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, profileId)
        _argIndex = 2
        _stmt.bindText(_argIndex, mediaType)
        _argIndex = 3
        _stmt.bindLong(_argIndex, mediaId.toLong())
        _stmt.step()
    } finally {
        _stmt.close()
    }
}
