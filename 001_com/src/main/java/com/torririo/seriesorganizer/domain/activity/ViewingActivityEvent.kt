/*
 * Holds one recorded watch of an episode or movie, and its init block rejects blank ids,
 * non-positive media ids and negative times.
 */
package com.torririo.seriesorganizer.domain.activity

data class ViewingActivityEvent(
    val id: String,
    val profileId: String,
    val mediaType: ViewingActivityMediaType,
    val mediaId: Int,
    val tvShowId: Int? = null,
    val seasonNumber: Int? = null,
    val episodeNumber: Int? = null,
    val watchedAtEpochMillis: Long,
    val isRewatch: Boolean,
) {
    init {
        require(id.isNotBlank() && profileId.isNotBlank() && mediaId > 0)
        require(watchedAtEpochMillis >= 0)
        // Episode events must carry a positive show id plus season and episode numbers, while
        // movie events must leave all three null.
        if (mediaType == ViewingActivityMediaType.TV_EPISODE) {
            require(tvShowId != null && tvShowId > 0 && seasonNumber != null && episodeNumber != null)
        } else {
            require(tvShowId == null && seasonNumber == null && episodeNumber == null)
        }
    }
}
