/*
 * Runs the given SQL once against the connection, binding profileId as text to its first
 * placeholder.
 */
package com.torririo.seriesorganizer.desktop.data

import androidx.sqlite.SQLiteConnection

internal fun deleteRssMovieSeenKeys(connection: SQLiteConnection, sql: String, profileId: String) {
    val _stmt = connection.prepare(sql)
    try {
        var _argIndex = 1
        _stmt.bindText(_argIndex, profileId)
        // The boolean from step is discarded, so whether a row came back is not reported.
        _stmt.step()
    } finally {
        _stmt.close()
    }
}
