package com.torririo.seriesorganizer.domain.model

/**
 * Basic library metadata for one title; releaseDate holds a movie's release date or a show's first
 * air date.
 */
data class TitleMetadata(
    val mediaType: MediaType,
    val mediaId: Int,
    val title: String,
    val originalTitle: String?,
    val posterPath: String?,
    val overview: String?,
    val releaseDate: String?,
    val voteAverage: Double?,
    val updatedAt: Long,
)
