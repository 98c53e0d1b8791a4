/*
 * Sidebar destinations, whose names match NavigationItem names for conversion by valueOf.
 */
package com.torririo.seriesorganizer.desktop.app

internal enum class DesktopDestination {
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
