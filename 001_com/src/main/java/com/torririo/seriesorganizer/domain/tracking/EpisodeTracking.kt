/*
 * One profile's watch record for one episode; the episode counts as watched while its count is
 * positive.
 */
package com.torririo.seriesorganizer.domain.tracking

data class EpisodeTracking(
    val profileId: String,
    val tvShowId: Int,
    val episodeId: Int,
    val seasonNumber: Int,
    val episodeNumber: Int,
    val watchCount: Int = 0,
    val lastWatchedAtEpochMillis: Long? = null,
) {
    val isWatched: Boolean
        get() = watchCount > 0
}
