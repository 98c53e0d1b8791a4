/*
 * Asks whether caller-supplied SQL finds a media item, given by mediaType and mediaId with no
 * profile filter. The first column of the first row is read as a Boolean match flag.
 */
package com.torririo.seriesorganizer.data.local.dao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public suspend fun isInAnyProfile(
    connection: SQLiteConnection,
    sql: String,
    mediaType: String,
    mediaId: Int
): Boolean {
    val _stmt: SQLiteStatement = connection.prepare(sql)
    try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, mediaType)
        _argIndex = 2
        _stmt.bindLong(_argIndex, mediaId.toLong())
        val _result: Boolean
        if (_stmt.step()) {
            // The first column holds the match flag; any non-zero value means found.
            val _tmp: Int
            _tmp = _stmt.getLong(0).toInt()
            _result = _tmp != 0
        } else {
            // Getting no row at all also counts as not found, so the query may signal absence
            // either with a zero flag or with an empty result.
            _result = false
        }
        return _result
    } finally {
        _stmt.close()
    }
}
