package com.torririo.seriesorganizer.data.local.mapper

import com.torririo.seriesorganizer.data.local.entity.MovieEntity
import com.torririo.seriesorganizer.domain.model.Genre
import com.torririo.seriesorganizer.domain.model.Movie

/**
 * genres defaults to empty, so a caller that skips loading the genre rows gets a Movie with no
 * genres rather than an error.
 */
fun MovieEntity.toDomain(genres: List<Genre> = emptyList()): Movie = Movie(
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
    genres = genres,
    releaseDate = releaseDate,
    runtimeMinutes = runtimeMinutes,
    status = status,
    tagline = tagline,
    homepage = homepage,
    imdbId = imdbId,
    budget = budget,
    revenue = revenue
)

fun Movie.toEntity(): MovieEntity = MovieEntity(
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
    releaseDate = releaseDate,
    runtimeMinutes = runtimeMinutes,
    status = status,
    tagline = tagline,
    homepage = homepage,
    imdbId = imdbId,
    budget = budget,
    revenue = revenue
)
