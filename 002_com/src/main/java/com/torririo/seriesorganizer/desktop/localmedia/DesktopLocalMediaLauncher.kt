/*
 * Opens a scanned file in the system's default application; failed require checks throw
 * IllegalArgumentException, and a missing desktop OPEN action throws IllegalStateException.
 */
package com.torririo.seriesorganizer.desktop.localmedia

import java.awt.Desktop
import java.nio.file.Files
import java.nio.file.LinkOption
import java.nio.file.Path

class DesktopLocalMediaLauncher {

    fun open(scan: DesktopLocalMediaScan, path: Path) {
        require(scan.files.any { it.path == path }) { "File is not in the latest scan" }
        require(Files.isRegularFile(path, LinkOption.NOFOLLOW_LINKS)) { "File is unavailable" }
        // Real paths resolve symlinks in parent folders, so a file reached through a link leading
        // out of the root is refused.
        require(path.toRealPath().startsWith(scan.root.toRealPath())) { "File is outside the selected folder" }
        check(Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.OPEN)) {
            "No default application is available"
        }

        Desktop.getDesktop().open(path.toFile())
    }
}
