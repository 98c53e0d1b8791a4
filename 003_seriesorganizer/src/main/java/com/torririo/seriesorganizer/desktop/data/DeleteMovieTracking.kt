/*
 * Runs the passed SQL statement once, with profileId bound to its first placeholder.
 */
package com.torririo.seriesorganizer.desktop.data

import androidx.sqlite.SQLiteConnection

internal fun deleteMovieTracking(connection: SQLiteConnection, sql: String, profileId: String) {
    val _stmt = connection.prepare(sql)
    try {
        var _argIndex = 1
        _stmt.bindText(_argIndex, profileId)
        _stmt.step()
    } finally {
        // Closing in finally frees the statement even if binding or stepping throws.
        _stmt.close()
    }
}
