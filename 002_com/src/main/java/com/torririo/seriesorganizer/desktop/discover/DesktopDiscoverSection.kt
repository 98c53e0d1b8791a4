/*
 * The three Discover sections the search model switches between.
 */
package com.torririo.seriesorganizer.desktop.discover

enum class DesktopDiscoverSection {
    SEARCH,
    BROWSE,
    FOR_YOU,
}
