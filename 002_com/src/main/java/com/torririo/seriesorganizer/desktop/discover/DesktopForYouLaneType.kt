/*
 * Kinds of For You lanes, in the order the search model adds them.
 */
package com.torririo.seriesorganizer.desktop.discover

enum class DesktopForYouLaneType {
    TOP_PICKS,
    BECAUSE_OF_SEED,
    POPULAR_ON_SERVICES,
    SOMETHING_DIFFERENT,
}
