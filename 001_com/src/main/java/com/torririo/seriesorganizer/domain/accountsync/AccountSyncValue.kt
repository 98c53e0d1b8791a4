/*
 * Serializable payload variants for account sync entries, encoded polymorphically and tagged by
 * each variant's serial name.
 */
package com.torririo.seriesorganizer.domain.accountsync

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Sealed, so kotlinx.serialization finds every subtype itself; changing a serial name changes the
 * wire tag and stops older data decoding.
 */
@Serializable
sealed interface AccountSyncValue {
    @Serializable
    @SerialName("membership")
    data class Membership(@SerialName("added_at_epoch_millis") val addedAtEpochMillis: Long?) : AccountSyncValue

    @Serializable
    @SerialName("flag")
    data class Flag(val enabled: Boolean) : AccountSyncValue

    @Serializable
    @SerialName("notification")
    data class Notification(val notificationOverride: SyncNotificationOverride) : AccountSyncValue

    /**
     * Defaulted fields may be absent from input and then decode as null or false.
     */
    @Serializable
    @SerialName("watch")
    data class Watch(
        @SerialName("watch_count") val watchCount: Int,
        @SerialName("last_watched_at_epoch_millis") val lastWatchedAtEpochMillis: Long?,
        @SerialName("season_number") val seasonNumber: Int? = null,
        @SerialName("episode_number") val episodeNumber: Int? = null,
        val intent: SyncWatchIntent? = null,
        @SerialName("bulk_action") val bulkAction: Boolean = false,
    ) : AccountSyncValue
}
