package com.torririo.seriesorganizer.data.local.dao

import androidx.room3.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.torririo.seriesorganizer.data.local.entity.EpisodeEntity

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "RemoveRedundantQualifierName")
internal class EpisodeUpdateAdapter() : EntityDeleteOrUpdateAdapter<EpisodeEntity>() {
  /**
   * The row is matched on the three-part key tvShowId, seasonNumber, episodeNumber. Placeholders
   * 12 to 14 must repeat those values after the eleven SET values.
   */
  protected override fun createQuery(): String =
      "UPDATE `episodes` SET `tvShowId` = ?,`seasonNumber` = ?,`episodeNumber` = ?,`id` = ?,`name` = ?,`overview` = ?,`airDate` = ?,`stillPath` = ?,`runtimeMinutes` = ?,`voteAverage` = ?,`voteCount` = ? WHERE `tvShowId` = ? AND `seasonNumber` = ? AND `episodeNumber` = ?"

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
    // Absent numbers are bound as SQL NULL so they come back as null through the read functions.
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
    // Primary key for the WHERE clause
    statement.bindLong(12, entity.tvShowId.toLong())
    statement.bindLong(13, entity.seasonNumber.toLong())
    // The key is taken from the entity itself, so changing any of its three key fields makes this
    // update match a different row, not the stored one.
    statement.bindLong(14, entity.episodeNumber.toLong())
  }
}
