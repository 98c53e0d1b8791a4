/*
 * Tracks a generation counter per portable preference field: maps must hold exactly the portable
 * keys with nonnegative values, and replacing preferences increments the counters of changed
 * fields.
 */
package com.torririo.seriesorganizer.domain.preferencesync

import com.torririo.seriesorganizer.domain.profile.UserPreferences
import com.torririo.seriesorganizer.domain.profile.normalized

fun emptyPreferenceGenerations(): Map<String, Long> =
    PortablePreferenceFields.keys.associateWith { 0L }

/**
 * Throws IllegalArgumentException on missing or extra keys or a negative count.
 */
fun Map<String, Long>.validatePreferenceGenerations() {
    require(
        keys == PortablePreferenceFields.keys &&
            values.all { it >= 0 }
    )
}

fun PreferenceSyncLocalSnapshot.withUserPreferences(
    preferences: UserPreferences
): PreferenceSyncLocalSnapshot {
    generations.validatePreferenceGenerations()
    val normalizedPreferences = preferences.normalized()
    val before = PortablePreferenceFields.from(this.preferences)
    val after = PortablePreferenceFields.from(normalizedPreferences)

    // Bump the generation of every portable field whose value changed.
    val updatedGenerations = generations.mapValues { (field, generation) ->
        if (before.getValue(field) != after.getValue(field)) {
            // addExact throws on overflow instead of wrapping to a negative count.
            Math.addExact(generation, 1)
        } else {
            generation
        }
    }

    // Stores the normalized preferences, so the next comparison starts from them.
    return copy(
        preferences = normalizedPreferences,
        generations = updatedGenerations
    )
}
