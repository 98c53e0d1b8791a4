package com.torririo.seriesorganizer.desktop.common

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Tone of a status badge. The colors come from the current theme, so they must be read in
 * composition.
 */
enum class DesktopStatusTone {
    Success;

    val containerColor: Color
        @Composable get() = MaterialTheme.colorScheme.primaryContainer

    val contentColor: Color
        @Composable get() = MaterialTheme.colorScheme.onPrimaryContainer
}
