/*
 * Builds the desktop settings screens for content preferences: discovery switches, a streaming
 * region picker and a streaming services picker. Each screen only reads an immutable
 * UserPreferences and reports a change through onUpdatePreferences, which takes a key string and a
 * function from the current preferences to the next. The caller therefore applies each change to
 * the latest value rather than to the snapshot this screen was drawn with. Region and provider
 * lists, with their loading and error flags, come from DesktopStreamingPreferencesState. Each
 * picker filters that state locally by a search query held in remembered state.
 */
package com.torririo.seriesorganizer.desktop.profile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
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
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.torririo.seriesorganizer.desktop.resources.*
import com.torririo.seriesorganizer.domain.profile.UserPreferences
import com.torririo.seriesorganizer.domain.watch.WatchProvider
import com.torririo.seriesorganizer.domain.watch.WatchRegion
import org.jetbrains.compose.resources.pluralStringResource
import org.jetbrains.compose.resources.stringResource
import java.util.Locale

/**
 * Top-level content settings page that shows the current region and service count and links to the
 * two picker screens through onOpenRegion and onOpenServices.
 */
@Composable
fun ContentPreferences(
    preferences: UserPreferences,
    streamingState: DesktopStreamingPreferencesState,
    deviceRegion: String,
    onOpenRegion: () -> Unit,
    onOpenServices: () -> Unit,
    onUpdatePreferences: (String, (UserPreferences) -> UserPreferences) -> Unit,
    onBack: () -> Unit,
) {
    // A saved region overrides the device region, so a null watchRegion means automatic mode.
    val regionCode = preferences.watchRegion ?: deviceRegion
    // Codes are matched without regard to case, so a stored "US" finds a loaded region with code
    // "us".
    val regionOption = streamingState.regions.firstOrNull { it.code.equals(regionCode, ignoreCase = true) }
    // If the region list is not loaded or lacks the code, this falls back to the Locale-based
    // name, for example "United States" for "US".
    val regionLabel = regionOption?.let(::watchRegionLabel) ?: desktopWatchRegionName(regionCode)
    val servicesSummary = selectedServicesSummary(preferences.selectedWatchProviderIds.size)

    SettingsHeader(stringResource(Res.string.profile_content), onBack)
    Spacer(Modifier.height(24.dp))
    SettingsGroup(stringResource(Res.string.profile_group_discovery)) {
        SwitchRow(
            stringResource(Res.string.profile_include_adult_content),
            stringResource(Res.string.profile_include_adult_content_description),
            preferences.includeAdultContent,
            onCheckedChange = { include ->
                onUpdatePreferences("includeAdultContent") { current ->
                    current.copy(includeAdultContent = include)
                }
            },
        )
        SettingsDivider()
        SwitchRow(
            stringResource(Res.string.profile_include_archived_for_you),
            stringResource(Res.string.profile_include_archived_for_you_description),
            preferences.includeArchivedInForYou,
            onCheckedChange = { include ->
                onUpdatePreferences("includeArchivedInForYou") { current ->
                    current.copy(includeArchivedInForYou = include)
                }
            },
        )
    }

    Spacer(Modifier.height(28.dp))
    SettingsGroup(stringResource(Res.string.profile_group_streaming)) {
        NavigationRow(
            stringResource(Res.string.profile_streaming_region),
            regionLabel,
            onOpenRegion,
        )
        SettingsDivider()
        NavigationRow(
            stringResource(Res.string.profile_streaming_services),
            servicesSummary,
            onOpenServices,
        )
        SettingsDivider()
        SwitchRow(
            stringResource(Res.string.profile_only_my_providers),
            stringResource(Res.string.profile_only_my_providers_description),
            preferences.onlyMyWatchProvidersInDetails,
            enabled = preferences.selectedWatchProviderIds.isNotEmpty(),
            onCheckedChange = { onlyMine ->
                onUpdatePreferences("onlyMyWatchProvidersInDetails") { current ->
                    current.copy(onlyMyWatchProvidersInDetails = onlyMine)
                }
            },
        )
    }
}

/**
 * Lists loaded regions as single-choice rows below an automatic option, filtered by a free-text
 * search.
 */
@Composable
fun StreamingRegionPreferences(
    preferences: UserPreferences,
    state: DesktopStreamingPreferencesState,
    deviceRegion: String,
    onRetry: () -> Unit,
    onUpdatePreferences: (String, (UserPreferences) -> UserPreferences) -> Unit,
    onBack: () -> Unit,
) {
    // The query lives only while this screen is composed and starts empty each time the screen is
    // opened.
    var query by remember { mutableStateOf("") }
    // Keyed on both the region list and the query, so the filter reruns only when one of them
    // changes.
    val visibleRegions = remember(state.regions, query) {
        val normalizedQuery = query.trim()
        // A region matches on its code, English name or native name. A null native name becomes
        // empty, so only the empty query, already handled above, would match it.
        state.regions.filter { region ->
            normalizedQuery.isEmpty() ||
                region.code.contains(normalizedQuery, ignoreCase = true) ||
                region.englishName.contains(normalizedQuery, ignoreCase = true) ||
                (region.nativeName.orEmpty()).contains(normalizedQuery, ignoreCase = true)
        }
    }

    SettingsHeader(stringResource(Res.string.profile_streaming_region), onBack)
    Spacer(Modifier.height(8.dp))
    Text(
        stringResource(Res.string.profile_streaming_region_description),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.bodyMedium,
    )
    Spacer(Modifier.height(16.dp))
    OutlinedTextField(
        value = query,
        onValueChange = { query = it },
        modifier = Modifier.fillMaxWidth(),
        label = { Text(stringResource(Res.string.profile_streaming_region_search)) },
        singleLine = true,
    )
    Spacer(Modifier.height(16.dp))

    SettingsGroup(stringResource(Res.string.profile_group_streaming)) {
        // Selecting automatic stores null, so the region then follows deviceRegion wherever it is
        // read.
        SettingChoiceRow(
            label = stringResource(Res.string.profile_streaming_region_auto, desktopWatchRegionName(deviceRegion)),
            selected = preferences.watchRegion == null,
            onClick = {
                onUpdatePreferences("watchRegion") { current -> current.copy(watchRegion = null) }
            },
        )
        // The divider appears only when at least one region row follows the automatic row.
        if (visibleRegions.isNotEmpty()) {
            SettingsDivider()
        }
        visibleRegions.forEachIndexed { index, region ->
            SettingChoiceRow(
                label = watchRegionLabel(region),
                selected = preferences.watchRegion.equals(region.code, ignoreCase = true),
                onClick = {
                    onUpdatePreferences("watchRegion") { current ->
                        current.copy(watchRegion = region.code.uppercase())
                    }
                },
            )
            if (index != visibleRegions.lastIndex) {
                SettingsDivider()
            }
        }
    }

    when {
        // Checked in order, so loading hides any error. The empty message shows only when the list
        // is settled and the filter leaves nothing, while the automatic row above stays visible in
        // every case.
        state.regionsLoading -> LoadingMessage(stringResource(Res.string.profile_streaming_region_loading))
        state.regionsError -> ErrorMessage(stringResource(Res.string.profile_streaming_region_error), onRetry)
        visibleRegions.isEmpty() && !state.regionsLoading && !state.regionsError -> {
            EmptyMessage(stringResource(Res.string.profile_streaming_region_none))
        }
    }
}

/**
 * Multi-select list of providers for the given region. showHeader false lets another layout embed
 * it without the back header.
 */
@Composable
fun StreamingServicesPreferences(
    preferences: UserPreferences,
    state: DesktopStreamingPreferencesState,
    region: String,
    onRetry: () -> Unit,
    onUpdatePreferences: (String, (UserPreferences) -> UserPreferences) -> Unit,
    onBack: () -> Unit,
    showHeader: Boolean = true,
) {
    var query by remember { mutableStateOf("") }
    // Filtering matches provider names only, ignoring case and surrounding spaces in the query.
    val visibleProviders = remember(state.providers, query) {
        val normalizedQuery = query.trim()
        state.providers.filter { provider ->
            normalizedQuery.isEmpty() || provider.name.contains(normalizedQuery, ignoreCase = true)
        }
    }
    // Saved providers that are not offered in the loaded list for this region.
    val availableProviderIds = state.providers.map { it.id }.toSet()
    // For example, saved ids {8, 337} against loaded ids {8, 9} give a count of 1.
    val unavailableSavedCount = preferences.selectedWatchProviderIds.count { id ->
        id !in availableProviderIds
    }

    if (showHeader) {
        SettingsHeader(stringResource(Res.string.profile_streaming_services), onBack)
    }
    Spacer(Modifier.height(8.dp))
    Text(
        stringResource(Res.string.profile_streaming_services_description, desktopWatchRegionName(region)),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.bodyMedium,
    )
    Spacer(Modifier.height(8.dp))
    Text(
        selectedServicesSummary(preferences.selectedWatchProviderIds.size),
        color = MaterialTheme.colorScheme.primary,
        style = MaterialTheme.typography.labelLarge,
    )
    // While the list is loading or has failed it may be empty, which would count every saved id as
    // unavailable. The note is therefore shown only once a list has loaded.
    if (!state.providersLoading && !state.providersError && unavailableSavedCount > 0) {
        Text(
            pluralStringResource(
                Res.plurals.profile_streaming_services_unavailable_saved,
                unavailableSavedCount,
                unavailableSavedCount,
            ),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall,
        )
    }
    Spacer(Modifier.height(12.dp))
    OutlinedTextField(
        value = query,
        onValueChange = { query = it },
        modifier = Modifier.fillMaxWidth(),
        label = { Text(stringResource(Res.string.profile_streaming_services_search)) },
        singleLine = true,
    )
    Spacer(Modifier.height(16.dp))

    when {
        state.providersLoading -> LoadingMessage(stringResource(Res.string.profile_streaming_services_loading))
        state.providersError -> ErrorMessage(stringResource(Res.string.profile_streaming_services_error), onRetry)
        // Reached both when the region offers no providers and when the search matches none.
        visibleProviders.isEmpty() -> EmptyMessage(stringResource(Res.string.profile_streaming_services_none))
        else -> {
            SettingsGroup(stringResource(Res.string.profile_group_streaming)) {
                visibleProviders.forEachIndexed { providerIndex, provider ->
                    val selected = provider.id in preferences.selectedWatchProviderIds
                    ProviderChoiceRow(
                        name = provider.name,
                        logoPath = provider.logoPath,
                        selected = selected,
                        onClick = {
                            onUpdatePreferences("selectedWatchProviderIds") { current ->
                                val nextIds = current.selectedWatchProviderIds.toMutableSet()
                                if (selected) {
                                    nextIds.remove(provider.id)
                                } else {
                                    nextIds.add(provider.id)
                                }
                                // Removing the last provider also turns off the only-my-providers
                                // flag. For example, ids {8} with the flag on, tapping 8 gives an
                                // empty set and false.
                                current.copy(
                                    selectedWatchProviderIds = nextIds,
                                    onlyMyWatchProvidersInDetails = current.onlyMyWatchProvidersInDetails && nextIds.isNotEmpty(),
                                )
                            }
                        },
                    )
                    if (providerIndex != visibleProviders.lastIndex) {
                        SettingsDivider()
                    }
                }
            }
        }
    }
}

/**
 * The whole row is the click target. The checkbox passes a null onCheckedChange, so it only
 * reflects selected and forwards no clicks of its own.
 */
@Composable
private fun ProviderChoiceRow(
    name: String,
    logoPath: String?,
    selected: Boolean,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 18.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Surface(
            modifier = Modifier.size(40.dp),
            shape = RoundedCornerShape(8.dp),
            color = MaterialTheme.colorScheme.surface,
        ) {
            // Gets a null model when no logo path is set. No content description is given because
            // the provider name is shown next to the logo.
            AsyncImage(
                model = desktopProviderLogoUrl(logoPath),
                contentDescription = null,
                contentScale = ContentScale.Crop,
            )
        }
        Spacer(Modifier.width(12.dp))
        Text(
            text = name,
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.bodyLarge,
        )
        Checkbox(
            checked = selected,
            onCheckedChange = null,
        )
    }
}

/**
 * Spinner and message shown while a list is being fetched.
 */
@Composable
fun LoadingMessage(message: String) {
    Row(
        modifier = Modifier.padding(vertical = 18.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(22.dp),
            strokeWidth = 2.dp,
        )
        Text(message, color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}

/**
 * The message takes the remaining width, which keeps the retry button at the row's end.
 */
@Composable
private fun ErrorMessage(
    message: String,
    onRetry: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            message,
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.error,
        )
        TextButton(
            onClick = onRetry,
        ) {
            Text(stringResource(Res.string.profile_retry))
        }
    }
}

/**
 * Plain note for a list that has loaded but has nothing to show.
 */
@Composable
private fun EmptyMessage(message: String) {
    Text(
        message,
        modifier = Modifier.padding(vertical = 18.dp),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
    )
}

// Shows the native name only when it adds something beyond the English name.
private fun watchRegionLabel(region: WatchRegion): String {
    // For example, englishName "Japan" with nativeName "japan" gives "Japan (JP)", while a
    // different non-blank native name is inserted after a middle dot.
    val nativeName = region.nativeName
        ?.takeIf { it.isNotBlank() && !it.equals(region.englishName, ignoreCase = true) }
    return if (nativeName == null) {
        "${region.englishName} (${region.code})"
    } else {
        "${region.englishName} · $nativeName (${region.code})"
    }
}

@Composable
private fun selectedServicesSummary(count: Int): String = when (count) {
    0 -> stringResource(Res.string.profile_streaming_services_none_selected)
    1 -> stringResource(Res.string.profile_streaming_services_selected_one)
    else -> stringResource(Res.string.profile_streaming_services_selected_many, count)
}

/**
 * Turns a two-letter region code into a country name in the JVM default locale, for example " us "
 * becomes "US" and then "United States" under an English default.
 */
fun desktopWatchRegionName(region: String): String {
    val normalizedRegion = region.trim().uppercase()
    // Input that is not two letters is returned as given, without trimming, so callers always get
    // some displayable text.
    if (normalizedRegion.length != 2) return region
    val displayCountry = Locale.Builder()
        .setRegion(normalizedRegion)
        .build()
        .getDisplayCountry(Locale.getDefault())
    // If the JDK has no name for the code, the upper-cased code itself is shown.
    return displayCountry.ifBlank { normalizedRegion }
}

/**
 * Builds a small logo URL from a provider path or returns null for a missing or blank one.
 */
private fun desktopProviderLogoUrl(logoPath: String?): String? {
    // The path is trimmed and given a leading slash if needed, so "logo.png" and "/logo.png" both
    // give the same URL.
    val path = logoPath
        ?.trim()
        ?.takeIf { it.isNotEmpty() }
        ?.let { rawPath ->
            if (rawPath.startsWith("/")) rawPath else "/$rawPath"
        }
        ?: return null
    // The "w92" segment goes directly after the base URL and before the path.
    return "${com.torririo.seriesorganizer.tmdb.TMDB_IMAGE_BASE_URL}w92$path"
}
