/*
 * Records a batch of browser watch requests as seen, working on the IO dispatcher, then applies
 * the outcome to shared Compose state. Each UI step, including clearing the running flag in
 * finally, first checks that the active browser profile still equals the profile this run started
 * for. If the user switches profiles mid-run, the new profile's state is left untouched.
 */
package com.torririo.seriesorganizer.desktop.app

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState

import com.torririo.seriesorganizer.desktop.logging.DesktopAppLog
import com.torririo.seriesorganizer.desktop.resources.Res
import com.torririo.seriesorganizer.desktop.resources.browser_watch_bulk_seen_failed
import com.torririo.seriesorganizer.desktop.resources.browser_watch_seen_failed
import com.torririo.seriesorganizer.desktop.watch.BrowserWatchRecordRequest
import com.torririo.seriesorganizer.desktop.watch.DesktopBrowserWatchInboxStore
import com.torririo.seriesorganizer.desktop.watch.DesktopBrowserWatchRecorder
import com.torririo.seriesorganizer.desktop.watch.DesktopWatchLibraryMatch
import com.torririo.seriesorganizer.desktop.watch.DesktopWatchLibraryMatchService

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.jetbrains.compose.resources.getString

internal suspend fun markAllBrowserWatchSeenRun(
    browserProfile: AtomicReference<String?>,
    profile: String,
    browserPendingId: String?,
    browserInboxStore: DesktopBrowserWatchInboxStore,
    closeBrowserPrompt: () -> Unit,
    achievementSnackbar: SnackbarHostState,
    browserRecorder: DesktopBrowserWatchRecorder,
    requests: List<BrowserWatchRecordRequest>,
    browserMatchService: DesktopWatchLibraryMatchService,
    language: String?,
    browserInboxMatches: MutableState<Map<String, DesktopWatchLibraryMatch>>,
    selectedBrowserInboxId: MutableState<String?>,
    browserBulkRunning: MutableState<Boolean>,
) {
    try {
        // An early return still runs finally, but there the same check fails too, so
        // browserBulkRunning keeps its value.
        if (browserProfile.get() != profile) return
        val outcome = withContext(Dispatchers.IO) {
            recordBrowserWatchBatch(
                browserRecorder,
                requests,
                browserMatchService,
                language,
                browserProfile,
                profile,
            )
        }
        if (browserProfile.get() == profile) {
            // Map plus lets entries in changedMatches replace existing ones with the same inbox id
            // and keeps all others.
            browserInboxMatches.value = browserInboxMatches.value + outcome.changedMatches
            // The selected inbox item wins. The pending id is only the fallback when nothing is
            // selected.
            val closedId = selectedBrowserInboxId.value ?: browserPendingId
            // Close the prompt once the shown item is no longer in the inbox.
            if (
                closedId != null &&
                browserInboxStore.observe(profile).value.none { it.id == closedId }
            ) {
                closeBrowserPrompt()
            }
            // This counts requests that failed individually inside an otherwise finished batch. A
            // thrown exception goes to the generic message below instead.
            if (outcome.failed > 0) {
                achievementSnackbar.showSnackbar(
                    message = getString(Res.string.browser_watch_bulk_seen_failed, outcome.failed),
                )
            }
        }
        DesktopAppLog.i(
            "WATCH",
            "Bulk mark seen finished recorded=${outcome.recorded} failed=${outcome.failed}",
        )
    } catch (throwable: CancellationException) {
        // Rethrown so coroutine cancellation propagates and is never reported to the user as a
        // failed run.
        throw throwable
    } catch (throwable: Exception) {
        DesktopAppLog.w("WATCH", "Bulk mark seen failed error=${throwable::class.simpleName}")
        if (browserProfile.get() == profile) {
            achievementSnackbar.showSnackbar(
                message = getString(Res.string.browser_watch_seen_failed),
            )
        }
    } finally {
        if (browserProfile.get() == profile) {
            browserBulkRunning.value = false
        }
    }
}
