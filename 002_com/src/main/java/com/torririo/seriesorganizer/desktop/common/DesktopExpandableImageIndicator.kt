/*
 * Draws a fixed 28 dp circle filled with semi-transparent black, with no elevation or border, to
 * mark an image as expandable.
 */
package com.torririo.seriesorganizer.desktop.common

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun DesktopExpandableImageIndicator(modifier: Modifier = Modifier) {
    // The content lambda is empty, so only the disc shows unless the caller layers content over
    // it.
    Surface(
        modifier = modifier.size(28.dp),
        shape = CircleShape,
        color = Color.Black.copy(alpha = 0.62f),
        contentColor = Color.White,
        tonalElevation = 0.dp,
        shadowElevation = 0.dp,
        border = null,
    ) {}
}
