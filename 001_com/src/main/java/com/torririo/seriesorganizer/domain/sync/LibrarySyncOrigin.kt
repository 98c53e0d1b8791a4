/*
 * Tags a sync as manual or automatic; unknown or null stored names parse to null.
 */
package com.torririo.seriesorganizer.domain.sync

enum class LibrarySyncOrigin {
    MANUAL,
    AUTOMATIC;

    companion object {
        fun fromStoredValue(value: String?): LibrarySyncOrigin? =
            entries.firstOrNull { it.name == value }
    }
}
