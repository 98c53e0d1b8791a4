@file:JvmName("RoomTitleMetadataStoreKt")

package com.torririo.seriesorganizer.data.repository

import com.torririo.seriesorganizer.data.local.entity.MovieEntity
import com.torririo.seriesorganizer.data.local.entity.TvShowEntity
import com.torririo.seriesorganizer.domain.model.MediaType
import com.torririo.seriesorganizer.domain.model.TitleMetadata

/**
 * updatedAt is always 0 here, not a stored time.
 */
internal fun MovieEntity.toTitleMetadata(): TitleMetadata = TitleMetadata(
    mediaType = MediaType.MOVIE,
    mediaId = id,
    title = title,
    originalTitle = originalTitle,
    posterPath = posterPath,
    overview = overview,
    releaseDate = releaseDate,
    voteAverage = voteAverage,
    updatedAt = 0L,
)

/**
 * The first air date is exposed as the release date, so callers read one date field for both media
 * types.
 */
internal fun TvShowEntity.toTitleMetadata(): TitleMetadata = TitleMetadata(
    mediaType = MediaType.TV_SHOW,
    mediaId = id,
    title = title,
    originalTitle = originalTitle,
    posterPath = posterPath,
    overview = overview,
    releaseDate = firstAirDate,
    voteAverage = voteAverage,
    updatedAt = 0L,
)

/**
 * Used only when no row exists yet; detail columns start null. The original title falls back to
 * the title, so metadata titled "X" with no original title stores "X" in both.
 */
internal fun TitleMetadata.toMovieEntity(): MovieEntity = MovieEntity(
    id = mediaId,
    title = title,
    originalTitle = originalTitle ?: title,
    posterPath = posterPath,
    backdropPath = null,
    overview = overview,
    tagline = null,
    runtime = null,
    voteAverage = voteAverage,
    voteCount = null,
    releaseDate = releaseDate,
    budget = null,
    revenue = null,
    status = null,
    originalLanguage = null,
    originalCountry = null,
    spokenLanguages = null,
    countries = null,
)

/**
 * Season and episode counts start at 0 and inProduction at false rather than null.
 */
internal fun TitleMetadata.toTvShowEntity(): TvShowEntity = TvShowEntity(
    id = mediaId,
    title = title,
    originalTitle = originalTitle ?: title,
    posterPath = posterPath,
    backdropPath = null,
    overview = overview,
    tagline = null,
    status = null,
    voteAverage = voteAverage,
    voteCount = null,
    firstAirDate = releaseDate,
    originalLanguage = null,
    languages = null,
    inProduction = false,
    originCountry = null,
    networks = null,
    seasonCount = 0,
    episodeCount = 0,
    genres = null,
    creators = null,
    directors = null,
    episodeRunTime = null,
    lastEpisodeToAir = null,
    nextEpisodeAirDate = null,
    seasons = null,
    keywordsMovie = null,
    reviewsMovie = null,
    imagesCount = null,
    watchProviders = null,
    externalIds = null,
    aggregateRating = null,
)
