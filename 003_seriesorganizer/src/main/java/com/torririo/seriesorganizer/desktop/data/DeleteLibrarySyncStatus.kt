/*
 * Prepares the caller's SQL, binds profileId as parameter 1 and steps it once.
 */
package com.torririo.seriesorganizer.desktop.data

import androidx.sqlite.SQLiteConnection

internal suspend fun deleteLibrarySyncStatus(connection: SQLiteConnection, sql: String, profileId: String) {
    val _stmt = connection.prepare(sql)
    try {
        var _argIndex = 1
        _stmt.bindText(_argIndex, profileId)
        _stmt.step()
    } finally {
        // The statement is closed in finally, which releases it even if bindText or step throws.
        _stmt.close()
    }
}
