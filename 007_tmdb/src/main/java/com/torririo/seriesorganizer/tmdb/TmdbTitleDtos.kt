package com.torririo.seriesorganizer.tmdb

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One movie in a search, discover or recommendations page. Only genre ids come with it, and a
 * missing "adult" flag counts as false.
 */
@Serializable
internal data class TmdbMovieSearchResultDto(
    val id: Int,
    val title: String,
    @SerialName("original_title") val originalTitle: String? = null,
    @SerialName("poster_path") val posterPath: String? = null,
    @SerialName("backdrop_path") val backdropPath: String? = null,
    val overview: String? = null,
    @SerialName("original_language") val originalLanguage: String? = null,
    val popularity: Double? = null,
    @SerialName("vote_average") val voteAverage: Double? = null,
    @SerialName("vote_count") val voteCount: Int? = null,
    @SerialName("genre_ids") val genreIds: List<Int> = emptyList(),
    @SerialName("release_date") val releaseDate: String? = null,
    val adult: Boolean = false,
)

/**
 * One TV show in a search, discover or recommendations page; TMDB names shows with "name".
 */
@Serializable
internal data class TmdbTvSearchResultDto(
    val id: Int,
    val name: String,
    @SerialName("original_name") val originalName: String? = null,
    @SerialName("poster_path") val posterPath: String? = null,
    @SerialName("backdrop_path") val backdropPath: String? = null,
    val overview: String? = null,
    @SerialName("original_language") val originalLanguage: String? = null,
    val popularity: Double? = null,
    @SerialName("vote_average") val voteAverage: Double? = null,
    @SerialName("vote_count") val voteCount: Int? = null,
    @SerialName("genre_ids") val genreIds: List<Int> = emptyList(),
    @SerialName("first_air_date") val firstAirDate: String? = null,
    val adult: Boolean = false,
)

/**
 * Movie details, with named genres and the detail-only fields search results lack.
 */
@Serializable
internal data class TmdbMovieDetailsDto(
    val id: Int,
    val title: String,
    @SerialName("original_title") val originalTitle: String? = null,
    @SerialName("poster_path") val posterPath: String? = null,
    @SerialName("backdrop_path") val backdropPath: String? = null,
    val overview: String? = null,
    @SerialName("original_language") val originalLanguage: String? = null,
    val popularity: Double? = null,
    @SerialName("vote_average") val voteAverage: Double? = null,
    @SerialName("vote_count") val voteCount: Int? = null,
    val genres: List<TmdbGenreDto> = emptyList(),
    @SerialName("release_date") val releaseDate: String? = null,
    val runtime: Int? = null,
    val status: String? = null,
    val tagline: String? = null,
    val homepage: String? = null,
    @SerialName("imdb_id") val imdbId: String? = null,
    val budget: Long? = null,
    val revenue: Long? = null,
)

/**
 * TV show details. Seasons come as summaries without episodes; absent lists decode as empty.
 */
@Serializable
data class TmdbTvDetailsDto(
    val id: Int,
    val name: String,
    @SerialName("original_name") val originalName: String? = null,
    @SerialName("poster_path") val posterPath: String? = null,
    @SerialName("backdrop_path") val backdropPath: String? = null,
    val overview: String? = null,
    @SerialName("original_language") val originalLanguage: String? = null,
    val popularity: Double? = null,
    @SerialName("vote_average") val voteAverage: Double? = null,
    @SerialName("vote_count") val voteCount: Int? = null,
    val genres: List<TmdbGenreDto> = emptyList(),
    @SerialName("first_air_date") val firstAirDate: String? = null,
    @SerialName("last_air_date") val lastAirDate: String? = null,
    val status: String? = null,
    @SerialName("in_production") val inProduction: Boolean = false,
    val tagline: String? = null,
    val homepage: String? = null,
    @SerialName("number_of_seasons") val numberOfSeasons: Int = 0,
    @SerialName("number_of_episodes") val numberOfEpisodes: Int = 0,
    @SerialName("episode_run_time") val episodeRunTimes: List<Int> = emptyList(),
    val seasons: List<TmdbSeasonSummaryDto> = emptyList(),
    @SerialName("next_episode_to_air") val nextEpisodeToAir: TmdbEpisodeSummaryDto? = null,
    @SerialName("last_episode_to_air") val lastEpisodeToAir: TmdbEpisodeSummaryDto? = null,
)

/** One genre of a details response or of a genre list. */
@Serializable
data class TmdbGenreDto(
    val id: Int,
    val name: String,
)

/** Response of the genre list endpoints; a missing "genres" decodes as an empty list. */
@Serializable
internal data class TmdbGenreListDto(
    val genres: List<TmdbGenreDto> = emptyList(),
)

/** One entry of configuration/languages; every field may be missing. */
@Serializable
internal data class TmdbLanguageDto(
    @SerialName("iso_639_1") val code: String? = null,
    val name: String? = null,
    @SerialName("english_name") val englishName: String? = null,
)
