/*
 * Wraps content in a desktop TooltipArea. Its popup is a small inverse-coloured surface that shows
 * the text in the small body style.
 */
package com.torririo.seriesorganizer.desktop.library

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.TooltipArea
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Shows text in a small tooltip while the pointer rests on content.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun DesktopLibraryTooltip(
    text: String,
    content: @Composable () -> Unit,
) {
    // The tooltip appears after the pointer has rested for 500 milliseconds, so brief passes over
    // the content show nothing.
    TooltipArea(
        tooltip = {
            Surface(
                shape = MaterialTheme.shapes.small,
                color = MaterialTheme.colorScheme.inverseSurface,
                contentColor = MaterialTheme.colorScheme.inverseOnSurface,
                shadowElevation = 4.dp,
            ) {
                Text(
                    text = text,
                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        },
        delayMillis = 500,
        content = content,
    )
}
