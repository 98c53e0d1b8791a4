/*
 * Feed status outcomes: none, saved, a rejected URL or interval, or an error.
 */
package com.torririo.seriesorganizer.desktop.feed

internal enum class FeedMessage {
    NONE,
    SAVED,
    INVALID_URL,
    INVALID_INTERVAL,
    ERROR
}
