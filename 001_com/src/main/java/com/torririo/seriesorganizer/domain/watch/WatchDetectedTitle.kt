/*
 * Holds the optional fields a watched page exposed; the show, season and episode fields drive the
 * TV-show guess in matchesBrowserWatchFilters.
 */
package com.torririo.seriesorganizer.domain.watch

data class WatchDetectedTitle(
    val provider: String? = null,
    val title: String? = null,
    val alternateTitles: List<String> = emptyList(),
    val showTitle: String? = null,
    val episodeTitle: String? = null,
    val episodeNumber: Int? = null,
    val seasonNumber: Int? = null,
    val observationId: String? = null,
)
