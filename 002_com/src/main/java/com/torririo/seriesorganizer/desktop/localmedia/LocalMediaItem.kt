/*
 * Renders one local media file as a full-width card in a lazy list. The public entry wraps the
 * file in a one-element list and calls the private builder's item lambda at index 0. The card
 * opens details only when the file's match is confirmed, and its body passes the unread paths,
 * watch info and the open and mark-seen callbacks on to the file row.
 */
package com.torririo.seriesorganizer.desktop.localmedia

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.torririo.seriesorganizer.domain.localmedia.LocalMediaMatch
import java.nio.file.Path

/**
 * Returns the item content rather than drawing it: the lambda ignores its scope argument and reads
 * items[index], which throws for an index outside the list.
 */
@Suppress("FunctionName")
private fun LocalMediaItem(
    items: List<DesktopLocalMediaFile>,
    onOpenDetails: (DesktopLocalMediaFile) -> Unit,
    unreadPaths: Set<Path>,
    watchByPath: Map<Path, LocalMediaWatchInfo>,
    onOpenFile: (DesktopLocalMediaFile) -> Unit,
    onMarkSeen: (DesktopLocalMediaFile) -> Unit,
): @Composable (LazyItemScope, Int) -> Unit = { _: LazyItemScope, index: Int ->
    val file = items[index]
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                enabled = file.match is LocalMediaMatch.Confirmed,
                onClick = { onOpenDetails(file) },
            ),
    ) {
        CardContent(
            file = file,
            unreadPaths = unreadPaths,
            watchByPath = watchByPath,
            onOpenFile = onOpenFile,
            onMarkSeen = onMarkSeen,
        )
    }
}

/** One file's card in the local media list. */
@Composable
internal fun LazyItemScope.DesktopLocalMediaItem(
    file: DesktopLocalMediaFile,
    onOpenDetails: (DesktopLocalMediaFile) -> Unit,
    unreadPaths: Set<Path>,
    watchByPath: Map<Path, LocalMediaWatchInfo>,
    onOpenFile: (DesktopLocalMediaFile) -> Unit,
    onMarkSeen: (DesktopLocalMediaFile) -> Unit,
) {
    // Index 0 is the only valid index for this one-element list.
    LocalMediaItem(listOf(file), onOpenDetails, unreadPaths, watchByPath, onOpenFile, onMarkSeen)(this, 0)
}

@Composable
private fun ColumnScope.CardContent(
    file: DesktopLocalMediaFile,
    unreadPaths: Set<Path>,
    watchByPath: Map<Path, LocalMediaWatchInfo>,
    onOpenFile: (DesktopLocalMediaFile) -> Unit,
    onMarkSeen: (DesktopLocalMediaFile) -> Unit,
) {
    LocalMediaFileRow(file, unreadPaths, watchByPath, onOpenFile, onMarkSeen)
}
