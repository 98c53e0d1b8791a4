/*
 * Holds one backup record's identity and item counts as decoded by kotlinx.serialization, with
 * snake_case keys such as created_at mapped onto the Kotlin properties.
 */
package com.torririo.seriesorganizer.data.backup

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The two watched counts default to null, so input without those keys still decodes, while every
 * other field must be present.
 */
@Serializable
internal data class BackupPresenceRow(
    val id: String,
    @SerialName("created_at") val createdAt: String,
    @SerialName("movie_count") val movieCount: Int,
    @SerialName("tv_show_count") val tvShowCount: Int,
    @SerialName("episode_record_count") val episodeRecordCount: Int,
    @SerialName("watched_movie_count") val watchedMovieCount: Int? = null,
    @SerialName("watched_episode_count") val watchedEpisodeCount: Int? = null
)
