/*
 * Renders the desktop settings for the app's language and the language content is shown in, based
 * entirely on the passed UserPreferences. Each choice row is marked selected by comparing a stored
 * language tag with a fixed value. Each click hands the caller a field name and a function that
 * copies the preferences with one field changed. The caller owns storage and must recompose with
 * the new preferences for the selection to move, since this composable keeps no state of its own.
 */
package com.torririo.seriesorganizer.desktop.profile

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.torririo.seriesorganizer.desktop.resources.Res
import com.torririo.seriesorganizer.desktop.resources.language_english
import com.torririo.seriesorganizer.desktop.resources.language_portuguese
import com.torririo.seriesorganizer.desktop.resources.language_same_as_app
import com.torririo.seriesorganizer.desktop.resources.language_system_default
import com.torririo.seriesorganizer.desktop.resources.profile_app_language
import com.torririo.seriesorganizer.desktop.resources.profile_app_language_description
import com.torririo.seriesorganizer.desktop.resources.profile_content_language
import com.torririo.seriesorganizer.desktop.resources.profile_content_language_description
import com.torririo.seriesorganizer.desktop.resources.profile_fallback_english
import com.torririo.seriesorganizer.desktop.resources.profile_fallback_english_description
import com.torririo.seriesorganizer.domain.profile.UserPreferences

import org.jetbrains.compose.resources.stringResource

/**
 * onUpdatePreferences receives a transform rather than a finished object, letting the caller apply
 * it to whatever preferences it holds at that moment; the string names the single field being
 * changed.
 */
@Composable
fun PortableLanguagePreferences(
    preferences: UserPreferences,
    onUpdatePreferences: (String, (UserPreferences) -> UserPreferences) -> Unit,
) {
    SettingsGroup(stringResource(Res.string.profile_app_language)) {
        Text(
            stringResource(Res.string.profile_app_language_description),
            modifier = Modifier.padding(horizontal = 18.dp, vertical = 12.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall,
        )
        // A null appLanguage stands for the system default. Rows compare by exact equality, so a
        // stored tag outside the three shown, such as "fr-FR", leaves no row marked.
        SettingChoiceRow(stringResource(Res.string.language_system_default), preferences.appLanguage == null, onClick = {
            onUpdatePreferences("appLanguage") { it.copy(appLanguage = null) }
        })
        SettingChoiceRow(stringResource(Res.string.language_english), preferences.appLanguage == "en-US", onClick = {
            onUpdatePreferences("appLanguage") { it.copy(appLanguage = "en-US") }
        })
        SettingChoiceRow(stringResource(Res.string.language_portuguese), preferences.appLanguage == "pt-PT", onClick = {
            onUpdatePreferences("appLanguage") { it.copy(appLanguage = "pt-PT") }
        })
    }
    Spacer(Modifier.height(28.dp))
    SettingsGroup(stringResource(Res.string.profile_content_language)) {
        Text(
            stringResource(Res.string.profile_content_language_description),
            modifier = Modifier.padding(horizontal = 18.dp, vertical = 12.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall,
        )
        // Here null means content follows the app language rather than the system, so the null
        // choice carries a different label from the one in the app group.
        SettingChoiceRow(stringResource(Res.string.language_same_as_app), preferences.contentLanguage == null, onClick = {
            onUpdatePreferences("contentLanguage") { it.copy(contentLanguage = null) }
        })
        SettingChoiceRow(stringResource(Res.string.language_english), preferences.contentLanguage == "en-US", onClick = {
            onUpdatePreferences("contentLanguage") { it.copy(contentLanguage = "en-US") }
        })
        SettingChoiceRow(stringResource(Res.string.language_portuguese), preferences.contentLanguage == "pt-PT", onClick = {
            onUpdatePreferences("contentLanguage") { it.copy(contentLanguage = "pt-PT") }
        })
        SettingsDivider()
        // The switch writes the new checked value directly instead of flipping the old one, so
        // repeated callbacks with the same value leave the flag unchanged.
        SwitchRow(
            stringResource(Res.string.profile_fallback_english),
            stringResource(Res.string.profile_fallback_english_description),
            preferences.fallbackToEnglish,
            onCheckedChange = { checked ->
            onUpdatePreferences("fallbackToEnglish") { it.copy(fallbackToEnglish = checked) }
            },
        )
    }
}
