/*
 * Bundles the local preferences with an optional sync state, null by default, and a map of
 * string-keyed generation numbers.
 */
package com.torririo.seriesorganizer.domain.preferencesync

import com.torririo.seriesorganizer.domain.profile.UserPreferences

data class PreferenceSyncLocalSnapshot(
  val preferences: UserPreferences,
  val state: PreferenceSyncState? = null,
  val generations: Map<String, Long> = emptyPreferenceGenerations(),
)
