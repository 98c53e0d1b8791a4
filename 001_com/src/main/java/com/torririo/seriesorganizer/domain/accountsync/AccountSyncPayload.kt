package com.torririo.seriesorganizer.domain.accountsync

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AccountSyncPayload(
    @SerialName("format_version")
    val formatVersion: Int = CURRENT_FORMAT_VERSION,
    @SerialName("record_kind")
    val recordKind: AccountSyncRecordKind,
    @SerialName("tmdb_id")
    val tmdbId: Int,
    @SerialName("episode_tmdb_id")
    val episodeTmdbId: Int? = null,
    @SerialName("base_revision")
    val baseRevision: Long? = null,
    val value: AccountSyncValue?,
    @SerialName("changed_at_epoch_millis")
    val changedAtEpochMillis: Long? = null,
) {
    /**
     * Episode watches are keyed by show and episode, so show 42 episode 7 gives "42:7"; every
     * other kind is keyed by the show id alone.
     */
    fun recordKey(): String =
        if (recordKind == AccountSyncRecordKind.EPISODE_WATCH) "$tmdbId:$episodeTmdbId" else tmdbId.toString()

    companion object {
        const val CURRENT_FORMAT_VERSION = 1
    }
}
