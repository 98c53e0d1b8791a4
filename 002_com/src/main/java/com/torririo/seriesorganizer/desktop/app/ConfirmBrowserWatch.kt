/*
 * Confirms one browser-watch inbox item against an expected library match by recording it on the
 * IO dispatcher, then updates the Compose state the prompt reads. In quick mode the recorder can
 * report that the match has changed. The new match is then stored for the item, a snackbar is
 * shown, and the prompt stays open. The shared profile reference is re-read after each suspension
 * and compared with the profile captured at the call, so results for a profile the user has since
 * left are dropped. The finally block always runs, and it clears the item's recording id only
 * while that profile is still active.
 */
package com.torririo.seriesorganizer.desktop.app

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.torririo.seriesorganizer.desktop.logging.DesktopAppLog
import com.torririo.seriesorganizer.desktop.resources.Res
import com.torririo.seriesorganizer.desktop.resources.browser_watch_quick_match_changed
import com.torririo.seriesorganizer.desktop.resources.browser_watch_seen_failed
import com.torririo.seriesorganizer.desktop.watch.BrowserWatchInboxItem
import com.torririo.seriesorganizer.desktop.watch.DesktopBrowserWatchRecorder
import com.torririo.seriesorganizer.desktop.watch.DesktopWatchLibraryMatch
import com.torririo.seriesorganizer.desktop.watch.DesktopWatchLibraryMatchService
import com.torririo.seriesorganizer.domain.watch.WatchTitleMatch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jetbrains.compose.resources.getString
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference

internal suspend fun confirmBrowserWatch(
    browserProfile: AtomicReference<String?>,
    profile: String,
    quick: Boolean,
    expected: DesktopWatchLibraryMatch,
    item: BrowserWatchInboxItem,
    browserPendingId: String?,
    closeBrowserPrompt: () -> Unit,
    achievementSnackbar: SnackbarHostState,
    browserRecorder: DesktopBrowserWatchRecorder,
    browserMatchService: DesktopWatchLibraryMatchService,
    language: String?,
    browserInboxMatches: MutableState<Map<String, DesktopWatchLibraryMatch>>,
    selectedBrowserInboxId: MutableState<String?>,
    browserMatch: MutableState<DesktopWatchLibraryMatch?>,
    browserRecordingIds: MutableState<Set<String>>,
) {
    try {
        // Returning here still runs finally, which removes the item from the recording set.
        if (browserProfile.get() != profile) return
        if (quick) {
            val outcome = withContext(Dispatchers.IO) {
                // Blocking recorder work runs on the IO dispatcher. The recorder re-checks the
                // profile while it runs.
                recordBrowserWatchOutcome(browserRecorder, item, expected, browserMatchService, language, browserProfile, profile)
            }
            // The profile may have switched while the IO call suspended, so the outcome is dropped
            // without touching state.
            if (browserProfile.get() != profile) return
            val changedMatch = outcome.changedMatch
            if (changedMatch != null) {
                // Building a new map makes the MutableState emit a change, and it replaces any
                // earlier match stored under this item id.
                browserInboxMatches.value = browserInboxMatches.value + (item.id to changedMatch)
                achievementSnackbar.showSnackbar(getString(Res.string.browser_watch_quick_match_changed))
                return
            }
            // With no changed match, an unrecorded outcome throws IllegalStateException, which the
            // generic catch turns into the failure snackbar.
            check(outcome.recorded)
        } else {
            val recorded = withContext(Dispatchers.IO) {
                recordBrowserWatchResult(item, expected, browserRecorder)
            }
            check(recorded)
        }

        // The prompt closes only if it shows this item, either as the selected inbox entry or as
        // the pending one.
        if (browserProfile.get() == profile && (selectedBrowserInboxId.value == item.id || browserPendingId == item.id)) {
            browserMatch.value = null
            closeBrowserPrompt()
        }
        val matchedTitle = expected.title as WatchTitleMatch.Matched
        DesktopAppLog.i(
            "WATCH",
            "Confirmed browser watch mediaType=${matchedTitle.title.key.mediaType} mediaId=${matchedTitle.title.key.mediaId}",
        )
    } catch (cancelled: CancellationException) {
        // Rethrowing keeps coroutine cancellation from being reported as a failed confirmation.
        throw cancelled
    } catch (error: Exception) {
        // Only the exception class name is logged.
        DesktopAppLog.w(
            "WATCH",
            "Browser watch confirmation failed error=${error::class.simpleName}",
        )
        if (browserProfile.get() == profile) {
            achievementSnackbar.showSnackbar(getString(Res.string.browser_watch_seen_failed))
        }
    } finally {
        if (browserProfile.get() == profile) {
            // Removing an id that is absent leaves the set unchanged.
            browserRecordingIds.value = browserRecordingIds.value - item.id
        }
    }
}
