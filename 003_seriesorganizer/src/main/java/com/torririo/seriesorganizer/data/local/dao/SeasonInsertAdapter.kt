/*
 * Supplies Room with an INSERT into seasons and binds one SeasonEntity to its eight placeholders
 * in the listed column order. A missing overview, poster path or air date is stored as SQL NULL.
 */
package com.torririo.seriesorganizer.data.local.dao

import androidx.room3.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import com.torririo.seriesorganizer.data.local.entity.SeasonEntity

@Suppress(
  "NAME_SHADOWING",
  "UNNECESSARY_NOT_NULL_ASSERTION",
  "LocalVariableName",
  "USELESS_CAST",
)
internal class SeasonInsertAdapter : EntityInsertAdapter<SeasonEntity>() {
  protected override fun createQuery(): String = "INSERT INTO `seasons` (`tvShowId`,`seasonNumber`,`id`,`name`,`overview`,`posterPath`,`airDate`,`episodeCount`) VALUES (?,?,?,?,?,?,?,?)"

  /**
   * tvShowId and seasonNumber come first, matching the column list. They are the same pair the
   * season update adapter uses in its WHERE clause to find this row.
   */
  protected override fun bind(statement: SQLiteStatement, entity: SeasonEntity) {
    statement.bindLong(1, entity.tvShowId.toLong())
    statement.bindLong(2, entity.seasonNumber.toLong())
    statement.bindLong(3, entity.id.toLong())
    statement.bindText(4, entity.name)
    val _tmpOverview: String? = entity.overview
    if (_tmpOverview == null) {
      statement.bindNull(5)
    } else {
      statement.bindText(5, _tmpOverview)
    }
    val _tmpPosterPath: String? = entity.posterPath
    if (_tmpPosterPath == null) {
      statement.bindNull(6)
    } else {
      statement.bindText(6, _tmpPosterPath)
    }
    val _tmpAirDate: String? = entity.airDate
    if (_tmpAirDate == null) {
      statement.bindNull(7)
    } else {
      statement.bindText(7, _tmpAirDate)
    }
    // episodeCount is bound directly as a non-null Int, so a season with no known episodes has to
    // carry a number such as 0 rather than NULL.
    statement.bindLong(8, entity.episodeCount.toLong())
  }
}
