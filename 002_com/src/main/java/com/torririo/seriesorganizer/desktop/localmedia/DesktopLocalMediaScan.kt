/*
 * Holds one scan's normalized root, matched video files and unreadable-entry count.
 */
package com.torririo.seriesorganizer.desktop.localmedia

import java.nio.file.Path

data class DesktopLocalMediaScan(
    val root: Path,
    val files: List<DesktopLocalMediaFile>,
    val inaccessibleCount: Int,
)
