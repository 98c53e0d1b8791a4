/*
 * Builds three desktop settings screens: the local media folder and scan options, the order of
 * navigation items, and general startup and window preferences. Each screen draws a SettingsHeader
 * with a back action and puts its rows inside SettingsGroup blocks. Most changes go to callbacks
 * that return whether the save worked. A false result sets a remembered flag, and that flag shows
 * an error text. Displayed values come from parameters, so the caller must recompose with new
 * values after a save. Only the interval draft and the Windows startup switch keep their own
 * mutable state. GeneralSettings reads and writes WindowsStartupRegistration directly instead of
 * going through a callback.
 */
package com.torririo.seriesorganizer.desktop.profile

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.torririo.seriesorganizer.desktop.logging.DesktopAppLog
import com.torririo.seriesorganizer.desktop.resources.Res
import com.torririo.seriesorganizer.desktop.resources.action_save
import com.torririo.seriesorganizer.desktop.resources.activity_title
import com.torririo.seriesorganizer.desktop.resources.browser_watch_title
import com.torririo.seriesorganizer.desktop.resources.library_remove
import com.torririo.seriesorganizer.desktop.resources.local_media_choose_folder
import com.torririo.seriesorganizer.desktop.resources.local_media_interval
import com.torririo.seriesorganizer.desktop.resources.local_media_interval_invalid
import com.torririo.seriesorganizer.desktop.resources.local_media_interval_summary
import com.torririo.seriesorganizer.desktop.resources.local_media_no_folder
import com.torririo.seriesorganizer.desktop.resources.local_media_open_list
import com.torririo.seriesorganizer.desktop.resources.local_media_open_list_summary
import com.torririo.seriesorganizer.desktop.resources.local_media_save_failed
import com.torririo.seriesorganizer.desktop.resources.local_media_show_sidebar
import com.torririo.seriesorganizer.desktop.resources.local_media_show_sidebar_summary
import com.torririo.seriesorganizer.desktop.resources.local_media_title
import com.torririo.seriesorganizer.desktop.resources.nav_calendar
import com.torririo.seriesorganizer.desktop.resources.nav_discover
import com.torririo.seriesorganizer.desktop.resources.nav_library
import com.torririo.seriesorganizer.desktop.resources.nav_profile
import com.torririo.seriesorganizer.desktop.resources.nav_up_next
import com.torririo.seriesorganizer.desktop.resources.profile_general_startup
import com.torririo.seriesorganizer.desktop.resources.profile_general_title
import com.torririo.seriesorganizer.desktop.resources.profile_general_window
import com.torririo.seriesorganizer.desktop.resources.profile_minimize_to_tray
import com.torririo.seriesorganizer.desktop.resources.profile_minimize_to_tray_error
import com.torririo.seriesorganizer.desktop.resources.profile_minimize_to_tray_summary
import com.torririo.seriesorganizer.desktop.resources.profile_minimize_to_tray_unavailable
import com.torririo.seriesorganizer.desktop.resources.profile_navigation
import com.torririo.seriesorganizer.desktop.resources.profile_navigation_fixed
import com.torririo.seriesorganizer.desktop.resources.profile_navigation_save_error
import com.torririo.seriesorganizer.desktop.resources.profile_navigation_summary
import com.torririo.seriesorganizer.desktop.resources.profile_skip_welcome_save_error
import com.torririo.seriesorganizer.desktop.resources.profile_skip_welcome_signed_in
import com.torririo.seriesorganizer.desktop.resources.profile_skip_welcome_signed_in_summary
import com.torririo.seriesorganizer.desktop.resources.profile_start_with_windows
import com.torririo.seriesorganizer.desktop.resources.profile_start_with_windows_error
import com.torririo.seriesorganizer.desktop.resources.profile_start_with_windows_summary
import com.torririo.seriesorganizer.desktop.resources.release_feed_title
import com.torririo.seriesorganizer.desktop.settings.WindowsStartupRegistration
import com.torririo.seriesorganizer.domain.profile.NavigationItem
import com.torririo.seriesorganizer.domain.profile.NavigationOrder
import java.nio.file.Path
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/**
 * Shows the chosen media folder, a remove action, the sidebar switch, an editable scan interval in
 * minutes and a link to the local files list. The two Boolean-returning callbacks report whether
 * the new value was persisted.
 */
@Composable
internal fun LocalMediaSettings(
    root: Path?,
    showInSidebar: Boolean,
    scanIntervalMinutes: Int,
    onShowInSidebarChange: (Boolean) -> Boolean,
    onScanIntervalChange: (Int) -> Boolean,
    onChooseFolder: () -> Unit,
    onRemoveFolder: () -> Unit,
    onOpenLocalFiles: () -> Unit,
    onBack: () -> Unit,
) {
    // The sidebar switch and the interval save button share this flag, so the latest attempt
    // decides it. A successful save clears an error left by an earlier failure of either control.
    var saveFailed by remember { mutableStateOf(false) }
    // The draft text is remembered without a key, so what the user types survives recomposition.
    // It is only replaced by the effect below.
    var intervalText by remember { mutableStateOf(scanIntervalMinutes.toString()) }
    // When the persisted value changes, the draft is overwritten. For example, saving "30" makes
    // scanIntervalMinutes 30, and the field is set to "30" again.
    LaunchedEffect(scanIntervalMinutes) {
        intervalText = scanIntervalMinutes.toString()
    }
    // toIntOrNull yields null for an empty draft or a number too large for Int. Both cases count
    // as invalid here.
    val interval = intervalText.toIntOrNull()
    // Five minutes is the floor: "4" is rejected and "5" is accepted. "05" parses to 5, so it is
    // also accepted.
    val validInterval = interval != null && interval >= 5
    SettingsHeader(stringResource(Res.string.local_media_title), onBack)
    Spacer(Modifier.height(24.dp))
    SettingsGroup(null) {
        NavigationRow(
            stringResource(Res.string.local_media_choose_folder),
            root?.toString() ?: stringResource(Res.string.local_media_no_folder),
            onChooseFolder,
        )
        // The remove action appears only once a folder has been chosen.
        if (root != null) {
            TextButton(
                onClick = onRemoveFolder,
                modifier = Modifier.padding(start = 12.dp),
            ) { Text(stringResource(Res.string.library_remove)) }
        }
        SettingsDivider()
        SwitchRow(
            stringResource(Res.string.local_media_show_sidebar),
            stringResource(Res.string.local_media_show_sidebar_summary),
            showInSidebar,
            onCheckedChange = { saveFailed = !onShowInSidebarChange(it) },
        )
        SettingsDivider()
        Column(Modifier.padding(horizontal = 18.dp, vertical = 14.dp)) {
            val intervalLabel = stringResource(Res.string.local_media_interval)
            Text(
                intervalLabel,
                style = MaterialTheme.typography.titleMedium,
            )
            Text(
                stringResource(Res.string.local_media_interval_summary),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
            Spacer(Modifier.height(12.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                OutlinedTextField(
                    value = intervalText,
                    onValueChange = { value ->
                        if (value.all { it.isDigit() }) intervalText = value
                    },
                    modifier = Modifier
                        .width(180.dp)
                        .semantics {
                            // Gives the field the same accessible name as the visible label above
                            // it.
                            contentDescription = intervalLabel
                        },
                    isError = !validInterval,
                    singleLine = true,
                )
                Spacer(Modifier.width(8.dp))
                TextButton(
                    onClick = {
                        saveFailed = !onScanIntervalChange(interval!!)
                    },
                    enabled = validInterval && interval != scanIntervalMinutes,
                ) { Text(stringResource(Res.string.action_save)) }
            }
            if (!validInterval) {
                Text(
                    stringResource(Res.string.local_media_interval_invalid),
                    color = MaterialTheme.colorScheme.error,
                )
            }
        }
        SettingsDivider()
        NavigationRow(
            stringResource(Res.string.local_media_open_list),
            stringResource(Res.string.local_media_open_list_summary),
            onOpenLocalFiles,
        )
    }
    // This message sits below the whole group rather than next to the control that failed.
    if (saveFailed) {
        Text(
            stringResource(Res.string.local_media_save_failed),
            color = MaterialTheme.colorScheme.error,
        )
    }
}

/**
 * Lists the navigation items in the given order with up and down buttons. Each press computes a
 * new list with NavigationOrder.move, passing -1 or 1, and hands it to onOrderChange. Rows are
 * drawn from the order parameter, so they only move once the caller supplies the new list.
 */
@Composable
internal fun NavigationSettings(
    order: List<NavigationItem>,
    onOrderChange: (List<NavigationItem>) -> Boolean,
    onBack: () -> Unit,
) {
    var saveFailed by remember { mutableStateOf(false) }
    SettingsHeader(stringResource(Res.string.profile_navigation), onBack)
    Spacer(Modifier.height(16.dp))
    Text(
        stringResource(Res.string.profile_navigation_summary),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
    )
    Spacer(Modifier.height(16.dp))
    SettingsGroup(null) {
        order.forEachIndexed { index, item ->
            if (index > 0) SettingsDivider()
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 18.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    stringResource(navigationLabel(item)),
                    modifier = Modifier.weight(1f),
                )
                // PROFILE gets a fixed label instead of move buttons, so this screen never starts
                // a move for it.
                if (item == NavigationItem.PROFILE) {
                    Text(
                        stringResource(Res.string.profile_navigation_fixed),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                } else {
                    TextButton(
                        onClick = {
                            saveFailed = !onOrderChange(NavigationOrder.move(order, item, -1))
                        },
                        enabled = index > 0,
                    ) { Text("↑") }
                    TextButton(
                        onClick = {
                            saveFailed = !onOrderChange(NavigationOrder.move(order, item, 1))
                        },
                        enabled = index < order.lastIndex - 1,
                    ) { Text("↓") }
                }
            }
        }
    }
    if (saveFailed) {
        Text(
            stringResource(Res.string.profile_navigation_save_error),
            color = MaterialTheme.colorScheme.error,
        )
    }
}

/**
 * Maps each navigation item to its label resource. Some items reuse screen titles, such as
 * release_feed_title and local_media_title. The when has no else branch, so a new NavigationItem
 * value needs its own case here.
 */
private fun navigationLabel(item: NavigationItem): StringResource =
    when (item) {
        NavigationItem.LIBRARY -> Res.string.nav_library
        NavigationItem.UP_NEXT -> Res.string.nav_up_next
        NavigationItem.CALENDAR -> Res.string.nav_calendar
        NavigationItem.DISCOVER -> Res.string.nav_discover
        NavigationItem.RELEASES -> Res.string.release_feed_title
        NavigationItem.LOCAL_FILES -> Res.string.local_media_title
        NavigationItem.BROWSER_WATCH -> Res.string.browser_watch_title
        NavigationItem.ACTIVITY -> Res.string.activity_title
        NavigationItem.PROFILE -> Res.string.nav_profile
    }

/**
 * Shows the Windows startup switch, the skip-welcome switch and the minimize-to-tray switch. Only
 * the skip-welcome and tray changes go through callbacks.
 */
@Composable
internal fun GeneralSettings(
    onBack: () -> Unit,
    skipWelcomeWhenSignedIn: Boolean,
    onSkipWelcomeChange: (Boolean) -> Boolean,
    minimizeToTray: Boolean,
    trayAvailable: Boolean,
    onMinimizeToTrayChange: (Boolean) -> Boolean,
) {
    // The registration object is created once per composition. The values keyed on it below are
    // therefore computed once, not on every recomposition.
    val startup = remember { WindowsStartupRegistration() }
    val available = remember(startup) { startup.isAvailable }
    val read =
        remember(startup, available) {
            // When startup registration is unavailable, no read happens: the switch shows off and
            // disabled, and no error is shown.
            if (!available) return@remember null
            startup.readEnabled()
        }
    var enabled by
        remember(startup) {
            // A failed read shows the switch as off and raises the error flag on the next line.
            mutableStateOf(read?.getOrNull() ?: false)
        }
    var registryError by remember(startup) { mutableStateOf(read?.isFailure ?: false) }
    var saveFailed by remember { mutableStateOf(false) }
    var welcomeSaveFailed by remember { mutableStateOf(false) }
    SettingsHeader(stringResource(Res.string.profile_general_title), onBack)
    Spacer(Modifier.height(24.dp))
    SettingsGroup(title = stringResource(Res.string.profile_general_startup)) {
        SwitchRow(
            title = stringResource(Res.string.profile_start_with_windows),
            summary = stringResource(Res.string.profile_start_with_windows_summary),
            checked = enabled,
            enabled = available,
            onCheckedChange = { requested ->
                startup.setEnabled(requested)
                    .onSuccess {
                        // The switch state changes only after a successful write, so a failed
                        // toggle leaves it at its previous position.
                        enabled = requested
                        registryError = false
                        // The log records the requested value, e.g. "Start with Windows set to
                        // true".
                        DesktopAppLog.i("STARTUP", "Start with Windows set to $requested")
                    }
                    .onFailure {
                        // Only the exception's class name is logged, not its message.
                        registryError = true
                        DesktopAppLog.w(
                            "STARTUP", "Start with Windows update failed: ${it::class.simpleName}",
                        )
                    }
            },
        )
        if (registryError) {
            Text(
                stringResource(Res.string.profile_start_with_windows_error),
                modifier = Modifier.padding(horizontal = 18.dp, vertical = 8.dp),
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodySmall,
            )
        }
        SettingsDivider()
        // This row's error flag is separate from the tray flag, so a failure here does not affect
        // the window section.
        SwitchRow(
            title = stringResource(Res.string.profile_skip_welcome_signed_in),
            summary = stringResource(Res.string.profile_skip_welcome_signed_in_summary),
            checked = skipWelcomeWhenSignedIn,
            onCheckedChange = { checked -> welcomeSaveFailed = !onSkipWelcomeChange(checked) },
        )
        if (welcomeSaveFailed) {
            Text(
                stringResource(Res.string.profile_skip_welcome_save_error),
                modifier = Modifier.padding(horizontal = 18.dp, vertical = 8.dp),
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
    Spacer(Modifier.height(24.dp))
    SettingsGroup(title = stringResource(Res.string.profile_general_window)) {
        SwitchRow(
            title = stringResource(Res.string.profile_minimize_to_tray),
            summary = stringResource(Res.string.profile_minimize_to_tray_summary),
            checked = minimizeToTray,
            enabled = trayAvailable,
            onCheckedChange = { checked -> saveFailed = !onMinimizeToTrayChange(checked) },
        )
        // One text serves two cases. The unavailable message takes precedence over the save error.
        // The error color is used only when a save failed, so an unavailable tray alone shows
        // muted text.
        if (!trayAvailable || saveFailed) {
            Text(
                stringResource(
                    if (!trayAvailable) Res.string.profile_minimize_to_tray_unavailable
                    else Res.string.profile_minimize_to_tray_error,
                ),
                modifier = Modifier.padding(horizontal = 18.dp, vertical = 8.dp),
                color = if (saveFailed) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}
