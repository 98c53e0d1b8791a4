/*
 * Extension functions that return adjusted copies of UserPreferences and never change the
 * receiver: normalized repairs every stored field in one pass, while the with* helpers change one
 * setting and keep the fields that depend on it consistent.
 */
package com.torririo.seriesorganizer.domain.profile

import com.torririo.seriesorganizer.domain.library.normalizeLibraryUpdateTimeMinutes
import com.torririo.seriesorganizer.domain.notifications.normalizeNotificationTimeMinutes

import kotlin.ranges.coerceAtLeast

fun UserPreferences.normalized(): UserPreferences {
    val selectedProviders = selectedWatchProviderIds
        .filter { it > 0 }
        .toSet()
    // A region is kept only as a two-letter uppercase code, so " gb " becomes "GB", while "GBR" or
    // a blank value becomes null.
    val region = watchRegion
        ?.trim()
        ?.uppercase()
        ?.takeIf { it.length == 2 }
    // The details-only flag stays on only if at least one positive provider id survives the
    // filter, so an empty provider set turns it off.
    return copy(
        selectedWatchProviderIds = selectedProviders,
        upNextLimit = upNextLimit.coerceAtLeast(1),
        upNextMovieLimit = upNextMovieLimit.coerceAtLeast(1),
        libraryUpdateTimeMinutes = normalizeLibraryUpdateTimeMinutes(libraryUpdateTimeMinutes),
        watchRegion = region,
        onlyMyWatchProvidersInDetails = onlyMyWatchProvidersInDetails && selectedProviders.isNotEmpty(),
        notificationTimeMinutes = normalizeNotificationTimeMinutes(notificationTimeMinutes),
        themeId = themeId.ifBlank { "builtin.default" }
    )
}

/**
 * Turning Up Next off moves a remembered UP_NEXT filter back to ALL, and any other filter is left
 * as it is.
 */
fun UserPreferences.withShowUpNext(enabled: Boolean): UserPreferences =
    copy(
        showUpNext = enabled,
        lastLibraryFilter = if (!enabled && lastLibraryFilter == LibraryFilterPreference.UP_NEXT) {
            LibraryFilterPreference.ALL
        } else {
            lastLibraryFilter
        }
    )

/**
 * Turning the remember option off resets the stored filter to ALL.
 */
fun UserPreferences.withRememberLibraryFilter(enabled: Boolean): UserPreferences =
    copy(
        rememberLibraryFilter = enabled,
        lastLibraryFilter = if (enabled) lastLibraryFilter else LibraryFilterPreference.ALL
    )

fun UserPreferences.withUpNextLimit(limit: Int): UserPreferences =
    copy(upNextLimit = limit.coerceAtLeast(1))

fun UserPreferences.withUpNextMovieLimit(limit: Int): UserPreferences =
    copy(upNextMovieLimit = limit.coerceAtLeast(1))
