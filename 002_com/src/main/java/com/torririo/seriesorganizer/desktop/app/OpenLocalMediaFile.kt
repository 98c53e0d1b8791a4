package com.torririo.seriesorganizer.desktop.app

import com.torririo.seriesorganizer.desktop.localmedia.DesktopLocalMediaFile
import com.torririo.seriesorganizer.desktop.localmedia.DesktopLocalMediaLauncher
import com.torririo.seriesorganizer.desktop.localmedia.DesktopLocalMediaScan

/**
 * Opens the file through the launcher, together with the scan it came from.
 */
internal fun openLocalMediaFile(
    localMediaLauncher: DesktopLocalMediaLauncher,
    scan: DesktopLocalMediaScan,
    file: DesktopLocalMediaFile,
) {
    localMediaLauncher.open(scan, file.path)
}
