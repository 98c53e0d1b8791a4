/*
 * Holds a profile's id, name and guest flag, and by default a new preferences object and a new
 * access object.
 */
package com.torririo.seriesorganizer.domain.profile

import com.torririo.seriesorganizer.domain.access.UserAccess

data class UserProfile(
    val id: String,
    val displayName: String,
    val isGuest: Boolean,
    val preferences: UserPreferences = UserPreferences(),
    val access: UserAccess = UserAccess()
)
