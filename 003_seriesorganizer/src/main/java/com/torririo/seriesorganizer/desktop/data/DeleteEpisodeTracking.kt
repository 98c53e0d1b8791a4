/*
 * Executes the given SQL a single time, with profileId as its first bound parameter.
 */
package com.torririo.seriesorganizer.desktop.data

import androidx.sqlite.SQLiteConnection

internal suspend fun deleteEpisodeTracking(connection: SQLiteConnection, sql: String, profileId: String) {
    val _stmt = connection.prepare(sql)
    try {
        var _argIndex = 1
        _stmt.bindText(_argIndex, profileId)
        _stmt.step()
    } finally {
        // The statement is closed in finally, so a failed step still frees it.
        _stmt.close()
    }
}
