package com.torririo.seriesorganizer.desktop.discover

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.torririo.seriesorganizer.desktop.common.DesktopScreenSurface
import com.torririo.seriesorganizer.desktop.common.formatDesktopRuntime
import com.torririo.seriesorganizer.desktop.details.DesktopDetailsWideHeader
import com.torririo.seriesorganizer.desktop.details.DesktopMediaWatchActions
import com.torririo.seriesorganizer.desktop.details.DesktopMediaWatchActionsState
import com.torririo.seriesorganizer.desktop.details.DesktopTitleDetailsHeader
import com.torririo.seriesorganizer.desktop.details.localizedDesktopMediaStatus
import com.torririo.seriesorganizer.desktop.resources.Res
import com.torririo.seriesorganizer.desktop.resources.browser_watch_inbox_add_to_library
import com.torririo.seriesorganizer.desktop.resources.common_back
import com.torririo.seriesorganizer.desktop.resources.discover_add_failed
import com.torririo.seriesorganizer.desktop.resources.discover_open_in_library
import com.torririo.seriesorganizer.desktop.resources.retry
import com.torririo.seriesorganizer.domain.profile.RuntimeDisplayFormat

import org.jetbrains.compose.resources.stringResource

/**
 * Preview of a Discover title: its header, status and runtime, where to watch it, its trailer, and
 * the Library action. A title already in the Library offers to open its full screen instead.
 */
@Composable
internal fun DesktopDiscoverPreviewSheet(
    state: DesktopDiscoverDetailsState,
    runtimeDisplayFormat: RuntimeDisplayFormat,
    selectedWatchProviderIds: Set<Int>,
    watchRegion: String,
    isInLibrary: Boolean,
    onRetry: () -> Unit,
    onAddToLibrary: (() -> Unit)?,
    isAddingToLibrary: Boolean,
    libraryAddError: Boolean,
    onOpenLibraryDetails: () -> Unit,
    onClose: () -> Unit,
) {
    val details = state.details
    DesktopScreenSurface(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(32.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            TextButton(onClick = onClose) { Text(stringResource(Res.string.common_back)) }
            DesktopDetailsWideHeader { DesktopTitleDetailsHeader(details = details) }
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
                localizedDesktopMediaStatus(details.status, details.mediaType)?.let { Text(it) }
                formatDesktopRuntime(details.runtimeMinutes, runtimeDisplayFormat)?.let { Text(it) }
                if (details.genreNames.isNotEmpty()) Text(details.genreNames.joinToString(" · "))
                if (state.detailsLoading) CircularProgressIndicator()
            }
            if (state.detailsError || state.availabilityError || state.trailerError) {
                TextButton(onClick = onRetry) { Text(stringResource(Res.string.retry)) }
            }
            DesktopMediaWatchActions(
                state = DesktopMediaWatchActionsState(
                    availability = state.availability,
                    availabilityLoading = state.availabilityLoading,
                    availabilityError = state.availabilityError,
                    trailer = state.trailer,
                    trailerLoading = state.trailerLoading,
                    trailerError = state.trailerError,
                    trailerLoadAttempted = state.trailerLoadAttempted,
                ),
                watchRegion = watchRegion,
                selectedProviderIds = selectedWatchProviderIds,
                onlyMyProviders = false,
                onRetryWatchProviders = onRetry,
                onRetryTrailer = onRetry,
            )
            if (isInLibrary) {
                Button(onClick = onOpenLibraryDetails) { Text(stringResource(Res.string.discover_open_in_library)) }
            } else {
                Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
                    Button(onClick = { onAddToLibrary?.invoke() }, enabled = onAddToLibrary != null && !isAddingToLibrary) {
                        Text(stringResource(Res.string.browser_watch_inbox_add_to_library))
                    }
                    if (isAddingToLibrary) CircularProgressIndicator()
                    if (libraryAddError) {
                        Text(stringResource(Res.string.discover_add_failed), color = MaterialTheme.colorScheme.error)
                    }
                }
            }
        }
    }
}
