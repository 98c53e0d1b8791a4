/*
 * Describes one watched movie or TV episode in a backup, serialized with kotlinx.serialization
 * using snake_case keys.
 */
package com.torririo.seriesorganizer.domain.backup

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails if a key without a default is missing, while the TV show, season and episode keys
 * may be left out and become null.
 */
@Serializable
data class BackupViewingActivity(
    val id: String,
    @SerialName("media_type")
    val mediaType: BackupViewingMediaType,
    @SerialName("media_id")
    val mediaId: Int,
    @SerialName("tv_show_id")
    val tvShowId: Int? = null,
    @SerialName("season_number")
    val seasonNumber: Int? = null,
    @SerialName("episode_number")
    val episodeNumber: Int? = null,
    @SerialName("watched_at_epoch_millis")
    val watchedAtEpochMillis: Long,
    @SerialName("is_rewatch")
    val isRewatch: Boolean
)
