/*
 * An enum of three constants with no fields or behavior of its own.
 */
package com.torririo.seriesorganizer.desktop.details.tv

enum class DesktopTvShowDetailsLoadResult {
    CACHED,
    REFRESHED,
    UNAVAILABLE,
}
