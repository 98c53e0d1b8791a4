/*
 * Moves the read-mark write for a batch of scanned local files onto the IO dispatcher and turns
 * any ordinary failure into a log line and a snackbar. The caller therefore sees no exception
 * except cancellation.
 */
package com.torririo.seriesorganizer.desktop.app

import androidx.compose.material3.SnackbarHostState
import com.torririo.seriesorganizer.desktop.localmedia.DesktopLocalMediaFile
import com.torririo.seriesorganizer.desktop.localmedia.DesktopLocalMediaScan
import com.torririo.seriesorganizer.desktop.localmedia.localMediaFileId
import com.torririo.seriesorganizer.desktop.localmedia.localMediaRootId
import com.torririo.seriesorganizer.desktop.logging.DesktopAppLog
import com.torririo.seriesorganizer.desktop.resources.Res
import com.torririo.seriesorganizer.desktop.resources.local_media_mark_failed
import com.torririo.seriesorganizer.domain.localmedia.LocalMediaReadRepository
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jetbrains.compose.resources.getString

/**
 * Records the files as read under the scan's root, with ids built the same way as the scan's
 * reconcile. A failed write only logs and shows a snackbar.
 */
internal suspend fun persistLocalMediaRead(
    achievementSnackbar: SnackbarHostState,
    localMediaReadRepository: LocalMediaReadRepository,
    profileId: String,
    scan: DesktopLocalMediaScan,
    files: List<DesktopLocalMediaFile>,
) {
    // The whole write is one try, so a failure while the ids are built and a failure inside
    // markRead are reported the same way.
    try {
        withContext(Dispatchers.IO) {
            // The ids go into a LinkedHashSet, so a file listed twice yields one id and the list's
            // order is kept. An empty list still calls markRead, with an empty set.
            localMediaReadRepository.markRead(
                profileId = profileId,
                rootId = localMediaRootId(scan.root),
                fileIds = files.mapTo(linkedSetOf()) { file -> localMediaFileId(scan.root, file.path) },
            )
        }
    } catch (cancellation: CancellationException) {
        // Caught first and rethrown, so a cancelled coroutine stops instead of being reported as a
        // failed write by the catch below.
        throw cancellation
    } catch (exception: Exception) {
        DesktopAppLog.w("LOCAL_MEDIA", "Local file read state save failed")
        // showSnackbar suspends until the snackbar is dismissed or times out, so this function
        // returns only after that.
        achievementSnackbar.showSnackbar(getString(Res.string.local_media_mark_failed))
    }
}
