/*
 * Draws a compact remove button for one displayed release match. The button's enabled state and
 * its click handler both read the shared marking-seen set. The handler is a RemoveMatchClick built
 * from the scope, watch service, match list and message state passed in.
 */
package com.torririo.seriesorganizer.desktop.feed

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.torririo.seriesorganizer.desktop.common.DesktopActionButton
import com.torririo.seriesorganizer.desktop.common.DesktopActionIcons
import com.torririo.seriesorganizer.domain.feed.ReleaseWatchService

import kotlinx.coroutines.CoroutineScope

@Composable
internal fun RemoveMatchButtonContent(
    actionKey: String,
    removeLabel: String,
    markingSeen: MutableState<Set<String>>,
    scope: CoroutineScope,
    watchService: ReleaseWatchService,
    match: DisplayRelease,
    matches: MutableState<List<DisplayRelease>>,
    refreshMessage: MutableState<String?>,
    removeError: String
) {
    // The button is disabled while actionKey is in markingSeen, which blocks a second remove for
    // the same match. It turns back on once the key leaves the set.
    DesktopActionButton(
        text = removeLabel,
        icon = DesktopActionIcons.remove,
        enabled = actionKey !in markingSeen.value,
        modifier = Modifier.defaultMinSize(minWidth = 0.dp, minHeight = 28.dp),
        onClick = remember(
            markingSeen,
            actionKey,
            scope,
            watchService,
            match,
            matches,
            refreshMessage,
            removeError
        ) {
            // The click object is remembered across recompositions. It is rebuilt only when one of
            // the remember keys above changes, so it always holds the current match, state holders
            // and error text.
            RemoveMatchClick(
                actionKey,
                scope,
                markingSeen,
                watchService,
                match,
                removeError,
                matches,
                refreshMessage
            )
        }
    )
}
