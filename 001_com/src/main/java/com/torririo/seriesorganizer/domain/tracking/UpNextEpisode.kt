/*
 * Carries a show title and one episode's identifiers and details; episodeId, overview and airDate
 * are nullable.
 */
package com.torririo.seriesorganizer.domain.tracking

data class UpNextEpisode(
    val tvShowId: Int,
    val showTitle: String,
    val episodeId: Int?,
    val seasonNumber: Int,
    val episodeNumber: Int,
    val episodeName: String,
    val overview: String?,
    val airDate: String?,
)
