/*
 * Saves a chosen browser match language, possibly null, for the active profile. The shared
 * language state is updated only after the store write succeeds. On any exception it logs the
 * error class and shows a localized snackbar instead.
 */
package com.torririo.seriesorganizer.desktop.app

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState

import com.torririo.seriesorganizer.desktop.logging.DesktopAppLog
import com.torririo.seriesorganizer.desktop.resources.Res
import com.torririo.seriesorganizer.desktop.resources.browser_watch_match_language_save_failed
import com.torririo.seriesorganizer.desktop.watch.DesktopBrowserWatchLanguageStore

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.jetbrains.compose.resources.getString

internal class BrowserMatchLanguageSaver(
    private val selected: String?,
    private val achievementSnackbar: SnackbarHostState,
    private val browserLanguageStore: DesktopBrowserWatchLanguageStore,
    private val activeProfileId: String,
    private val browserMatchLanguage: MutableState<String?>,
) {
    suspend operator fun invoke() {
        try {
            // The store call runs on the IO dispatcher so blocking store work stays off the
            // caller's thread.
            withContext(Dispatchers.IO) {
                browserLanguageStore.selectLanguage(activeProfileId, selected)
            }
            // Reached only when selectLanguage returns normally, so a failed write leaves the
            // previous language in place.
            browserMatchLanguage.value = selected
        } catch (error: Exception) {
            DesktopAppLog.w("WATCH", "Match-language preference failed error=${error::class.simpleName}")
            val message = getString(Res.string.browser_watch_match_language_save_failed)
            // showSnackbar suspends until the snackbar is dismissed or times out.
            achievementSnackbar.showSnackbar(message)
        }
    }
}
