/*
 * Builds the library-related settings screens of the desktop profile area as Compose functions. A
 * hub screen lists navigation rows that pass clicks to caller callbacks. The sub-screens render
 * switch and choice rows bound to fields of a UserPreferences value. These rows never change state
 * locally: each one hands onUpdatePreferences a field-name key and a function that turns the old
 * preferences into the new ones, so the caller owns the preferences and recomposes the screen with
 * the result. The viewing-activity screen works differently: its callback reports whether the save
 * worked, and the screen shows an error line when it did not.
 */
package com.torririo.seriesorganizer.desktop.profile

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.torririo.seriesorganizer.desktop.resources.Res
import com.torririo.seriesorganizer.desktop.resources.achievement_menu_summary
import com.torririo.seriesorganizer.desktop.resources.achievement_title
import com.torririo.seriesorganizer.desktop.resources.activity_menu_summary
import com.torririo.seriesorganizer.desktop.resources.activity_open
import com.torririo.seriesorganizer.desktop.resources.activity_sidebar_option
import com.torririo.seriesorganizer.desktop.resources.activity_sidebar_summary
import com.torririo.seriesorganizer.desktop.resources.activity_title
import com.torririo.seriesorganizer.desktop.resources.profile_group_library_display
import com.torririo.seriesorganizer.desktop.resources.profile_group_library_settings
import com.torririo.seriesorganizer.desktop.resources.profile_group_options
import com.torririo.seriesorganizer.desktop.resources.profile_library_menu_library
import com.torririo.seriesorganizer.desktop.resources.profile_library_menu_library_summary
import com.torririo.seriesorganizer.desktop.resources.profile_library_menu_maintenance
import com.torririo.seriesorganizer.desktop.resources.profile_library_menu_maintenance_summary
import com.torririo.seriesorganizer.desktop.resources.profile_library_menu_up_next
import com.torririo.seriesorganizer.desktop.resources.profile_library_menu_up_next_summary
import com.torririo.seriesorganizer.desktop.resources.profile_library_preferences
import com.torririo.seriesorganizer.desktop.resources.profile_limit_up_next_library
import com.torririo.seriesorganizer.desktop.resources.profile_limit_up_next_library_description
import com.torririo.seriesorganizer.desktop.resources.profile_maximum_movies
import com.torririo.seriesorganizer.desktop.resources.profile_maximum_tv_shows
import com.torririo.seriesorganizer.desktop.resources.profile_navigation_save_error
import com.torririo.seriesorganizer.desktop.resources.profile_open_episode_details
import com.torririo.seriesorganizer.desktop.resources.profile_open_show_details
import com.torririo.seriesorganizer.desktop.resources.profile_remember_library_filter
import com.torririo.seriesorganizer.desktop.resources.profile_remember_library_filter_description
import com.torririo.seriesorganizer.desktop.resources.profile_runtime_display_format
import com.torririo.seriesorganizer.desktop.resources.profile_runtime_display_format_description
import com.torririo.seriesorganizer.desktop.resources.profile_runtime_hours_minutes
import com.torririo.seriesorganizer.desktop.resources.profile_runtime_minutes
import com.torririo.seriesorganizer.desktop.resources.profile_show_not_started_up_next
import com.torririo.seriesorganizer.desktop.resources.profile_show_not_started_up_next_description
import com.torririo.seriesorganizer.desktop.resources.profile_show_up_next_library
import com.torririo.seriesorganizer.desktop.resources.profile_show_up_next_library_description
import com.torririo.seriesorganizer.desktop.resources.profile_up_next_tap_behavior
import com.torririo.seriesorganizer.desktop.resources.profile_up_next_tap_behavior_description
import com.torririo.seriesorganizer.domain.profile.RuntimeDisplayFormat
import com.torririo.seriesorganizer.domain.profile.UpNextOpenBehavior
import com.torririo.seriesorganizer.domain.profile.UserPreferences
import com.torririo.seriesorganizer.domain.profile.withRememberLibraryFilter
import com.torririo.seriesorganizer.domain.profile.withShowUpNext
import com.torririo.seriesorganizer.domain.profile.withUpNextLimit
import com.torririo.seriesorganizer.domain.profile.withUpNextMovieLimit

import org.jetbrains.compose.resources.stringResource

/**
 * Hub screen with a header and back action, then five navigation rows in one group. Each row only
 * forwards its click to the matching callback, and none of them hold state. A divider follows
 * every row except the last, so the group has no trailing divider.
 */
@Composable
fun LibraryPreferencesHome(onBack: () -> Unit, onOpenLibrary: () -> Unit, onOpenUpNext: () -> Unit, onOpenMaintenance: () -> Unit, onOpenAchievements: () -> Unit, onOpenViewingActivity: () -> Unit) {
    SettingsHeader(stringResource(Res.string.profile_library_preferences), onBack); Spacer(Modifier.height(24.dp))
    SettingsGroup(stringResource(Res.string.profile_group_library_settings)) {
        NavigationRow(stringResource(Res.string.profile_library_menu_library), stringResource(Res.string.profile_library_menu_library_summary), onOpenLibrary); SettingsDivider()
        NavigationRow(stringResource(Res.string.profile_library_menu_up_next), stringResource(Res.string.profile_library_menu_up_next_summary), onOpenUpNext); SettingsDivider()
        NavigationRow(stringResource(Res.string.profile_library_menu_maintenance), stringResource(Res.string.profile_library_menu_maintenance_summary), onOpenMaintenance); SettingsDivider()
        NavigationRow(stringResource(Res.string.achievement_title), stringResource(Res.string.achievement_menu_summary), onOpenAchievements); SettingsDivider()
        NavigationRow(stringResource(Res.string.activity_title), stringResource(Res.string.activity_menu_summary), onOpenViewingActivity)
    }
}

@Composable
fun ViewingActivitySettings(activityShortcut: Boolean, onActivityShortcutChange: (Boolean) -> Boolean, onOpenViewingActivity: () -> Unit, onBack: () -> Unit) {
    // Held by remember so it survives recomposition while the screen stays in composition. It
    // starts false, so no error shows until a toggle is attempted, and a later successful toggle
    // sets it back to false.
    var saveFailed by remember { mutableStateOf(false) }
    SettingsHeader(stringResource(Res.string.activity_title), onBack); Spacer(Modifier.height(24.dp))
    SettingsGroup(null) {
        // The callback's Boolean result means success, and negating it gives saveFailed. For
        // example, if the user turns the switch on and the callback returns false, saveFailed
        // becomes true and the error text appears. The switch always shows activityShortcut, so
        // its visible state changes only when the caller passes a new value.
        SwitchRow(stringResource(Res.string.activity_sidebar_option), stringResource(Res.string.activity_sidebar_summary), activityShortcut) { saveFailed = !onActivityShortcutChange(it) }; SettingsDivider()
        NavigationRow(stringResource(Res.string.activity_open), stringResource(Res.string.activity_menu_summary), onOpenViewingActivity)
    }
    // Drawn after the group rather than inside it, so the error appears below every row.
    if (saveFailed) Text(stringResource(Res.string.profile_navigation_save_error), color = MaterialTheme.colorScheme.error)
}

/**
 * Each row reads its current value from preferences and reports a change through
 * onUpdatePreferences. The String is the preference's field name, and the lambda computes the new
 * UserPreferences from the one it is given.
 */
@Composable
/** Library-screen display preferences. */
fun LibraryPreferences(preferences: UserPreferences, onBack: () -> Unit, onUpdatePreferences: (String, (UserPreferences) -> UserPreferences) -> Unit) {
    SettingsHeader(stringResource(Res.string.profile_library_menu_library), onBack); Spacer(Modifier.height(24.dp))
    SettingsGroup(stringResource(Res.string.profile_group_library_display)) {
        // Inside this block the lambda parameter named remember shadows the Compose remember
        // function and holds the new switch state. The update goes through the
        // withRememberLibraryFilter helper rather than a plain copy.
        SwitchRow(stringResource(Res.string.profile_remember_library_filter), stringResource(Res.string.profile_remember_library_filter_description), preferences.rememberLibraryFilter) { remember -> onUpdatePreferences("rememberLibraryFilter") { it.withRememberLibraryFilter(remember) } }; SettingsDivider()
        // The options pair each label with its enum value, and ChoiceSection gets the current
        // format so it can mark the selection. The chosen value goes through copy, which replaces
        // only runtimeDisplayFormat and keeps every other field from the preferences the caller
        // supplies.
        ChoiceSection(stringResource(Res.string.profile_runtime_display_format), listOf(stringResource(Res.string.profile_runtime_minutes) to RuntimeDisplayFormat.MINUTES, stringResource(Res.string.profile_runtime_hours_minutes) to RuntimeDisplayFormat.HOURS_AND_MINUTES), preferences.runtimeDisplayFormat, { format -> onUpdatePreferences("runtimeDisplayFormat") { it.copy(runtimeDisplayFormat = format) } }, stringResource(Res.string.profile_runtime_display_format_description))
    }
}

/**
 * The first three rows always render. The limit rows depend on two flags in preferences, so the
 * screen's layout changes as soon as the caller applies those updates and recomposes.
 */
@Composable
/** Controls Up Next visibility, tap behavior and limits. */
fun UpNextPreferences(preferences: UserPreferences, onBack: () -> Unit, onUpdatePreferences: (String, (UserPreferences) -> UserPreferences) -> Unit) {
    SettingsHeader(stringResource(Res.string.profile_library_menu_up_next), onBack); Spacer(Modifier.height(24.dp))
    SettingsGroup(stringResource(Res.string.profile_group_options)) {
        // Visibility goes through the withShowUpNext helper, while the neighbouring rows use copy
        // directly.
        SwitchRow(stringResource(Res.string.profile_show_up_next_library), stringResource(Res.string.profile_show_up_next_library_description), preferences.showUpNext) { enabled -> onUpdatePreferences("showUpNext") { it.withShowUpNext(enabled) } }; SettingsDivider()
        SwitchRow(stringResource(Res.string.profile_show_not_started_up_next), stringResource(Res.string.profile_show_not_started_up_next_description), preferences.showNotStartedInUpNext) { enabled -> onUpdatePreferences("showNotStartedInUpNext") { it.copy(showNotStartedInUpNext = enabled) } }; SettingsDivider()
        // This is the last row that always shows, so no divider follows it. The conditional rows
        // below emit their own leading divider, which avoids a trailing divider when they are
        // hidden.
        ChoiceSection(stringResource(Res.string.profile_up_next_tap_behavior), listOf(stringResource(Res.string.profile_open_episode_details) to UpNextOpenBehavior.EPISODE_DETAILS, stringResource(Res.string.profile_open_show_details) to UpNextOpenBehavior.SHOW_DETAILS), preferences.upNextOpenBehavior, { behavior -> onUpdatePreferences("upNextOpenBehavior") { it.copy(upNextOpenBehavior = behavior) } }, stringResource(Res.string.profile_up_next_tap_behavior_description))

        // Hiding these rows leaves limitUpNextInAll and both limits untouched in preferences, so
        // their values come back when the rows reappear. For example, showUpNext false shows three
        // rows, true with limitUpNextInAll false shows four, and both true show six.
        if (preferences.showUpNext) {
            // Turning this switch on makes the two maximum rows appear on the next recomposition,
            // once the caller has applied the update.
            SettingsDivider(); SwitchRow(stringResource(Res.string.profile_limit_up_next_library), stringResource(Res.string.profile_limit_up_next_library_description), preferences.limitUpNextInAll) { limit -> onUpdatePreferences("limitUpNextInAll") { it.copy(limitUpNextInAll = limit) } }
            if (preferences.limitUpNextInAll) {
                // TV shows and movies each have their own row, key and helper, withUpNextLimit and
                // withUpNextMovieLimit, so the caller can tell the two updates apart and each
                // limit changes on its own.
                SettingsDivider(); MaximumShownRow(stringResource(Res.string.profile_maximum_tv_shows), preferences.upNextLimit) { limit -> onUpdatePreferences("upNextLimit") { it.withUpNextLimit(limit) } }; SettingsDivider(); MaximumShownRow(stringResource(Res.string.profile_maximum_movies), preferences.upNextMovieLimit) { limit -> onUpdatePreferences("upNextMovieLimit") { it.withUpNextMovieLimit(limit) } }
            }
        }
    }
}
