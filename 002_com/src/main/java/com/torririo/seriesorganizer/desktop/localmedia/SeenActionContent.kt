/*
 * Wraps a compact mark-watched button as a composable content lambda for slots that take () ->
 * Unit. Clicking it hands the captured file to the mark-seen callback.
 */
package com.torririo.seriesorganizer.desktop.localmedia

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.torririo.seriesorganizer.desktop.common.DesktopActionButton
import com.torririo.seriesorganizer.desktop.common.DesktopActionIcons

private class SeenActionContent(
    private val seenLabel: String,
    private val onMarkSeen: (DesktopLocalMediaFile) -> Unit,
    private val file: DesktopLocalMediaFile,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Sizing matches the play button, with no minimum width and a 28 dp minimum height.
        DesktopActionButton(
            text = seenLabel,
            icon = DesktopActionIcons.markWatched,
            onClick = { onMarkSeen(file) },
            modifier = Modifier.defaultMinSize(minWidth = 0.dp, minHeight = 28.dp),
            compact = true,
        )
    }
}
