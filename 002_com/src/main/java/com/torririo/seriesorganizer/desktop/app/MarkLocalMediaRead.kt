/*
 * Marks one scanned local media file as read for a profile by handing it, along with the scan,
 * snackbar host and repository, to persistLocalMediaRead.
 */
package com.torririo.seriesorganizer.desktop.app

import androidx.compose.material3.SnackbarHostState
import com.torririo.seriesorganizer.desktop.localmedia.DesktopLocalMediaFile
import com.torririo.seriesorganizer.desktop.localmedia.DesktopLocalMediaScan
import com.torririo.seriesorganizer.domain.localmedia.LocalMediaReadRepository

internal suspend fun markLocalMediaRead(
    profileId: String,
    scan: DesktopLocalMediaScan,
    file: DesktopLocalMediaFile,
    achievementSnackbar: SnackbarHostState,
    localMediaReadRepository: LocalMediaReadRepository
) {
    // The file is wrapped in a one-element list so single-file marking reuses the same list-based
    // persistence path.
    persistLocalMediaRead(
        achievementSnackbar = achievementSnackbar,
        localMediaReadRepository = localMediaReadRepository,
        profileId = profileId,
        scan = scan,
        files = listOf(file)
    )
}
