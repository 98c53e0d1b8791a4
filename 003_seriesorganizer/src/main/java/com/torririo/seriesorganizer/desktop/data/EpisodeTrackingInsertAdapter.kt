/*
 * Maps an episode tracking entity onto the seven placeholders of an insert into episode_tracking.
 * The profile is bound as text, and the numeric fields are bound as 64-bit integers.
 */
package com.torririo.seriesorganizer.desktop.data

import androidx.room3.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import com.torririo.seriesorganizer.data.local.entity.EpisodeTrackingEntity

internal class EpisodeTrackingInsertAdapter : EntityInsertAdapter<EpisodeTrackingEntity>() {
    /**
     * The column order here fixes the placeholder indexes used in bind, so adding or reordering a
     * column means renumbering every bind call.
     */
    protected override fun createQuery() = "INSERT OR ABORT INTO `episode_tracking` (`profileId`,`tvShowId`,`episodeId`,`seasonNumber`,`episodeNumber`,`watchCount`,`lastWatchedAtEpochMillis`) VALUES (?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: EpisodeTrackingEntity) {
        statement.bindText(1, entity.profileId)
        statement.bindLong(2, entity.tvShowId.toLong())
        statement.bindLong(3, entity.episodeId.toLong())
        statement.bindLong(4, entity.seasonNumber.toLong())
        statement.bindLong(5, entity.episodeNumber.toLong())
        statement.bindLong(6, entity.watchCount.toLong())
        // A null last-watched time is bound as SQL NULL rather than zero, so a missing timestamp
        // stays distinct from the epoch instant.
        val lastWatchedAtEpochMillis = entity.lastWatchedAtEpochMillis
        if (lastWatchedAtEpochMillis == null) {
            statement.bindNull(7)
        } else {
            statement.bindLong(7, lastWatchedAtEpochMillis)
        }
    }
}
