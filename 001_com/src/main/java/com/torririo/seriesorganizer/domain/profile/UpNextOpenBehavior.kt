/*
 * Two targets for opening an Up Next item: episode details or show details.
 */
package com.torririo.seriesorganizer.domain.profile

enum class UpNextOpenBehavior {
    EPISODE_DETAILS,
    SHOW_DETAILS,
}
