/*
 * Binds a viewing activity entity, keyed by a caller-supplied text id, to a nine-parameter insert
 * into viewing_activity. The show, season and episode numbers are optional and become NULL when
 * absent. The watch time and the rewatch flag are always bound.
 */
package com.torririo.seriesorganizer.desktop.data

import androidx.room3.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import com.torririo.seriesorganizer.data.local.entity.ViewingActivityEntity

internal class ViewingActivityInsertAdapter : EntityInsertAdapter<ViewingActivityEntity>() {
    /**
     * With OR ABORT, a row that breaks a table constraint makes the statement fail with an error
     * instead of being skipped or replacing an existing row.
     */
    protected override fun createQuery() = "INSERT OR ABORT INTO `viewing_activity` (`id`,`profileId`,`mediaType`,`mediaId`,`tvShowId`,`seasonNumber`,`episodeNumber`,`watchedAtEpochMillis`,`isRewatch`) VALUES (?,?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: ViewingActivityEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.profileId)
        statement.bindText(3, entity.mediaType)
        statement.bindLong(4, entity.mediaId.toLong())
        // Each nullable number is checked on its own. For example, tvShowId 12 with a null season
        // and a null episode binds 12, NULL, NULL at indexes 5 to 7.
        val tvShowId = entity.tvShowId
        if (tvShowId == null) {
            statement.bindNull(5)
        } else {
            statement.bindLong(5, tvShowId.toLong())
        }
        val seasonNumber = entity.seasonNumber
        if (seasonNumber == null) {
            statement.bindNull(6)
        } else {
            statement.bindLong(6, seasonNumber.toLong())
        }
        val episodeNumber = entity.episodeNumber
        if (episodeNumber == null) {
            statement.bindNull(7)
        } else {
            statement.bindLong(7, episodeNumber.toLong())
        }
        statement.bindLong(8, entity.watchedAtEpochMillis)
        // The rewatch flag is stored as 1 or 0, matching the integer encoding used for the other
        // flags.
        statement.bindLong(9, if (entity.isRewatch) 1L else 0L)
    }
}
