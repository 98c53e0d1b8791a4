/*
 * Opens a scanned local file with the desktop launcher and, on success, clears the failure flag
 * and records the file through persistLocalMediaRead. On failure it sets the flag and shows a
 * localized snackbar instead. The plain overload only launches; the suspend overload runs it on
 * the IO dispatcher and adds the state, logging and error handling.
 */
package com.torririo.seriesorganizer.desktop.app

import com.torririo.seriesorganizer.desktop.localmedia.DesktopLocalMediaFile
import com.torririo.seriesorganizer.desktop.localmedia.DesktopLocalMediaLauncher
import com.torririo.seriesorganizer.desktop.localmedia.DesktopLocalMediaScan

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.torririo.seriesorganizer.desktop.logging.DesktopAppLog
import com.torririo.seriesorganizer.desktop.resources.Res
import com.torririo.seriesorganizer.desktop.resources.local_media_open_error
import com.torririo.seriesorganizer.domain.localmedia.LocalMediaReadRepository
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jetbrains.compose.resources.getString

/**
 * Passes only file.path to the launcher, and exceptions from the launcher reach the caller
 * unhandled.
 */
internal fun openLocalMediaFile(
    localMediaLauncher: DesktopLocalMediaLauncher,
    scan: DesktopLocalMediaScan,
    file: DesktopLocalMediaFile,
) {
    localMediaLauncher.open(scan, file.path)
}

internal suspend fun openLocalMediaFile(
    profileId: String,
    scan: DesktopLocalMediaScan,
    file: DesktopLocalMediaFile,
    achievementSnackbar: SnackbarHostState,
    localMediaLauncher: DesktopLocalMediaLauncher,
    localMediaOpenFailed: MutableState<Boolean>,
    localMediaReadRepository: LocalMediaReadRepository
) {
    try {
        // Runs on Dispatchers.IO so the launch stays off the calling dispatcher; if it throws, the
        // flag reset and persistence below are skipped.
        withContext(Dispatchers.IO) { openLocalMediaFile(localMediaLauncher, scan, file) }
        // Reset only after a successful launch, so an earlier failure stays flagged until some
        // open succeeds.
        localMediaOpenFailed.value = false
        DesktopAppLog.i("LOCAL_MEDIA", "Local file opened")
        persistLocalMediaRead(
            achievementSnackbar,
            localMediaReadRepository,
            profileId,
            scan,
            listOf(file)
        )
    } catch (cancellation: CancellationException) {
        // Rethrown so cancellation is not reported to the user as an open failure.
        throw cancellation
    } catch (exception: Exception) {
        // Set before showSnackbar, which suspends until the snackbar is dismissed, so the flag is
        // already true while the message shows.
        localMediaOpenFailed.value = true
        DesktopAppLog.w("LOCAL_MEDIA", "Local file open failed")
        achievementSnackbar.showSnackbar(getString(Res.string.local_media_open_error))
    }
}
