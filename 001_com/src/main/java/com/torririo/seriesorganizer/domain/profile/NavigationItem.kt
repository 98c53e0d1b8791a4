/*
 * Destinations that NavigationOrder can place in the navigation order.
 */
package com.torririo.seriesorganizer.domain.profile

enum class NavigationItem {
    LIBRARY,
    UP_NEXT,
    CALENDAR,
    DISCOVER,
    RELEASES,
    LOCAL_FILES,
    BROWSER_WATCH,
    ACTIVITY,
    PROFILE,
}
