/*
 * Decides whether the active profile may enter profile setup by handing both repositories and the
 * profile id to ProfileSetupPolicy.prepare.
 */
package com.torririo.seriesorganizer.desktop.app

import com.torririo.seriesorganizer.domain.profile.ProfileSetupPolicy
import com.torririo.seriesorganizer.domain.repository.LibraryRepository
import com.torririo.seriesorganizer.domain.repository.UserPreferencesRepository

internal suspend fun isProfileSetupEligible(
    userPreferencesRepository: UserPreferencesRepository,
    libraryRepository: LibraryRepository,
    activeProfileId: String,
): Boolean {
    // The policy's Boolean is returned unchanged.
    return ProfileSetupPolicy.prepare(userPreferencesRepository, libraryRepository, activeProfileId)
}
