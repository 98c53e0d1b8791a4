/*
 * Binds one saved RSS release entity into a fifteen-column insert into rss_movie_saved_releases,
 * for Room's EntityInsertAdapter to run per entity. createQuery supplies the statement text, and
 * bind fills its placeholders in the same column order.
 */
package com.torririo.seriesorganizer.desktop.data

import androidx.room3.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

public class DesktopRssMovieSavedReleaseInsertAdapter : EntityInsertAdapter<DesktopRssMovieSavedReleaseEntity>() {
  /**
   * OR IGNORE makes SQLite skip a row that breaks a uniqueness or primary key constraint, so
   * inserting an already saved release leaves the stored row, including its isRead flag,
   * unchanged.
   */
  protected override fun createQuery(): String =
      "INSERT OR IGNORE INTO `rss_movie_saved_releases` (`profileId`,`movieId`,`itemKey`,`title`,`link`,`publishedAtEpochMillis`,`firstSeenAtEpochMillis`,`sourceId`,`description`,`author`,`categoriesJson`,`enclosureUrl`,`feedUrl`,`itemSnapshotJson`,`isRead`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

  /**
   * Each index here must match the column list in createQuery one to one. When they are absent,
   * link, publishedAtEpochMillis, sourceId, description, author, enclosureUrl and feedUrl are
   * bound as SQL NULL rather than as empty text.
   */
  protected override fun bind(statement: SQLiteStatement, entity: DesktopRssMovieSavedReleaseEntity) {
    statement.bindText(1, entity.profileId)
    statement.bindLong(2, entity.movieId.toLong())
    statement.bindText(3, entity.itemKey)
    statement.bindText(4, entity.title)
    val _tmpLink: String? = entity.link
    if (_tmpLink == null) {
      statement.bindNull(5)
    } else {
      statement.bindText(5, _tmpLink)
    }
    val _tmpPublishedAtEpochMillis: Long? = entity.publishedAtEpochMillis
    if (_tmpPublishedAtEpochMillis == null) {
      statement.bindNull(6)
    } else {
      statement.bindLong(6, _tmpPublishedAtEpochMillis)
    }
    statement.bindLong(7, entity.firstSeenAtEpochMillis)
    val _tmpSourceId: String? = entity.sourceId
    if (_tmpSourceId == null) {
      statement.bindNull(8)
    } else {
      statement.bindText(8, _tmpSourceId)
    }
    val _tmpDescription: String? = entity.description
    if (_tmpDescription == null) {
      statement.bindNull(9)
    } else {
      statement.bindText(9, _tmpDescription)
    }
    val _tmpAuthor: String? = entity.author
    if (_tmpAuthor == null) {
      statement.bindNull(10)
    } else {
      statement.bindText(10, _tmpAuthor)
    }
    statement.bindText(11, entity.categoriesJson)
    val _tmpEnclosureUrl: String? = entity.enclosureUrl
    if (_tmpEnclosureUrl == null) {
      statement.bindNull(12)
    } else {
      statement.bindText(12, _tmpEnclosureUrl)
    }
    val _tmpFeedUrl: String? = entity.feedUrl
    if (_tmpFeedUrl == null) {
      statement.bindNull(13)
    } else {
      statement.bindText(13, _tmpFeedUrl)
    }
    statement.bindText(14, entity.itemSnapshotJson)
    // SQLite has no boolean type, so isRead is stored as an integer: true binds 1 and false binds
    // 0.
    val _tmp: Int = if (entity.isRead) 1 else 0
    statement.bindLong(15, _tmp.toLong())
  }
}
