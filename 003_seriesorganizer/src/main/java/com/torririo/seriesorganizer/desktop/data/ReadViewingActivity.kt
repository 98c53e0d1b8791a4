/*
 * Loads every row of a caller-supplied query for one profile into a ViewingActivityEntity. The
 * flow is the same as in the sibling readers: prepare, bind the profile to parameter 1, then
 * resolve all nine column positions by name. It then steps through every row and closes the
 * statement in finally. This reader differs in that id is text and three numeric columns are
 * nullable.
 */
package com.torririo.seriesorganizer.desktop.data

import androidx.room3.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.torririo.seriesorganizer.data.local.entity.ViewingActivityEntity

internal suspend fun readViewingActivity(
    connection: SQLiteConnection,
    sql: String,
    profileId: String,
): List<ViewingActivityEntity> {
    val stmt = connection.prepare(sql)
    try {
        stmt.bindText(1, profileId)
        val idIdx = getColumnIndexOrThrow(stmt, "id")
        val profileIdIdx = getColumnIndexOrThrow(stmt, "profileId")
        val mediaTypeIdx = getColumnIndexOrThrow(stmt, "mediaType")
        val mediaIdIdx = getColumnIndexOrThrow(stmt, "mediaId")
        // tvShowId, seasonNumber and episodeNumber are each checked with isNull before reading. A
        // NULL then stays null in the entity instead of being read as 0.
        val tvShowIdIdx = getColumnIndexOrThrow(stmt, "tvShowId")
        val seasonIdx = getColumnIndexOrThrow(stmt, "seasonNumber")
        val episodeIdx = getColumnIndexOrThrow(stmt, "episodeNumber")
        val watchedAtIdx = getColumnIndexOrThrow(stmt, "watchedAtEpochMillis")
        val isRewatchIdx = getColumnIndexOrThrow(stmt, "isRewatch")
        val result = mutableListOf<ViewingActivityEntity>()
        // Each step adds one entity. The integer fields are narrowed from Long with toInt, and
        // isRewatch is true for any nonzero value.
        while (stmt.step()) {
            result.add(
                ViewingActivityEntity(
                    id = stmt.getText(idIdx),
                    profileId = stmt.getText(profileIdIdx),
                    mediaType = stmt.getText(mediaTypeIdx),
                    mediaId = stmt.getLong(mediaIdIdx).toInt(),
                    tvShowId = if (stmt.isNull(tvShowIdIdx)) null else stmt.getLong(tvShowIdIdx).toInt(),
                    seasonNumber = if (stmt.isNull(seasonIdx)) null else stmt.getLong(seasonIdx).toInt(),
                    episodeNumber = if (stmt.isNull(episodeIdx)) null else stmt.getLong(episodeIdx).toInt(),
                    watchedAtEpochMillis = stmt.getLong(watchedAtIdx),
                    isRewatch = stmt.getLong(isRewatchIdx).toInt() != 0,
                ),
            )
        }
        // An empty list comes back when no row matches the bound profile.
        return result
    } finally {
        stmt.close()
    }
}
