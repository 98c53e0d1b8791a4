/*
 * Binds a movie tracking entity to a six-parameter insert into movie_tracking. The two flags are
 * turned into integers, and an absent last-watched time is left as NULL.
 */
package com.torririo.seriesorganizer.desktop.data

import androidx.room3.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import com.torririo.seriesorganizer.data.local.entity.MovieTrackingEntity

internal class MovieTrackingInsertAdapter : EntityInsertAdapter<MovieTrackingEntity>() {
    protected override fun createQuery() = "INSERT OR ABORT INTO `movie_tracking` (`profileId`,`movieId`,`isFavorite`,`isArchived`,`watchCount`,`lastWatchedAtEpochMillis`) VALUES (?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: MovieTrackingEntity) {
        statement.bindText(1, entity.profileId)
        statement.bindLong(2, entity.movieId.toLong())
        // SQLite has no boolean storage class, so the flags are written as 1 for true and 0 for
        // false, and readers must compare against these integers.
        statement.bindLong(3, if (entity.isFavorite) 1L else 0L)
        statement.bindLong(4, if (entity.isArchived) 1L else 0L)
        statement.bindLong(5, entity.watchCount.toLong())
        val lastWatchedAtEpochMillis = entity.lastWatchedAtEpochMillis
        if (lastWatchedAtEpochMillis == null) {
            statement.bindNull(6)
        } else {
            statement.bindLong(6, lastWatchedAtEpochMillis)
        }
    }
}
