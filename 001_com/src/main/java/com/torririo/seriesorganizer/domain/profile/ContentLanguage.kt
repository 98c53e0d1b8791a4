/*
 * Picks the content language, falling back to the app language, then en-US.
 */
package com.torririo.seriesorganizer.domain.profile

fun resolveContentLanguage(preferences: UserPreferences): String =
    preferences.contentLanguage ?: preferences.appLanguage ?: DEFAULT_CONTENT_LANGUAGE

const val DEFAULT_CONTENT_LANGUAGE = "en-US"
