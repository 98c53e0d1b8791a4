/*
 * Removes a fixed snapshot of browser-watch inbox items on the IO dispatcher, then updates UI
 * state for the profile that started the run. The shared AtomicReference is read again before each
 * UI step and compared with the profile argument. Failures become a logged warning and a snackbar,
 * and cancellation propagates.
 */
package com.torririo.seriesorganizer.desktop.app

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.torririo.seriesorganizer.desktop.logging.DesktopAppLog
import com.torririo.seriesorganizer.desktop.resources.Res
import com.torririo.seriesorganizer.desktop.resources.browser_watch_bulk_remove_failed
import com.torririo.seriesorganizer.desktop.watch.BrowserWatchInboxItem
import com.torririo.seriesorganizer.desktop.watch.DesktopBrowserWatchRecorder
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jetbrains.compose.resources.getString

internal suspend fun removeAllBrowserWatch(
    browserProfile: AtomicReference<String?>,
    profile: String,
    snapshot: List<BrowserWatchInboxItem>,
    closeBrowserPrompt: () -> Unit,
    achievementSnackbar: SnackbarHostState,
    browserRecorder: DesktopBrowserWatchRecorder,
    browserPendingId: String?,
    selectedBrowserInboxId: MutableState<String?>,
    browserBulkRunning: MutableState<Boolean>,
) {
    // Every UI update is skipped once the active browser profile has changed.
    try {
        try {
            // Returning here still reaches the outer finally, but because the profile differs
            // there, browserBulkRunning is left as it is.
            if (browserProfile.get() != profile) return
            withContext(Dispatchers.IO) { browserRecorder.removeAll(snapshot) }
            // The prompt closes only if the removed snapshot held the selected or pending item;
            // for example, removing items a and b while b is selected closes it.
            if (browserProfile.get() == profile &&
                snapshot.any { it.id == selectedBrowserInboxId.value || it.id == browserPendingId }
            ) {
                closeBrowserPrompt()
            }
        } catch (cause: CancellationException) {
            // Rethrown so the generic Exception handler below does not swallow coroutine
            // cancellation.
            throw cause
        } catch (cause: Exception) {
            // Only the exception class name is logged, not its message.
            DesktopAppLog.w("WATCH", "Bulk inbox removal failed error=${cause::class.simpleName}")
            if (browserProfile.get() == profile) {
                achievementSnackbar.showSnackbar(getString(Res.string.browser_watch_bulk_remove_failed))
            }
        }
    } finally {
        // Runs after success, failure and cancellation alike.
        if (browserProfile.get() == profile) browserBulkRunning.value = false
    }
}
