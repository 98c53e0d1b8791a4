/*
 * Saves the chosen folder for the active profile on the IO dispatcher, then resets the Compose
 * state tied to the previous folder. If the save throws, none of that state is reset: the
 * scan-failed flag is set, a warning is logged and a snackbar is shown.
 */
package com.torririo.seriesorganizer.desktop.app

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.torririo.seriesorganizer.desktop.localmedia.DesktopLocalMediaPreferences
import com.torririo.seriesorganizer.desktop.localmedia.DesktopLocalMediaScan
import com.torririo.seriesorganizer.desktop.logging.DesktopAppLog
import com.torririo.seriesorganizer.desktop.resources.Res
import com.torririo.seriesorganizer.desktop.resources.local_media_save_failed
import com.torririo.seriesorganizer.domain.model.MediaType
import java.nio.file.Path
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jetbrains.compose.resources.getString

@Suppress("LongParameterList")
internal suspend fun selectLocalMediaFolder(
    selected: Path,
    achievementSnackbar: SnackbarHostState,
    localMediaPreferences: DesktopLocalMediaPreferences,
    activeProfileId: String,
    localMediaScan: MutableState<DesktopLocalMediaScan?>,
    localMediaRoot: MutableState<Path?>,
    localMediaScanFailed: MutableState<Boolean>,
    localMediaOpenFailed: MutableState<Boolean>,
    localMediaFocusedTitle: MutableState<Pair<MediaType, Int>?>,
) {
    try {
        // Save first; the in-memory state below changes only if the save succeeds.
        withContext(Dispatchers.IO) {
            localMediaPreferences.save(activeProfileId, selected)
        }
        // Drop the scan, error flags and focused title from the previous folder.
        localMediaScan.value = null
        // The root becomes absolute and normalized, while the preference above receives the path
        // exactly as selected.
        localMediaRoot.value = selected.toAbsolutePath().normalize()
        localMediaScanFailed.value = false
        localMediaOpenFailed.value = false
        localMediaFocusedTitle.value = null
    } catch (e: CancellationException) {
        // Cancellation is rethrown before the generic catch, so a cancelled coroutine is never
        // reported as a failed save.
        throw e
    } catch (e: Exception) {
        // The old root and scan stay in place; only this flag signals the failure.
        localMediaScanFailed.value = true
        DesktopAppLog.w("LOCAL_MEDIA", "Local media folder setting failed")
        // This call suspends until the snackbar is dismissed.
        achievementSnackbar.showSnackbar(getString(Res.string.local_media_save_failed))
    }
}
