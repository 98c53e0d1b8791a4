/*
 * Holds one region's release entry: its ISO 3166-1 country code and release dates, which default
 * to empty when the field is missing.
 */
package com.torririo.seriesorganizer.tmdb

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class TmdbMovieReleaseRegionDto(
    @SerialName("iso_3166_1")
    val region: String,
    @SerialName("release_dates")
    val dates: List<TmdbMovieReleaseDateDto> = emptyList(),
)
