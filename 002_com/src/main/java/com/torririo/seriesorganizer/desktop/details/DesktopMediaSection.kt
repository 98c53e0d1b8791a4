/*
 * Lists the sections the details view can show.
 */
package com.torririo.seriesorganizer.desktop.details

enum class DesktopMediaSection {
    CAST,
    VIDEOS,
    ARTWORK,
}
