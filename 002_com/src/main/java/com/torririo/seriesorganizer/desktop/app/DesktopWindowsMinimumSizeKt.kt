/*
 * Converts logical dp sizes to device pixels and defines the Win32 constants used for subclassing.
 */
@file:JvmName("DesktopWindowsMinimumSizeKt")

package com.torririo.seriesorganizer.desktop.app

import kotlin.math.ceil

internal fun desktopMinimumTrackPixels(logicalSize: Int, scale: Double): Int {
    // Invalid scales fall back to 1.0; ceil rounds up, so 100 × 1.25 gives 125.
    val validScale = if (scale.isFinite() && scale > 0.0) scale else 1.0
    return ceil(logicalSize * validScale).toInt()
}

internal const val GWLP_WNDPROC = -4

internal const val WM_GETMINMAXINFO = 0x0024
