/*
 * Runs the given query with the profile id bound to parameter 1 and reads column 0 of the first
 * row as an Int, closing the statement afterwards.
 */
package com.torririo.seriesorganizer.desktop.data

import androidx.sqlite.SQLiteConnection

@Suppress("UNCHECKED_CAST", "REDUNDANT_PROJECTION", "REDUNDANT_NULLABLE", "USELESS_CAST")
public suspend fun SQLiteConnection.observeUnreadCount(sql: String, profileId: String): Int {
    val stmt = prepare(sql)
    try {
        var _argIndex: Int = 1
        stmt.bindText(_argIndex, profileId)
        val _result: Int
        if (stmt.step()) {
            val _tmp: Int
            _tmp = stmt.getLong(0).toInt()
            _result = _tmp
        } else {
            // A query that returns no row yields 0.
            _result = 0
        }
        return _result
    } finally {
        stmt.close()
    }
}
