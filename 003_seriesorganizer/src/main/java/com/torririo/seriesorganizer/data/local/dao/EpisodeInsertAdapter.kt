/*
 * Maps an EpisodeEntity onto a positional INSERT into the episodes table for Room's insert
 * adapter. createQuery supplies the SQL, and bind fills its eleven placeholders from one entity
 * for each row written. The index in each bind call must follow the column order in the INSERT
 * text, so adding or reordering a column means editing both together.
 */
package com.torririo.seriesorganizer.data.local.dao

import androidx.room3.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import com.torririo.seriesorganizer.data.local.entity.EpisodeEntity

@Suppress(
  "NAME_SHADOWING",
  "UNNECESSARY_NOT_NULL_ASSERTION",
  "LocalVariableName",
  "USELESS_CAST",
)
internal class EpisodeInsertAdapter : EntityInsertAdapter<EpisodeEntity>() {
  /**
   * No ON CONFLICT clause is written, so a key clash is handled by the table's own constraint
   * rules.
   */
  protected override fun createQuery(): String = "INSERT INTO `episodes` (`tvShowId`,`seasonNumber`,`episodeNumber`,`id`,`name`,`overview`,`airDate`,`stillPath`,`runtimeMinutes`,`voteAverage`,`voteCount`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: EpisodeEntity) {
    statement.bindLong(1, entity.tvShowId.toLong())
    statement.bindLong(2, entity.seasonNumber.toLong())
    statement.bindLong(3, entity.episodeNumber.toLong())
    statement.bindLong(4, entity.id.toLong())
    statement.bindText(5, entity.name)
    // A null field is bound as SQL NULL rather than an empty value, so a missing overview reads
    // back as null. The same null check repeats for air date, still path, runtime, vote average
    // and vote count at placeholders 7 to 11.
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
  }
}
