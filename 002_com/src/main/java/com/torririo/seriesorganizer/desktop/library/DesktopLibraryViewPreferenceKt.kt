/*
 * Sizes the library grid by how many minimum-width columns fit.
 */
@file:JvmName("DesktopLibraryViewPreferenceKt")

package com.torririo.seriesorganizer.desktop.library

const val DESKTOP_LIBRARY_GRID_SPACING_DP = 12

const val DESKTOP_LIBRARY_GRID_MIN_WIDTH_DP = 180

internal fun desktopLibraryGridColumns(widthDp: Float): Int {
    val stride = DESKTOP_LIBRARY_GRID_MIN_WIDTH_DP + DESKTOP_LIBRARY_GRID_SPACING_DP
    // Adding one spacing counts gaps only between columns: 600dp gives (600+12)/192 = 3.19, so 3
    // columns; anything under 180dp still gives 1.
    return ((widthDp + DESKTOP_LIBRARY_GRID_SPACING_DP) / stride)
        .toInt()
        .coerceAtLeast(1)
}
