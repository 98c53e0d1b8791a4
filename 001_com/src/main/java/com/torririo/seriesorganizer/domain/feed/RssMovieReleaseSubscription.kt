/*
 * Holds one movie's RSS release filter; it starts disabled, and requireReleaseYear defaults to
 * true exactly when a release year is known.
 */
package com.torririo.seriesorganizer.domain.feed

data class RssMovieReleaseSubscription(
    val movieId: Int,
    val title: String,
    val releaseYear: Int?,
    val enabled: Boolean = false,
    val requiredKeywords: List<String> = emptyList(),
    val excludedKeywords: List<String> = emptyList(),
    val requireReleaseYear: Boolean = releaseYear != null
)
