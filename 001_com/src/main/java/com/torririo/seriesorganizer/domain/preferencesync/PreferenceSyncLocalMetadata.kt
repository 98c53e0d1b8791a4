/*
 * Stores sync state and per-field generations as JSON. Decoding, encoding and building from a
 * snapshot all run the metadata through snapshot(), which acts as the validation gate and throws
 * on bad data.
 */
package com.torririo.seriesorganizer.domain.preferencesync

import com.torririo.seriesorganizer.domain.auth.AccountId
import com.torririo.seriesorganizer.domain.profile.UserPreferences
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class PreferenceSyncLocalMetadata(
    val state: PreferenceSyncState? = null,
    val generations: Map<PreferenceFieldId, Long> = emptyPreferenceGenerations(),
    val formatVersion: Int = 1,
) {
    // Validates the metadata: no local generation may lag behind a confirmed or pending one.
    fun snapshot(preferences: UserPreferences): PreferenceSyncLocalSnapshot {
        require(formatVersion == 1)
        generations.validatePreferenceGenerations()
        state?.validate(AccountId(state.accountId))
        // getValue throws if the confirmed or pending map lacks a field that is present locally. A
        // missing state or map gives a bound of 0. For example, a local generation of 3 against a
        // confirmed generation of 4 fails.
        require(
            generations.all { (field, generation) ->
                generation >= (state?.confirmedGenerations?.getValue(field) ?: 0L) &&
                    generation >= (state?.pending?.capturedGenerations?.getValue(field) ?: 0L)
            },
        )
        return PreferenceSyncLocalSnapshot(preferences, state, generations)
    }

    companion object {
        fun from(snapshot: PreferenceSyncLocalSnapshot): PreferenceSyncLocalMetadata {
            val metadata = PreferenceSyncLocalMetadata(snapshot.state, snapshot.generations)
            metadata.snapshot(snapshot.preferences)
            return metadata
        }

        /**
         * Null input yields default metadata. Decoded metadata is checked against default
         * preferences, so bad generations throw instead of loading.
         */
        fun decode(value: String?): PreferenceSyncLocalMetadata = value
            ?.let { Json.decodeFromString(serializer(), it) }
            ?.also { it.snapshot(UserPreferences()) }
            ?: PreferenceSyncLocalMetadata()

        fun encode(metadata: PreferenceSyncLocalMetadata): String {
            metadata.snapshot(UserPreferences())
            return Json.encodeToString(serializer(), metadata)
        }
    }
}

/**
 * State is kept only when its accountId matches; otherwise it becomes null, while preferences and
 * generations stay unchanged.
 */
fun PreferenceSyncLocalSnapshot.forAccount(accountId: AccountId): PreferenceSyncLocalSnapshot =
  copy(state = state?.takeIf { it.accountId == accountId.value })
