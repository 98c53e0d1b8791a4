/*
 * Stores one RSS release for a profile and show in rss_saved_releases. createQuery gives an INSERT
 * OR IGNORE with seventeen placeholders, and bind copies the entity into them by 1-based index in
 * the listed column order, so adding a column means changing both. When the new row conflicts with
 * a stored key, SQLite keeps the existing row and skips this one, so a later save does not
 * overwrite the stored copy, including its isRead flag.
 */
package com.torririo.seriesorganizer.desktop.data

import androidx.room3.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

@Suppress("ktlint:standard:class-naming", "UNCHECKED_CAST")
internal class DesktopRssSavedReleaseInsertAdapter: EntityInsertAdapter<DesktopRssSavedReleaseEntity>() {
    protected override fun createQuery(): String = "INSERT OR IGNORE INTO `rss_saved_releases` (`profileId`,`tvShowId`,`itemKey`,`title`,`link`,`publishedAtEpochMillis`,`firstSeenAtEpochMillis`,`seasonNumber`,`episodeNumber`,`sourceId`,`description`,`author`,`categoriesJson`,`enclosureUrl`,`feedUrl`,`itemSnapshotJson`,`isRead`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: DesktopRssSavedReleaseEntity) {
        statement.bindText(1, entity.profileId)
        statement.bindLong(2, entity.tvShowId.toLong())
        statement.bindText(3, entity.itemKey)
        statement.bindText(4, entity.title)
        // Each nullable field goes through bindNull when absent, so the column holds SQL NULL
        // rather than an empty string or 0.
        val _tmpLink = entity.link
        if (_tmpLink == null) {
            statement.bindNull(5)
        } else {
            statement.bindText(5, _tmpLink)
        }
        val _tmpPublishedAtEpochMillis = entity.publishedAtEpochMillis
        if (_tmpPublishedAtEpochMillis == null) {
            statement.bindNull(6)
        } else {
            statement.bindLong(6, _tmpPublishedAtEpochMillis)
        }
        // firstSeenAtEpochMillis is non-null and is bound directly, unlike the optional
        // publishedAtEpochMillis above.
        statement.bindLong(7, entity.firstSeenAtEpochMillis)
        val _tmpSeasonNumber = entity.seasonNumber
        if (_tmpSeasonNumber == null) {
            statement.bindNull(8)
        } else {
            // Season and episode numbers are Ints widened to Long; for example, season 3 binds as
            // 3L.
            statement.bindLong(8, _tmpSeasonNumber.toLong())
        }
        val _tmpEpisodeNumber = entity.episodeNumber
        if (_tmpEpisodeNumber == null) {
            statement.bindNull(9)
        } else {
            statement.bindLong(9, _tmpEpisodeNumber.toLong())
        }
        val _tmpSourceId = entity.sourceId
        if (_tmpSourceId == null) {
            statement.bindNull(10)
        } else {
            statement.bindText(10, _tmpSourceId)
        }
        val _tmpDescription = entity.description
        if (_tmpDescription == null) {
            statement.bindNull(11)
        } else {
            statement.bindText(11, _tmpDescription)
        }
        val _tmpAuthor = entity.author
        if (_tmpAuthor == null) {
            statement.bindNull(12)
        } else {
            statement.bindText(12, _tmpAuthor)
        }
        // categoriesJson and itemSnapshotJson are non-null strings bound as text exactly as given.
        statement.bindText(13, entity.categoriesJson)
        val _tmpEnclosureUrl = entity.enclosureUrl
        if (_tmpEnclosureUrl == null) {
            statement.bindNull(14)
        } else {
            statement.bindText(14, _tmpEnclosureUrl)
        }
        val _tmpFeedUrl = entity.feedUrl
        if (_tmpFeedUrl == null) {
            statement.bindNull(15)
        } else {
            statement.bindText(15, _tmpFeedUrl)
        }
        statement.bindText(16, entity.itemSnapshotJson)
        // isRead is stored as 1 for true and 0 for false.
        val _tmp = if (entity.isRead) 1L else 0L
        statement.bindLong(17, _tmp)
    }
}
