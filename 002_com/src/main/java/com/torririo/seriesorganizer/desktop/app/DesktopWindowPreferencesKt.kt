/*
 * Defines sidebar widths and minimum window sizes, computes the window width after toggling the
 * sidebar, and checks a saved window position against the current displays.
 * desktopWindowGeometryForCurrentDisplays reads each screen's work area from AWT and passes them
 * to desktopWindowGeometryForDisplays. When the saved title bar would not be reachable on any
 * display, that function recenters the window on the primary display, or else on the first one.
 * Errors from AWT are logged, and the input geometry is returned unchanged.
 */
@file:JvmName("DesktopWindowPreferencesKt")

package com.torririo.seriesorganizer.desktop.app

import com.torririo.seriesorganizer.desktop.logging.DesktopAppLog
import java.awt.GraphicsConfiguration
import java.awt.GraphicsEnvironment
import java.awt.Rectangle
import java.awt.Toolkit

const val DESKTOP_SIDEBAR_EXPANDED_WIDTH_DP = 248
const val DESKTOP_SIDEBAR_COLLAPSED_WIDTH_DP = 72
const val DESKTOP_WINDOW_MIN_WIDTH_EXPANDED = 1000
const val DESKTOP_WINDOW_MIN_WIDTH_COLLAPSED = 824
const val DESKTOP_WINDOW_MIN_HEIGHT = 700

fun desktopWindowMinimumWidth(sidebarCollapsed: Boolean): Int =
    if (sidebarCollapsed) {
        DESKTOP_WINDOW_MIN_WIDTH_COLLAPSED
    } else {
        DESKTOP_WINDOW_MIN_WIDTH_EXPANDED
    }

/**
 * The window grows or shrinks by the 176 dp sidebar difference, floored at the new mode's minimum.
 * For example, collapsing at 1100 gives 924, collapsing at 1000 gives 824, and expanding from 824
 * gives 1000.
 */
fun desktopWindowWidthAfterSidebarToggle(
    currentWidthDp: Float,
    wasCollapsed: Boolean,
    collapsed: Boolean
): Float {
    // When nothing toggled, the width is returned as is, without applying the minimum.
    if (wasCollapsed == collapsed) return currentWidthDp
    val sidebarWidthChange =
        (DESKTOP_SIDEBAR_EXPANDED_WIDTH_DP - DESKTOP_SIDEBAR_COLLAPSED_WIDTH_DP).toFloat()
    val targetWidth = currentWidthDp + if (collapsed) -sidebarWidthChange else sidebarWidthChange
    return targetWidth.coerceAtLeast(desktopWindowMinimumWidth(collapsed).toFloat())
}

/**
 * Only the top strip, up to 48 px tall, counts as the title bar. It is reachable when some display
 * shows at least 100 px of its width and 24 px of its height, or the whole strip if it is smaller.
 * Disjoint rectangles intersect with a negative size and fail the test.
 */
fun desktopWindowHasReachableTitleBar(
    bounds: Rectangle,
    displays: List<Rectangle>
): Boolean {
    if (bounds.width <= 0 || bounds.height <= 0) return false

    val titleBar = Rectangle(
        bounds.x,
        bounds.y,
        bounds.width,
        minOf(bounds.height, 48)
    )
    return displays.any { display ->
        val visibleTitleBar = titleBar.intersection(display)
        visibleTitleBar.width >= minOf(titleBar.width, 100) &&
            visibleTitleBar.height >= minOf(titleBar.height, 24)
    }
}

fun desktopWindowGeometryForDisplays(
    geometry: DesktopWindowGeometry,
    displays: List<Rectangle>,
    primaryDisplay: Rectangle? = null
): DesktopWindowGeometry {
    // Without a full saved position there is nothing to validate.
    val x = geometry.xDp ?: return geometry
    val y = geometry.yDp ?: return geometry
    val availableDisplays = displays.filter { display ->
        display.width > 0 && display.height > 0
    }
    // Zero-size work areas are dropped. With none left, the saved position is kept rather than
    // guessed.
    if (availableDisplays.isEmpty()) return geometry
    val savedBounds = Rectangle(x, y, geometry.widthDp, geometry.heightDp)
    if (desktopWindowHasReachableTitleBar(savedBounds, availableDisplays)) return geometry

    // The primary display is used only if it equals one of the filtered areas.
    val targetDisplay =
        primaryDisplay?.takeIf { it in availableDisplays } ?: availableDisplays.first()
    // For example, a 1200-wide window on a display at x 0 with width 1920 gets x = 360. A window
    // wider than the display is clamped to the display's left edge.
    val centeredX = targetDisplay.x + (targetDisplay.width - geometry.widthDp).coerceAtLeast(0) / 2
    val centeredY = targetDisplay.y + (targetDisplay.height - geometry.heightDp).coerceAtLeast(0) / 2
    return geometry.copy(
        xDp = centeredX,
        yDp = centeredY
    )
}

fun desktopWindowGeometryForCurrentDisplays(
    geometry: DesktopWindowGeometry
): DesktopWindowGeometry {
    // Skips querying AWT when there is no position to check.
    if (geometry.xDp == null || geometry.yDp == null) return geometry

    return try {
        val environment = GraphicsEnvironment.getLocalGraphicsEnvironment()
        val toolkit = Toolkit.getDefaultToolkit()
        val displays =
            environment.screenDevices.map { device ->
                device.defaultConfiguration.currentDisplayWorkArea(toolkit)
            }
        val primaryDisplay =
            environment.defaultScreenDevice.defaultConfiguration.currentDisplayWorkArea(toolkit)
        val validatedGeometry = desktopWindowGeometryForDisplays(geometry, displays, primaryDisplay)
        // Equality compares field values, so the log fires only when the position was actually
        // moved.
        if (validatedGeometry != geometry) {
            DesktopAppLog.i(
                "WINDOW",
                "Saved position was off-screen; centered restore position before window creation"
            )
        }
        validatedGeometry
    } catch (error: Exception) {
        DesktopAppLog.w("WINDOW", "Unable to validate saved position against current displays", error)
        geometry
    }
}

// Screen bounds minus the insets taken by task bars and docks.
private fun GraphicsConfiguration.currentDisplayWorkArea(toolkit: Toolkit): Rectangle {
    val bounds = bounds
    val insets = toolkit.getScreenInsets(this)
    return Rectangle(
        bounds.x + insets.left,
        bounds.y + insets.top,
        bounds.width - insets.left - insets.right,
        bounds.height - insets.top - insets.bottom
    )
}
