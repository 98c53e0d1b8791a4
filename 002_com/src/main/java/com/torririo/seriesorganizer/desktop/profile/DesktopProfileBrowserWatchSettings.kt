/*
 * Renders two Compose settings sections for a browser-watch feature: one with on/off switches and
 * a pairing-code area, and one for choosing a match language from a searchable dropdown. Both
 * composables keep only local UI state, such as the copy confirmation, the save-failure flag,
 * whether the dropdown is open and the search text. Every real change goes out through caller
 * callbacks, and the caller owns the settings, the pairing code and the language list. The switch
 * callbacks report whether saving worked, and that result drives an inline error. The language
 * picker adds the current selection to the list if it is missing, filters by the typed query and
 * labels every entry with one shared formatter.
 */
package com.torririo.seriesorganizer.desktop.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExposedDropdownMenuAnchorType
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.torririo.seriesorganizer.desktop.resources.Res
import com.torririo.seriesorganizer.desktop.resources.browser_watch_catalog_failed
import com.torririo.seriesorganizer.desktop.resources.browser_watch_catalog_progress
import com.torririo.seriesorganizer.desktop.resources.browser_watch_code_copied
import com.torririo.seriesorganizer.desktop.resources.browser_watch_code_expiry
import com.torririo.seriesorganizer.desktop.resources.browser_watch_copy_code
import com.torririo.seriesorganizer.desktop.resources.browser_watch_create_code
import com.torririo.seriesorganizer.desktop.resources.browser_watch_enable
import com.torririo.seriesorganizer.desktop.resources.browser_watch_enable_summary
import com.torririo.seriesorganizer.desktop.resources.browser_watch_languages_failed
import com.torririo.seriesorganizer.desktop.resources.browser_watch_languages_loading
import com.torririo.seriesorganizer.desktop.resources.browser_watch_match_language_description
import com.torririo.seriesorganizer.desktop.resources.browser_watch_match_language_label
import com.torririo.seriesorganizer.desktop.resources.browser_watch_match_language_off
import com.torririo.seriesorganizer.desktop.resources.browser_watch_match_language_placeholder
import com.torririo.seriesorganizer.desktop.resources.browser_watch_matching_languages_empty
import com.torririo.seriesorganizer.desktop.resources.browser_watch_pairing_description
import com.torririo.seriesorganizer.desktop.resources.browser_watch_pairing_title
import com.torririo.seriesorganizer.desktop.resources.browser_watch_show_sidebar
import com.torririo.seriesorganizer.desktop.resources.browser_watch_show_sidebar_summary
import com.torririo.seriesorganizer.desktop.resources.browser_watch_title
import com.torririo.seriesorganizer.desktop.resources.browser_watch_unavailable
import com.torririo.seriesorganizer.desktop.resources.local_media_retry
import com.torririo.seriesorganizer.desktop.resources.local_media_save_failed
import com.torririo.seriesorganizer.desktop.watch.DesktopMatchLanguageCatalogProgress
import com.torririo.seriesorganizer.domain.repository.MetadataLanguage

import java.awt.Toolkit
import java.awt.datatransfer.StringSelection
import java.util.Locale

import org.jetbrains.compose.resources.stringResource

/**
 * Shows a header, two switches and a pairing group. The Create button is enabled only when the
 * bridge is available and the feature is enabled, so a missing bridge or a disabled feature each
 * turns it off.
 */
@Composable
internal fun BrowserWatchSettings(
    bridgeAvailable: Boolean,
    enabled: Boolean,
    onEnabledChange: (Boolean) -> Boolean,
    showInSidebar: Boolean,
    onShowInSidebarChange: (Boolean) -> Boolean,
    pairingCode: String?,
    onCreatePairingCode: () -> Unit,
    onBack: () -> Unit,
) {
    // Keyed on pairingCode, so the copied note goes back to false whenever a different code
    // arrives; without the key, the confirmation for an old code would stay on screen next to a
    // new one.
    var codeCopied by remember(pairingCode) { mutableStateOf(false) }
    // Not keyed, so a failure stays shown across recompositions until the next switch change;
    // because the flag is overwritten with the inverse of the save result, one successful save
    // clears it.
    var saveFailed by remember { mutableStateOf(false) }

    SettingsHeader(
        title = stringResource(Res.string.browser_watch_title),
        onBack = onBack,
    )
    Spacer(Modifier.height(24.dp))
    SettingsGroup(title = null) {
        SwitchRow(
            title = stringResource(Res.string.browser_watch_enable),
            summary = stringResource(Res.string.browser_watch_enable_summary),
            checked = enabled,
            onCheckedChange = { saveFailed = !onEnabledChange(it) },
        )
        SettingsDivider()
        SwitchRow(
            title = stringResource(Res.string.browser_watch_show_sidebar),
            summary = stringResource(Res.string.browser_watch_show_sidebar_summary),
            checked = showInSidebar,
            onCheckedChange = { saveFailed = !onShowInSidebarChange(it) },
        )
    }
    if (saveFailed) {
        Text(
            text = stringResource(Res.string.local_media_save_failed),
            color = MaterialTheme.colorScheme.error,
        )
    }

    Spacer(Modifier.height(18.dp))
    SettingsGroup(title = stringResource(Res.string.browser_watch_pairing_title)) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(18.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(stringResource(Res.string.browser_watch_pairing_description))
            Spacer(Modifier.height(10.dp))
            // Three cases: with a code, show it with a copy button and the expiry note; with no
            // code and no bridge, show the unavailable message; with no code but a bridge, show
            // only the description. The create button follows in every case.
            if (pairingCode != null) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = pairingCode,
                        style = MaterialTheme.typography.headlineMedium,
                    )
                    Spacer(Modifier.width(12.dp))
                    // runCatching turns any exception thrown while reaching or writing the AWT
                    // system clipboard into codeCopied = false, so a failed copy hides the
                    // confirmation instead of breaking the click handler.
                    TextButton(
                        onClick = {
                            codeCopied = runCatching {
                                Toolkit.getDefaultToolkit()
                                    .systemClipboard
                                    .setContents(StringSelection(pairingCode), null)
                            }.isSuccess
                        },
                    ) {
                        Text(stringResource(Res.string.browser_watch_copy_code))
                    }
                }
                if (codeCopied) {
                    Text(stringResource(Res.string.browser_watch_code_copied))
                }
                Text(stringResource(Res.string.browser_watch_code_expiry))
            } else if (!bridgeAvailable) {
                Text(stringResource(Res.string.browser_watch_unavailable))
            }
            // The button stays visible when disabled, so the user can see the action exists even
            // when the bridge or the feature is off.
            OutlinedButton(
                onClick = onCreatePairingCode,
                enabled = bridgeAvailable && enabled,
            ) {
                Text(stringResource(Res.string.browser_watch_create_code))
            }
        }
    }
}

/**
 * A null selectedLanguage means matching is off. Catalog progress is shown only for a chosen
 * language. The languagesLoading and languagesFailed flags are handled on their own, so both
 * messages can appear at once.
 */
@Composable
internal fun MatchLanguageSetting(
    selectedLanguage: String?,
    catalogProgress: DesktopMatchLanguageCatalogProgress?,
    onRetryCatalog: () -> Unit,
    languageAvailable: Boolean,
    languages: List<MetadataLanguage>,
    languagesLoading: Boolean,
    languagesFailed: Boolean,
    onRetryLanguages: () -> Unit,
    onLanguageChange: (String?) -> Unit,
) {
    var expanded by remember { mutableStateOf(false) }
    var query by remember { mutableStateOf("") }
    // If the selected code is not in languages, for example before the list loads or after it
    // fails, a made-up entry is put first. Its name comes from the JVM locale display name and its
    // englishName is empty. With "de" and an empty list under an English default locale, this
    // yields one entry named "German", so the field still has a label.
    val options = remember(languages, selectedLanguage) {
        if (selectedLanguage != null && languages.none { it.code == selectedLanguage }) {
            listOf(
                MetadataLanguage(
                    code = selectedLanguage,
                    name = Locale.forLanguageTag(selectedLanguage).getDisplayName(Locale.getDefault()),
                    englishName = "",
                ),
            ) + languages
        } else {
            languages
        }
    }
    val filteredLanguages = remember(options, query) {
        // A blank query keeps every option. Otherwise an option matches when the query appears,
        // ignoring case, in its code, name or English name; for example, "ger" matches an entry
        // whose English name is "German".
        val normalizedQuery = query.trim()
        options.filter { language ->
            normalizedQuery.isEmpty() ||
                language.code.contains(normalizedQuery, ignoreCase = true) ||
                language.name.contains(normalizedQuery, ignoreCase = true) ||
                language.englishName.contains(normalizedQuery, ignoreCase = true)
        }
    }
    val offLabel = stringResource(Res.string.browser_watch_match_language_off)
    // A null selection finds no option and falls back to the off label. A non-null selection
    // always finds one, because options always contains it.
    val selectedLabel =
        options.firstOrNull { it.code == selectedLanguage }?.let(::browserWatchLanguageLabel) ?: offLabel
    Text(
        text = stringResource(Res.string.browser_watch_match_language_description),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.bodyMedium,
    )
    if (selectedLanguage != null && catalogProgress != null) {
        Spacer(Modifier.height(12.dp))
        Text(
            text = stringResource(
                Res.string.browser_watch_catalog_progress,
                catalogProgress.completed,
                catalogProgress.total,
            ),
            style = MaterialTheme.typography.bodySmall,
        )
        // The total > 0 check keeps the division from running with a zero denominator. With 3 of
        // 12 done, the bar shows 0.25. The lambda form reads the values when the bar is drawn.
        if (catalogProgress.loading && catalogProgress.total > 0) {
            LinearProgressIndicator(
                progress = {
                    catalogProgress.completed.toFloat() / catalogProgress.total.toFloat()
                },
                modifier = Modifier.fillMaxWidth(),
            )
        }
        // The failure count and the retry button appear only after loading ends, so a partial
        // count is never reported while work is still running.
        if (!catalogProgress.loading && catalogProgress.failed > 0) {
            Text(
                text = stringResource(
                    Res.string.browser_watch_catalog_failed,
                    catalogProgress.failed,
                ),
                color = MaterialTheme.colorScheme.error,
            )
            TextButton(onClick = onRetryCatalog) {
                Text(stringResource(Res.string.local_media_retry))
            }
        }
    }
    Spacer(Modifier.height(12.dp))
    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = {
            expanded = it
            if (!it) query = ""
        },
        modifier = Modifier.fillMaxWidth(),
    ) {
        OutlinedTextField(
            value = if (expanded) query else selectedLabel,
            onValueChange = {
                query = it
                expanded = true
            },
            modifier = Modifier
                .menuAnchor(ExposedDropdownMenuAnchorType.PrimaryEditable)
                .fillMaxWidth(),
            label = { Text(stringResource(Res.string.browser_watch_match_language_label)) },
            placeholder = { Text(stringResource(Res.string.browser_watch_match_language_placeholder)) },
            trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded) },
            singleLine = true,
        )
        ExposedDropdownMenu(
            expanded = expanded,
            onDismissRequest = {
                expanded = false
                query = ""
            },
            modifier = Modifier.heightIn(max = 320.dp),
        ) {
            // The off entry is always listed and enabled, ignores the query and stays usable when
            // languageAvailable is false, so matching can always be turned off.
            DropdownMenuItem(
                text = { Text(offLabel) },
                onClick = {
                    onLanguageChange(null)
                    expanded = false
                    query = ""
                },
            )
            // When languageAvailable is false, language entries are still listed but disabled, so
            // the user sees the options without being able to pick one.
            filteredLanguages.forEach { language ->
                DropdownMenuItem(
                    text = { Text(browserWatchLanguageLabel(language)) },
                    enabled = languageAvailable,
                    onClick = {
                        onLanguageChange(language.code)
                        expanded = false
                        query = ""
                    },
                )
            }
            // The no-match row appears only for a non-blank query that matches nothing. With a
            // blank query and an empty list, only the off row is shown.
            if (filteredLanguages.isEmpty() && query.isNotBlank()) {
                DropdownMenuItem(
                    text = {
                        Text(stringResource(Res.string.browser_watch_matching_languages_empty))
                    },
                    enabled = false,
                    onClick = {},
                )
            }
        }
    }
    if (languagesLoading) {
        LoadingMessage(stringResource(Res.string.browser_watch_languages_loading))
    }
    if (languagesFailed) {
        Text(
            text = stringResource(Res.string.browser_watch_languages_failed),
            color = MaterialTheme.colorScheme.error,
        )
        TextButton(onClick = onRetryLanguages) {
            Text(stringResource(Res.string.local_media_retry))
        }
    }
}

/**
 * Builds "primary name · English name (code)". For name "Deutsch", englishName "German" and code
 * "de", the result is "Deutsch · German (de)". A made-up entry with a blank englishName gives
 * "name (code)".
 */
private fun browserWatchLanguageLabel(language: MetadataLanguage): String =
    buildString {
        // The primary text falls back from name to englishName to code, so an entry with only a
        // code still shows "de (de)".
        append(language.name.ifBlank { language.englishName.ifBlank { language.code } })
        // The English name is added only when it adds information, meaning both names are non-blank
        // and they differ ignoring case.
        if (language.name.isNotBlank() && language.englishName.isNotBlank() && !language.englishName.equals(language.name, ignoreCase = true)) {
            append(" · ")
            append(language.englishName)
        }
        append(" (")
        append(language.code)
        append(')')
    }
