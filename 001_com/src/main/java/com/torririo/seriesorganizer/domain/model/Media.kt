/*
 * Shared read-only shape for a media item; being sealed, its implementations must live in this
 * module and package.
 */
package com.torririo.seriesorganizer.domain.model

sealed interface Media {
    val id: Int
    val mediaType: MediaType
    val title: String
    val originalTitle: String?
    val posterPath: String?
    val backdropPath: String?
    val overview: String?
    val originalLanguage: String?
    val popularity: Double?
    val voteAverage: Double?
    val voteCount: Int?
    val genres: List<Genre>
}
