/*
 * Runs caller-supplied count SQL for one profileId and packs the first result row into a
 * LibraryMediaCountsRow. Columns are taken by position rather than by name, so aliases in the SQL
 * do not matter, but their order does.
 */
package com.torririo.seriesorganizer.data.local.dao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.torririo.seriesorganizer.data.local.projection.LibraryMediaCountsRow

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public suspend fun getMediaCounts(
    connection: SQLiteConnection,
    sql: String,
    profileId: String
): LibraryMediaCountsRow {
    val _stmt: SQLiteStatement = connection.prepare(sql)
    try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, profileId)
        // Counts are read by position: movies first, TV shows second.
        val _columnIndexOfMovieCount: Int = 0
        val _columnIndexOfTvShowCount: Int = 1
        if (_stmt.step()) {
            val _tmpMovieCount: Int
            // Both counts are read as Long and narrowed to Int.
            _tmpMovieCount = _stmt.getLong(_columnIndexOfMovieCount).toInt()
            val _tmpTvShowCount: Int
            _tmpTvShowCount = _stmt.getLong(_columnIndexOfTvShowCount).toInt()
            return LibraryMediaCountsRow(_tmpMovieCount,_tmpTvShowCount)
        } else {
            // An empty result throws instead of giving zero counts, so the SQL must yield a row
            // even for a profile with no entries. An aggregate query without GROUP BY does that.
            error("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.torririo.seriesorganizer.`data`.local.projection.LibraryMediaCountsRow'.")
        }
    } finally {
        _stmt.close()
    }
}
