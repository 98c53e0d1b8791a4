/*
 * Names the two layouts, detailed or grid, for showing discover results.
 */
package com.torririo.seriesorganizer.domain.discover

enum class DiscoverViewMode {
    DETAILED,
    GRID,
}
