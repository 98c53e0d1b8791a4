/*
 * Pairs a media file's path with its LocalMediaMatch; data class equality compares both fields.
 */
package com.torririo.seriesorganizer.desktop.localmedia

import com.torririo.seriesorganizer.domain.localmedia.LocalMediaMatch
import java.nio.file.Path

data class DesktopLocalMediaFile(
    val path: Path,
    val match: LocalMediaMatch,
)
