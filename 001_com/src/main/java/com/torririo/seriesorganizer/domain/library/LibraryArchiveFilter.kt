/*
 * Maps each filter choice to a yes-or-no test on an item's archived flag.
 */
package com.torririo.seriesorganizer.domain.library

enum class LibraryArchiveFilter {
    ACTIVE_ONLY,
    ARCHIVED_ONLY,
    ALL;

    fun matches(isArchived: Boolean): Boolean {
        return when (this) {
            ACTIVE_ONLY -> !isArchived
            ARCHIVED_ONLY -> isArchived
            // Accepts both archived and active items.
            ALL -> true
        }
    }
}
