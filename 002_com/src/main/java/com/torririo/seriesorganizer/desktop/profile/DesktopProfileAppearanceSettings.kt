/*
 * Builds the appearance part of the desktop profile settings: a hub screen plus sub-screens for
 * theme, action-button style and text alignment. AppearanceSettings reads the current
 * UserPreferences and shows each setting's value as a summary line. Navigation between screens is
 * left to the caller through the onOpen and onBack callbacks. Each sub-screen draws radio rows
 * with SettingChoiceRow, marks the row that equals the current preference, and reports a pick
 * through a callback without storing anything itself. A selection therefore only moves once the
 * caller passes in updated preferences.
 */
package com.torririo.seriesorganizer.desktop.profile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.torririo.seriesorganizer.desktop.resources.Res
import com.torririo.seriesorganizer.desktop.resources.action_style_icons
import com.torririo.seriesorganizer.desktop.resources.action_style_icons_text
import com.torririo.seriesorganizer.desktop.resources.action_style_text
import com.torririo.seriesorganizer.desktop.resources.profile_action_style
import com.torririo.seriesorganizer.desktop.resources.profile_appearance
import com.torririo.seriesorganizer.desktop.resources.profile_details_header_text_alignment
import com.torririo.seriesorganizer.desktop.resources.profile_details_header_text_alignment_description
import com.torririo.seriesorganizer.desktop.resources.profile_group_style
import com.torririo.seriesorganizer.desktop.resources.profile_library_card_text_alignment
import com.torririo.seriesorganizer.desktop.resources.profile_library_card_text_alignment_description
import com.torririo.seriesorganizer.desktop.resources.profile_text_alignment
import com.torririo.seriesorganizer.desktop.resources.profile_text_alignment_summary
import com.torririo.seriesorganizer.desktop.resources.profile_theme
import com.torririo.seriesorganizer.desktop.resources.text_alignment_centered
import com.torririo.seriesorganizer.desktop.resources.text_alignment_left
import com.torririo.seriesorganizer.desktop.resources.theme_classic
import com.torririo.seriesorganizer.desktop.resources.theme_default
import com.torririo.seriesorganizer.desktop.resources.theme_heritage
import com.torririo.seriesorganizer.desktop.resources.theme_midnight
import com.torririo.seriesorganizer.desktop.resources.theme_oled
import com.torririo.seriesorganizer.domain.profile.ActionPresentation
import com.torririo.seriesorganizer.domain.profile.TextAlignmentPreference
import com.torririo.seriesorganizer.domain.profile.UserPreferences

import org.jetbrains.compose.resources.stringResource

/**
 * Hub screen: each row's summary is computed from preferences at composition time, so the
 * summaries change whenever new preferences arrive.
 */
@Composable
internal fun AppearanceSettings(
    preferences: UserPreferences,
    onOpenThemes: () -> Unit,
    onOpenActionButtons: () -> Unit,
    onOpenTextAlignment: () -> Unit,
    onBack: () -> Unit,
) {
    SettingsHeader(
        title = stringResource(Res.string.profile_appearance),
        onBack = onBack,
    )
    Spacer(Modifier.height(24.dp))
    // The three navigation rows are separated by dividers placed only between them, not before the
    // first or after the last.
    SettingsGroup(stringResource(Res.string.profile_group_style)) {
        NavigationRow(
            title = stringResource(Res.string.profile_theme),
            summary = themeSummary(preferences.themeId),
            onClick = onOpenThemes,
        )
        SettingsDivider()
        NavigationRow(
            title = stringResource(Res.string.profile_action_style),
            summary = actionPresentationSummary(preferences.actionPresentation),
            onClick = onOpenActionButtons,
        )
        SettingsDivider()
        // Both alignment preferences are folded into one summary string, so changing either one
        // changes this row's text.
        NavigationRow(
            title = stringResource(Res.string.profile_text_alignment),
            summary = textAlignmentSummary(
                libraryAlignment = preferences.libraryCardTextAlignment,
                detailsAlignment = preferences.detailsHeaderTextAlignment,
            ),
            onClick = onOpenTextAlignment,
        )
    }
}

/**
 * Radio list for the action-button style; a row is selected when its value equals
 * preferences.actionPresentation, and a click only reports the value through
 * onActionPresentationChanged.
 */
@Composable
internal fun ActionButtonSettings(
    preferences: UserPreferences,
    onActionPresentationChanged: (ActionPresentation) -> Unit,
    onBack: () -> Unit,
) {
    SettingsHeader(
        title = stringResource(Res.string.profile_action_style),
        onBack = onBack,
    )
    Spacer(Modifier.height(24.dp))
    SettingsGroup(stringResource(Res.string.profile_group_style)) {
        // Each label is paired with its enum value, and the list order is the display order;
        // labels are resolved during composition, so they follow the current locale.
        val choices = listOf(
            stringResource(Res.string.action_style_icons) to ActionPresentation.ICONS,
            stringResource(Res.string.action_style_icons_text) to ActionPresentation.ICONS_AND_TEXT,
            stringResource(Res.string.action_style_text) to ActionPresentation.TEXT,
        )
        choices.forEachIndexed { index, (label, presentation) ->
            SettingChoiceRow(
                label = label,
                selected = preferences.actionPresentation == presentation,
                onClick = { onActionPresentationChanged(presentation) },
            )
            // The divider goes only between rows: with three choices lastIndex is 2, so dividers
            // follow indexes 0 and 1 and none follows the last row.
            if (index < choices.lastIndex) SettingsDivider()
        }
    }
}

/**
 * Theme ids are plain strings matched by equality, so if preferences.themeId is none of these
 * five, no row shows as selected, while themeSummary would still show the default label.
 */
@Composable
internal fun ThemeSettings(
    preferences: UserPreferences,
    onThemeChanged: (String) -> Unit,
    onBack: () -> Unit,
) {
    SettingsHeader(
        title = stringResource(Res.string.profile_theme),
        onBack = onBack,
    )
    Spacer(Modifier.height(24.dp))
    SettingsGroup(stringResource(Res.string.profile_group_style)) {
        // These ids must stay in step with the ones themeSummary recognises, or the hub summary
        // and this list will disagree.
        val themes = listOf(
            stringResource(Res.string.theme_default) to "builtin.default",
            stringResource(Res.string.theme_heritage) to "builtin.heritage",
            stringResource(Res.string.theme_midnight) to "builtin.midnight",
            stringResource(Res.string.theme_oled) to "builtin.oled",
            stringResource(Res.string.theme_classic) to "builtin.classic",
        )
        themes.forEachIndexed { index, (label, themeId) ->
            SettingChoiceRow(
                label = label,
                selected = preferences.themeId == themeId,
                onClick = { onThemeChanged(themeId) },
            )
            if (index < themes.lastIndex) SettingsDivider()
        }
    }
}

/**
 * Both the row and its RadioButton call the same onClick, so a click on the label or on the button
 * reports the same choice; enabled turns off both targets together.
 */
@Composable
internal fun SettingChoiceRow(
    label: String,
    selected: Boolean,
    onClick: () -> Unit,
    enabled: Boolean = true,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = enabled, onClick = onClick)
            .padding(horizontal = 18.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioButton(
            selected = selected,
            onClick = onClick,
            enabled = enabled,
        )
        Spacer(Modifier.width(8.dp))
        Text(
            text = label,
            style = MaterialTheme.typography.bodyLarge,
        )
    }
}

/**
 * Two independent groups, each tied to its own preference field and its own callback, so choosing
 * one alignment never changes the other.
 */
@Composable
internal fun TextAlignmentSettings(
    preferences: UserPreferences,
    onLibraryAlignmentChanged: (TextAlignmentPreference) -> Unit,
    onDetailsAlignmentChanged: (TextAlignmentPreference) -> Unit,
    onBack: () -> Unit,
) {
    SettingsHeader(
        title = stringResource(Res.string.profile_text_alignment),
        onBack = onBack,
    )
    Spacer(Modifier.height(24.dp))
    TextAlignmentGroup(
        title = stringResource(Res.string.profile_library_card_text_alignment),
        description = stringResource(Res.string.profile_library_card_text_alignment_description),
        selected = preferences.libraryCardTextAlignment,
        onSelected = onLibraryAlignmentChanged,
    )
    // The wider gap keeps the two groups visually apart.
    Spacer(Modifier.height(28.dp))
    TextAlignmentGroup(
        title = stringResource(Res.string.profile_details_header_text_alignment),
        description = stringResource(Res.string.profile_details_header_text_alignment_description),
        selected = preferences.detailsHeaderTextAlignment,
        onSelected = onDetailsAlignmentChanged,
    )
}

/**
 * Draws one alignment group: the description, then a LEFT row and a CENTERED row, each selected by
 * equality to the value passed in.
 */
@Composable
private fun TextAlignmentGroup(
    title: String,
    description: String,
    selected: TextAlignmentPreference,
    onSelected: (TextAlignmentPreference) -> Unit,
) {
    SettingsGroup(title) {
        Text(
            text = description,
            modifier = Modifier.padding(horizontal = 18.dp, vertical = 12.dp),
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
        SettingsDivider()
        SettingChoiceRow(
            label = stringResource(Res.string.text_alignment_left),
            selected = selected == TextAlignmentPreference.LEFT,
            onClick = { onSelected(TextAlignmentPreference.LEFT) },
        )
        SettingsDivider()
        SettingChoiceRow(
            label = stringResource(Res.string.text_alignment_centered),
            selected = selected == TextAlignmentPreference.CENTERED,
            onClick = { onSelected(TextAlignmentPreference.CENTERED) },
        )
    }
}

/**
 * Maps a stored theme id to its display label; any id not listed falls to else, so "builtin.oled"
 * gives the theme_oled label, while "builtin.default" or an unknown id gives the theme_default
 * label.
 */
@Composable
internal fun themeSummary(themeId: String): String {
    return when (themeId) {
        "builtin.heritage" -> stringResource(Res.string.theme_heritage)
        "builtin.midnight" -> stringResource(Res.string.theme_midnight)
        "builtin.oled" -> stringResource(Res.string.theme_oled)
        "builtin.classic" -> stringResource(Res.string.theme_classic)
        else -> stringResource(Res.string.theme_default)
    }
}

@Composable
private fun actionPresentationSummary(actionPresentation: ActionPresentation): String {
    // A when expression over an enum with no else must be exhaustive, so adding an
    // ActionPresentation constant stops compilation until a branch for it is added here.
    return when (actionPresentation) {
        ActionPresentation.ICONS -> stringResource(Res.string.action_style_icons)
        ActionPresentation.ICONS_AND_TEXT -> stringResource(Res.string.action_style_icons_text)
        ActionPresentation.TEXT -> stringResource(Res.string.action_style_text)
    }
}

@Composable
private fun textAlignmentSummary(
    libraryAlignment: TextAlignmentPreference,
    detailsAlignment: TextAlignmentPreference,
): String {
    // Arguments fill the format string in order, library first and details second; for example,
    // LEFT and CENTERED pass the left label and then the centered label into the summary resource.
    return stringResource(
        Res.string.profile_text_alignment_summary,
        textAlignmentLabel(libraryAlignment),
        textAlignmentLabel(detailsAlignment),
    )
}

@Composable
private fun textAlignmentLabel(alignment: TextAlignmentPreference): String {
    // Exhaustive over TextAlignmentPreference with no else, so a new alignment value needs a label
    // branch added here before the code compiles.
    return when (alignment) {
        TextAlignmentPreference.LEFT -> stringResource(Res.string.text_alignment_left)
        TextAlignmentPreference.CENTERED -> stringResource(Res.string.text_alignment_centered)
    }
}
