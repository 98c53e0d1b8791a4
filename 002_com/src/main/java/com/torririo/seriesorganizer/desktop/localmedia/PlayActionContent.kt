/*
 * Wraps a compact play button as a composable content lambda, so callers can pass it where a () ->
 * Unit slot is expected. Clicking it hands the captured file to the open callback.
 */
package com.torririo.seriesorganizer.desktop.localmedia

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.torririo.seriesorganizer.desktop.common.DesktopActionButton
import com.torririo.seriesorganizer.desktop.common.DesktopActionIcons

private class PlayActionContent(
    private val playLabel: String,
    private val onOpenFile: (DesktopLocalMediaFile) -> Unit,
    private val file: DesktopLocalMediaFile,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // No minimum width and a 28 dp minimum height keep the compact button small.
        DesktopActionButton(
            text = playLabel,
            icon = DesktopActionIcons.startWatching,
            onClick = { onOpenFile(file) },
            modifier = Modifier.defaultMinSize(minWidth = 0.dp, minHeight = 28.dp),
            compact = true,
        )
    }
}
