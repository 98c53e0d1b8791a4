/*
 * Inserts one seen-key record per entity into rss_movie_seen_keys with OR IGNORE, so a conflicting
 * key already present is skipped and keeps its original firstSeenAtEpochMillis. movieId widens
 * from Int to Long without loss.
 */
package com.torririo.seriesorganizer.desktop.data

import androidx.room3.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

public class DesktopRssMovieSeenKeyInsertAdapter : EntityInsertAdapter<DesktopRssMovieSeenKeyEntity>() {
  protected override fun createQuery(): String =
      "INSERT OR IGNORE INTO `rss_movie_seen_keys` (`profileId`,`movieId`,`itemKey`,`firstSeenAtEpochMillis`) VALUES (?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: DesktopRssMovieSeenKeyEntity) {
    statement.bindText(1, entity.profileId)
    statement.bindLong(2, entity.movieId.toLong())
    statement.bindText(3, entity.itemKey)
    statement.bindLong(4, entity.firstSeenAtEpochMillis)
  }
}
