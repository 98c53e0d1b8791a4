/*
 * Window size and state in dp. The defaults are 1180 by 760, not maximized, with no position set.
 */
package com.torririo.seriesorganizer.desktop.app

data class DesktopWindowGeometry(
    val widthDp: Int = 1_180,
    val heightDp: Int = 760,
    val maximized: Boolean = false,
    val xDp: Int? = null,
    val yDp: Int? = null,
)
