package com.torririo.seriesorganizer.domain.model

/**
 * episodeCount may come from the source and differ from episodes.size.
 */
data class Season(
    val id: Int,
    val seasonNumber: Int,
    val name: String,
    val overview: String?,
    val posterPath: String?,
    val airDate: String?,
    val episodeCount: Int,
    val episodes: List<Episode>,
)
