package com.torririo.seriesorganizer.domain.backup

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * tvTmdbId is the show's id and episodeTmdbId the episode's; watch fields default so entries
 * that lack them still decode.
 */
@Serializable
data class BackupEpisodeTracking(
    @SerialName("tv_tmdb_id") val tvTmdbId: Int,
    @SerialName("episode_tmdb_id") val episodeTmdbId: Int,
    @SerialName("season_number") val seasonNumber: Int,
    @SerialName("episode_number") val episodeNumber: Int,
    @SerialName("watch_count") val watchCount: Int = 0,
    @SerialName("last_watched_at_epoch_millis") val lastWatchedAtEpochMillis: Long? = null,
)
