/*
 * Binds a TV show tracking entity to a seven-parameter insert into tv_show_tracking. Its flags
 * become 1 or 0, its counts become integers, and a missing last-watched time becomes NULL.
 */
package com.torririo.seriesorganizer.desktop.data

import androidx.room3.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import com.torririo.seriesorganizer.data.local.entity.TvShowTrackingEntity

internal class TvShowTrackingInsertAdapter : EntityInsertAdapter<TvShowTrackingEntity>() {
    protected override fun createQuery() = "INSERT OR ABORT INTO `tv_show_tracking` (`profileId`,`tvShowId`,`isFavorite`,`isArchived`,`notificationOverride`,`timesWatched`,`lastWatchedAtEpochMillis`) VALUES (?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: TvShowTrackingEntity) {
        statement.bindText(1, entity.profileId)
        statement.bindLong(2, entity.tvShowId.toLong())
        statement.bindLong(3, if (entity.isFavorite) 1L else 0L)
        statement.bindLong(4, if (entity.isArchived) 1L else 0L)
        // notificationOverride is bound as text with no null branch, unlike the timestamp below,
        // so this column always receives a string.
        statement.bindText(5, entity.notificationOverride)
        statement.bindLong(6, entity.timesWatched.toLong())
        // For the timestamp, null is bound as SQL NULL at index 7, and any other value is stored
        // unchanged as a long.
        val lastWatchedAtEpochMillis = entity.lastWatchedAtEpochMillis
        if (lastWatchedAtEpochMillis == null) {
            statement.bindNull(7)
        } else {
            statement.bindLong(7, lastWatchedAtEpochMillis)
        }
    }
}
