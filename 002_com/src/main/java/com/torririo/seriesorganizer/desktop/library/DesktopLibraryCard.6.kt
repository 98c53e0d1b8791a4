package com.torririo.seriesorganizer.desktop.library

import androidx.compose.runtime.Composable
import com.torririo.seriesorganizer.domain.library.LibraryEntry

// Auxiliary actions content that DesktopLibraryCardFrame shows for an entry.
private fun desktopLibraryCardFrameAuxiliaryActions(
    entry: LibraryEntry,
    localFileCount: Int,
    onOpenLocalFiles: () -> Unit,
    rssMatchSummary: RssLibraryMatchIndicator,
    onOpenRssMatches: () -> Unit,
): @Composable () -> Unit = {
    DesktopLibraryAuxiliaryActions(
        entry.mediaType,
        localFileCount,
        onOpenLocalFiles,
        rssMatchSummary,
        onOpenRssMatches,
    )
}
