/*
 * Maps every row a caller-supplied query returns for one profile into a TvShowTrackingEntity. The
 * statement is bound, its column positions are resolved by name, and it is stepped until
 * exhausted. It is closed in finally whether reading succeeds or throws.
 */
package com.torririo.seriesorganizer.desktop.data

import androidx.room3.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.torririo.seriesorganizer.data.local.entity.TvShowTrackingEntity

internal suspend fun readTvShowTracking(
    connection: SQLiteConnection,
    sql: String,
    profileId: String,
): List<TvShowTrackingEntity> {
    val stmt = connection.prepare(sql)
    try {
        // profileId fills parameter 1, so the caller's SQL has to place its profile filter at that
        // first placeholder.
        stmt.bindText(1, profileId)
        val profileIdIdx = getColumnIndexOrThrow(stmt, "profileId")
        val tvShowIdIdx = getColumnIndexOrThrow(stmt, "tvShowId")
        // Integer flags become Booleans by comparing with zero, so a stored 1 reads as true and 0
        // as false.
        val isFavoriteIdx = getColumnIndexOrThrow(stmt, "isFavorite")
        val isArchivedIdx = getColumnIndexOrThrow(stmt, "isArchived")
        val notifOverrideIdx = getColumnIndexOrThrow(stmt, "notificationOverride")
        val timesWatchedIdx = getColumnIndexOrThrow(stmt, "timesWatched")
        // lastWatchedAtEpochMillis is the only column here that is null-checked, and a NULL
        // becomes a null timestamp instead of 0.
        val lastWatchedIdx = getColumnIndexOrThrow(stmt, "lastWatchedAtEpochMillis")
        val result = mutableListOf<TvShowTrackingEntity>()
        while (stmt.step()) {
            result.add(
                TvShowTrackingEntity(
                    profileId = stmt.getText(profileIdIdx),
                    tvShowId = stmt.getLong(tvShowIdIdx).toInt(),
                    isFavorite = stmt.getLong(isFavoriteIdx).toInt() != 0,
                    isArchived = stmt.getLong(isArchivedIdx).toInt() != 0,
                    notificationOverride = stmt.getText(notifOverrideIdx),
                    timesWatched = stmt.getLong(timesWatchedIdx).toInt(),
                    lastWatchedAtEpochMillis = if (stmt.isNull(lastWatchedIdx)) null else stmt.getLong(lastWatchedIdx),
                ),
            )
        }
        // The list holds one entity per stepped row and is empty when nothing matches.
        return result
    } finally {
        stmt.close()
    }
}
