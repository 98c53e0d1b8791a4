/*
 * Shows the files found in a local media folder scan as a filterable, searchable list, keeping the
 * filter, search and menu state local to the screen. Scan results, watch info, unread paths and
 * tracking lists come in as parameters, and every user action goes back out through callbacks. On
 * each recomposition the scanned files are narrowed by the focused title, by the shared library
 * filters plus two extra chips, and by the search query. The remaining files are then ordered and
 * drawn below a header, a filter bar and status messages. All local state is keyed on
 * focusedTitle, so changing the focused title resets it.
 */
package com.torririo.seriesorganizer.desktop.localmedia

import androidx.compose.foundation.VerticalScrollbar
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollbarAdapter
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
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
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.dp

import com.torririo.seriesorganizer.desktop.common.DesktopActionIcons
import com.torririo.seriesorganizer.desktop.common.DesktopMediaFilterBar
import com.torririo.seriesorganizer.desktop.common.DesktopMediaSearch
import com.torririo.seriesorganizer.desktop.common.DesktopPageHeader
import com.torririo.seriesorganizer.desktop.library.DesktopLibraryTooltip
import com.torririo.seriesorganizer.desktop.resources.Res
import com.torririo.seriesorganizer.desktop.resources.local_media_empty
import com.torririo.seriesorganizer.desktop.resources.local_media_folder_hint
import com.torririo.seriesorganizer.desktop.resources.local_media_mark_all_read
import com.torririo.seriesorganizer.desktop.resources.local_media_open_error
import com.torririo.seriesorganizer.desktop.resources.local_media_rescan
import com.torririo.seriesorganizer.desktop.resources.local_media_scan_error
import com.torririo.seriesorganizer.desktop.resources.local_media_scanning
import com.torririo.seriesorganizer.desktop.resources.local_media_search
import com.torririo.seriesorganizer.desktop.resources.local_media_title
import com.torririo.seriesorganizer.desktop.resources.local_media_unmatched_only
import com.torririo.seriesorganizer.desktop.resources.local_media_unread_only
import com.torririo.seriesorganizer.desktop.resources.local_media_unreadable
import com.torririo.seriesorganizer.desktop.resources.show_all
import com.torririo.seriesorganizer.domain.library.LibraryFilterSelection
import com.torririo.seriesorganizer.domain.localmedia.LocalMediaMatch
import com.torririo.seriesorganizer.domain.localmedia.matchesLocalMediaFilters
import com.torririo.seriesorganizer.domain.model.MediaType
import com.torririo.seriesorganizer.domain.tracking.MovieTracking
import com.torririo.seriesorganizer.domain.tracking.TvShowTracking

import java.nio.file.Path

import org.jetbrains.compose.resources.stringResource

@Composable
fun DesktopLocalMediaContent(
    root: Path?,
    scan: DesktopLocalMediaScan?,
    scanning: Boolean,
    scanFailed: Boolean,
    openFailed: Boolean,
    watchByPath: Map<Path, LocalMediaWatchInfo>,
    movieTracking: List<MovieTracking>,
    tvShowTracking: List<TvShowTracking>,
    unreadPaths: Set<Path>,
    onMarkAllRead: () -> Unit,
    focusedTitle: Pair<MediaType, Int>?,
    onShowAll: () -> Unit,
    onRescan: () -> Unit,
    onOpenFile: (DesktopLocalMediaFile) -> Unit,
    onOpenDetails: (DesktopLocalMediaFile) -> Unit,
    onMarkSeen: (DesktopLocalMediaFile) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The starting archivedOnly value depends on whether the focused title's tracking entry is
    // archived. For example, focus (MOVIE, 42) with a tracking entry of movieId 42 and isArchived
    // true starts with archivedOnly = true. A null focus or no matching entry starts with false.
    var filters by remember(focusedTitle) {
        mutableStateOf(
            LibraryFilterSelection(
                archivedOnly =
                    when (focusedTitle?.first) {
                        MediaType.MOVIE -> movieTracking.any { it.movieId == focusedTitle.second && it.isArchived }
                        MediaType.TV_SHOW -> tvShowTracking.any { it.tvShowId == focusedTitle.second && it.isArchived }
                        else -> false
                    },
            ),
        )
    }
    // Like filters, these are keyed on focusedTitle, so moving to another title clears the chips,
    // closes the menu and search, and empties the query.
    var unmatchedOnly by remember(focusedTitle) { mutableStateOf(false) }
    var unreadOnly by remember(focusedTitle) { mutableStateOf(false) }
    var menuExpanded by remember(focusedTitle) { mutableStateOf(false) }
    var query by remember(focusedTitle) { mutableStateOf("") }
    var searchExpanded by remember(focusedTitle) { mutableStateOf(false) }
    // The FocusRequester is not keyed, so the same instance stays attached to the search field
    // across focus changes.
    val searchFocusRequester = remember { FocusRequester() }

    // This effect re-runs on every change of searchExpanded but only requests focus on expansion.
    // Requesting focus in an effect, after composition, lets the field be attached first, so
    // typing goes straight into it.
    LaunchedEffect(searchExpanded) {
        if (searchExpanded) searchFocusRequester.requestFocus()
    }

    // These lookup maps are rebuilt only when the tracking lists change. With duplicate ids,
    // associateBy keeps the last entry.
    val moviesById = remember(movieTracking) { movieTracking.associateBy { it.movieId } }
    val showsById = remember(tvShowTracking) { tvShowTracking.associateBy { it.tvShowId } }
    // The visible list is recomputed on every recomposition. A null scan gives an empty list.
    val visible = orderLocalMediaFiles(
        (scan?.files ?: emptyList()).filter { file ->
            val confirmed = file.match as? LocalMediaMatch.Confirmed
            val title = confirmed?.title
            // Unmatched files compare as (null, null), which never equals a focusedTitle pair, so
            // a focus hides them. For example, focus (TV_SHOW, 7) keeps only files confirmed to
            // TV_SHOW id 7.
            if (focusedTitle != null && (title?.mediaType to title?.mediaId) != focusedTitle) {
                return@filter false
            }
            // A file without a watch entry does not count as unwatched.
            val isUnwatched = watchByPath[file.path]?.status == LocalMediaWatchStatus.UNWATCHED
            // This is false for unmatched files and for titles without a tracking entry, since the
            // `== true` turns null into false.
            val isFavorite =
                title?.let { match ->
                    when (match.mediaType) {
                        MediaType.MOVIE -> moviesById[match.mediaId]?.isFavorite == true
                        MediaType.TV_SHOW -> showsById[match.mediaId]?.isFavorite == true
                    }
                } == true
            val isArchived =
                title?.let { match ->
                    when (match.mediaType) {
                        MediaType.MOVIE -> moviesById[match.mediaId]?.isArchived == true
                        MediaType.TV_SHOW -> showsById[match.mediaId]?.isArchived == true
                    }
                } == true
            // A file must pass both the filter rules and the search. A blank query passes
            // everything. Otherwise the trimmed query is matched case-insensitively against the
            // file name (the last path component) or the confirmed title. For example, query "
            // dune " matches "Dune.Part.Two.mkv".
            matchesLocalMediaFilters(
                match = file.match,
                selection = filters,
                isUnwatched = isUnwatched,
                isFavorite = isFavorite,
                isArchived = isArchived,
                unmatchedOnly = unmatchedOnly,
                unreadOnly = unreadOnly,
                isUnread = file.path in unreadPaths,
            ) &&
                (
                    query.isBlank() ||
                        file.path.fileName.toString().contains(query.trim(), ignoreCase = true) ||
                        title?.title?.contains(query.trim(), ignoreCase = true) == true
                )
        },
    )

    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The header takes the remaining width, and the show-all button appears only while a title
        // is focused.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            DesktopPageHeader(
                title = stringResource(Res.string.local_media_title),
                modifier = Modifier.weight(1f),
            )
            if (focusedTitle != null) {
                TextButton(onClick = onShowAll) { Text(stringResource(Res.string.show_all)) }
            }
        }

        // Picking a different media type or turning on upNextOnly clears unmatchedOnly. Turning
        // the unmatched chip on resets the selection's first two constructor fields to null and
        // false, so those choices do not stay active together. Clear resets the selection, both
        // chips and the query, and closes the search.
        DesktopMediaFilterBar(
            selection = filters,
            onChange = { selection ->
                if (selection.mediaType != filters.mediaType || selection.upNextOnly) unmatchedOnly = false
                filters = selection
            },
            searchExpanded = searchExpanded,
            hasQuery = query.isNotBlank(),
            onClear = {
                filters = LibraryFilterSelection()
                unmatchedOnly = false
                unreadOnly = false
                query = ""
                searchExpanded = false
            },
            showDateSelector = false,
            trailingActions = {
                val label = stringResource(Res.string.local_media_rescan)
                DesktopLibraryTooltip(label) {
                    // Rescan is disabled without a root folder and while a scan is running, so a
                    // new one cannot start during a scan.
                    IconButton(onClick = onRescan, enabled = root != null && !scanning) {
                        Icon(DesktopActionIcons.refresh, contentDescription = label)
                    }
                }
                Box {
                    IconButton(onClick = { menuExpanded = true }) {
                        // The menu's expanded state is local, and the dismiss handler closes it
                        // again.
                        Icon(Icons.Default.MoreVert, contentDescription = "More local media actions")
                    }
                    DropdownMenu(
                        expanded = menuExpanded,
                        onDismissRequest = { menuExpanded = false },
                    ) {
                        // This item is disabled when nothing is unread. It closes the menu before
                        // calling onMarkAllRead.
                        DropdownMenuItem(
                            text = { Text(stringResource(Res.string.local_media_mark_all_read)) },
                            enabled = unreadPaths.isNotEmpty(),
                            onClick = {
                                menuExpanded = false
                                onMarkAllRead()
                            },
                        )
                    }
                }
            },
            extraFilters = {
                FilterChip(unmatchedOnly, { unmatchedOnly = !unmatchedOnly; if (unmatchedOnly) filters = filters.copy(null, false) }, label = { Text(stringResource(Res.string.local_media_unmatched_only)) })
                FilterChip(unreadOnly, { unreadOnly = !unreadOnly }, label = { Text(stringResource(Res.string.local_media_unread_only)) })
            },
            hasExtraFilters = unmatchedOnly || unreadOnly,
            search = {
                DesktopMediaSearch(
                    placeholder = stringResource(Res.string.local_media_search),
                    query = query,
                    expanded = searchExpanded,
                    focusRequester = searchFocusRequester,
                    onQueryChange = { query = it },
                    onExpand = { searchExpanded = true },
                    onClose = { query = ""; searchExpanded = false },
                )
            },
        )

        // Without a chosen folder only the hint shows, with no messages and no list.
        if (root == null) {
            Text(stringResource(Res.string.local_media_folder_hint))
        } else {
            // The scanning, scan-error and open-error messages are independent and can appear
            // together.
            if (scanning) Text(stringResource(Res.string.local_media_scanning))
            if (scanFailed) Text(stringResource(Res.string.local_media_scan_error), color = MaterialTheme.colorScheme.error)
            if (openFailed) Text(stringResource(Res.string.local_media_open_error), color = MaterialTheme.colorScheme.error)
            // The unreadable-files notice appears only for a positive count. The null check in the
            // condition means scan is non-null at the `!!`.
            if ((scan?.inaccessibleCount ?: 0) > 0) {
                Text(stringResource(Res.string.local_media_unreadable, scan!!.inaccessibleCount), color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
            // The empty message needs a finished scan. While scan is still null, nothing is shown
            // here even if visible is empty.
            if (scan != null && visible.isEmpty()) Text(stringResource(Res.string.local_media_empty))
            // One scroll state drives both the list and the scrollbar, which keeps them in step.
            val scrollState = rememberLazyListState()
            // weight(1f) gives the list whatever height the column has left after the header,
            // filter bar and messages.
            Box(Modifier.weight(1f).fillMaxWidth()) {
                // The end padding keeps rows from sitting under the scrollbar drawn at the right
                // edge.
                LazyColumn(Modifier.fillMaxSize().padding(end = 12.dp), verticalArrangement = Arrangement.spacedBy(8.dp), state = scrollState) {
                    // Keying items by path string keeps each row's state with its file when
                    // filtering or ordering moves it.
                    items(visible, key = { it.path.toString() }) { file ->
                        DesktopLocalMediaItem(file, onOpenDetails, unreadPaths, watchByPath, onOpenFile, onMarkSeen)
                    }
                }
                // The scrollbar is aligned to the box's right edge and spans its full height.
                VerticalScrollbar(rememberScrollbarAdapter(scrollState), Modifier.align(Alignment.CenterEnd).fillMaxHeight())
            }
        }
    }
}
