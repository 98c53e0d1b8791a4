/*
 * Holds a movie flag and a TMDB id together with the indices grouped under them.
 */
package com.torririo.seriesorganizer.domain.accountsync

data class AccountSyncReviewGroup(
    val movie: Boolean,
    val tmdbId: Int,
    val indices: List<Int>,
)
