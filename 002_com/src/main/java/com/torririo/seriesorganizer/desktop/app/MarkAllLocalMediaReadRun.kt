/*
 * Marks the whole of a local media scan as read for one profile by handing every file of the scan
 * to persistLocalMediaRead, together with the repository and snackbar host.
 */
package com.torririo.seriesorganizer.desktop.app

import androidx.compose.material3.SnackbarHostState

import com.torririo.seriesorganizer.desktop.localmedia.DesktopLocalMediaScan
import com.torririo.seriesorganizer.domain.localmedia.LocalMediaReadRepository

internal suspend fun markAllLocalMediaReadRun(
    profileId: String,
    scan: DesktopLocalMediaScan,
    achievementSnackbar: SnackbarHostState,
    localMediaReadRepository: LocalMediaReadRepository,
) {
    persistLocalMediaRead(
        achievementSnackbar = achievementSnackbar,
        localMediaReadRepository = localMediaReadRepository,
        profileId = profileId,
        scan = scan,
        files = scan.files,
    )
}
