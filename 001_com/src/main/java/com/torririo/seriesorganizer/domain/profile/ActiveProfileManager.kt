/*
 * Switches the active local profile and tracks a remembered guest profile. By default
 * observeActiveProfileId emits only the current id, and activateAsGuest returns false unless
 * overridden.
 */
package com.torririo.seriesorganizer.domain.profile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

interface ActiveProfileManager : ActiveProfileIdProvider {
    fun observeActiveProfileId(): Flow<String> = flowOf(currentProfileId())

    fun activate(profileId: String): Boolean

    fun rememberedGuestProfileId(): String?

    fun rememberCurrentProfileAsGuest(): Boolean

    fun activateAsGuest(profileId: String): Boolean = false

    fun createAndActivateGuestProfile(): String
}
