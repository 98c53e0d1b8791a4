package com.torririo.seriesorganizer.domain.model

/**
 * releaseYear receives the raw releaseDate or firstAirDate value, unparsed; Media subtypes other
 * than Movie and TvShow get null for both branches.
 */
fun Media.toTitleMetadata(cachedAtEpochMillis: Long): TitleMetadata = TitleMetadata(
    mediaType = mediaType,
    tmdbId = id,
    title = title,
    overview = overview,
    posterPath = posterPath,
    releaseYear = when (this) {
        is Movie -> releaseDate
        is TvShow -> firstAirDate
        else -> null
    },
    voteAverage = voteAverage,
    cachedAtEpochMillis = cachedAtEpochMillis,
    originalTitle = when (this) {
        is Movie -> originalTitle
        is TvShow -> originalTitle
        else -> null
    }
)
