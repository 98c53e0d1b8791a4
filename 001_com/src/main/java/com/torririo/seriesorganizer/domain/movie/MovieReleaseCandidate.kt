/*
 * One raw release entry: a numeric type code and an unparsed, optional date string.
 */
package com.torririo.seriesorganizer.domain.movie

data class MovieReleaseCandidate(
    val type: Int,
    val releaseDate: String?
)
