/*
 * Turns every row of a caller-supplied query for one profile into a MovieTrackingEntity. It
 * follows the same prepare, bind, step-all and close-in-finally sequence as the other readers. It
 * builds the result in row order as SQLite returns it, with no sorting here.
 */
package com.torririo.seriesorganizer.desktop.data

import androidx.room3.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.torririo.seriesorganizer.data.local.entity.MovieTrackingEntity

internal suspend fun readMovieTracking(
    connection: SQLiteConnection,
    sql: String,
    profileId: String,
): List<MovieTrackingEntity> {
    val stmt = connection.prepare(sql)
    try {
        // The SQL must have a positional parameter at index 1, because that is the slot that
        // receives profileId.
        stmt.bindText(1, profileId)
        val profileIdIdx = getColumnIndexOrThrow(stmt, "profileId")
        val movieIdIdx = getColumnIndexOrThrow(stmt, "movieId")
        // The flags are stored as integers, and any nonzero value reads as true, so 2 or -1 become
        // true and only 0 becomes false.
        val isFavoriteIdx = getColumnIndexOrThrow(stmt, "isFavorite")
        val isArchivedIdx = getColumnIndexOrThrow(stmt, "isArchived")
        val watchCountIdx = getColumnIndexOrThrow(stmt, "watchCount")
        val lastWatchedIdx = getColumnIndexOrThrow(stmt, "lastWatchedAtEpochMillis")
        val result = mutableListOf<MovieTrackingEntity>()
        while (stmt.step()) {
            // lastWatchedAtEpochMillis is checked with isNull first because SQLite's getLong
            // yields 0 for NULL, which would look like a real timestamp.
            result.add(
                MovieTrackingEntity(
                    profileId = stmt.getText(profileIdIdx),
                    movieId = stmt.getLong(movieIdIdx).toInt(),
                    isFavorite = stmt.getLong(isFavoriteIdx).toInt() != 0,
                    isArchived = stmt.getLong(isArchivedIdx).toInt() != 0,
                    watchCount = stmt.getLong(watchCountIdx).toInt(),
                    lastWatchedAtEpochMillis = if (stmt.isNull(lastWatchedIdx)) null else stmt.getLong(lastWatchedIdx),
                ),
            )
        }
        // A query that matches no rows returns an empty list, not null.
        return result
    } finally {
        stmt.close()
    }
}
