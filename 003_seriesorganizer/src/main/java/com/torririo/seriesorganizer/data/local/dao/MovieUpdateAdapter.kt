/*
 * Supplies Room with an UPDATE of the movies table that overwrites all eighteen columns of the row
 * whose id matches the entity. bind writes the new values to placeholders 1 to 18 in SET order,
 * using SQL NULL for any absent nullable field. It then binds the id once more to placeholder 19
 * for the WHERE clause. Because every column is rewritten, a null field in the entity clears
 * whatever the row held before.
 */
package com.torririo.seriesorganizer.data.local.dao

import androidx.room3.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import com.torririo.seriesorganizer.data.local.entity.MovieEntity

@Suppress(
  "NAME_SHADOWING",
  "UNNECESSARY_NOT_NULL_ASSERTION",
  "LocalVariableName",
  "USELESS_CAST",
)
internal class MovieUpdateAdapter : EntityDeleteOrUpdateAdapter<MovieEntity>() {
  /**
   * Placeholder 19 belongs to WHERE `id` = ?. A movie id with no stored row makes the update
   * affect zero rows; it does not insert one.
   */
  protected override fun createQuery(): String = "UPDATE `movies` SET `id` = ?,`title` = ?,`originalTitle` = ?,`posterPath` = ?,`backdropPath` = ?,`overview` = ?,`originalLanguage` = ?,`popularity` = ?,`voteAverage` = ?,`voteCount` = ?,`releaseDate` = ?,`runtimeMinutes` = ?,`status` = ?,`tagline` = ?,`homepage` = ?,`imdbId` = ?,`budget` = ?,`revenue` = ? WHERE `id` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: MovieEntity) {
    // The id in SET and the id in WHERE come from the same field, so the matched row keeps its id.
    statement.bindLong(1, entity.id.toLong())
    statement.bindText(2, entity.title)
    val _tmpOriginalTitle: String? = entity.originalTitle
    if (_tmpOriginalTitle == null) {
      statement.bindNull(3)
    } else {
      statement.bindText(3, _tmpOriginalTitle)
    }
    val _tmpPosterPath: String? = entity.posterPath
    if (_tmpPosterPath == null) {
      statement.bindNull(4)
    } else {
      statement.bindText(4, _tmpPosterPath)
    }
    val _tmpBackdropPath: String? = entity.backdropPath
    if (_tmpBackdropPath == null) {
      statement.bindNull(5)
    } else {
      statement.bindText(5, _tmpBackdropPath)
    }
    val _tmpOverview: String? = entity.overview
    if (_tmpOverview == null) {
      statement.bindNull(6)
    } else {
      statement.bindText(6, _tmpOverview)
    }
    val _tmpOriginalLanguage: String? = entity.originalLanguage
    if (_tmpOriginalLanguage == null) {
      statement.bindNull(7)
    } else {
      statement.bindText(7, _tmpOriginalLanguage)
    }
    // A null popularity or vote average is stored as NULL, not as 0.0, so "unknown" stays distinct
    // from a zero score.
    val _tmpPopularity: Double? = entity.popularity
    if (_tmpPopularity == null) {
      statement.bindNull(8)
    } else {
      statement.bindDouble(8, _tmpPopularity)
    }
    val _tmpVoteAverage: Double? = entity.voteAverage
    if (_tmpVoteAverage == null) {
      statement.bindNull(9)
    } else {
      statement.bindDouble(9, _tmpVoteAverage)
    }
    val _tmpVoteCount: Int? = entity.voteCount
    if (_tmpVoteCount == null) {
      statement.bindNull(10)
    } else {
      statement.bindLong(10, _tmpVoteCount.toLong())
    }
    // The release date is passed through as text; the adapter does not parse or validate its
    // format.
    val _tmpReleaseDate: String? = entity.releaseDate
    if (_tmpReleaseDate == null) {
      statement.bindNull(11)
    } else {
      statement.bindText(11, _tmpReleaseDate)
    }
    val _tmpRuntimeMinutes: Int? = entity.runtimeMinutes
    if (_tmpRuntimeMinutes == null) {
      statement.bindNull(12)
    } else {
      statement.bindLong(12, _tmpRuntimeMinutes.toLong())
    }
    val _tmpStatus: String? = entity.status
    if (_tmpStatus == null) {
      statement.bindNull(13)
    } else {
      statement.bindText(13, _tmpStatus)
    }
    val _tmpTagline: String? = entity.tagline
    if (_tmpTagline == null) {
      statement.bindNull(14)
    } else {
      statement.bindText(14, _tmpTagline)
    }
    val _tmpHomepage: String? = entity.homepage
    if (_tmpHomepage == null) {
      statement.bindNull(15)
    } else {
      statement.bindText(15, _tmpHomepage)
    }
    val _tmpImdbId: String? = entity.imdbId
    if (_tmpImdbId == null) {
      statement.bindNull(16)
    } else {
      statement.bindText(16, _tmpImdbId)
    }
    // Budget and revenue need no widening because they are already Long; a null clears the stored
    // value.
    val _tmpBudget: Long? = entity.budget
    if (_tmpBudget == null) {
      statement.bindNull(17)
    } else {
      statement.bindLong(17, _tmpBudget)
    }
    val _tmpRevenue: Long? = entity.revenue
    if (_tmpRevenue == null) {
      statement.bindNull(18)
    } else {
      statement.bindLong(18, _tmpRevenue)
    }
    // This bind fills the WHERE placeholder. In SQLite an unbound parameter is NULL, and WHERE
    // `id` = NULL matches no row, so leaving it out would make every update a no-op.
    statement.bindLong(19, entity.id.toLong())
  }
}
