package com.torririo.seriesorganizer.desktop.app

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.torririo.seriesorganizer.desktop.common.LocalDesktopDeviceRegion
import com.torririo.seriesorganizer.domain.profile.UserPreferences
import com.torririo.seriesorganizer.domain.profile.resolveWatchRegion
import com.torririo.seriesorganizer.domain.repository.UserPreferencesRepository

@Composable
fun DesktopSessionHost(
    container: DesktopAppContainer,
    windowFocused: Boolean,
    deviceRegion: String,
    content: @Composable (DesktopSessionContentState) -> Unit,
) {
    // Remembered per container, so the starting profile snapshot is taken once and kept across
    // recompositions. A new container starts a fresh session state.
    val profileSessionState = remember(container) {
        mutableStateOf(
            DesktopProfileSessionState(
                container.activeProfileId,
                container.activeProfileIsLinked(),
            ),
        )
    }
    CompositionLocalProvider(
        LocalDesktopDeviceRegion provides resolveWatchRegion(null, deviceRegion),
    ) {
        DesktopSessionAppearance(
            profileId = profileSessionState.value.currentProfileId,
            repository = container.userPreferencesRepository,
        ) {
            // The mutable holder itself is passed down. Writing a new profile id to it recomposes
            // the appearance above with that profile's preferences.
            DesktopSessionHost(
                container = container,
                windowFocused = windowFocused,
                profileSessionState = profileSessionState,
                content = content,
            )
        }
    }
}

@Composable
fun DesktopSessionAppearance(
    profileId: String,
    repository: UserPreferencesRepository,
    content: @Composable (UserPreferences) -> Unit,
) {
    // Only the preference collection is keyed by profile; the theme is applied outside the key group.
    val preferences = key(profileId) {
        // Keyed on repository and profile so recomposition reuses the same flow. Default
        // UserPreferences() are shown until the flow first emits after a profile switch.
        val current by remember(repository, profileId) {
            repository.observe(profileId)
        }.collectAsState(initial = UserPreferences())
        current
    }

    SeriesOrganizerDesktopTheme(
        themeId = preferences.themeId,
        actionPresentation = preferences.actionPresentation,
    ) {
        content(preferences)
    }
}
