/*
 * Renders one choosable title as a full-width text button showing its details and a localized
 * media-type label, and passes the item back through onChoose when clicked.
 */
package com.torririo.seriesorganizer.desktop.watch

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.torririo.seriesorganizer.desktop.resources.Res
import com.torririo.seriesorganizer.desktop.resources.library_filter_movies
import com.torririo.seriesorganizer.desktop.resources.library_filter_tv_shows
import com.torririo.seriesorganizer.domain.model.MediaType
import com.torririo.seriesorganizer.domain.model.TitleMetadata

import org.jetbrains.compose.resources.stringResource

@Composable
internal fun DesktopBrowserWatchLinkItemContent(
    item: TitleMetadata,
    onChoose: (TitleMetadata) -> Unit
) {
    // Only TV_SHOW gets the TV label, so every other media type falls back to the movies label.
    val mediaTypeLabel = when (item.mediaType) {
        MediaType.TV_SHOW -> stringResource(Res.string.library_filter_tv_shows)
        else -> stringResource(Res.string.library_filter_movies)
    }

    // fillMaxWidth stretches the click target across the parent's whole width.
    TextButton(
        onClick = { onChoose(item) },
        modifier = Modifier.fillMaxWidth()
    ) {
        TitleLabel(item, mediaTypeLabel)
    }
}
