/*
 * Executes the caller-supplied SQL once, with profileId as its only bound argument.
 */
package com.torririo.seriesorganizer.desktop.data

import androidx.sqlite.SQLiteConnection

internal fun deleteLocalMediaReadRoots(connection: SQLiteConnection, sql: String, profileId: String) {
    val _stmt = connection.prepare(sql)
    try {
        var _argIndex = 1
        _stmt.bindText(_argIndex, profileId)
        // A single step runs the statement, and any row it returns is ignored.
        _stmt.step()
    } finally {
        _stmt.close()
    }
}
