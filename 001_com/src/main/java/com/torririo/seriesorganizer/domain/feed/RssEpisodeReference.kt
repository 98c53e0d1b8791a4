/*
 * Season and episode numbers that identify one TV episode named by an RSS release.
 */
package com.torririo.seriesorganizer.domain.feed

data class RssEpisodeReference(
    val seasonNumber: Int,
    val episodeNumber: Int
)
