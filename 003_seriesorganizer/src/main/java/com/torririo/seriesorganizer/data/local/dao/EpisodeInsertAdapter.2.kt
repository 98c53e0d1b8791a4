package com.torririo.seriesorganizer.data.local.dao

import androidx.room3.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.torririo.seriesorganizer.data.local.entity.EpisodeEntity

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "RemoveRedundantQualifierName")
internal class EpisodeInsertAdapter() : EntityInsertAdapter<EpisodeEntity>() {
  /**
   * Eleven placeholders in this column order; bind() indices 1 to 11 must follow it exactly.
   */
  protected override fun createQuery(): String =
      "INSERT INTO `episodes` (`tvShowId`,`seasonNumber`,`episodeNumber`,`id`,`name`,`overview`,`airDate`,`stillPath`,`runtimeMinutes`,`voteAverage`,`voteCount`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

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
    // A null runtime is stored as SQL NULL, not 0, so the readers can return null for it. Non-null
    // Int values are widened to Long.
    val _tmpRuntimeMinutes: Int? = entity.runtimeMinutes
    if (_tmpRuntimeMinutes == null) {
      statement.bindNull(9)
    } else {
      statement.bindLong(9, _tmpRuntimeMinutes.toLong())
    }
    // voteAverage is bound as a double. voteCount below follows the same null rule as runtime.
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
  }
}
