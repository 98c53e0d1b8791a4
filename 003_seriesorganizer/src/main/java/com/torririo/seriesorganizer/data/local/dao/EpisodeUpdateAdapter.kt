/*
 * Maps an EpisodeEntity onto an UPDATE of the episodes table that rewrites all eleven columns of
 * the row matched by tvShowId, seasonNumber and episodeNumber. bind fills placeholders 1 to 11
 * with the new values in SET order. It then fills placeholders 12 to 14 with the same entity's key
 * fields for the WHERE clause.
 */
package com.torririo.seriesorganizer.data.local.dao

import androidx.room3.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import com.torririo.seriesorganizer.data.local.entity.EpisodeEntity

@Suppress(
  "NAME_SHADOWING",
  "UNNECESSARY_NOT_NULL_ASSERTION",
  "LocalVariableName",
  "USELESS_CAST",
)
internal class EpisodeUpdateAdapter : EntityDeleteOrUpdateAdapter<EpisodeEntity>() {
  /**
   * The row is located by the three-part key, not by the id column, so id is an ordinary value
   * here and an update can overwrite it.
   */
  protected override fun createQuery(): String = "UPDATE `episodes` SET `tvShowId` = ?,`seasonNumber` = ?,`episodeNumber` = ?,`id` = ?,`name` = ?,`overview` = ?,`airDate` = ?,`stillPath` = ?,`runtimeMinutes` = ?,`voteAverage` = ?,`voteCount` = ? WHERE `tvShowId` = ? AND `seasonNumber` = ? AND `episodeNumber` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: EpisodeEntity) {
    statement.bindLong(1, entity.tvShowId.toLong())
    statement.bindLong(2, entity.seasonNumber.toLong())
    statement.bindLong(3, entity.episodeNumber.toLong())
    statement.bindLong(4, entity.id.toLong())
    statement.bindText(5, entity.name)
    val _tmpOverview: String? = entity.overview
    if (_tmpOverview == null) {
      statement.bindNull(6)
    } else {
      statement.bindText(6, _tmpOverview)
    }
    val _tmpAirDate: String? = entity.airDate
    if (_tmpAirDate == null) {
      statement.bindNull(7)
    } else {
      statement.bindText(7, _tmpAirDate)
    }
    val _tmpStillPath: String? = entity.stillPath
    if (_tmpStillPath == null) {
      statement.bindNull(8)
    } else {
      statement.bindText(8, _tmpStillPath)
    }
    val _tmpRuntimeMinutes: Int? = entity.runtimeMinutes
    if (_tmpRuntimeMinutes == null) {
      statement.bindNull(9)
    } else {
      statement.bindLong(9, _tmpRuntimeMinutes.toLong())
    }
    val _tmpVoteAverage: Double? = entity.voteAverage
    if (_tmpVoteAverage == null) {
      statement.bindNull(10)
    } else {
      statement.bindDouble(10, _tmpVoteAverage)
    }
    val _tmpVoteCount: Int? = entity.voteCount
    if (_tmpVoteCount == null) {
      statement.bindNull(11)
    } else {
      statement.bindLong(11, _tmpVoteCount.toLong())
    }
    // The WHERE keys come from the entity itself, so the key written by SET equals the key matched
    // and the row keeps its episode slot. If no row has this triple, the statement changes
    // nothing.
    statement.bindLong(12, entity.tvShowId.toLong())
    statement.bindLong(13, entity.seasonNumber.toLong())
    statement.bindLong(14, entity.episodeNumber.toLong())
  }
}
