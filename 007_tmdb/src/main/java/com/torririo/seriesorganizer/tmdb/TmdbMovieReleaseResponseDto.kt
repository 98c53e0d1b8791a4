/*
 * Top-level release response, whose missing results field decodes as an empty list of regions.
 */
package com.torririo.seriesorganizer.tmdb

import kotlinx.serialization.Serializable

@Serializable
internal data class TmdbMovieReleaseResponseDto(
    val results: List<TmdbMovieReleaseRegionDto> = emptyList(),
)
