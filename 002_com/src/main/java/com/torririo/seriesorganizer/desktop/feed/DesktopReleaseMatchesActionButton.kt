/*
 * Renders a compact mark-watched button for one release match and sends its click down one of two
 * paths. When canMarkSeen is false it calls markAsRead; otherwise it records actionKey in the
 * shared markingSeenState set and launches markSeenAndWatch in the given scope. All state holders
 * come from the caller, so several buttons can share the same matches list, refresh message and
 * in-progress set.
 */
package com.torririo.seriesorganizer.desktop.feed

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.torririo.seriesorganizer.desktop.common.DesktopActionButton
import com.torririo.seriesorganizer.desktop.common.DesktopActionIcons
import com.torririo.seriesorganizer.domain.feed.ReleaseWatchService
import com.torririo.seriesorganizer.domain.model.Episode

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds every input as a field so that invoke takes no arguments and each row can build its own
 * button.
 */
internal class DesktopReleaseMatchesActionButton(
    private val actionKey: String,
    private val label: String,
    private val canMarkSeen: Boolean,
    private val scope: CoroutineScope,
    private val watchService: ReleaseWatchService,
    private val matchesState: MutableState<List<DisplayRelease>>,
    private val refreshMessageState: MutableState<String?>,
    private val readError: String,
    private val match: DisplayRelease,
    private val markingSeenState: MutableState<Set<String>>,
    private val episode: Episode?,
    private val watchError: String,
) {
    /**
     * The invoke operator lets an instance be called like a composable function, for example
     * button().
     */
    @Composable
    operator fun invoke() {
        // Reading markingSeenState.value here makes the button recompose when the set changes, so
        // with the set {"a"} and actionKey "a" it shows as disabled.
        DesktopActionButton(
            text = label,
            icon = DesktopActionIcons.markWatched,
            onClick = {
                if (!canMarkSeen) {
                    // This path ignores markingSeenState, so it gets no duplicate-click guard from
                    // the in-progress set.
                    markAsRead(
                        scope = scope,
                        watchService = watchService,
                        readError = readError,
                        matchesState = matchesState,
                        refreshMessageState = refreshMessageState,
                        match = match,
                    )
                } else if (actionKey !in markingSeenState.value) {
                    // The key stays in the set while the request runs, which blocks repeated clicks.
                    markingSeenState.value = markingSeenState.value + actionKey
                    // Launching keeps the click handler non-blocking; markingSeenState is passed
                    // along with actionKey.
                    scope.launch {
                        markSeenAndWatch(
                            watchService = watchService,
                            match = match,
                            episode = episode,
                            watchError = watchError,
                            actionKey = actionKey,
                            matchesState = matchesState,
                            refreshMessageState = refreshMessageState,
                            markingSeenState = markingSeenState,
                        )
                    }
                }
            },
            modifier = Modifier.defaultMinSize(minWidth = 0.dp, minHeight = 28.dp),
            enabled = actionKey !in markingSeenState.value,
        )
    }
}
