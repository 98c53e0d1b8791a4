/*
 * Holds one desktop theme's light and dark color schemes and a dark-only flag, which is false by
 * default.
 */
package com.torririo.seriesorganizer.desktop.app

import androidx.compose.material3.ColorScheme

private data class DesktopThemeDefinition(
    val lightColorScheme: ColorScheme,
    val darkColorScheme: ColorScheme,
    val darkOnly: Boolean = false,
)
