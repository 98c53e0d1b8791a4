/*
 * Builds the desktop library filter bar: a media type selector, filter chips, an optional date
 * dropdown and caller-supplied slots, positioned by DesktopMediaFilterLayout. Selection-based chip
 * and menu actions call onChange with a copy of the LibraryFilterSelection that changes one field,
 * so the caller owns the state and re-renders with the new value. The service chip reports through
 * onServicesChange instead, and Clear only calls onClear. The date dropdown keeps one piece of
 * local state, whether its menu is open, and takes its labels from desktopLibraryDateLabel.
 */
package com.torririo.seriesorganizer.desktop.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.torririo.seriesorganizer.desktop.resources.Res
import com.torririo.seriesorganizer.desktop.resources.calendar_today
import com.torririo.seriesorganizer.desktop.resources.clear_filters
import com.torririo.seriesorganizer.desktop.resources.library_filter_any_day
import com.torririo.seriesorganizer.desktop.resources.library_filter_archived
import com.torririo.seriesorganizer.desktop.resources.library_filter_favorites
import com.torririo.seriesorganizer.desktop.resources.library_filter_this_week
import com.torririo.seriesorganizer.desktop.resources.library_filter_tomorrow
import com.torririo.seriesorganizer.desktop.resources.library_filter_up_next
import com.torririo.seriesorganizer.domain.library.LibraryDateFilter
import com.torririo.seriesorganizer.domain.library.LibraryFilterSelection
import com.torririo.seriesorganizer.domain.watch.WatchProviderServiceFilterState

import org.jetbrains.compose.resources.stringResource

/**
 * Desktop media filter bar: a media type selector, optional view-controls, trailing-actions, date selector and
 * search slots, and a row of filter chips with a Clear button shown while any filter is active.
 */
@Composable
fun DesktopMediaFilterBar(
    selection: LibraryFilterSelection,
    onChange: (LibraryFilterSelection) -> Unit,
    searchExpanded: Boolean,
    hasQuery: Boolean,
    onClear: () -> Unit,
    showUpNextFilter: Boolean = false,
    viewControls: (@Composable () -> Unit)? = null,
    services: WatchProviderServiceFilterState? = null,
    onServicesChange: (Boolean) -> Unit = {},
    showDateSelector: Boolean = true,
    anchorActionsToEnd: Boolean = false,
    trailingActions: (@Composable () -> Unit)? = null,
    extraFilters: (@Composable () -> Unit)? = null,
    hasExtraFilters: Boolean = false,
    search: (@Composable () -> Unit)? = null,
) {
    // The date lambda captures the current selection, so picking a date keeps media type and chip
    // flags and replaces only the date.
    val selectedDate = selection.date
    val dateSelector: (@Composable () -> Unit)? = if (showDateSelector) {
        { DesktopLibraryDateMenu(selectedDate = selectedDate, onChange = { onChange(selection.copy(date = it)) }) }
    } else {
        // With no date selector the layout receives a null slot rather than an empty composable.
        null
    }

    // Arguments are positional, in this order: media type, its change handler, searchExpanded,
    // anchorActionsToEnd, chip row, viewControls, trailingActions, dateSelector, search. The last
    // four share the same nullable composable type, so swapping two of them would still compile
    // but render in the wrong slot.
    DesktopMediaFilterLayout(
        selection.mediaType,
        { onChange(selection.copy(mediaType = it)) },
        searchExpanded,
        anchorActionsToEnd,
        {
            // Filter chips flow in one row; Clear trails them only when something is active.
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally),
            ) {
                // The Up next chip appears only when the caller opts in, since showUpNextFilter
                // defaults to false.
                if (showUpNextFilter) {
                    FilterChip(
                        selected = selection.upNextOnly,
                        onClick = { onChange(selection.copy(upNextOnly = !selection.upNextOnly)) },
                        label = { Text(stringResource(Res.string.library_filter_up_next)) },
                    )
                }
                // Each chip toggles its own flag on a copy, for example favoritesOnly false
                // becomes true while upNextOnly and archivedOnly keep their values.
                FilterChip(
                    selected = selection.favoritesOnly,
                    onClick = { onChange(selection.copy(favoritesOnly = !selection.favoritesOnly)) },
                    label = { Text(stringResource(Res.string.library_filter_favorites)) },
                )
                // The service chip shows only when a state object is given, and its toggle goes to
                // onServicesChange as a Boolean, not through onChange.
                if (services != null) {
                    DesktopServiceFilterChip(state = services, onChange = onServicesChange)
                }
                // Caller-supplied filters are rendered inside the chip flow rather than on a separate line.
                extraFilters?.invoke()
                FilterChip(
                    selected = selection.archivedOnly,
                    onClick = { onChange(selection.copy(archivedOnly = !selection.archivedOnly)) },
                    label = { Text(stringResource(Res.string.library_filter_archived)) },
                )
                // Clear shows if any source is active. For example, with a default selection, no
                // query and services enabled, services?.enabled == true holds and Clear appears.
                // When services is null, null == true is false, so services do not count.
                // hasExtraFilters must come from the caller because the extraFilters content
                // cannot be inspected here.
                val hasActiveFilters = !selection.isDefault || hasQuery ||
                    (services?.enabled == true) || hasExtraFilters
                if (hasActiveFilters) DesktopClearFiltersButton(onClick = onClear)
            }
        },
        viewControls,
        trailingActions,
        dateSelector,
        search,
    )
}

/**
 * The small "Clear" text button shown in the chip row when a filter is active.
 */
@Composable
fun DesktopClearFiltersButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    // Lowering the minimum interactive size to 32dp stops Material from enlarging the button's
    // touch target, so it keeps the 32dp height also used by the date button.
    CompositionLocalProvider(
        LocalMinimumInteractiveComponentSize provides 32.dp,
    ) {
        TextButton(
            onClick = onClick,
            modifier = modifier.height(32.dp),
            shape = MaterialTheme.shapes.small,
            contentPadding = PaddingValues(horizontal = 8.dp, vertical = 0.dp),
        ) {
            Text(stringResource(Res.string.clear_filters))
        }
    }
}

/**
 * Dropdown for choosing the library date filter: any day, today, tomorrow or this week.
 */
@Composable
private fun DesktopLibraryDateMenu(selectedDate: LibraryDateFilter?, onChange: (LibraryDateFilter?) -> Unit) {
    // Remembered across recompositions. It is set back to false both on dismissal and when an item
    // is picked, so the menu closes after each choice.
    var expanded by remember { mutableStateOf(false) }
    Box {
        // Styled like the neighbouring filter chips (bordered, small radius) so the date selector matches their look.
        OutlinedButton(
            onClick = { expanded = true },
            shape = MaterialTheme.shapes.small,
            modifier = Modifier.height(32.dp),
            colors = ButtonDefaults.outlinedButtonColors(
                containerColor = if (selectedDate != null) {
                    // A chosen date fills the button like a selected chip. A null date, meaning
                    // any day, leaves it transparent with muted content.
                    MaterialTheme.colorScheme.secondaryContainer
                } else {
                    Color.Transparent
                },
                contentColor = if (selectedDate != null) {
                    MaterialTheme.colorScheme.onSecondaryContainer
                } else {
                    MaterialTheme.colorScheme.onSurfaceVariant
                },
            ),
            contentPadding = PaddingValues(horizontal = 8.dp, vertical = 0.dp),
        ) {
            Text(
                text = desktopLibraryDateLabel(selectedDate),
                maxLines = 1,
                style = MaterialTheme.typography.labelMedium,
            )
            Spacer(Modifier.width(6.dp))
            // A plain text glyph serves as the dropdown indicator instead of an icon.
            Text("▾")
        }
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            // Null is put first so "any day" heads the list and picking it clears the date. The
            // remaining items follow LibraryDateFilter declaration order.
            listOf(null).plus(LibraryDateFilter.entries).forEach { date ->
                DropdownMenuItem(
                    text = { Text(desktopLibraryDateLabel(date)) },
                    onClick = {
                        expanded = false
                        onChange(date)
                    },
                    leadingIcon = {
                        Box(Modifier.size(20.dp)) {
                            // The 20dp box is always present so every label lines up whether or
                            // not the check icon is drawn. When nothing is selected, null == null
                            // puts the check on the first item.
                            if (selectedDate == date) {
                                Icon(
                                    imageVector = DesktopActionIcons.markWatched,
                                    contentDescription = null,
                                )
                            }
                        }
                    },
                    modifier = Modifier.semantics { selected = selectedDate == date },
                )
            }
        }
    }
}

/**
 * The when covers null and every listed LibraryDateFilter value without an else branch, so adding
 * an enum entry makes this expression fail to compile until the new entry gets its own label.
 */
@Composable
private fun desktopLibraryDateLabel(date: LibraryDateFilter?): String =
    stringResource(
        when (date) {
            null -> Res.string.library_filter_any_day
            LibraryDateFilter.TODAY -> Res.string.calendar_today
            LibraryDateFilter.TOMORROW -> Res.string.library_filter_tomorrow
            LibraryDateFilter.THIS_WEEK -> Res.string.library_filter_this_week
        },
    )
