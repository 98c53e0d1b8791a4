/*
 * Converts TMDB search results and movie details into domain Movie and TvShow models. Search
 * results produce partial models: fields a search response lacks are filled with null or fixed
 * fillers, and genres are built from bare ids through unnamedGenre. The details mapper instead
 * copies genre names and the extra movie fields, so runtime, budget and the like are null unless
 * the Movie comes from details.
 */
package com.torririo.seriesorganizer.tmdb

import com.torririo.seriesorganizer.domain.model.Genre
import com.torririo.seriesorganizer.domain.model.Movie
import com.torririo.seriesorganizer.domain.model.TvShow

/**
 * Runtime, status, tagline, homepage, imdbId, budget and revenue are set to null; each genre id
 * becomes a nameless Genre, so genreIds [28, 12] give two Genres with empty names.
 */
internal fun TmdbMovieSearchResultDto.toDomain() = Movie(
    id = id,
    title = title,
    originalTitle = originalTitle,
    posterPath = posterPath,
    backdropPath = backdropPath,
    overview = overview,
    originalLanguage = originalLanguage,
    popularity = popularity,
    voteAverage = voteAverage,
    voteCount = voteCount,
    genres = genreIds.map(::unnamedGenre),
    releaseDate = releaseDate,
    runtimeMinutes = null,
    status = null,
    tagline = null,
    homepage = null,
    imdbId = null,
    budget = null,
    revenue = null,
)

/**
 * Counts of 0 and inProduction false are fillers here, not values read from the result. genres
 * holds the search ids.
 */
internal fun TmdbTvSearchResultDto.toDomain() = TvShow(
    id = id,
    title = name,
    originalTitle = originalName,
    posterPath = posterPath,
    backdropPath = backdropPath,
    overview = overview,
    originalLanguage = originalLanguage,
    popularity = popularity,
    voteAverage = voteAverage,
    voteCount = voteCount,
    genres = genreIds.map(::unnamedGenre),
    firstAirDate = firstAirDate,
    lastAirDate = null,
    status = null,
    inProduction = false,
    tagline = null,
    homepage = null,
    numberOfSeasons = 0,
    numberOfEpisodes = 0,
    episodeRunTimes = emptyList(),
    seasons = emptyList(),
    nextEpisodeToAir = null,
    lastEpisodeToAir = null,
)

/**
 * Unlike the search mapping, each Genre keeps the name from the details payload, and runtime is
 * copied into runtimeMinutes.
 */
internal fun TmdbMovieDetailsDto.toDomain() = Movie(
    id = id,
    title = title,
    originalTitle = originalTitle,
    posterPath = posterPath,
    backdropPath = backdropPath,
    overview = overview,
    originalLanguage = originalLanguage,
    popularity = popularity,
    voteAverage = voteAverage,
    voteCount = voteCount,
    genres = genres.map { Genre(it.id, it.name) },
    releaseDate = releaseDate,
    runtimeMinutes = runtime,
    status = status,
    tagline = tagline,
    homepage = homepage,
    imdbId = imdbId,
    budget = budget,
    revenue = revenue,
)

// Search results only carry genre ids, so the name is left empty.
private fun unnamedGenre(id: Int) = Genre(id, "")
