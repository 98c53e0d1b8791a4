/*
 * Supplies Room with an INSERT into the movies table and a bind step that copies one MovieEntity
 * into its eighteen placeholders. Only id and title are bound directly. Every other field is
 * nullable and goes through a null check that binds SQL NULL when the value is missing.
 * Placeholder numbers follow the column list in createQuery one for one, so both must change
 * together when a column is added, dropped or reordered.
 */
package com.torririo.seriesorganizer.data.local.dao

import androidx.room3.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import com.torririo.seriesorganizer.data.local.entity.MovieEntity

@Suppress(
  "NAME_SHADOWING",
  "UNNECESSARY_NOT_NULL_ASSERTION",
  "LocalVariableName",
  "USELESS_CAST",
)
internal class MovieInsertAdapter : EntityInsertAdapter<MovieEntity>() {
  /**
   * The column list and the bind indices form one contract: column k in this list takes
   * placeholder k. For example, releaseDate is the eleventh column and is bound at index 11.
   */
  protected override fun createQuery(): String = "INSERT INTO `movies` (`id`,`title`,`originalTitle`,`posterPath`,`backdropPath`,`overview`,`originalLanguage`,`popularity`,`voteAverage`,`voteCount`,`releaseDate`,`runtimeMinutes`,`status`,`tagline`,`homepage`,`imdbId`,`budget`,`revenue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: MovieEntity) {
    statement.bindLong(1, entity.id.toLong())
    statement.bindText(2, entity.title)
    // A null originalTitle is stored as SQL NULL rather than an empty string, so a missing value
    // reads back as null instead of as a blank title.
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
    // Popularity and vote average use bindDouble, so a fractional value such as 7.5 is stored as a
    // REAL and is not truncated. A null value becomes SQL NULL, not 0.0.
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
    // The Int count is widened to Long because the statement binds integers only as 64-bit values.
    // Widening leaves the value unchanged.
    val _tmpVoteCount: Int? = entity.voteCount
    if (_tmpVoteCount == null) {
      statement.bindNull(10)
    } else {
      statement.bindLong(10, _tmpVoteCount.toLong())
    }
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
    // Budget and revenue are already Long, so they are bound without conversion and may hold
    // values beyond the Int range.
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
  }
}
