package com.torririo.seriesorganizer.domain.model

/**
 * releaseDate receives the raw releaseDate or firstAirDate value, unparsed; Media subtypes other
 * than Movie and TvShow get null for both branches.
 */
fun Media.toTitleMetadata(cachedAtEpochMillis: Long): TitleMetadata = TitleMetadata(
    mediaType = mediaType,
    mediaId = id,
    title = title,
    overview = overview,
    posterPath = posterPath,
    releaseDate = when (this) {
        is Movie -> releaseDate
        is TvShow -> firstAirDate
        else -> null
    },
    voteAverage = voteAverage,
    updatedAt = cachedAtEpochMillis,
    originalTitle = when (this) {
        is Movie -> originalTitle
        is TvShow -> originalTitle
        else -> null
    }
)
