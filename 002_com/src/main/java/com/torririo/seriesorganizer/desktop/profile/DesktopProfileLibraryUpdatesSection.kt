/*
 * Builds the desktop settings screen for library maintenance, which shows update status, the
 * automatic update schedule and a manual update action, and reports the progress or result of a
 * manual run. The caller owns all data: preferences, status and run state come in as parameters,
 * and every change goes out through callbacks. Preference edits go through onUpdatePreferences as
 * a field-name key plus a copy-transform of the current UserPreferences. The only local state is
 * whether the day and time dialogs are open. ManualLibrarySyncResult and ManualLibrarySyncSummary
 * pick which run outcome to show, and the small label helpers turn enum values, minutes and
 * timestamps into display text.
 */
package com.torririo.seriesorganizer.desktop.profile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimePicker
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.torririo.seriesorganizer.desktop.common.desktopTimeFormatting
import com.torririo.seriesorganizer.desktop.resources.Res
import com.torririo.seriesorganizer.desktop.resources.action_cancel
import com.torririo.seriesorganizer.desktop.resources.action_ok
import com.torririo.seriesorganizer.desktop.resources.profile_library_menu_maintenance
import com.torririo.seriesorganizer.desktop.resources.profile_library_update_day
import com.torririo.seriesorganizer.desktop.resources.profile_library_update_time
import com.torririo.seriesorganizer.desktop.resources.profile_library_updates_automatic
import com.torririo.seriesorganizer.desktop.resources.profile_library_updates_complete
import com.torririo.seriesorganizer.desktop.resources.profile_library_updates_complete_with_issues
import com.torririo.seriesorganizer.desktop.resources.profile_library_updates_current_title
import com.torririo.seriesorganizer.desktop.resources.profile_library_updates_daily
import com.torririo.seriesorganizer.desktop.resources.profile_library_updates_failed
import com.torririo.seriesorganizer.desktop.resources.profile_library_updates_failed_description
import com.torririo.seriesorganizer.desktop.resources.profile_library_updates_frequency
import com.torririo.seriesorganizer.desktop.resources.profile_library_updates_include_archived
import com.torririo.seriesorganizer.desktop.resources.profile_library_updates_include_archived_description
import com.torririo.seriesorganizer.desktop.resources.profile_library_updates_last_successful
import com.torririo.seriesorganizer.desktop.resources.profile_library_updates_manual
import com.torririo.seriesorganizer.desktop.resources.profile_library_updates_manual_description
import com.torririo.seriesorganizer.desktop.resources.profile_library_updates_never
import com.torririo.seriesorganizer.desktop.resources.profile_library_updates_now
import com.torririo.seriesorganizer.desktop.resources.profile_library_updates_nothing_to_update
import com.torririo.seriesorganizer.desktop.resources.profile_library_updates_off
import com.torririo.seriesorganizer.desktop.resources.profile_library_updates_result_changes
import com.torririo.seriesorganizer.desktop.resources.profile_library_updates_result_failed
import com.torririo.seriesorganizer.desktop.resources.profile_library_updates_result_media
import com.torririo.seriesorganizer.desktop.resources.profile_library_updates_result_titles
import com.torririo.seriesorganizer.desktop.resources.profile_library_updates_status
import com.torririo.seriesorganizer.desktop.resources.profile_library_updates_status_current
import com.torririo.seriesorganizer.desktop.resources.profile_library_updates_status_failed
import com.torririo.seriesorganizer.desktop.resources.profile_library_updates_status_failed_count
import com.torririo.seriesorganizer.desktop.resources.profile_library_updates_status_running
import com.torririo.seriesorganizer.desktop.resources.profile_library_updates_running
import com.torririo.seriesorganizer.desktop.resources.profile_library_updates_updating
import com.torririo.seriesorganizer.desktop.resources.profile_library_updates_weekly
import com.torririo.seriesorganizer.desktop.resources.profile_library_updates_progress
import com.torririo.seriesorganizer.desktop.resources.retry
import com.torririo.seriesorganizer.domain.library.LibraryUpdateDay
import com.torririo.seriesorganizer.domain.library.LibraryUpdateFrequency
import com.torririo.seriesorganizer.domain.library.normalizeLibraryUpdateTimeMinutes
import com.torririo.seriesorganizer.domain.profile.UserPreferences
import com.torririo.seriesorganizer.domain.sync.LibrarySyncProgress
import com.torririo.seriesorganizer.domain.sync.LibrarySyncStatus
import com.torririo.seriesorganizer.domain.sync.LibrarySyncSummary
import java.time.DayOfWeek
import java.time.Instant
import java.time.format.TextStyle
import java.util.Locale
import org.jetbrains.compose.resources.pluralStringResource
import org.jetbrains.compose.resources.stringResource

@Composable
internal fun LibraryMaintenance(
    preferences: UserPreferences,
    status: LibrarySyncStatus,
    isRunning: Boolean,
    progress: LibrarySyncProgress?,
    summary: LibrarySyncSummary?,
    hasRunFailure: Boolean,
    canUpdate: Boolean,
    onUpdate: () -> Unit,
    onRetryFailed: () -> Unit,
    onUpdatePreferences: (String, (UserPreferences) -> UserPreferences) -> Unit,
    onBack: () -> Unit,
) {
    // These status fields are copied into local vals so that the null checks in the status `when`
    // below smart-cast them to non-null for the failed-count string, which Kotlin cannot do for
    // every property read directly.
    val unresolvedFailedTargets = status.failedTargets
    val totalTargets = status.totalTargets
    // Dialog visibility is remembered UI state only, so both dialogs start closed each time this
    // screen enters composition.
    var showingDayDialog by remember { mutableStateOf(false) }
    var showingTimeDialog by remember { mutableStateOf(false) }
    // The normalized minutes feed both the time label and the picker's starting hour and minute,
    // so the two always show the same time.
    val updateTimeMinutes = normalizeLibraryUpdateTimeMinutes(preferences.libraryUpdateTimeMinutes)

    // The day dialog has no confirm button, because choosing a row saves the day and closes the
    // dialog at once. Cancel or dismissing the dialog leaves the preference unchanged.
    if (showingDayDialog) {
        AlertDialog(
            onDismissRequest = { showingDayDialog = false },
            confirmButton = {},
            dismissButton = {
                TextButton(onClick = { showingDayDialog = false }) {
                    Text(stringResource(Res.string.action_cancel))
                }
            },
            title = { Text(stringResource(Res.string.profile_library_update_day)) },
            text = {
                Column {
                    // Offers one radio row per LibraryUpdateDay entry, in the enum's declared
                    // order.
                    LibraryUpdateDay.entries.forEach { day ->
                        val select = {
                            onUpdatePreferences("libraryUpdateDay") { current ->
                                current.copy(libraryUpdateDay = day)
                            }
                            showingDayDialog = false
                        }
                        // The row click and the radio click share one `select` lambda, so clicking
                        // the label or the button has the same effect.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable(onClick = select)
                                .padding(vertical = 3.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The selected row is compared against the saved preference, not
                            // normalized, so it is marked only when the stored day equals that
                            // entry.
                            RadioButton(selected = preferences.libraryUpdateDay == day, onClick = select)
                            Spacer(Modifier.width(8.dp))
                            Text(libraryUpdateDayLabel(day))
                        }
                    }
                }
            },
        )
    }
    if (showingTimeDialog) {
        // The picker state is created only while the dialog is shown and leaves composition when
        // it closes. Each opening therefore starts again from the saved time. For example, 615
        // minutes gives 615 / 60 = 10 and 615 % 60 = 15, so the picker opens at 10:15.
        val timeState = rememberTimePickerState(
            initialHour = updateTimeMinutes / 60,
            initialMinute = updateTimeMinutes % 60,
            is24Hour = uses24HourClock(),
        )
        // Only OK writes a new time, as hour * 60 + minute, so 22:30 is saved as 1350. Cancel and
        // outside dismissal keep the old value.
        AlertDialog(
            onDismissRequest = { showingTimeDialog = false },
            confirmButton = {
                TextButton(
                    onClick = {
                        onUpdatePreferences("libraryUpdateTimeMinutes") { current ->
                            current.copy(
                                libraryUpdateTimeMinutes = timeState.hour * 60 + timeState.minute,
                            )
                        }
                        showingTimeDialog = false
                    },
                ) { Text(stringResource(Res.string.action_ok)) }
            },
            dismissButton = {
                TextButton(onClick = { showingTimeDialog = false }) {
                    Text(stringResource(Res.string.action_cancel))
                }
            },
            title = { Text(stringResource(Res.string.profile_library_update_time)) },
            text = { TimePicker(state = timeState) },
        )
    }

    // The screen lays out its sections in a fixed order: header, status group, automatic-update
    // group, then manual-update group.
    SettingsHeader(stringResource(Res.string.profile_library_menu_maintenance), onBack)
    Spacer(Modifier.height(24.dp))
    SettingsGroup(stringResource(Res.string.profile_library_updates_status)) {
        // The last-success row shows the formatted timestamp when one exists and the "never" text
        // when it is null.
        ValueRow(
            stringResource(Res.string.profile_library_updates_last_successful),
            status.lastSuccessfulAtEpochMillis?.let(::formatSyncTimestamp)
                ?: stringResource(Res.string.profile_library_updates_never),
        )
        SettingsDivider()
        ValueRow(
            stringResource(Res.string.profile_library_updates_status),
            when {
                isRunning -> stringResource(Res.string.profile_library_updates_status_running)
                status.hasUnresolvedFailure && unresolvedFailedTargets != null && totalTargets != null ->
                    stringResource(
                        Res.string.profile_library_updates_status_failed_count,
                        unresolvedFailedTargets,
                        totalTargets,
                    )
                status.hasUnresolvedFailure -> stringResource(Res.string.profile_library_updates_status_failed)
                status.lastSuccessfulAtEpochMillis != null -> stringResource(
                    Res.string.profile_library_updates_status_current,
                )
                else -> stringResource(Res.string.profile_library_updates_never)
            },
        )
        // Fetches again only the titles whose last update failed.
        if (status.hasUnresolvedFailure && !isRunning) {
            // The retry action appears only for an unresolved failure while no run is active, and
            // canUpdate can still disable it.
            TextButton(
                onClick = onRetryFailed,
                modifier = Modifier.align(Alignment.End).padding(end = 8.dp),
                enabled = canUpdate,
            ) { Text(stringResource(Res.string.retry)) }
        }
    }
    Spacer(Modifier.height(28.dp))
    SettingsGroup(stringResource(Res.string.profile_library_updates_automatic)) {
        Column(
            modifier = Modifier.padding(horizontal = 18.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            Text(
                stringResource(Res.string.profile_library_updates_frequency),
                style = MaterialTheme.typography.titleMedium,
            )
            Row(
                horizontalArrangement = Arrangement.spacedBy(18.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Frequency is committed as soon as a radio is picked, with no dialog. The row and
                // its radio share the same select action.
                LibraryUpdateFrequency.entries.forEach { frequency ->
                    val select = {
                        onUpdatePreferences("libraryUpdateFrequency") { current ->
                            current.copy(libraryUpdateFrequency = frequency)
                        }
                    }
                    Row(modifier = Modifier.clickable(onClick = select), verticalAlignment = Alignment.CenterVertically) {
                        RadioButton(
                            selected = preferences.libraryUpdateFrequency == frequency,
                            onClick = select,
                        )
                        Text(libraryUpdateFrequencyLabel(frequency))
                    }
                }
            }
        }
        // When updates are OFF, the schedule rows are hidden. The day row appears only for WEEKLY,
        // while the archived switch and the time row appear for both DAILY and WEEKLY.
        if (preferences.libraryUpdateFrequency != LibraryUpdateFrequency.OFF) {
            if (preferences.libraryUpdateFrequency == LibraryUpdateFrequency.WEEKLY) {
                SettingsDivider()
                ValueRow(
                    stringResource(Res.string.profile_library_update_day),
                    libraryUpdateDayLabel(preferences.libraryUpdateDay),
                    onClick = { showingDayDialog = true },
                )
            }
            SettingsDivider()
            // The switch passes its new checked value, which is copied into
            // includeArchivedInLibraryUpdates under its own key.
            SwitchRow(
                stringResource(Res.string.profile_library_updates_include_archived),
                stringResource(Res.string.profile_library_updates_include_archived_description),
                preferences.includeArchivedInLibraryUpdates,
            ) { checked ->
                onUpdatePreferences("includeArchivedInLibraryUpdates") { current ->
                    current.copy(includeArchivedInLibraryUpdates = checked)
                }
            }
            SettingsDivider()
            ValueRow(
                stringResource(Res.string.profile_library_update_time),
                libraryUpdateTimeLabel(updateTimeMinutes),
                onClick = { showingTimeDialog = true },
            )
        }
    }
    Spacer(Modifier.height(28.dp))
    SettingsGroup(stringResource(Res.string.profile_library_updates_manual)) {
        Column(
            modifier = Modifier.padding(horizontal = 18.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp),
        ) {
            Text(
                stringResource(Res.string.profile_library_updates_manual_description),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium,
            )
            // The button is disabled while a run is in progress, so this screen cannot start a
            // second manual run. Its label switches to the "updating" text for the run's duration.
            Button(
                onClick = onUpdate,
                modifier = Modifier.align(Alignment.End),
                enabled = canUpdate && !isRunning,
            ) {
                Text(
                    if (isRunning) stringResource(Res.string.profile_library_updates_updating)
                    else stringResource(Res.string.profile_library_updates_now),
                )
            }
            // The outcome area below the button reflects the same isRunning flag that disables the
            // button.
            ManualLibrarySyncResult(isRunning, progress, summary, hasRunFailure)
        }
    }
}

/**
 * The `when` covers every LibraryUpdateFrequency entry as an expression, so adding an entry to the
 * enum stops this from compiling until the new entry gets a label.
 */
@Composable
private fun libraryUpdateFrequencyLabel(frequency: LibraryUpdateFrequency): String =
    stringResource(
        when (frequency) {
            LibraryUpdateFrequency.OFF -> Res.string.profile_library_updates_off
            LibraryUpdateFrequency.DAILY -> Res.string.profile_library_updates_daily
            LibraryUpdateFrequency.WEEKLY -> Res.string.profile_library_updates_weekly
        },
    )

// LibraryUpdateDay entries share their names with DayOfWeek, so the localized name comes from there.
private fun libraryUpdateDayLabel(day: LibraryUpdateDay): String =
    DayOfWeek.valueOf(day.name)
        .getDisplayName(TextStyle.FULL, Locale.getDefault())
        .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }

/**
 * Turns a minutes-of-day value into display text through the shared desktop time formatter, the
 * same one that supplies the picker's clock style.
 */
internal fun libraryUpdateTimeLabel(minutes: Int): String =
    desktopTimeFormatting.scheduleTime(minutes)

/**
 * Decides whether the time picker opens in 24-hour mode. It is internal so that other desktop code
 * can match the same clock style.
 */
internal fun uses24HourClock(): Boolean = desktopTimeFormatting.uses24HourClock()

/**
 * Shows at most one outcome, checked in priority order: live progress while running, then the
 * run-failure message, then the last summary. With none of these it renders nothing.
 */
@Composable
private fun ManualLibrarySyncResult(
    isRunning: Boolean,
    progress: LibrarySyncProgress?,
    summary: LibrarySyncSummary?,
    hasRunFailure: Boolean,
) {
    if (isRunning) {
        Text(
            stringResource(Res.string.profile_library_updates_running),
            style = MaterialTheme.typography.titleSmall,
        )
        // The current title is trimmed, and the line is skipped when the title is null or blank.
        progress?.currentTitle?.trim()?.takeIf(String::isNotEmpty)?.let { title ->
            Text(
                stringResource(Res.string.profile_library_updates_current_title, title),
                style = MaterialTheme.typography.bodyMedium,
            )
        }
        // A missing progress object or a total of zero falls through to the indeterminate bar,
        // which also avoids dividing by zero.
        val totalTargets = progress?.totalTargets ?: 0
        if (totalTargets > 0) {
            // Clamping keeps the fraction within 0..1. For example, 12 of 40 draws 0.3, while a
            // reported 45 of 40 is capped at 40 and draws 1.0.
            val completedTargets =
                (progress?.completedTargets ?: 0).coerceIn(0, totalTargets)
            LinearProgressIndicator(
                progress = { completedTargets / totalTargets.toFloat() },
                modifier = Modifier.fillMaxWidth(),
            )
            // The plural form is chosen by totalTargets, and the format arguments are completed
            // first, then total.
            Text(
                pluralStringResource(
                    Res.plurals.profile_library_updates_progress,
                    totalTargets,
                    completedTargets,
                    totalTargets,
                ),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
        } else {
            // With no known total, the bar animates without a fraction.
            LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
        }
    } else if (hasRunFailure) {
        // A failed run replaces any summary, so an older summary is not shown after the newer run
        // failed.
        Text(
            stringResource(Res.string.profile_library_updates_failed),
            color = MaterialTheme.colorScheme.error,
            style = MaterialTheme.typography.titleSmall,
        )
        Text(
            stringResource(Res.string.profile_library_updates_failed_description),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall,
        )
    } else if (summary != null) {
        ManualLibrarySyncSummary(summary)
    }
}

@Composable
private fun ManualLibrarySyncSummary(summary: LibrarySyncSummary) {
    // An empty run shows only the "nothing to update" line and returns before any counts are
    // drawn.
    if (summary.totalTargets == 0) {
        Text(
            stringResource(Res.string.profile_library_updates_nothing_to_update),
            style = MaterialTheme.typography.bodyMedium,
        )
        return
    }
    // The heading switches to the "complete with issues" wording whenever at least one target
    // failed.
    Text(
        stringResource(
            if (summary.failedTargets > 0) Res.string.profile_library_updates_complete_with_issues
            else Res.string.profile_library_updates_complete,
        ),
        style = MaterialTheme.typography.titleSmall,
    )
    // Shows the total and succeeded counts together, so the reader can see how many titles were
    // processed against how many updated.
    Text(
        stringResource(
            Res.string.profile_library_updates_result_titles,
            summary.totalTargets,
            summary.succeededTargets,
        ),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.bodySmall,
    )
    Text(
        stringResource(
            Res.string.profile_library_updates_result_media,
            summary.tvShowsUpdated,
            summary.moviesUpdated,
        ),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.bodySmall,
    )
    // The changes line appears only if at least one of new seasons, new episodes or changed air
    // dates is above zero.
    if (summary.newSeasons > 0 || summary.newEpisodes > 0 || summary.changedEpisodeAirDates > 0) {
        Text(
            stringResource(
                Res.string.profile_library_updates_result_changes,
                summary.newSeasons,
                summary.newEpisodes,
                summary.changedEpisodeAirDates,
            ),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall,
        )
    }
    // Failed targets get their own line in the error color, matching the "with issues" heading
    // above.
    if (summary.failedTargets > 0) {
        Text(
            stringResource(Res.string.profile_library_updates_result_failed, summary.failedTargets),
            color = MaterialTheme.colorScheme.error,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

/**
 * Converts epoch milliseconds to an Instant for the shared desktop formatter. It is called only
 * when the last-success time is non-null.
 */
private fun formatSyncTimestamp(epochMillis: Long): String =
    desktopTimeFormatting.timestamp(Instant.ofEpochMilli(epochMillis))
