package com.torririo.seriesorganizer.data.local.dao

import androidx.room3.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.torririo.seriesorganizer.data.local.entity.SeasonEntity

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "RemoveRedundantQualifierName")
internal class SeasonUpdateAdapter() : EntityDeleteOrUpdateAdapter<SeasonEntity>() {
  /**
   * Every column is rewritten, key included. The row is found by tvShowId and seasonNumber, so
   * placeholders 9 and 10 must repeat those two values.
   */
  protected override fun createQuery(): String =
      "UPDATE `seasons` SET `tvShowId` = ?,`seasonNumber` = ?,`id` = ?,`name` = ?,`overview` = ?,`posterPath` = ?,`airDate` = ?,`episodeCount` = ? WHERE `tvShowId` = ? AND `seasonNumber` = ?"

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
    statement.bindLong(8, entity.episodeCount.toLong())
    // Primary key for the WHERE clause
    statement.bindLong(9, entity.tvShowId.toLong())
    // The key comes from the entity being written. An entity whose tvShowId or seasonNumber has
    // changed therefore targets a different row, not the one it was read from.
    statement.bindLong(10, entity.seasonNumber.toLong())
  }
}
