/*
 * Names three watch states for a local media item, one of them being unavailable.
 */
package com.torririo.seriesorganizer.desktop.localmedia

enum class LocalMediaWatchStatus {
    UNWATCHED,
    WATCHED,
    UNAVAILABLE,
}
