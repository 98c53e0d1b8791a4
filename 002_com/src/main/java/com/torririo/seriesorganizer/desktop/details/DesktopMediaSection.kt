package com.torririo.seriesorganizer.desktop.details

/**
 * CAST is the section DesktopMediaDetailsState selects by default.
 */
internal enum class DesktopMediaSection {
    CAST,
    VIDEOS,
    ARTWORK,
}
