/*
 * Pairs a matched show id with an episode reference that may be absent.
 */
package com.torririo.seriesorganizer.domain.feed

data class RssReleaseMatch(
    val tvShowId: Int,
    val episode: RssEpisodeReference?
)
