/*
 * Declares the Room table "tv_shows", one row per show, keyed by an integer id the caller
 * supplies.
 */
package com.torririo.seriesorganizer.data.local.entity

import androidx.room3.Entity
import androidx.room3.PrimaryKey

/**
 * Episode data is flattened into nextEpisode* and lastEpisode* columns instead of a separate
 * table, and each of these columns is nullable, so a show with no such episode can still be
 * stored. Run times are kept together as a single text value in episodeRunTimesCsv.
 */
@Entity(tableName = "tv_shows")
data class TvShowEntity(
    @PrimaryKey val id: Int,
    val title: String,
    val originalTitle: String?,
    val posterPath: String?,
    val backdropPath: String?,
    val overview: String?,
    val originalLanguage: String?,
    val popularity: Double?,
    val voteAverage: Double?,
    val voteCount: Int?,
    val firstAirDate: String?,
    val lastAirDate: String?,
    val status: String?,
    val inProduction: Boolean,
    val tagline: String?,
    val homepage: String?,
    val numberOfSeasons: Int,
    val numberOfEpisodes: Int,
    val episodeRunTimesCsv: String?,
    val nextEpisodeId: Int?,
    val nextEpisodeName: String?,
    val nextEpisodeOverview: String?,
    val nextEpisodeAirDate: String?,
    val nextEpisodeSeasonNumber: Int?,
    val nextEpisodeNumber: Int?,
    val lastEpisodeId: Int?,
    val lastEpisodeName: String?,
    val lastEpisodeOverview: String?,
    val lastEpisodeAirDate: String?,
    val lastEpisodeSeasonNumber: Int?,
    val lastEpisodeNumber: Int?,
)
