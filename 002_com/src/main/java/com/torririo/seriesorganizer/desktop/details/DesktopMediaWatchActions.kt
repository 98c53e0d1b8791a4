/*
 * Renders the watch-actions block of a desktop media details screen. It shows a "where to watch"
 * summary row, a trailer row, and a modal bottom sheet that lists streaming, rental and purchase
 * providers. DesktopMediaWatchActions reads a DesktopMediaWatchActionsState together with the
 * user's region and provider preferences, feeds them to the two summary rows, and keeps a local
 * flag that opens the sheet when the providers row is clicked. When "only my providers" is on and
 * the selection is non-empty, the summary and the sheet both narrow availability to the selected
 * provider ids, and the sheet adds its own toggle to show everything. Provider lists put selected
 * services first, then sort by display priority and name, and logo URLs are built from the TMDB
 * image base URL.
 */
package com.torririo.seriesorganizer.desktop.details

import androidx.compose.foundation.VerticalScrollbar
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.rememberScrollbarAdapter
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.torririo.seriesorganizer.desktop.logging.DesktopAppLog
import com.torririo.seriesorganizer.desktop.resources.Res
import com.torririo.seriesorganizer.desktop.resources.details_trailer_title
import com.torririo.seriesorganizer.desktop.resources.retry
import com.torririo.seriesorganizer.desktop.resources.watch_providers_attribution
import com.torririo.seriesorganizer.desktop.resources.watch_providers_buy
import com.torririo.seriesorganizer.desktop.resources.watch_providers_cached
import com.torririo.seriesorganizer.desktop.resources.watch_providers_none_my_region
import com.torririo.seriesorganizer.desktop.resources.watch_providers_none_region
import com.torririo.seriesorganizer.desktop.resources.watch_providers_region
import com.torririo.seriesorganizer.desktop.resources.watch_providers_rent
import com.torririo.seriesorganizer.desktop.resources.watch_providers_show_all
import com.torririo.seriesorganizer.desktop.resources.watch_providers_show_only_mine
import com.torririo.seriesorganizer.desktop.resources.watch_providers_stream
import com.torririo.seriesorganizer.desktop.resources.watch_providers_title
import com.torririo.seriesorganizer.desktop.resources.watch_providers_your_service
import com.torririo.seriesorganizer.domain.watch.WatchProvider
import com.torririo.seriesorganizer.domain.watch.WatchProviderAvailability
import java.util.Locale
import org.jetbrains.compose.resources.stringResource

@Composable
fun DesktopMediaWatchActions(
    state: DesktopMediaWatchActionsState,
    watchRegion: String,
    selectedProviderIds: Set<Int>,
    onlyMyProviders: Boolean,
    onRetryWatchProviders: () -> Unit,
    onRetryTrailer: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The whole block stays hidden until there is something to show: loaded availability, a
    // provider load in flight or failed, or a trailer fetch that has at least been attempted.
    val showActions = state.availability != null ||
        state.availabilityLoading ||
        state.availabilityError ||
        state.trailerLoadAttempted
    if (!showActions) return

    // Sheet visibility is local UI state, not part of the passed state, so it is lost whenever the
    // early return above drops this part of the composition.
    var showWatchProviders by remember { mutableStateOf(false) }
    val uriHandler = LocalUriHandler.current
    val availability = state.availability
    // The region reported with the availability wins over the configured one, so the sheet
    // describes the data actually shown; for example, availability region "de" with watchRegion
    // "US" gives "DE", whose display name is used.
    val resolvedRegion = availability?.region ?: watchRegion
    val regionDisplayName = desktopWatchRegionDisplayName(resolvedRegion)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Surface(
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.surfaceContainerLow,
            shape = RoundedCornerShape(10.dp),
        ) {
            DesktopWatchProvidersSummary(
                availability = state.availability,
                isLoading = state.availabilityLoading,
                hasError = state.availabilityError,
                selectedProviderIds = selectedProviderIds,
                onlyMyProviders = onlyMyProviders,
                onRetry = onRetryWatchProviders,
                onOpen = { showWatchProviders = true },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp, vertical = 2.dp),
            )
        }
        Surface(
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.surfaceContainerLow,
            shape = RoundedCornerShape(10.dp),
        ) {
            // The trailer opens through the platform URI handler, and each open is logged under
            // the DETAILS tag.
            DesktopTrailerSummary(
                state = state,
                onRetry = onRetryTrailer,
                onOpen = { url ->
                    DesktopAppLog.i("DETAILS", "Trailer opened from Library details")
                    uriHandler.openUri(url)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp, vertical = 2.dp),
            )
        }
    }

    // The sheet needs non-null availability. If availability turns null while the flag is set,
    // nothing is drawn, but the flag stays true.
    if (showWatchProviders) {
        state.availability?.let { sheetAvailability ->
            DesktopWatchProvidersSheet(
                availability = sheetAvailability,
                regionDisplayName = regionDisplayName,
                selectedProviderIds = selectedProviderIds,
                onlyMyProviders = onlyMyProviders,
                onDismiss = { showWatchProviders = false },
            )
        }
    }
}

@Composable
private fun DesktopWatchProvidersSummary(
    availability: WatchProviderAvailability?,
    isLoading: Boolean,
    hasError: Boolean,
    selectedProviderIds: Set<Int>,
    onlyMyProviders: Boolean,
    onRetry: () -> Unit,
    onOpen: () -> Unit,
    modifier: Modifier,
) {
    // The filter applies only with a non-empty selection, so "only my providers" with nothing
    // selected shows every provider rather than none.
    val filterToMine = onlyMyProviders && selectedProviderIds.isNotEmpty()
    val displayAvailability = availability?.let { provider ->
        if (filterToMine) provider.filterToProviders(selectedProviderIds) else provider
    }
    // The preview logo comes from the first non-empty category in the order stream, rent, buy,
    // sorted by prioritizeSelected. For example, with stream empty and rent [A priority 1, B
    // priority 3 and selected], B is shown because being selected outranks priority.
    val previewProvider = displayAvailability
        ?.let { provider ->
            provider.stream.ifEmpty { provider.rent }.ifEmpty { provider.buy }
        }
        ?.prioritizeSelected(selectedProviderIds)
        ?.firstOrNull()

    // The row opens the sheet only once availability exists and no reload is running. Error-only
    // and loading states are not clickable.
    Row(
        modifier = modifier
            .clickable(enabled = availability != null && !isLoading, onClick = onOpen)
            .padding(vertical = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(Res.string.watch_providers_title),
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.bodySmall,
            fontWeight = FontWeight.SemiBold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // Branch order matters. Retry appears only for an error with no cached availability and no
        // load running, so an error that still has older availability keeps showing its logo.
        // Loading beats the preview, and if no branch matches, the trailing slot stays empty.
        when {
            hasError && availability == null && !isLoading -> TextButton(onClick = onRetry) {
                Text(stringResource(Res.string.retry))
            }
            isLoading -> CircularProgressIndicator(
                modifier = Modifier.size(20.dp),
                strokeWidth = 2.dp,
            )
            previewProvider != null -> DesktopWatchProviderLogo(
                provider = previewProvider,
                size = 26.dp,
            )
        }
        // The chevron uses the same condition as the clickable modifier, so it appears exactly
        // when a click does something.
        if (availability != null && !isLoading) {
            Text(
                text = "›",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.titleMedium,
            )
        }
    }
}

@Composable
private fun DesktopTrailerSummary(
    state: DesktopMediaWatchActionsState,
    onRetry: () -> Unit,
    onOpen: (String) -> Unit,
    modifier: Modifier,
) {
    // A missing trailer or a null external URL both leave trailerUrl null, which disables the row
    // below.
    val trailerUrl = state.trailer?.externalUrl
    // Clicks go through only with a URL and with neither loading nor an error pending. The let
    // guards against a null URL even though the enabled flag already excludes it.
    Row(
        modifier = modifier
            .clickable(
                enabled = trailerUrl != null && !state.trailerLoading && !state.trailerError,
                onClick = { trailerUrl?.let(onOpen) },
            )
            .padding(vertical = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(Res.string.details_trailer_title),
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.bodySmall,
            fontWeight = FontWeight.SemiBold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // The spinner also shows before any trailer fetch was attempted, since the block can be
        // visible because of availability alone. Error beats a URL. An attempted, finished,
        // error-free fetch with no URL leaves the slot empty and the row inert.
        when {
            state.trailerLoading || !state.trailerLoadAttempted -> CircularProgressIndicator(
                modifier = Modifier.size(20.dp),
                strokeWidth = 2.dp,
            )
            state.trailerError -> TextButton(onClick = onRetry) {
                Text(stringResource(Res.string.retry))
            }
            trailerUrl != null -> Text(
                text = "▶",
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.titleMedium,
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun DesktopWatchProvidersSheet(
    availability: WatchProviderAvailability,
    regionDisplayName: String,
    selectedProviderIds: Set<Int>,
    onlyMyProviders: Boolean,
    onDismiss: () -> Unit,
) {
    val uriHandler = LocalUriHandler.current
    val scrollState = rememberScrollState()
    // The "show all" override is keyed on the media, the region and both preference inputs, so any
    // change resets it to false and a toggle never carries over to another title, region or
    // selection.
    var showAllOverride by remember(
        availability.mediaType,
        availability.mediaId,
        availability.region,
        onlyMyProviders,
        selectedProviderIds,
    ) { mutableStateOf(false) }
    // Filtering is active only when the preference is on, something is selected, and the user has
    // not overridden it in this sheet.
    val effectiveOnlyMine = onlyMyProviders &&
        selectedProviderIds.isNotEmpty() &&
        !showAllOverride
    // The unfiltered availability is kept for the link and the staleness notice below. Only the
    // provider lists and the empty check use the filtered copy.
    val displayAvailability = if (effectiveOnlyMine) {
        availability.filterToProviders(selectedProviderIds)
    } else {
        availability
    }

    ModalBottomSheet(onDismissRequest = onDismiss) {
        Box(modifier = Modifier.fillMaxWidth()) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(scrollState)
                    .padding(start = 20.dp, end = 36.dp, bottom = 28.dp),
                verticalArrangement = Arrangement.spacedBy(14.dp),
            ) {
                Text(
                    text = stringResource(Res.string.watch_providers_title),
                    style = MaterialTheme.typography.headlineSmall,
                    fontWeight = FontWeight.SemiBold,
                )
                Text(
                    text = stringResource(Res.string.watch_providers_region, regionDisplayName),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium,
                )
                // The toggle appears only when filtering could apply. Its label names the opposite
                // of the current mode: "show all" while filtered, "only mine" while overridden.
                if (onlyMyProviders && selectedProviderIds.isNotEmpty()) {
                    TextButton(onClick = { showAllOverride = !showAllOverride }) {
                        Text(
                            text = stringResource(
                                if (effectiveOnlyMine) {
                                    Res.string.watch_providers_show_all
                                } else {
                                    Res.string.watch_providers_show_only_mine
                                },
                            ),
                        )
                    }
                }
                // The empty check runs on the possibly filtered data. The message then says
                // whether none of the user's services, or no provider at all, covers the region.
                if (!displayAvailability.hasAnyProvider) {
                    Text(
                        text = stringResource(
                            if (effectiveOnlyMine) {
                                Res.string.watch_providers_none_my_region
                            } else {
                                Res.string.watch_providers_none_region
                            },
                            regionDisplayName,
                        ),
                        style = MaterialTheme.typography.bodyMedium,
                    )
                } else {
                    // Each group hides itself when its list is empty, so only the categories that
                    // have providers get a heading.
                    DesktopWatchProviderGroup(
                        title = stringResource(Res.string.watch_providers_stream),
                        providers = displayAvailability.stream,
                        selectedProviderIds = selectedProviderIds,
                    )
                    DesktopWatchProviderGroup(
                        title = stringResource(Res.string.watch_providers_rent),
                        providers = displayAvailability.rent,
                        selectedProviderIds = selectedProviderIds,
                    )
                    DesktopWatchProviderGroup(
                        title = stringResource(Res.string.watch_providers_buy),
                        providers = displayAvailability.buy,
                        selectedProviderIds = selectedProviderIds,
                    )
                }
                HorizontalDivider()
                Text(
                    text = stringResource(Res.string.watch_providers_attribution),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
                // Staleness is read from the original availability, so the cached notice shows
                // regardless of filtering.
                if (availability.isStale) {
                    Text(
                        text = stringResource(Res.string.watch_providers_cached),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
                // A blank link counts as no link, which hides the button. A present link is opened
                // through the platform URI handler.
                val link = availability.link?.takeIf { it.isNotBlank() }
                if (link != null) {
                    TextButton(
                        onClick = { uriHandler.openUri(link) },
                    ) {
                        Text(stringResource(Res.string.watch_providers_buy))
                    }
                }
            }
            // The scrollbar is overlaid at the right edge of the Box and driven by the same scroll
            // state as the column. The column's 36dp end padding keeps content clear of it.
            VerticalScrollbar(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .fillMaxHeight()
                    .padding(top = 8.dp, end = 6.dp, bottom = 16.dp),
                adapter = rememberScrollbarAdapter(scrollState),
            )
        }
    }
}

@Composable
private fun DesktopWatchProviderGroup(
    title: String,
    providers: List<WatchProvider>,
    selectedProviderIds: Set<Int>,
) {
    // An empty list renders nothing at all, not even the title.
    if (providers.isEmpty()) return
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(
            text = title,
            style = MaterialTheme.typography.titleMedium,
            fontWeight = FontWeight.SemiBold,
        )
        // Rows follow the same ordering as the summary preview, so selected services lead each
        // group and carry the "your service" label underneath.
        providers.prioritizeSelected(selectedProviderIds).forEach { provider ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                DesktopWatchProviderLogo(provider = provider, size = 38.dp)
                Spacer(Modifier.width(12.dp))
                Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Top) {
                    Text(
                        text = provider.name,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodyLarge,
                    )
                    if (provider.id in selectedProviderIds) {
                        Text(
                            text = stringResource(Res.string.watch_providers_your_service),
                            color = MaterialTheme.colorScheme.primary,
                            style = MaterialTheme.typography.labelSmall,
                            fontWeight = FontWeight.SemiBold,
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun DesktopWatchProviderLogo(
    provider: WatchProvider,
    size: Dp,
) {
    Surface(
        modifier = Modifier.size(size),
        color = MaterialTheme.colorScheme.surfaceVariant,
        shape = RoundedCornerShape(8.dp),
    ) {
        // The first letter of the name is drawn first as a placeholder. When a logo URL exists,
        // the image fills the same box on top and covers the letter once it loads. An empty name
        // leaves the placeholder blank.
        Box(contentAlignment = Alignment.Center, modifier = Modifier.fillMaxSize()) {
            Text(
                text = provider.name.take(1),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelMedium,
            )
            val logoUrl = desktopProviderLogoUrl(provider.logoPath)
            if (logoUrl != null) {
                AsyncImage(
                    model = logoUrl,
                    contentDescription = provider.name,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                )
            }
        }
    }
}

/**
 * Sorts by three keys in turn: selected ids first (0 before 1), then ascending displayPriority,
 * then name. For example, [X priority 1, Y priority 5 and selected, Z priority 1] becomes Y, X, Z,
 * where X precedes Z by name.
 */
private fun List<WatchProvider>.prioritizeSelected(selectedProviderIds: Set<Int>): List<WatchProvider> =
    sortedWith(
        compareBy<WatchProvider> {
            if (it.id in selectedProviderIds) 0 else 1
        }.thenBy { it.displayPriority }.thenBy { it.name },
    )

/**
 * Turns a provider logo path into a small-size TMDB image URL, or null when there is nothing to
 * load.
 */
private fun desktopProviderLogoUrl(logoPath: String?): String? {
    // Null, empty and whitespace-only paths all yield null, which makes the caller show only the
    // letter placeholder.
    val trimmed = logoPath?.trim()?.takeIf { it.isNotEmpty() } ?: return null
    // A leading slash is ensured, so "abc.png" becomes "/abc.png" and "/abc.png" stays as is.
    val path = if (trimmed.startsWith('/')) trimmed else "/$trimmed"
    // The w92 size segment goes directly after the base constant. For example, "/abc.png" gives
    // the base URL followed by "w92/abc.png".
    return "${com.torririo.seriesorganizer.tmdb.TMDB_IMAGE_BASE_URL}w92$path"
}

/**
 * Converts a region code to a country name in the default locale, falling back to the input when
 * it is not a two-letter code.
 */
private fun desktopWatchRegionDisplayName(region: String): String {
    val code = region.trim().uppercase(Locale.ROOT)
    // A non-two-letter value is returned exactly as given, untrimmed and with its original case.
    // For example, "USA" comes back as "USA".
    if (code.length != 2) return region
    val locale = Locale.Builder().setRegion(code).build()
    // The country name uses the JVM's default display locale. For example, " us" becomes "US" and
    // then an English name under an English default. A blank display name falls back to the
    // normalized code.
    return locale.getDisplayCountry(Locale.getDefault()).ifBlank { code }
}
