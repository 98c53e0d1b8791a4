/*
 * Supplies Room with an UPDATE of seasons that rewrites all eight columns of the row matched by
 * tvShowId and seasonNumber. bind fills the SET values at placeholders 1 to 8 and the key at 9 and
 * 10.
 */
package com.torririo.seriesorganizer.data.local.dao

import androidx.room3.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import com.torririo.seriesorganizer.data.local.entity.SeasonEntity

@Suppress(
  "NAME_SHADOWING",
  "UNNECESSARY_NOT_NULL_ASSERTION",
  "LocalVariableName",
  "USELESS_CAST",
)
internal class SeasonUpdateAdapter : EntityDeleteOrUpdateAdapter<SeasonEntity>() {
  /**
   * The id column appears in SET, not WHERE, so rows are located by show and season number and the
   * stored id is overwritten with the entity's id.
   */
  protected override fun createQuery(): String = "UPDATE `seasons` SET `tvShowId` = ?,`seasonNumber` = ?,`id` = ?,`name` = ?,`overview` = ?,`posterPath` = ?,`airDate` = ?,`episodeCount` = ? WHERE `tvShowId` = ? AND `seasonNumber` = ?"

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
    // The key values are read again from the same entity, so the show and season number written by
    // SET equal those matched. If no row has that pair, nothing changes.
    statement.bindLong(9, entity.tvShowId.toLong())
    statement.bindLong(10, entity.seasonNumber.toLong())
  }
}
