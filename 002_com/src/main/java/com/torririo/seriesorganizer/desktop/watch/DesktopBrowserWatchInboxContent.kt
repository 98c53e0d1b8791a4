/*
 * Renders the browser watch inbox for one profile: the top composable narrows the incoming items
 * through the filter bar, the review toggle and the search query, then shows the rest as cards in
 * reversed order. Bulk actions picked from the overflow menu are only stored as a pending
 * confirmation holding a copy of the affected list, and the caller's callbacks run only after the
 * dialog is confirmed. Each card picks its buttons from the kind of library match the item has. A
 * recording in progress replaces all of a card's buttons with a spinner. The two plain helpers
 * near the end build the card's title and received-at text as strings, with no Compose state.
 */
package com.torririo.seriesorganizer.desktop.watch

import androidx.compose.foundation.VerticalScrollbar
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollbarAdapter
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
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
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

import com.torririo.seriesorganizer.desktop.common.DesktopActionButton
import com.torririo.seriesorganizer.desktop.common.DesktopActionIcons
import com.torririo.seriesorganizer.desktop.common.DesktopMediaFilterBar
import com.torririo.seriesorganizer.desktop.common.DesktopMediaSearch
import com.torririo.seriesorganizer.desktop.common.DesktopStatusTone
import com.torririo.seriesorganizer.desktop.common.DesktopTimeFormatting
import com.torririo.seriesorganizer.desktop.common.desktopTimeFormatting
import com.torririo.seriesorganizer.desktop.library.DesktopLibraryTooltip
import com.torririo.seriesorganizer.desktop.resources.*
import com.torririo.seriesorganizer.domain.library.LibraryFilterSelection
import com.torririo.seriesorganizer.domain.tracking.MediaStatus
import com.torririo.seriesorganizer.domain.tracking.MovieTracking
import com.torririo.seriesorganizer.domain.tracking.TvShowTracking
import com.torririo.seriesorganizer.domain.watch.WatchDetectedTitle

import java.time.Instant

import org.jetbrains.compose.resources.stringResource

/**
 * Browser watch inbox with filters, search, a bulk-action menu and a
 * confirmation dialog for the bulk actions.
 */
@Composable
fun DesktopBrowserWatchInboxContent(
  profileId: String,
  items: List<BrowserWatchInboxItem>,
  matchesById: Map<String, DesktopWatchLibraryMatch>,
  watchedIds: Set<String>,
  recordingIds: Set<String>,
  movieTracking: List<MovieTracking>,
  tvShowTracking: List<TvShowTracking>,
  bulkRunning: Boolean,
  onMarkAllSeen: (List<BrowserWatchRecordRequest>) -> Unit,
  onRemoveAll: (List<BrowserWatchInboxItem>) -> Unit,
  onMarkSeen: (BrowserWatchInboxItem) -> Unit,
  onReview: (BrowserWatchInboxItem) -> Unit,
  onFindInDiscover: (BrowserWatchInboxItem) -> Unit,
  onRemove: (BrowserWatchInboxItem) -> Unit,
) {
  // One list state serves the LazyColumn, the scroll-to-top effect and the scrollbar, so all three
  // follow the same scroll position.
  val listState = rememberLazyListState()
  // Filter, search, menu and dialog state start over when the profile changes.
  var filters by remember(profileId) { mutableStateOf(LibraryFilterSelection()) }
  var needsReviewOnly by remember(profileId) { mutableStateOf(false) }
  var searchQuery by remember(profileId) { mutableStateOf("") }
  var searchExpanded by remember(profileId) { mutableStateOf(false) }
  var overflowExpanded by remember(profileId) { mutableStateOf(false) }
  // Null means no dialog is shown; a non-null value holds the action and the copied list it will
  // apply to once confirmed.
  var bulkConfirmation by remember(profileId) { mutableStateOf<BrowserWatchBulkConfirmation?>(null) }
  // Not keyed on the profile, so the same requester stays attached to the search field across
  // profile switches.
  val searchFocusRequester = remember { FocusRequester() }
  // Restarts whenever the expanded flag flips, but only requests focus on opening, so expanding
  // search puts the cursor straight into the field.
  LaunchedEffect(searchExpanded) {
    if (searchExpanded) searchFocusRequester.requestFocus()
  }
  // Runs on first composition and on every query change, clearing included, and jumps to the first
  // shown row, which is the last element of visibleItems because the list is shown reversed.
  LaunchedEffect(searchQuery) {
    listState.scrollToItem(0)
  }
  // Tracking entries are narrowed to this profile before they feed both the filter and each card's
  // match state; this is recomputed on every recomposition.
  val profileMovies = movieTracking.filter { it.profileId == profileId }
  val profileShows = tvShowTracking.filter { it.profileId == profileId }
  // Only this filtered list drives the rows, the empty-filter message and the scrollbar; the bulk
  // actions below read the unfiltered items.
  val visibleItems =
    filterBrowserWatchInbox(
      items = items,
      matches = matchesById,
      selection = filters,
      needsReviewOnly = needsReviewOnly,
      watchedIds = watchedIds,
      movies = profileMovies,
      shows = profileShows,
      query = searchQuery,
    )
  // Built from all items, not the visible ones, so "mark all seen" ignores the current filters.
  // Items with no match, or whose match cannot be quick-recorded, are dropped: with 5 items where
  // 3 have matches and 2 of those pass, this yields 2 requests.
  val quickCreatable = items.mapNotNull { item ->
    val match = matchesById[item.id] ?: return@mapNotNull null
    if (!browserWatchCanQuickRecord(match)) return@mapNotNull null
    BrowserWatchRecordRequest(item, match)
  }
  // False while a bulk run or any single recording is in flight; it gates both bulk menu entries
  // and the dialog's confirm button, while the cards themselves only check bulkRunning.
  val controlsEnabled = !bulkRunning && recordingIds.isEmpty()

  // The Box lets the scrollbar sit over the right edge of the column instead of taking layout
  // space.
  Box(Modifier.fillMaxSize()) {
    Column(
      Modifier
        .fillMaxSize()
        .padding(start = 28.dp, top = 0.dp, end = 28.dp, bottom = 24.dp),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      // Clearing resets the chip selection, the review toggle and the query, and collapses search;
      // otherwise this state lasts until the profile changes.
      DesktopMediaFilterBar(
        selection = filters,
        onChange = { filters = it },
        searchExpanded = searchExpanded,
        hasQuery = !searchQuery.isBlank(),
        onClear = {
          filters = LibraryFilterSelection()
          needsReviewOnly = false
          searchQuery = ""
          searchExpanded = false
        },
        trailingActions = {
          Box {
            val moreActionsLabel = stringResource(Res.string.browser_watch_inbox_more_actions)
            DesktopLibraryTooltip(
              text = moreActionsLabel,
            ) {
              // Disabled during a bulk run, when the icon is swapped for a small spinner so the
              // button shows the run is still going.
              IconButton(
                onClick = { overflowExpanded = true },
                enabled = !bulkRunning,
              ) {
                if (bulkRunning) {
                  CircularProgressIndicator(Modifier.size(20.dp))
                } else {
                  Icon(
                    DesktopActionIcons.moreVert,
                    contentDescription = moreActionsLabel,
                  )
                }
              }
            }
            // Neither entry calls a callback directly; each closes the menu and stores a pending
            // confirmation for the dialog below.
            DropdownMenu(
              expanded = overflowExpanded,
              onDismissRequest = { overflowExpanded = false },
            ) {
              // toList copies the requests, so the dialog acts on the set that existed when the
              // entry was picked even if items change while it is open.
              DropdownMenuItem(
                text = { Text(stringResource(Res.string.browser_watch_mark_all_seen)) },
                enabled = controlsEnabled && quickCreatable.isNotEmpty(),
                onClick = {
                  overflowExpanded = false
                  bulkConfirmation = BrowserWatchBulkConfirmation.MarkSeen(quickCreatable.toList())
                },
              )
              // Removes every inbox item, including ones hidden by the current filters.
              DropdownMenuItem(
                text = { Text(stringResource(Res.string.browser_watch_remove_all)) },
                enabled = controlsEnabled && items.isNotEmpty(),
                onClick = {
                  overflowExpanded = false
                  bulkConfirmation = BrowserWatchBulkConfirmation.Remove(items.toList())
                },
              )
            }
          }
        },
        extraFilters = {
          FilterChip(
            selected = needsReviewOnly,
            onClick = { needsReviewOnly = !needsReviewOnly },
            label = { Text(stringResource(Res.string.browser_watch_inbox_needs_review)) },
          )
        },
        hasExtraFilters = needsReviewOnly,
        search = {
          val searchLabel = stringResource(Res.string.browser_watch_inbox_search)
          DesktopMediaSearch(
            placeholder = searchLabel,
            query = searchQuery,
            expanded = searchExpanded,
            focusRequester = searchFocusRequester,
            onQueryChange = { searchQuery = it },
            onExpand = { searchExpanded = true },
            onClose = {
              searchQuery = ""
              searchExpanded = false
            },
          )
        },
      )
      // With nothing visible, the message tells an empty inbox apart from one whose items are all
      // hidden by filters or search.
      if (visibleItems.isEmpty()) {
        Text(
          stringResource(
            if (items.isEmpty()) {
              Res.string.browser_watch_inbox_empty
            } else {
              Res.string.browser_watch_filter_empty
            },
          ),
          color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
      } else {
        // The lazy list is built only when something is visible, which is why the scrollbar below
        // is guarded by the same condition.
        LazyColumn(
          state = listState,
          verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
          // Item ids are used as keys, so they must be unique within the list, as Compose lazy
          // lists reject duplicate keys; the keys keep each row's state attached to its item when
          // the order changes.
          items(
            items = visibleItems.asReversed(),
            key = { it.id },
          ) { item ->
            val match = matchesById[item.id]
            // needsReview is true only when a match exists and cannot be quick-recorded, so an
            // unmatched item never shows the review chip. Cards are disabled only during a bulk
            // run.
            BrowserWatchInboxCard(
              item = item,
              match = match?.let { browserWatchInboxState(item, it, profileMovies, profileShows) },
              episodeNames = match?.episodeOptions.orEmpty().map { it.name },
              needsReview = match != null && !browserWatchCanQuickRecord(match),
              isRecording = item.id in recordingIds,
              isWatched = item.id in watchedIds,
              enabled = !bulkRunning,
              onMarkSeen = onMarkSeen,
              onReview = onReview,
              onFindInDiscover = onFindInDiscover,
              onRemove = onRemove,
            )
          }
        }
      }
    }
    if (visibleItems.isNotEmpty()) {
      VerticalScrollbar(
        adapter = rememberScrollbarAdapter(listState),
        modifier = Modifier.align(Alignment.CenterEnd),
      )
    }
  }
  // The dialog is composed outside the Box and appears whenever a confirmation is pending.
  // Clearing the pending value, whether by dismissing, cancelling or confirming, removes it.
  bulkConfirmation?.let { pending ->
    val markAll = pending is BrowserWatchBulkConfirmation.MarkSeen
    val label =
      stringResource(
        if (markAll) {
          Res.string.browser_watch_mark_all_seen
        } else {
          Res.string.browser_watch_remove_all
        },
      )
    // The count comes from the copied list, so confirming 2 stored requests formats 2 into the
    // message even if more items arrived since.
    val count =
      when (pending) {
        is BrowserWatchBulkConfirmation.MarkSeen -> pending.requests.size
        is BrowserWatchBulkConfirmation.Remove -> pending.items.size
      }
    // Confirm clears the pending value before calling back so the dialog closes at once; it is
    // disabled if a recording or bulk run starts while the dialog is open.
    AlertDialog(
      onDismissRequest = { bulkConfirmation = null },
      title = { Text(label) },
      text = {
        Text(
          stringResource(
            if (markAll) {
              Res.string.browser_watch_mark_all_seen_confirm
            } else {
              Res.string.browser_watch_remove_all_confirm
            },
            count,
          ),
        )
      },
      confirmButton = {
        TextButton(
          enabled = controlsEnabled,
          onClick = {
            bulkConfirmation = null
            when (pending) {
              is BrowserWatchBulkConfirmation.MarkSeen -> onMarkAllSeen(pending.requests)
              is BrowserWatchBulkConfirmation.Remove -> onRemoveAll(pending.items)
            }
          },
        ) {
          Text(label)
        }
      },
      dismissButton = {
        TextButton(onClick = { bulkConfirmation = null }) {
          // Cancelling only drops the pending confirmation; nothing is called back.
          Text(stringResource(Res.string.browser_watch_inbox_dismiss))
        }
      },
    )
  }
}

/**
 * One inbox card: the detected title, when and where it was seen, and the actions its match
 * allows.
 */
@Composable
internal fun BrowserWatchInboxCard(
  item: BrowserWatchInboxItem,
  match: DesktopWatchLibraryMatch.InboxState?,
  episodeNames: List<String>,
  needsReview: Boolean,
  isRecording: Boolean,
  isWatched: Boolean,
  enabled: Boolean,
  onMarkSeen: (BrowserWatchInboxItem) -> Unit,
  onReview: (BrowserWatchInboxItem) -> Unit,
  onFindInDiscover: (BrowserWatchInboxItem) -> Unit,
  onRemove: (BrowserWatchInboxItem) -> Unit,
) {
    // A status is shown only for items already in the collection, as a disabled chip that cannot
    // be clicked.
    val status =
      when (match) {
        is DesktopWatchLibraryMatch.AlreadyInCollection -> match.status
        else -> null
      }
    Card(Modifier.fillMaxWidth()) {
      Row(
        Modifier.fillMaxWidth().padding(12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
      ) {
        // The weight makes the text and actions column take all the row width left after any other
        // children.
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(8.dp)) {
          Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
              Text(
                browserWatchInboxDisplayTitle(item.detected),
                style = MaterialTheme.typography.bodyLarge,
              )
              Text(
                browserWatchInboxReceivedLabel(
                  provider = item.detected.provider,
                  receivedAtMillis = item.receivedAtMillis,
                ),
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
              )
            }
            // The review chip is the card's shortcut into the same review callback used by several
            // buttons below.
            if (needsReview) {
              AssistChip(
                onClick = { onReview(item) },
                label = { Text(stringResource(Res.string.browser_watch_inbox_needs_review)) },
                enabled = enabled,
              )
            }
            status?.let { value ->
              AssistChip(
                onClick = {},
                enabled = false,
                label = { Text(browserWatchInboxStatusLabel(value)) },
              )
            }
          }
          // One or two names are listed in full; with more, the first two are shown plus the rest
          // as a count, so 5 names give the first, the second and 3.
          if (episodeNames.isNotEmpty()) {
            Text(
              when (episodeNames.size) {
                1 ->
                  stringResource(
                    Res.string.browser_watch_inbox_episode_names_one,
                    episodeNames.first(),
                  )
                2 ->
                  stringResource(
                    Res.string.browser_watch_inbox_episode_names_two,
                    episodeNames[0],
                    episodeNames[1],
                  )
                else ->
                  stringResource(
                    Res.string.browser_watch_inbox_episode_names_many,
                    episodeNames.first(),
                    episodeNames[1],
                    episodeNames.size - 2,
                  )
              },
              style = MaterialTheme.typography.bodySmall,
              color = MaterialTheme.colorScheme.onSurfaceVariant,
              maxLines = 2,
            )
          }
          // With no match the card notes that the item can only be accepted, and the action row
          // offers just add, correct and dismiss.
          if (match == null) {
            Text(
              stringResource(Res.string.browser_watch_inbox_accepted_only),
              style = MaterialTheme.typography.bodySmall,
            )
          }
          LazyRow(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically,
          ) {
            // While this item is recording, the spinner replaces every action, including correct
            // and dismiss.
            if (isRecording) {
              item {
                CircularProgressIndicator(
                  modifier = Modifier.size(20.dp),
                  strokeWidth = 2.dp,
                )
              }
            } else {
              // Each branch adds at most one keyed item; "record" appears in two branches, but
              // they cannot both apply, so keys stay unique within the row.
              when (match) {
                is DesktopWatchLibraryMatch.NotInCollection ->
                  item("create") {
                    // Even the add button goes through review rather than creating the entry
                    // directly; Discover is offered either way.
                    if (match.canQuickCreate) {
                      BrowserWatchCardAction(
                        text = stringResource(Res.string.browser_watch_inbox_add_to_library),
                        icon = DesktopActionIcons.add,
                        enabled = enabled,
                        onClick = { onReview(item) },
                      )
                    }
                    BrowserWatchCardAction(
                      text = stringResource(Res.string.browser_watch_inbox_find_in_discover),
                      icon = DesktopActionIcons.search,
                      enabled = enabled,
                      onClick = { onFindInDiscover(item) },
                    )
                  }
                is DesktopWatchLibraryMatch.LinkedMedia ->
                  item("record") {
                    // A completed linked title is recorded as a rewatch; any other status gets the
                    // plain mark-seen label, and both call the same callback.
                    BrowserWatchCardAction(
                      text =
                        stringResource(
                          if (match.status == MediaStatus.COMPLETED) {
                            Res.string.browser_watch_inbox_record_rewatch
                          } else {
                            Res.string.browser_watch_inbox_mark_seen
                          },
                        ),
                      icon = DesktopActionIcons.done,
                      enabled = enabled,
                      onClick = { onMarkSeen(item) },
                    )
                  }
                is DesktopWatchLibraryMatch.MissingEpisodes ->
                  item("missing") {
                    // A rewatch can be recorded only for a completed show; otherwise the only
                    // specific action is looking for the missing video through review.
                    if (match.show.status == MediaStatus.COMPLETED) {
                      BrowserWatchCardAction(
                        text = stringResource(Res.string.browser_watch_inbox_record_rewatch),
                        icon = DesktopActionIcons.done,
                        enabled = enabled,
                        onClick = { onMarkSeen(item) },
                      )
                    }
                    BrowserWatchCardAction(
                      text = stringResource(Res.string.browser_watch_inbox_find_missing_video),
                      icon = DesktopActionIcons.settings,
                      enabled = enabled,
                      onClick = { onReview(item) },
                    )
                  }
                is DesktopWatchLibraryMatch.AlreadyInCollection ->
                  if (isWatched) {
                    item("watched") {
                      BrowserWatchInboxToneBadge(
                        BrowserWatchInboxText.WATCHED,
                        DesktopStatusTone.Success,
                      )
                    }
                  } else if (
                    match.status == MediaStatus.IN_PROGRESS || match.status == MediaStatus.COMPLETED
                  ) {
                    item("record") {
                      BrowserWatchCardAction(
                        text =
                          stringResource(
                            if (match.status == MediaStatus.COMPLETED) {
                              Res.string.browser_watch_inbox_record_rewatch
                            } else {
                              Res.string.browser_watch_inbox_mark_seen
                            },
                          ),
                        icon = DesktopActionIcons.done,
                        enabled = enabled,
                        onClick = { onMarkSeen(item) },
                      )
                    }
                  }
                // Unmatched items are added through the review flow.
                null ->
                  item("add") {
                    BrowserWatchCardAction(
                      text = stringResource(Res.string.browser_watch_inbox_add_to_library),
                      icon = DesktopActionIcons.add,
                      enabled = enabled,
                      onClick = { onReview(item) },
                    )
                  }
              }
              // Correct and dismiss are appended after whichever branch ran, so every card that is
              // not recording offers them.
              item("correct") {
                BrowserWatchCardAction(
                  text = stringResource(Res.string.browser_watch_inbox_correct),
                  icon = DesktopActionIcons.edit,
                  enabled = enabled,
                  onClick = { onReview(item) },
                )
              }
              item("dismiss") {
                BrowserWatchCardAction(
                  text = stringResource(Res.string.browser_watch_inbox_dismiss),
                  icon = DesktopActionIcons.clear,
                  enabled = enabled,
                  onClick = { onRemove(item) },
                )
              }
            }
          }
        }
      }
    }
}

/**
 * A null provider becomes an empty string, so the label then starts with the separator. The
 * formatter defaults to the shared one, and a caller can pass another.
 */
internal fun browserWatchInboxReceivedLabel(
  provider: String?,
  receivedAtMillis: Long,
  formatter: DesktopTimeFormatting = desktopTimeFormatting,
): String {
  val receivedAt = formatter.timestamp(Instant.ofEpochMilli(receivedAtMillis))
  return "${provider.orEmpty()} · $receivedAt"
}

/**
 * The main text falls back from show title to title to episode title, and to an empty string if
 * all are null. With show "X", season 3 and no episode, the result is "X · S03". With only episode
 * 12 it is "X · E12"; padding only widens single digits, so 123 stays 123. The episode title is
 * appended only when a show title or title was available, so it is never printed twice. With both
 * season and episode set, the shared episode reference helper formats them.
 */
internal fun browserWatchInboxDisplayTitle(detected: WatchDetectedTitle): String = buildString {
  append(
    detected.showTitle
      ?: detected.title
      ?: detected.episodeTitle
      ?: "",
  )
  val season = detected.seasonNumber
  val episode = detected.episodeNumber
  if (season != null && episode != null) {
    append(" · ").append(browserEpisodeReference(season, episode))
  } else {
    season?.let { append(" · S").append(it.toString().padStart(2, '0')) }
    episode?.let { append(" · E").append(it.toString().padStart(2, '0')) }
  }
  detected.episodeTitle
    ?.takeIf { detected.showTitle != null || detected.title != null }
    ?.let { append(" · ").append(it) }
}

/**
 * Wraps each card button in a tooltip that repeats its label and fixes the height at 28 dp, so
 * every action in a row lines up.
 */
@Composable
private fun BrowserWatchCardAction(
  text: String,
  icon: ImageVector,
  enabled: Boolean = true,
  onClick: () -> Unit,
) {
  DesktopLibraryTooltip(text = text) {
    DesktopActionButton(
      text = text,
      icon = icon,
      onClick = onClick,
      modifier = Modifier.height(28.dp),
      enabled = enabled,
    )
  }
}
