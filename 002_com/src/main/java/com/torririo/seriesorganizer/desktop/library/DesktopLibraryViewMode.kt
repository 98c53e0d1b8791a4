/*
 * The two library layouts; DETAILED is the fallback when nothing valid is stored.
 */
package com.torririo.seriesorganizer.desktop.library

enum class DesktopLibraryViewMode {
    DETAILED,
    GRID,
}
