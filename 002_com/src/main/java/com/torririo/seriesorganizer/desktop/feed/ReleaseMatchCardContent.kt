/*
 * Holds the pieces behind a release card and its actions. The card body and the tooltip contents
 * forward their long parameter lists to helper types, and the action factories return those
 * helpers typed as plain callbacks. markAsRead follows the shared pattern: launch in the given
 * scope, call ReleaseWatchService with a request built from the release's media type, media id and
 * item key, then update the shared matches list on success or set a message string on failure.
 * runCatchingAction is the common error wrapper. openReleaseLink, copyPlainText and formatFeedTime
 * handle links, the clipboard and timestamps on the desktop.
 */
package com.torririo.seriesorganizer.desktop.feed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.torririo.seriesorganizer.desktop.common.desktopTimeFormatting
import com.torririo.seriesorganizer.domain.feed.ReleaseWatchRequest
import com.torririo.seriesorganizer.domain.feed.ReleaseWatchService
import com.torririo.seriesorganizer.domain.model.Episode
import com.torririo.seriesorganizer.domain.model.TvShow
import com.torririo.seriesorganizer.domain.tracking.EpisodeTracking
import com.torririo.seriesorganizer.domain.tracking.MovieTracking
import java.awt.Desktop
import java.awt.Toolkit
import java.awt.datatransfer.StringSelection
import java.net.URI
import java.time.Instant
import java.time.LocalDate
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The body of one release card, inside the card's column. */
@Composable
internal fun ColumnScope.ReleaseMatchCardContent(
    match: DisplayRelease,
    scope: CoroutineScope,
    watchService: ReleaseWatchService,
    matches: MutableState<List<DisplayRelease>>,
    refreshMessage: MutableState<String?>,
    readError: String,
    linkMessage: MutableState<String?>,
    linkError: String,
    detailCopyMessage: MutableState<String?>,
    selected: MutableState<DisplayRelease?>,
    showName: String,
    today: LocalDate,
    movieTracking: List<MovieTracking>,
    episodeTracking: List<EpisodeTracking>,
    cachedTvShows: State<List<TvShow>>,
    markingSeen: MutableState<Set<String>>,
    watchError: String,
    removeError: String,
) {
    // A new ReleaseCardContent is built on every recomposition from all eighteen parameters, in
    // the same order. Its invoke is then called with it as receiver.
    with(
        ReleaseCardContent(
            match, scope, watchService, matches, refreshMessage, readError, linkMessage, linkError,
            detailCopyMessage, selected, showName, today, movieTracking, episodeTracking, cachedTvShows,
            markingSeen, watchError, removeError,
        ),
    ) { invoke() }
}

/**
 * Returns the MarkReadAndOpenLinkAction typed only as a callback, so callers can hand it straight
 * to an onClick.
 */
internal fun openLinkAction(
    match: DisplayRelease,
    scope: CoroutineScope,
    watchService: ReleaseWatchService,
    readError: String,
    matches: MutableState<List<DisplayRelease>>,
    refreshMessage: MutableState<String?>,
    linkError: String,
    linkMessage: MutableState<String?>,
): () -> Unit = MarkReadAndOpenLinkAction(match, scope, watchService, readError, matches, refreshMessage, linkError, linkMessage)

/**
 * Same shape as openLinkAction, but the returned SelectMatchAction gets the detail copy message
 * and selection states instead of the link ones.
 */
internal fun showDetailsAction(
    match: DisplayRelease,
    scope: CoroutineScope,
    watchService: ReleaseWatchService,
    readError: String,
    matches: MutableState<List<DisplayRelease>>,
    refreshMessage: MutableState<String?>,
    detailCopyMessage: MutableState<String?>,
    selected: MutableState<DisplayRelease?>,
): () -> Unit = SelectMatchAction(match, scope, watchService, readError, matches, refreshMessage, detailCopyMessage, selected)

@Composable
internal fun markSeenTooltipContent(
    actionKey: String,
    label: String,
    canMarkSeen: Boolean,
    scope: CoroutineScope,
    watchService: ReleaseWatchService,
    matches: MutableState<List<DisplayRelease>>,
    refreshMessage: MutableState<String?>,
    readError: String,
    match: DisplayRelease,
    markingSeen: MutableState<Set<String>>,
    episode: Episode?,
    watchError: String,
) {
    // The button object is built and then called at once, during this composition.
    DesktopReleaseMatchesActionButton(
        actionKey, label, canMarkSeen, scope, watchService, matches, refreshMessage, readError, match,
        markingSeen, episode, watchError,
    )()
}

@Composable
internal fun removeTooltipContent(
    actionKey: String,
    removeLabel: String,
    markingSeen: MutableState<Set<String>>,
    scope: CoroutineScope,
    watchService: ReleaseWatchService,
    match: DisplayRelease,
    matches: MutableState<List<DisplayRelease>>,
    refreshMessage: MutableState<String?>,
    removeError: String,
) {
    // Forwards every argument unchanged; the tooltip body is the remove button content itself.
    RemoveMatchButtonContent(actionKey, removeLabel, markingSeen, scope, watchService, match, matches, refreshMessage, removeError)
}

/** Marks the release read in the background; a failure shows readError and leaves the list as is. */
internal fun markAsRead(
    scope: CoroutineScope,
    watchService: ReleaseWatchService,
    readError: String,
    matchesState: MutableState<List<DisplayRelease>>,
    refreshMessageState: MutableState<String?>,
    match: DisplayRelease,
) {
    scope.launch {
        // The list changes only after the service call returns. Cancelling the scope is rethrown
        // by runCatchingAction instead of showing readError.
        runCatchingAction { watchService.markRead(ReleaseWatchRequest(match.mediaType, match.mediaId, match.itemKey)) }
            .onSuccess { applyRead(matchesState, match) }
            .onFailure { refreshMessageState.value = readError }
    }
}

/** Flags every entry with the release's media type, id and item key as read, keeping list order. */
internal fun applyRead(matches: MutableState<List<DisplayRelease>>, match: DisplayRelease) {
    // Matches on the three request keys rather than on object identity, so every duplicate entry
    // of one release is flagged. The list is replaced rather than changed in place, so the state
    // change is seen.
    matches.value = matches.value.map {
        if (it.mediaType == match.mediaType && it.mediaId == match.mediaId && it.itemKey == match.itemKey) {
            it.copy(isRead = true)
        } else {
            it
        }
    }
}

internal suspend fun markSeenAndWatch(
    watchService: ReleaseWatchService,
    match: DisplayRelease,
    episode: Episode?,
    watchError: String,
    actionKey: String,
    matchesState: MutableState<List<DisplayRelease>>,
    refreshMessageState: MutableState<String?>,
    markingSeenState: MutableState<Set<String>>,
) = coroutineScope {
    // coroutineScope waits for every coroutine the action starts in this scope, so the call
    // returns only when they finish, and their failures reach the caller.
    MarkSeenAction(watchService, match, episode, watchError, actionKey, matchesState, refreshMessageState, markingSeenState)(this)
}

/** Like runCatching, but cancellation is rethrown instead of being turned into a failure. */
internal suspend fun <T> runCatchingAction(block: suspend () -> T): Result<T> =
    try {
        // Only Exception is caught, so Errors still propagate.
        Result.success(block())
    } catch (cancellation: CancellationException) {
        // kotlinx.coroutines signals cancellation with this same java.util.concurrent class, so a
        // cancelled job keeps unwinding instead of becoming a failure Result.
        throw cancellation
    } catch (error: Exception) {
        Result.failure(error)
    }

/** Opens the link in the default browser; a missing link or an unsupported desktop throws. */
internal suspend fun openReleaseLink(link: String?) = withContext(Dispatchers.IO) {
    // A null link throws IllegalArgumentException with this message, and malformed text makes the
    // URI constructor throw; both reach the caller as exceptions.
    val uri = URI(requireNotNull(link) { "Release has no link" })
    // check throws IllegalStateException when there is no desktop or it cannot browse.
    check(Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
        "Desktop browsing unavailable"
    }
    // Runs on the IO dispatcher because browse hands the address to the operating system and may
    // block.
    Desktop.getDesktop().browse(uri)
}

internal fun copyPlainText(value: String) {
    // A null owner means nothing is notified when another program later replaces the clipboard
    // contents.
    Toolkit.getDefaultToolkit().systemClipboard.setContents(StringSelection(value), null)
}

/** Local date and time of a feed timestamp. */
internal fun formatFeedTime(epochMillis: Long): String =
    desktopTimeFormatting.timestamp(Instant.ofEpochMilli(epochMillis), includeTime = true)
