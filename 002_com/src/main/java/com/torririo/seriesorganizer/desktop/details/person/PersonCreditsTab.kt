/*
 * Enumerates two fixed credit categories, with ordinals MOVIES 0 and TV_SHOWS 1.
 */
package com.torririo.seriesorganizer.desktop.details.person

enum class PersonCreditsTab {
    MOVIES,
    TV_SHOWS
}
