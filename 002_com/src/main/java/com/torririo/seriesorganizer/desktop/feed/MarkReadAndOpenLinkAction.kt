/*
 * Click handler that hands the release to markAsRead and then, in a coroutine on the given scope,
 * tries to open the release's link and records the outcome in linkMessage.
 */
package com.torririo.seriesorganizer.desktop.feed

import androidx.compose.runtime.MutableState
import com.torririo.seriesorganizer.domain.feed.ReleaseWatchService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class MarkReadAndOpenLinkAction(
    private val match: DisplayRelease,
    private val scope: CoroutineScope,
    private val watchService: ReleaseWatchService,
    private val readError: String,
    private val matches: MutableState<List<DisplayRelease>>,
    private val refreshMessage: MutableState<String?>,
    private val linkError: String,
    private val linkMessage: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        markAsRead(scope, watchService, readError, matches, refreshMessage, match)
        scope.launch {
            // Success sets linkMessage to null and any failure sets it to linkError, so an error
            // from an earlier attempt is cleared once a link opens.
            linkMessage.value =
                runCatchingAction {
                    openReleaseLink(match.link)
                }.fold(
                    onSuccess = { null },
                    onFailure = { linkError },
                )
        }
    }
}
