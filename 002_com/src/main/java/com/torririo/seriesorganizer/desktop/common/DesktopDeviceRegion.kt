package com.torririo.seriesorganizer.desktop.common

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The device region of the desktop system. It has no default and must be
 * provided by the session root.
 */
val LocalDesktopDeviceRegion = staticCompositionLocalOf<String> {
    // Reading this without an enclosing provider throws IllegalStateException rather than falling
    // back to a default.
    error("Desktop system region must be provided by the session root")
}
