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

/**
 * Picks whichever of two dated actions for the same record changed later.
 * Returns null when either side is missing, the record kinds or keys differ,
 * the kind carries no change timestamp, or a timestamp is absent.
 */
fun newerAccountSyncAction(
    local: AccountSyncPayload?,
    remote: AccountSyncPayload?,
): AccountSyncPayload? {
    if (local == null || remote == null) return null
    if (
        local.recordKind !in datedAccountSyncKinds ||
        local.recordKind != remote.recordKind ||
        local.recordKey() != remote.recordKey()
    ) return null
    val localChangedAt = local.changedAtEpochMillis ?: return null
    val remoteChangedAt = remote.changedAtEpochMillis ?: return null
    return when {
        localChangedAt > remoteChangedAt -> local
        remoteChangedAt > localChangedAt -> remote
        // No winner is chosen on a tie.
        else -> null
    }
}

/**
 * Resolves a conflict where both sides end up with the same value, treating a
 * missing side or value as the record's initial cloud default. Prefers the
 * newer action, otherwise whichever side carries a change timestamp.
 */
fun equivalentAccountSyncAction(
    local: AccountSyncPayload?,
    remote: AccountSyncPayload?,
): AccountSyncPayload? {
    // A missing side borrows the other's kind and key, so a one-sided conflict can still resolve.
    val reference = local ?: remote ?: return null
    if (reference.recordKind !in datedAccountSyncKinds) return null
    if (
        local != null &&
        remote != null &&
        (local.recordKind != remote.recordKind || local.recordKey() != remote.recordKey())
    ) return null
    // A missing side or null value compares as initialCloudDefault(reference), so an absent
    // payload can match a tombstone.
    val localValue = local?.value ?: initialCloudDefault(reference)
    val remoteValue = remote?.value ?: initialCloudDefault(reference)
    if (localValue != remoteValue) return null
    val unidentifiedPayload = when {
        local?.changedAtEpochMillis != null -> local
        remote?.changedAtEpochMillis != null -> remote
        else -> null
    }
    // On a tie, a dated side wins over an undated one, and local is preferred when both are dated.
    return newerAccountSyncAction(local, remote) ?: unidentifiedPayload
}

/**
 * Only these kinds may carry changedAtEpochMillis; the validator rejects a timestamp on any other
 * kind.
 */
val datedAccountSyncKinds = setOf(
    AccountSyncRecordKind.LIBRARY_MOVIE,
    AccountSyncRecordKind.LIBRARY_TV_SHOW,
    AccountSyncRecordKind.MOVIE_ARCHIVED,
    AccountSyncRecordKind.TV_ARCHIVED,
)
