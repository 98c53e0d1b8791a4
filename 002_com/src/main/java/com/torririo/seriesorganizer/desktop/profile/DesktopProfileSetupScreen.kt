/*
 * Drives a multi-page profile setup flow in which the caller owns the current page, the saved
 * preferences and the saving and error flags, and the screen only reports page changes, preference
 * edits and completion through callbacks. A streaming-preferences model is remembered per
 * repository and content language, loads regions and providers as the page and effective region
 * change, and is closed when it is replaced or leaves composition. The layout stacks a header, a
 * scrollable body chosen by page, an optional save error and a navigation row. Every navigation
 * control is disabled while saving is true.
 */
package com.torririo.seriesorganizer.desktop.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.torririo.seriesorganizer.desktop.common.DesktopScreenSurface
import com.torririo.seriesorganizer.desktop.resources.profile_setup_skip
import com.torririo.seriesorganizer.desktop.resources.Res
import com.torririo.seriesorganizer.desktop.resources.common_back
import com.torririo.seriesorganizer.desktop.resources.profile_setup_description
import com.torririo.seriesorganizer.desktop.resources.profile_setup_finish
import com.torririo.seriesorganizer.desktop.resources.profile_setup_languages_step
import com.torririo.seriesorganizer.desktop.resources.profile_setup_next
import com.torririo.seriesorganizer.desktop.resources.profile_setup_save_error
import com.torririo.seriesorganizer.desktop.resources.profile_setup_services_step
import com.torririo.seriesorganizer.desktop.resources.profile_setup_title
import com.torririo.seriesorganizer.desktop.resources.profile_streaming_region
import com.torririo.seriesorganizer.domain.profile.ProfileSetupPage
import com.torririo.seriesorganizer.domain.profile.UserPreferences
import com.torririo.seriesorganizer.domain.repository.WatchProviderRepository
import org.jetbrains.compose.resources.stringResource

/**
 * Preferences are never changed here directly; each edit goes out through onUpdatePreferences as a
 * String plus a transform from the old UserPreferences to the new one.
 */
@Composable
fun DesktopProfileSetupScreen(
    preferences: UserPreferences,
    watchProviderRepository: WatchProviderRepository?,
    contentLanguage: String,
    deviceRegion: String,
    page: ProfileSetupPage,
    onPageChange: (ProfileSetupPage) -> Unit,
    saving: Boolean,
    saveError: Boolean,
    onUpdatePreferences: (String, (UserPreferences) -> UserPreferences) -> Unit,
    onFinish: () -> Unit,
) {
    // The saved watch region wins, and the device region is used only when none is saved; for
    // example, a null watchRegion with a device region of "DE" gives "DE".
    val currentRegion = preferences.watchRegion ?: deviceRegion
    // Keying remember on both inputs means a different repository or content language creates a
    // fresh model instead of reusing one bound to stale inputs.
    val model = remember(watchProviderRepository, contentLanguage) {
        DesktopStreamingPreferencesModel(watchProviderRepository, contentLanguage)
    }
    // Collecting the model's state flow here lets the region and services pages recompose whenever
    // a load updates it.
    val state by model.state.collectAsState()

    // The effect is keyed on the same model, so a model replaced by the remember above is closed
    // as well as the last one when the screen leaves composition.
    DisposableEffect(model) {
        onDispose { model.close() }
    }

    // The effect restarts on any change of page or effective region. The languages page loads
    // nothing, the region page loads only regions, and the services page loads regions and then
    // providers for the current region, so picking a new region reloads providers.
    LaunchedEffect(model, page, currentRegion) {
        if (page != ProfileSetupPage.LANGUAGES) {
            model.loadRegions()
            if (page == ProfileSetupPage.SERVICES) {
                model.loadProviders(currentRegion)
            }
        }
    }

    DesktopScreenSurface(Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The header is capped at 760dp and centred by the outer column's horizontal
            // alignment, matching the body and the navigation row below.
            Column(
                modifier = Modifier
                    .widthIn(max = 760.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                Text(
                    text = stringResource(Res.string.profile_setup_title),
                    style = MaterialTheme.typography.headlineMedium,
                )
                Text(
                    text = stringResource(Res.string.profile_setup_description),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
                // The region page shares the services step label, because the region is chosen as
                // a side trip from the services page.
                Text(
                    text = stringResource(
                        if (page == ProfileSetupPage.LANGUAGES) {
                            Res.string.profile_setup_languages_step
                        } else {
                            Res.string.profile_setup_services_step
                        },
                    ),
                    style = MaterialTheme.typography.titleMedium,
                )
            }

            // The weight gives this column all height the header, error and buttons leave free, so
            // the navigation row stays at the bottom and only the page body scrolls.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .widthIn(max = 760.dp)
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .padding(vertical = 16.dp),
            ) {
                when (page) {
                    ProfileSetupPage.LANGUAGES -> PortableLanguagePreferences(
                        preferences = preferences,
                        onUpdatePreferences = onUpdatePreferences,
                    )

                    // Back returns to the services page, where the effect above reloads providers
                    // for the chosen region.
                    ProfileSetupPage.REGION -> StreamingRegionPreferences(
                        preferences = preferences,
                        state = state,
                        deviceRegion = deviceRegion,
                        onRetry = { model.loadRegions(force = true) },
                        onUpdatePreferences = onUpdatePreferences,
                        onBack = { onPageChange(ProfileSetupPage.SERVICES) },
                    )

                    // The region button shows the effective region, including the device fallback,
                    // and opens the region page.
                    ProfileSetupPage.SERVICES -> {
                        TextButton(
                            onClick = { onPageChange(ProfileSetupPage.REGION) },
                            enabled = !saving,
                        ) {
                            Text(
                                "${stringResource(Res.string.profile_streaming_region)}: " +
                                    desktopWatchRegionName(currentRegion),
                            )
                        }
                        // The page header stays hidden during setup, where the buttons below
                        // navigate.
                        StreamingServicesPreferences(
                            preferences = preferences,
                            state = state,
                            region = currentRegion,
                            onRetry = { model.loadProviders(currentRegion, force = true) },
                            onUpdatePreferences = onUpdatePreferences,
                            onBack = { onPageChange(ProfileSetupPage.LANGUAGES) },
                            showHeader = false,
                        )
                    }
                }
            }

            // The error text sits between the body and the buttons; it is shown whenever the
            // caller reports saveError, whatever the current page.
            if (saveError) {
                Text(
                    text = stringResource(Res.string.profile_setup_save_error),
                    color = MaterialTheme.colorScheme.error,
                )
            }

            Row(
                modifier = Modifier
                    .widthIn(max = 760.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                // Skip calls the same onFinish as the Finish button, so both end setup with
                // whatever preferences have been saved so far.
                TextButton(onClick = onFinish, enabled = !saving) { Text(stringResource(Res.string.profile_setup_skip)) }
                Row {
                    // The languages page is the first page, so it gets no back button.
                    if (page != ProfileSetupPage.LANGUAGES) {
                        TextButton(
                            onClick = {
                                onPageChange(
                                    when (page) {
                                        ProfileSetupPage.REGION -> ProfileSetupPage.SERVICES
                                        // The when must cover every enum value to compile; the
                                        // LANGUAGES branch can never be clicked because the button
                                        // is not shown on that page.
                                        ProfileSetupPage.SERVICES, ProfileSetupPage.LANGUAGES ->
                                            ProfileSetupPage.LANGUAGES
                                    },
                                )
                            },
                            enabled = !saving,
                        ) { Text(stringResource(Res.string.common_back)) }
                    }
                    // From both the languages and region pages the primary button leads to the
                    // services page, and only on the services page does it finish setup.
                    Button(
                        onClick = {
                            when (page) {
                                ProfileSetupPage.LANGUAGES -> onPageChange(ProfileSetupPage.SERVICES)
                                ProfileSetupPage.REGION -> onPageChange(ProfileSetupPage.SERVICES)
                                ProfileSetupPage.SERVICES -> onFinish()
                            }
                        },
                        enabled = !saving,
                    ) {
                        // The label follows the same split as the click handler: Finish on the
                        // services page and Next everywhere else.
                        Text(
                            stringResource(
                                if (page == ProfileSetupPage.SERVICES) {
                                    Res.string.profile_setup_finish
                                } else {
                                    Res.string.profile_setup_next
                                },
                            ),
                        )
                    }
                }
            }
        }
    }
}
