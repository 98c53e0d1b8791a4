/*
 * Persists and restores the desktop window's size, maximized flag and optional position as string
 * properties in a local preferences store. load reads the properties, rejects the whole set unless
 * width, height and maximized are all valid, and keeps the position only when both coordinates
 * pass. save writes the same keys back in a single update call. Any exception in either direction
 * is logged, and load falls back to a default DesktopWindowGeometry.
 */
package com.torririo.seriesorganizer.desktop.app

import com.torririo.seriesorganizer.desktop.data.DesktopLocalPreferencesStore
import com.torririo.seriesorganizer.desktop.logging.DesktopAppLog

class DesktopWindowPreferences(
    private val preferences: DesktopLocalPreferencesStore
) {
    /**
     * Returns default geometry on any invalid or missing size or flag, so a half-written or
     * hand-edited file never yields an unusable window.
     */
    fun load(): DesktopWindowGeometry {
        return try {
            val properties = preferences.read()
            val width = properties.getProperty("window.widthDp")?.toIntOrNull()
            val height = properties.getProperty("window.heightDp")?.toIntOrNull()
            val maximized = properties.getProperty("window.maximized")
            // An out-of-range coordinate becomes null, which drops the whole position but keeps
            // the saved size.
            val x = properties.getProperty("window.xDp")?.toIntOrNull()?.takeIf { it in -10_000..10_000 }
            val y = properties.getProperty("window.yDp")?.toIntOrNull()?.takeIf { it in -10_000..10_000 }
            // The width floor is the collapsed-sidebar minimum. For example, width 900 and height
            // 650 fail on height, since 650 is below 700. A missing maximized flag is null, which
            // is not in the list, so it also resets to defaults.
            if (
                width == null ||
                width !in DESKTOP_WINDOW_MIN_WIDTH_COLLAPSED..10_000 ||
                height == null ||
                height !in DESKTOP_WINDOW_MIN_HEIGHT..10_000 ||
                maximized !in listOf("true", "false")
            ) {
                // This returns from load itself, not just from the try expression.
                return DesktopWindowGeometry()
            }
            // A saved position is only used when both coordinates are present.
            DesktopWindowGeometry(
                widthDp = width,
                heightDp = height,
                maximized = maximized == "true",
                xDp = x.takeIf { it != null && y != null },
                yDp = y.takeIf { x != null && it != null }
            )
        } catch (error: Exception) {
            DesktopAppLog.w("WINDOW", "Unable to load saved window geometry; using defaults", error)
            DesktopWindowGeometry()
        }
    }

    /**
     * When only one coordinate exists, both position keys are passed with null values, so a lone
     * coordinate is never written.
     */
    fun save(geometry: DesktopWindowGeometry) {
        try {
            preferences.update(
                mapOf(
                    "window.widthDp" to geometry.widthDp.toString(),
                    "window.heightDp" to geometry.heightDp.toString(),
                    "window.maximized" to geometry.maximized.toString(),
                    "window.xDp" to geometry.xDp?.toString()?.takeIf { geometry.yDp != null },
                    "window.yDp" to geometry.yDp?.toString()?.takeIf { geometry.xDp != null }
                )
            )
        } catch (error: Exception) {
            DesktopAppLog.w("WINDOW", "Unable to save window geometry", error)
        }
    }
}
