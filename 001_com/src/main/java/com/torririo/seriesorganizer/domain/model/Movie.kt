/*
 * Holds one movie as an immutable Media value, adding movie-only fields such as runtime, budget
 * and revenue.
 */
package com.torririo.seriesorganizer.domain.model

data class Movie(
    override val id: Int,
    override val title: String,
    override val originalTitle: String?,
    override val posterPath: String?,
    override val backdropPath: String?,
    override val overview: String?,
    override val originalLanguage: String?,
    override val popularity: Double?,
    override val voteAverage: Double?,
    override val voteCount: Int?,
    override val genres: List<Genre>,
    val releaseDate: String?,
    val runtimeMinutes: Int?,
    val status: String?,
    val tagline: String?,
    val homepage: String?,
    val imdbId: String?,
    val budget: Long?,
    val revenue: Long?,
) : Media {
    /**
     * Set in the body, so every instance reports MOVIE and this field stays out of equals,
     * hashCode and toString.
     */
    override val mediaType: MediaType = MediaType.MOVIE
}
