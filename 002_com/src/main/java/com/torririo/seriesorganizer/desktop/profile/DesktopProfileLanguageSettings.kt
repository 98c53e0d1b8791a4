/*
 * Builds the desktop profile's language settings section and maps a stored app-language tag to a
 * display label. LanguagePreferences stacks a titled header with a back action, the shared
 * portable language preferences, a match-language group and an episode-marker group, with fixed
 * spacers between them. It keeps no state of its own. Every value comes in as a parameter and
 * every edit goes out through a callback, so the caller must feed updated values back for anything
 * on screen to change.
 */
package com.torririo.seriesorganizer.desktop.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.torririo.seriesorganizer.desktop.resources.Res
import com.torririo.seriesorganizer.desktop.resources.browser_watch_match_language_label
import com.torririo.seriesorganizer.desktop.resources.episode_marker_letters_description
import com.torririo.seriesorganizer.desktop.resources.episode_marker_letters_episode
import com.torririo.seriesorganizer.desktop.resources.episode_marker_letters_season
import com.torririo.seriesorganizer.desktop.resources.episode_marker_letters_title
import com.torririo.seriesorganizer.desktop.resources.language_english
import com.torririo.seriesorganizer.desktop.resources.language_portuguese
import com.torririo.seriesorganizer.desktop.resources.language_system_default
import com.torririo.seriesorganizer.desktop.resources.profile_language
import com.torririo.seriesorganizer.desktop.watch.DesktopMatchLanguageCatalogProgress
import com.torririo.seriesorganizer.domain.localmedia.EpisodeMarkerOptions
import com.torririo.seriesorganizer.domain.profile.UserPreferences
import com.torririo.seriesorganizer.domain.repository.MetadataLanguage
import org.jetbrains.compose.resources.stringResource

/**
 * No root layout is declared here, so the header, spacers and groups are emitted straight into
 * whatever layout the caller wraps around this call.
 */
@Composable
internal fun LanguagePreferences(
    preferences: UserPreferences,
    onUpdatePreferences: (String, (UserPreferences) -> UserPreferences) -> Unit,
    selectedMatchLanguage: String?,
    catalogProgress: DesktopMatchLanguageCatalogProgress?,
    onRetryCatalog: () -> Unit,
    languageAvailable: Boolean,
    languages: List<MetadataLanguage>,
    languagesLoading: Boolean,
    languagesFailed: Boolean,
    onRetryLanguages: () -> Unit,
    onMatchLanguageChange: (String?) -> Unit,
    episodeMarkerOptions: EpisodeMarkerOptions,
    onEpisodeMarkerOptionsChange: (EpisodeMarkerOptions) -> Unit,
    onBack: () -> Unit,
) {
    SettingsHeader(stringResource(Res.string.profile_language), onBack)
    Spacer(Modifier.height(24.dp))
    PortableLanguagePreferences(
        preferences = preferences,
        onUpdatePreferences = onUpdatePreferences,
    )
    Spacer(Modifier.height(28.dp))
    // This function only forwards the match-language selection, catalog progress, the
    // availability, loading and failure flags, and both retry callbacks. It does not combine them;
    // MatchLanguageSetting decides what to show from them.
    SettingsGroup(stringResource(Res.string.browser_watch_match_language_label)) {
        Column(Modifier.fillMaxWidth().padding(18.dp)) {
            MatchLanguageSetting(
                selectedLanguage = selectedMatchLanguage,
                catalogProgress = catalogProgress,
                onRetryCatalog = onRetryCatalog,
                languageAvailable = languageAvailable,
                languages = languages,
                languagesLoading = languagesLoading,
                languagesFailed = languagesFailed,
                onRetryLanguages = onRetryLanguages,
                onLanguageChange = onMatchLanguageChange,
            )
        }
    }
    Spacer(Modifier.height(28.dp))
    SettingsGroup(stringResource(Res.string.episode_marker_letters_title)) {
        Column(Modifier.fillMaxWidth().padding(18.dp)) {
            Text(
                stringResource(Res.string.episode_marker_letters_description),
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
            Spacer(Modifier.height(12.dp))
            // Both fields use weight 1f, so they split the row's width equally, with 12.dp between
            // them.
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.Top) {
                // Each keystroke copies the current options with only season replaced, normalizes
                // the result and reports it. The field shows whatever value the caller passes
                // back, not the raw typed text. Because the copy starts from this composition's
                // episodeMarkerOptions, the caller has to update that parameter between edits.
                // Otherwise a later keystroke rebuilds the options from the older value.
                OutlinedTextField(
                    value = episodeMarkerOptions.season,
                    onValueChange = { value -> onEpisodeMarkerOptionsChange(episodeMarkerOptions.copy(season = value).normalized()) },
                    label = { Text(stringResource(Res.string.episode_marker_letters_season)) },
                    singleLine = true,
                    modifier = Modifier.weight(1f),
                )
                // Same flow as the season field, but only episode is replaced, so the season value
                // already held in the options is carried over unchanged.
                OutlinedTextField(
                    value = episodeMarkerOptions.episode,
                    onValueChange = { value -> onEpisodeMarkerOptionsChange(episodeMarkerOptions.copy(episode = value).normalized()) },
                    label = { Text(stringResource(Res.string.episode_marker_letters_episode)) },
                    singleLine = true,
                    modifier = Modifier.weight(1f),
                )
            }
        }
    }
}

/**
 * Matching is on the exact tags "en-US" and "pt-PT" only. A null tag, or any other string such as
 * "en" or "pt-BR", falls through to the system-default label.
 */
@Composable
fun appLanguageSummary(appLanguage: String?): String = when (appLanguage) {
    "en-US" -> stringResource(Res.string.language_english)
    "pt-PT" -> stringResource(Res.string.language_portuguese)
    else -> stringResource(Res.string.language_system_default)
}
