/*
 * Builds a watch-provider service filter for the desktop UI and provides Compose helpers around
 * it. Failures are logged under the WATCH_SERVICES tag. rememberDesktopServiceFilter keeps one
 * filter per profile and repository. It passes the filter the item keys, the selected provider ids
 * and the resolved region, and closes it when it leaves composition. The chip and the error text
 * only read a WatchProviderServiceFilterState; they never touch the filter itself.
 */
package com.torririo.seriesorganizer.desktop.common

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.torririo.seriesorganizer.desktop.logging.DesktopAppLog
import com.torririo.seriesorganizer.desktop.resources.Res
import com.torririo.seriesorganizer.desktop.resources.calendar_services_filter
import com.torririo.seriesorganizer.desktop.resources.calendar_services_filter_error
import com.torririo.seriesorganizer.domain.profile.UserPreferences
import com.torririo.seriesorganizer.domain.profile.resolveWatchRegion
import com.torririo.seriesorganizer.domain.repository.WatchProviderRepository
import com.torririo.seriesorganizer.domain.watch.WatchProviderMediaKey
import com.torririo.seriesorganizer.domain.watch.WatchProviderServiceFilter
import com.torririo.seriesorganizer.domain.watch.WatchProviderServiceFilterState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.jetbrains.compose.resources.stringResource

/**
 * The repository may be null and is passed on as is; a failure is logged with only its class name,
 * not its message.
 */
fun desktopServiceFilter(
    repository: WatchProviderRepository?,
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
): WatchProviderServiceFilter = WatchProviderServiceFilter(
    repository = repository,
    dispatcher = dispatcher,
    onFailure = { failure ->
        DesktopAppLog.w("WATCH_SERVICES", "Service filter failed error=${failure::class.simpleName}")
    },
)

/**
 * Crea el filtro por servicios, le pasa los ítems, los servicios elegidos
 * y la región, y lo cierra al salir de la composición.
 */
@Composable
fun rememberDesktopServiceFilter(
    profileId: String,
    repository: WatchProviderRepository?,
    keys: Collection<WatchProviderMediaKey>,
    preferences: UserPreferences,
): WatchProviderServiceFilter {
    // Keyed on profile and repository only, so a change to keys, providers or region reuses the
    // same filter through updateInputs.
    val filter = remember(profileId, repository) {
        desktopServiceFilter(repository)
    }
    val watchRegion = resolveWatchRegion(
        preferredRegion = preferences.watchRegion,
        deviceRegion = LocalDesktopDeviceRegion.current,
    )
    // Relaunches whenever the filter or any input changes; keys is compared by equality, so a new
    // collection with equal contents does not relaunch.
    LaunchedEffect(filter, keys, preferences.selectedWatchProviderIds, watchRegion) {
        filter.updateInputs(keys, preferences.selectedWatchProviderIds, watchRegion)
    }
    // Keyed on the filter, so an instance replaced by remember is closed too, not only on leaving
    // composition.
    DisposableEffect(filter) {
        onDispose { filter.close() }
    }
    return filter
}

@Composable
fun DesktopServiceFilterChip(
    state: WatchProviderServiceFilterState,
    onChange: (Boolean) -> Unit,
) {
    FilterChip(
        selected = state.enabled,
        onClick = { onChange(!state.enabled) },
        label = { Text(stringResource(Res.string.calendar_services_filter)) },
        enabled = state.canEnable,
        leadingIcon = if (state.loading) {
            { CircularProgressIndicator(modifier = Modifier.size(16.dp), strokeWidth = 2.dp) }
        } else {
            null
        },
    )
}

@Composable
fun DesktopServiceFilterError(state: WatchProviderServiceFilterState) {
    // Renders nothing unless the state reports an error.
    if (state.error) {
        Text(
            text = stringResource(Res.string.calendar_services_filter_error),
            color = MaterialTheme.colorScheme.error,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}
