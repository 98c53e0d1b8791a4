/*
 * Runs a caller-supplied write statement with three positional parameters (profile id, movie id
 * widened to Long, item key), steps it once, and closes it even if a bind or the step throws.
 */
package com.torririo.seriesorganizer.desktop.data

import androidx.sqlite.SQLiteConnection

@Suppress("UNCHECKED_CAST", "REDUNDANT_PROJECTION", "REDUNDANT_NULLABLE", "USELESS_CAST")
public suspend fun SQLiteConnection.removeSavedRelease(
    sql: String,
    profileId: String,
    movieId: Int,
    itemKey: String,
) {
    val stmt = prepare(sql)
    try {
        var _argIndex: Int = 1
        stmt.bindText(_argIndex, profileId)
        _argIndex = 2
        stmt.bindLong(_argIndex, movieId.toLong())
        _argIndex = 3
        stmt.bindText(_argIndex, itemKey)
        stmt.step()
    } finally {
        stmt.close()
    }
}
