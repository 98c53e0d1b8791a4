/*
 * Enumerates the reasons a full library metadata refresh can be chosen.
 */
package com.torririo.seriesorganizer.domain.sync

enum class LibraryMetadataFullRefreshReason {
    FAILED_TARGET,
    NO_FRESHNESS,
    LANGUAGE_CHANGED,
    CLOCK_REVERSED,
    CHANGE_WINDOW_EXPIRED,
    SAFETY_REFRESH_DUE,
    INCOMPLETE_SNAPSHOT,
}
