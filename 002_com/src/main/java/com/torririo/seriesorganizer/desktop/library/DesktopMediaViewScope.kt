/*
 * Names two media views, each paired with a fixed string key.
 */
package com.torririo.seriesorganizer.desktop.library

enum class DesktopMediaViewScope(val key: String) {
    LIBRARY("library"),
    UP_NEXT("upnext"),
}
