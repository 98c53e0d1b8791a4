/*
 * Runs the caller-supplied SQL once, with profileId bound to its first parameter.
 */
package com.torririo.seriesorganizer.desktop.data

import androidx.sqlite.SQLiteConnection

internal suspend fun deleteAchievementAwards(connection: SQLiteConnection, sql: String, profileId: String) {
    val _stmt = connection.prepare(sql)
    try {
        var _argIndex = 1
        _stmt.bindText(_argIndex, profileId)
        _stmt.step()
    } finally {
        // Closing in finally releases the prepared statement even when binding or stepping throws.
        _stmt.close()
    }
}
