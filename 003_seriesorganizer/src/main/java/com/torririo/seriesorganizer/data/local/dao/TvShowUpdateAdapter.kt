/*
 * Supplies Room with an UPDATE of tv_shows that overwrites all thirty-one columns of the row whose
 * id equals the entity's id. bind writes the new values to placeholders 1 to 31 in SET order, with
 * the same null handling as the insert, and finishes by binding the id to placeholder 32 for the
 * WHERE clause. Because nothing is left out of SET, a null in the entity erases the stored value,
 * including any field of the next- or last-episode snapshot.
 */
package com.torririo.seriesorganizer.data.local.dao

import androidx.room3.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import com.torririo.seriesorganizer.data.local.entity.TvShowEntity

@Suppress(
  "NAME_SHADOWING",
  "UNNECESSARY_NOT_NULL_ASSERTION",
  "LocalVariableName",
  "USELESS_CAST",
)
internal class TvShowUpdateAdapter : EntityDeleteOrUpdateAdapter<TvShowEntity>() {
  /**
   * Only the id column appears in WHERE. An entity whose id has no row updates nothing, and
   * nothing is inserted in its place.
   */
  protected override fun createQuery(): String = "UPDATE `tv_shows` SET `id` = ?,`title` = ?,`originalTitle` = ?,`posterPath` = ?,`backdropPath` = ?,`overview` = ?,`originalLanguage` = ?,`popularity` = ?,`voteAverage` = ?,`voteCount` = ?,`firstAirDate` = ?,`lastAirDate` = ?,`status` = ?,`inProduction` = ?,`tagline` = ?,`homepage` = ?,`numberOfSeasons` = ?,`numberOfEpisodes` = ?,`episodeRunTimesCsv` = ?,`nextEpisodeId` = ?,`nextEpisodeName` = ?,`nextEpisodeOverview` = ?,`nextEpisodeAirDate` = ?,`nextEpisodeSeasonNumber` = ?,`nextEpisodeNumber` = ?,`lastEpisodeId` = ?,`lastEpisodeName` = ?,`lastEpisodeOverview` = ?,`lastEpisodeAirDate` = ?,`lastEpisodeSeasonNumber` = ?,`lastEpisodeNumber` = ? WHERE `id` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: TvShowEntity) {
    // Placeholder 1 sets id to the same value matched in WHERE, so the show keeps its id.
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
    // Scores are bound as doubles and a missing score becomes NULL, so a cleared rating is stored
    // as unknown rather than as zero.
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
    val _tmpFirstAirDate: String? = entity.firstAirDate
    if (_tmpFirstAirDate == null) {
      statement.bindNull(11)
    } else {
      statement.bindText(11, _tmpFirstAirDate)
    }
    val _tmpLastAirDate: String? = entity.lastAirDate
    if (_tmpLastAirDate == null) {
      statement.bindNull(12)
    } else {
      statement.bindText(12, _tmpLastAirDate)
    }
    val _tmpStatus: String? = entity.status
    if (_tmpStatus == null) {
      statement.bindNull(13)
    } else {
      statement.bindText(13, _tmpStatus)
    }
    // The flag is written as 1 or 0. It is a non-null Boolean, so this column always receives a
    // value on update.
    val _tmp: Int = if (entity.inProduction) 1 else 0
    statement.bindLong(14, _tmp.toLong())
    val _tmpTagline: String? = entity.tagline
    if (_tmpTagline == null) {
      statement.bindNull(15)
    } else {
      statement.bindText(15, _tmpTagline)
    }
    val _tmpHomepage: String? = entity.homepage
    if (_tmpHomepage == null) {
      statement.bindNull(16)
    } else {
      statement.bindText(16, _tmpHomepage)
    }
    // Both totals are overwritten on every update with the entity's current numbers; a show that
    // gains a season needs the new count in the entity before this call.
    statement.bindLong(17, entity.numberOfSeasons.toLong())
    statement.bindLong(18, entity.numberOfEpisodes.toLong())
    // The CSV text replaces the stored text whole. It is not merged with the previous list, and a
    // null removes it.
    val _tmpEpisodeRunTimesCsv: String? = entity.episodeRunTimesCsv
    if (_tmpEpisodeRunTimesCsv == null) {
      statement.bindNull(19)
    } else {
      statement.bindText(19, _tmpEpisodeRunTimesCsv)
    }
    // The next-episode fields are bound one by one. When the entity drops its next episode by
    // nulling these six fields, the stored snapshot is cleared column by column.
    val _tmpNextEpisodeId: Int? = entity.nextEpisodeId
    if (_tmpNextEpisodeId == null) {
      statement.bindNull(20)
    } else {
      statement.bindLong(20, _tmpNextEpisodeId.toLong())
    }
    val _tmpNextEpisodeName: String? = entity.nextEpisodeName
    if (_tmpNextEpisodeName == null) {
      statement.bindNull(21)
    } else {
      statement.bindText(21, _tmpNextEpisodeName)
    }
    val _tmpNextEpisodeOverview: String? = entity.nextEpisodeOverview
    if (_tmpNextEpisodeOverview == null) {
      statement.bindNull(22)
    } else {
      statement.bindText(22, _tmpNextEpisodeOverview)
    }
    val _tmpNextEpisodeAirDate: String? = entity.nextEpisodeAirDate
    if (_tmpNextEpisodeAirDate == null) {
      statement.bindNull(23)
    } else {
      statement.bindText(23, _tmpNextEpisodeAirDate)
    }
    val _tmpNextEpisodeSeasonNumber: Int? = entity.nextEpisodeSeasonNumber
    if (_tmpNextEpisodeSeasonNumber == null) {
      statement.bindNull(24)
    } else {
      statement.bindLong(24, _tmpNextEpisodeSeasonNumber.toLong())
    }
    val _tmpNextEpisodeNumber: Int? = entity.nextEpisodeNumber
    if (_tmpNextEpisodeNumber == null) {
      statement.bindNull(25)
    } else {
      statement.bindLong(25, _tmpNextEpisodeNumber.toLong())
    }
    // The last-episode snapshot at placeholders 26 to 31 follows the same pattern, replacing
    // whatever the previous sync stored.
    val _tmpLastEpisodeId: Int? = entity.lastEpisodeId
    if (_tmpLastEpisodeId == null) {
      statement.bindNull(26)
    } else {
      statement.bindLong(26, _tmpLastEpisodeId.toLong())
    }
    val _tmpLastEpisodeName: String? = entity.lastEpisodeName
    if (_tmpLastEpisodeName == null) {
      statement.bindNull(27)
    } else {
      statement.bindText(27, _tmpLastEpisodeName)
    }
    val _tmpLastEpisodeOverview: String? = entity.lastEpisodeOverview
    if (_tmpLastEpisodeOverview == null) {
      statement.bindNull(28)
    } else {
      statement.bindText(28, _tmpLastEpisodeOverview)
    }
    val _tmpLastEpisodeAirDate: String? = entity.lastEpisodeAirDate
    if (_tmpLastEpisodeAirDate == null) {
      statement.bindNull(29)
    } else {
      statement.bindText(29, _tmpLastEpisodeAirDate)
    }
    val _tmpLastEpisodeSeasonNumber: Int? = entity.lastEpisodeSeasonNumber
    if (_tmpLastEpisodeSeasonNumber == null) {
      statement.bindNull(30)
    } else {
      statement.bindLong(30, _tmpLastEpisodeSeasonNumber.toLong())
    }
    val _tmpLastEpisodeNumber: Int? = entity.lastEpisodeNumber
    if (_tmpLastEpisodeNumber == null) {
      statement.bindNull(31)
    } else {
      statement.bindLong(31, _tmpLastEpisodeNumber.toLong())
    }
    // Placeholder 32 fills WHERE `id` = ?. It must stay the final bind; an unbound parameter is
    // NULL in SQLite and would match no row.
    statement.bindLong(32, entity.id.toLong())
  }
}
