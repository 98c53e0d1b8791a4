/*
 * A brief episode reference in which only the season and episode numbers are always present.
 */
package com.torririo.seriesorganizer.domain.model

data class EpisodeSummary(
    val id: Int?,
    val name: String?,
    val overview: String?,
    val airDate: String?,
    val seasonNumber: Int,
    val episodeNumber: Int,
)
