/*
 * Writes one movie subscription into rss_movie_subscriptions for Room's insert path, binding its
 * eight fields in the column order of createQuery.
 */
package com.torririo.seriesorganizer.desktop.data

import androidx.room3.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

public class DesktopRssMovieSubscriptionInsertAdapter : EntityInsertAdapter<DesktopRssMovieSubscriptionEntity>() {
  /**
   * OR REPLACE deletes any conflicting row and inserts this one, so saving a subscription again
   * overwrites every stored field.
   */
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `rss_movie_subscriptions` (`profileId`,`movieId`,`title`,`releaseYear`,`enabled`,`requiredKeywordsJson`,`excludedKeywordsJson`,`requireReleaseYear`) VALUES (?,?,?,?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: DesktopRssMovieSubscriptionEntity) {
    statement.bindText(1, entity.profileId)
    statement.bindLong(2, entity.movieId.toLong())
    statement.bindText(3, entity.title)
    // A missing releaseYear is stored as NULL, and the two Boolean flags below become 1 or 0.
    val _tmpReleaseYear: Int? = entity.releaseYear
    if (_tmpReleaseYear == null) {
      statement.bindNull(4)
    } else {
      statement.bindLong(4, _tmpReleaseYear.toLong())
    }
    val _tmp: Int = if (entity.enabled) 1 else 0
    statement.bindLong(5, _tmp.toLong())
    statement.bindText(6, entity.requiredKeywordsJson)
    statement.bindText(7, entity.excludedKeywordsJson)
    val _tmp_1: Int = if (entity.requireReleaseYear) 1 else 0
    statement.bindLong(8, _tmp_1.toLong())
  }
}
