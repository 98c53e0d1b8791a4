/*
 * Names the three artwork groups: posters, backdrops and logos.
 */
package com.torririo.seriesorganizer.desktop.details

enum class DesktopArtworkSection {
    POSTERS,
    BACKDROPS,
    LOGOS,
}
