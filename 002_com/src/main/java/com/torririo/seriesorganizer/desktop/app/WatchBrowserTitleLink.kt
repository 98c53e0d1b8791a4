/*
 * Links a detected browser title to a chosen title key off the main thread, then publishes the new
 * match together with its candidate. On any other failure it logs only the exception class, shows
 * a snackbar and puts back the match passed in as result. The candidate is still set in that case,
 * so both states hold a value either way.
 */
package com.torririo.seriesorganizer.desktop.app

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.torririo.seriesorganizer.desktop.logging.DesktopAppLog
import com.torririo.seriesorganizer.desktop.resources.Res
import com.torririo.seriesorganizer.desktop.resources.browser_watch_link_failed
import com.torririo.seriesorganizer.desktop.watch.DesktopWatchLibraryMatch
import com.torririo.seriesorganizer.desktop.watch.DesktopWatchLibraryMatchService
import com.torririo.seriesorganizer.domain.watch.WatchDetectedTitle
import com.torririo.seriesorganizer.domain.watch.WatchTitleKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jetbrains.compose.resources.getString
import java.util.concurrent.CancellationException

/** Links a detected browser title to the chosen title key; on failure shows a snackbar and restores the previous match. */
suspend fun linkWatchBrowserTitle(
    candidate: WatchDetectedTitle,
    chosen: WatchTitleKey,
    browserMatchService: DesktopWatchLibraryMatchService,
    result: DesktopWatchLibraryMatch,
    achievementSnackbar: SnackbarHostState,
    matchLanguage: String?,
    browserMatch: MutableState<DesktopWatchLibraryMatch?>,
    browserMatchedCandidate: MutableState<WatchDetectedTitle?>,
) {
    try {
        // linkAndMatch runs on Dispatchers.IO, and the states below are written after withContext
        // returns to the caller's context.
        val updated = withContext(Dispatchers.IO) {
            browserMatchService.linkAndMatch(
                candidate,
                chosen,
                matchLanguage,
            )
        }
        browserMatch.value = updated
        browserMatchedCandidate.value = candidate
    } catch (e: CancellationException) {
        // Rethrown so cancellation ends the coroutine without the snackbar or the rollback.
        throw e
    } catch (e: Exception) {
        DesktopAppLog.w("WATCH", "Browser title link failed error=${e::class.simpleName}")
        // showSnackbar suspends until the snackbar is dismissed, so the previous match is restored
        // only afterwards.
        achievementSnackbar.showSnackbar(getString(Res.string.browser_watch_link_failed))
        browserMatch.value = result
        browserMatchedCandidate.value = candidate
    }
}
