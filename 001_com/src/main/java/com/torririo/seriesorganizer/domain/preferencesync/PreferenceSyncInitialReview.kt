/*
 * Bundles one profile's device preference values and per-field generations with the cloud document
 * for an account; generations default to an empty map.
 */
package com.torririo.seriesorganizer.domain.preferencesync

import com.torririo.seriesorganizer.domain.auth.AccountId
import kotlinx.serialization.json.JsonElement

data class PreferenceSyncInitialReview(
    val profileId: String,
    val accountId: AccountId,
    val device: Map<PreferenceFieldId, JsonElement>,
    val cloud: PreferenceSyncDocument,
    val deviceGenerations: Map<PreferenceFieldId, Long> = emptyPreferenceGenerations(),
)
