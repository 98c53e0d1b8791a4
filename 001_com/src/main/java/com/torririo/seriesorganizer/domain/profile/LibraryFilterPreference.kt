/*
 * Library filter choices a profile can hold, from all items to archived.
 */
package com.torririo.seriesorganizer.domain.profile

enum class LibraryFilterPreference {
    ALL,
    FAVORITES,
    UP_NEXT,
    TV_SHOWS,
    MOVIES,
    ARCHIVED,
}
