/*
 * Per-profile preferences: a stream, a one-off read, a whole-value save and a transforming update.
 */
package com.torririo.seriesorganizer.domain.repository

import com.torririo.seriesorganizer.domain.profile.UserPreferences
import kotlinx.coroutines.flow.Flow

interface UserPreferencesRepository {
    fun observe(profileId: String): Flow<UserPreferences>

    suspend fun get(profileId: String): UserPreferences

    /**
     * Replaces the stored value outright, unlike update, which transforms the current one.
     */
    suspend fun save(profileId: String, preferences: UserPreferences)

    /**
     * Applies transform to the current preferences and returns the stored result.
     */
    suspend fun update(
        profileId: String,
        transform: (UserPreferences) -> UserPreferences,
    ): UserPreferences
}
