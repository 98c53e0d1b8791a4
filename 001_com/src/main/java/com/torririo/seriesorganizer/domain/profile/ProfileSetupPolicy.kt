/*
 * Decides whether to offer profile setup. prepare returns false at once if setup is already
 * complete. Otherwise it checks the library's media counts, and shouldOffer turns those counts
 * into the answer.
 */
package com.torririo.seriesorganizer.domain.profile

import com.torririo.seriesorganizer.domain.repository.LibraryRepository
import com.torririo.seriesorganizer.domain.repository.UserPreferencesRepository

object ProfileSetupPolicy {
    suspend fun prepare(
        preferencesRepository: UserPreferencesRepository,
        libraryRepository: LibraryRepository,
        profileId: String,
    ): Boolean {
        val preferences = preferencesRepository.get(profileId)
        if (preferences.profileSetupCompleted) return false
        val counts = libraryRepository.getMediaCounts(profileId)
        val hasExistingLibrary = counts.movieCount > 0 || counts.tvShowCount > 0
        // A profile that already has media skips setup and is marked as set up.
        if (hasExistingLibrary) {
            preferencesRepository.update(profileId) { current ->
                current.copy(profileSetupCompleted = true)
            }
        }
        // This is the snapshot read before the update, so the result is true only when the library
        // is empty.
        return shouldOffer(preferences = preferences, hasLibrary = hasExistingLibrary)
    }

    fun shouldOffer(preferences: UserPreferences, hasLibrary: Boolean): Boolean =
        !preferences.profileSetupCompleted && !hasLibrary
}
