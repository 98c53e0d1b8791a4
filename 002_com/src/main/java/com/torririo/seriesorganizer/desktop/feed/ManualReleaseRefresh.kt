/*
 * Runs one user-started release check and turns its outcome into UI state. At the start it sets
 * the busy flag and clears the message, then maps the refresh result to one of the supplied texts.
 * However the check ends, it increments the reload counter and clears the busy flag.
 */
package com.torririo.seriesorganizer.desktop.feed

import androidx.compose.runtime.MutableState

import com.torririo.seriesorganizer.desktop.logging.DesktopAppLog
import com.torririo.seriesorganizer.domain.feed.RssRefreshSkipReason
import com.torririo.seriesorganizer.domain.feed.RssReleaseRefreshResult

import java.util.concurrent.CancellationException

internal class ManualReleaseRefresh(
    private val onRefresh: suspend () -> RssReleaseRefreshResult,
    private val refreshComplete: String,
    private val noFollowed: String,
    private val alreadyChecking: String,
    private val refreshError: String,
    private val refreshing: MutableState<Boolean>,
    private val refreshMessage: MutableState<String?>,
    private val reloadKey: MutableState<Int>
) {
    suspend fun run() {
        refreshing.value = true
        refreshMessage.value = null
        try {
            // A Complete result shows the completion text. A skip shows its own text when a check
            // is already in progress or no shows are followed, and the error text for any other
            // skip reason.
            refreshMessage.value = when (val refreshResult = onRefresh()) {
                is RssReleaseRefreshResult.Complete -> refreshComplete
                is RssReleaseRefreshResult.Skipped -> when (refreshResult.reason) {
                    RssRefreshSkipReason.IN_PROGRESS -> alreadyChecking
                    RssRefreshSkipReason.NO_FOLLOWED_SHOWS -> noFollowed
                    else -> refreshError
                }
            }
        } catch (cancellation: CancellationException) {
            // Cancellation is rethrown so the generic Exception handler below does not catch it
            // and show it as a refresh error.
            throw cancellation
        } catch (error: Exception) {
            DesktopAppLog.e("FEED", "Manual release check failed type=${error::class.java.name}")
            refreshMessage.value = refreshError
        } finally {
            // This runs after success, failure and cancellation alike, so the key changes on every
            // run, for example from 3 to 4.
            reloadKey.value += 1
            refreshing.value = false
        }
    }
}
