/*
 * Runs the caller's SQL with profileId bound first, executing a single step.
 */
package com.torririo.seriesorganizer.desktop.data

import androidx.sqlite.SQLiteConnection

internal fun deleteRssSavedReleases(connection: SQLiteConnection, sql: String, profileId: String) {
    val _stmt = connection.prepare(sql)
    try {
        var _argIndex = 1
        _stmt.bindText(_argIndex, profileId)
        _stmt.step()
    } finally {
        // The finally block frees the statement whether or not step succeeds.
        _stmt.close()
    }
}
