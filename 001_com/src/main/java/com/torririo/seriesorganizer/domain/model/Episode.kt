/*
 * Holds one episode's details; every field after name may be null when that data is missing.
 */
package com.torririo.seriesorganizer.domain.model

data class Episode(
    val id: Int,
    val seasonNumber: Int,
    val episodeNumber: Int,
    val name: String,
    val overview: String?,
    val airDate: String?,
    val stillPath: String?,
    val runtimeMinutes: Int?,
    val voteAverage: Double?,
    val voteCount: Int?,
)
