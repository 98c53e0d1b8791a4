package com.torririo.seriesorganizer.data.local.dao

import androidx.room3.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.torririo.seriesorganizer.data.local.entity.SeasonEntity

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "RemoveRedundantQualifierName")
internal class SeasonInsertAdapter() : EntityInsertAdapter<SeasonEntity>() {
  /**
   * The column order here fixes placeholder positions 1 to 8; bind() must use the same indices, or
   * values land in the wrong columns.
   */
  protected override fun createQuery(): String =
      "INSERT INTO `seasons` (`tvShowId`,`seasonNumber`,`id`,`name`,`overview`,`posterPath`,`airDate`,`episodeCount`) VALUES (?,?,?,?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: SeasonEntity) {
    statement.bindLong(1, entity.tvShowId.toLong())
    statement.bindLong(2, entity.seasonNumber.toLong())
    statement.bindLong(3, entity.id.toLong())
    statement.bindText(4, entity.name)
    // Nullable fields go through bindNull so the column holds SQL NULL rather than text.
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
    statement.bindLong(8, entity.episodeCount.toLong())
  }
}
