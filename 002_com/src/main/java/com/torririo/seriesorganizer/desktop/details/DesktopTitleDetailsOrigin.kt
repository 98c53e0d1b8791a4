/*
 * Marks whether a title came from the library or discovery, which chooses its screen.
 */
package com.torririo.seriesorganizer.desktop.details

internal enum class DesktopTitleDetailsOrigin {
    LIBRARY,
    DISCOVER
}
