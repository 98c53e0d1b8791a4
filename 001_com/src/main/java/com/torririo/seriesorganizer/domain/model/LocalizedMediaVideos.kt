/*
 * Pairs a list of videos with the chosen trailer, which is null when none was found.
 */
package com.torririo.seriesorganizer.domain.model

data class LocalizedMediaVideos(
    val videos: List<MediaVideo>,
    val trailer: MediaVideo?,
)
