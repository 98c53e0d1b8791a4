/*
 * Prepares the supplied SQL, binds profileId at position 1, steps once and closes the statement in
 * a finally block.
 */
package com.torririo.seriesorganizer.desktop.data

import androidx.sqlite.SQLiteConnection

internal fun deleteRssMovieSubscriptions(connection: SQLiteConnection, sql: String, profileId: String) {
    val _stmt = connection.prepare(sql)
    try {
        var _argIndex = 1
        _stmt.bindText(_argIndex, profileId)
        _stmt.step()
    } finally {
        _stmt.close()
    }
}
