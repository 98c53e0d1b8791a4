/*
 * Executes one caller-provided statement with profileId as its single text argument, then closes
 * the statement.
 */
package com.torririo.seriesorganizer.desktop.data

import androidx.sqlite.SQLiteConnection

internal fun deleteRssMovieSavedReleases(connection: SQLiteConnection, sql: String, profileId: String) {
    val _stmt = connection.prepare(sql)
    try {
        var _argIndex = 1
        _stmt.bindText(_argIndex, profileId)
        _stmt.step()
    } finally {
        _stmt.close()
    }
}
