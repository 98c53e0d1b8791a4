package com.torririo.seriesorganizer.desktop.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import com.torririo.seriesorganizer.desktop.resources.Res
import com.torririo.seriesorganizer.desktop.resources.library_filter_movies
import com.torririo.seriesorganizer.desktop.resources.library_filter_tv_shows
import com.torririo.seriesorganizer.domain.model.MediaType
import org.jetbrains.compose.resources.stringResource

/**
 * Movies and TV shows chips. Null means both types; clicking the selected chip again goes back to
 * null.
 */
@Composable
fun DesktopMediaTypeSelector(
    mediaType: MediaType?,
    onMediaTypeChange: (MediaType?) -> Unit,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        listOf(
            MediaType.MOVIE to Res.string.library_filter_movies,
            MediaType.TV_SHOW to Res.string.library_filter_tv_shows,
        ).forEach { (type, label) ->
            FilterChip(
                selected = mediaType == type,
                onClick = { onMediaTypeChange(if (mediaType == type) null else type) },
                label = { Text(stringResource(label)) },
            )
        }
    }
}
