/*
 * Holds one entry for the image viewer: only its file path.
 */
package com.torririo.seriesorganizer.desktop.details

data class DesktopImageViewerItem(
    val filePath: String,
)
