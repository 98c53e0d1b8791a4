/*
 * Clears the saved local-media folder for the active profile, then resets the in-memory folder,
 * scan, focused title and error flags so the screen shows no folder. The storage call runs on the
 * IO dispatcher, and the state is reset only after that call returns. If clearing fails, the
 * existing state is kept, the scan-failed flag is set, a warning is logged and a snackbar reports
 * the failure.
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

internal suspend fun clearLocalMediaFolder(
    achievementSnackbar: SnackbarHostState,
    localMediaPreferences: DesktopLocalMediaPreferences,
    activeProfileId: String,
    localMediaRoot: MutableState<Path?>,
    localMediaScan: MutableState<DesktopLocalMediaScan?>,
    localMediaFocusedTitle: MutableState<Pair<MediaType, Int>?>,
    localMediaScanFailed: MutableState<Boolean>,
    localMediaOpenFailed: MutableState<Boolean>,
) {
    try {
        // The clear runs on the IO dispatcher; the state writes below run back on the caller's
        // context once it returns.
        withContext(Dispatchers.IO) {
            clearLocalMediaSelection(localMediaPreferences, activeProfileId)
        }
        // These resets run only when the clear succeeded, so a failed clear leaves the current
        // folder and scan visible.
        localMediaRoot.value = null
        localMediaScan.value = null
        localMediaFocusedTitle.value = null
        localMediaScanFailed.value = false
        localMediaOpenFailed.value = false
    } catch (exception: CancellationException) {
        // Coroutine cancellation is an Exception subtype, so this catch must come first;
        // rethrowing it lets cancellation propagate instead of being reported as a save failure.
        throw exception
    } catch (exception: Exception) {
        // The scan-failed flag is also set for a failed removal.
        localMediaScanFailed.value = true
        DesktopAppLog.w("LOCAL_MEDIA", "Local media folder removal failed")
        achievementSnackbar.showSnackbar(getString(Res.string.local_media_save_failed))
    }
}
