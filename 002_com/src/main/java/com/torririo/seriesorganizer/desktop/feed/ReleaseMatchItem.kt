/*
 * Draws one release row of a lazy list. The item at the given index is read as a DisplayRelease
 * and its display name is looked up. The row is a card, and clicking it marks the release read
 * through the watch service and selects it for the detail view. The mutable states (matches,
 * messages, selection, markingSeen) belong to the caller and are written both here and by
 * ReleaseMatchCardContent. The service call runs in the supplied coroutine scope, while the
 * selection changes happen right away on click.
 */
package com.torririo.seriesorganizer.desktop.feed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.torririo.seriesorganizer.domain.feed.ReleaseWatchRequest
import com.torririo.seriesorganizer.domain.feed.ReleaseWatchService
import com.torririo.seriesorganizer.domain.model.MediaType
import com.torririo.seriesorganizer.domain.model.TvShow
import com.torririo.seriesorganizer.domain.tracking.EpisodeTracking
import com.torririo.seriesorganizer.domain.tracking.MovieTracking

import java.time.LocalDate

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * One instance holds the state every row shares, and invoke is called once per item with that
 * item's index.
 */
internal class ReleaseMatchItem(
    private val items: List<Any?>,
    private val titleNames: Map<Pair<MediaType, Int>, String>,
    private val scope: CoroutineScope,
    private val watchService: ReleaseWatchService,
    private val matches: MutableState<List<DisplayRelease>>,
    private val refreshMessage: MutableState<String?>,
    private val readError: String,
    private val detailCopyMessage: MutableState<String?>,
    private val selected: MutableState<DisplayRelease?>,
    private val linkMessage: MutableState<String?>,
    private val linkError: String,
    private val today: LocalDate,
    private val movieTracking: List<MovieTracking>,
    private val episodeTracking: List<EpisodeTracking>,
    private val cachedTvShows: State<List<TvShow>>,
    private val markingSeen: MutableState<Set<String>>,
    private val watchError: String,
    private val removeError: String,
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        // The cast throws ClassCastException if items holds anything else at this index, so items
        // must line up with the list's indexes.
        val match = items[index] as DisplayRelease
        // Falls back to the numeric id, so a show with mediaId 42 and no name entry is shown as
        // "42".
        val showName = titleNames[match.mediaType to match.mediaId] ?: match.mediaId.toString()
        // The lambda is rebuilt only when one of these keys changes. It reads no captured value
        // outside this key list.
        val onClick = remember(scope, watchService, matches, refreshMessage, readError, match, detailCopyMessage, selected) {
            {
                scope.launch {
                    // On success the local matches list is updated and any earlier refresh message
                    // is cleared. On failure the exception's message, or readError if it has none,
                    // is shown.
                    runCatchingAction { watchService.markRead(ReleaseWatchRequest(match.mediaType, match.mediaId, match.itemKey)) }
                        .onSuccess {
                            applyRead(matches, match)
                            refreshMessage.value = null
                        }
                        .onFailure { refreshMessage.value = it.message ?: readError }
                }
                // These lines run at once, before the launched call ends, so the detail view opens
                // even if marking the release read later fails.
                detailCopyMessage.value = null
                selected.value = match
            }
        }
        Card(
            onClick = onClick,
            modifier = Modifier.fillMaxWidth(),
        ) {
            // The card content gets the same shared states and error texts, so its own actions
            // report through the same message holders.
            ReleaseMatchCardContent(
                match,
                scope,
                watchService,
                matches,
                refreshMessage,
                readError,
                linkMessage,
                linkError,
                detailCopyMessage,
                selected,
                showName,
                today,
                movieTracking,
                episodeTracking,
                cachedTvShows,
                markingSeen,
                watchError,
                removeError,
            )
        }
    }
}
