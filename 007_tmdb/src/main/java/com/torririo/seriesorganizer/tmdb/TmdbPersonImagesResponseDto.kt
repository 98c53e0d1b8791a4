/*
 * Deserialized list of a person's profile artwork images, empty when absent.
 */
package com.torririo.seriesorganizer.tmdb

import kotlinx.serialization.Serializable

@Serializable
internal data class TmdbPersonImagesResponseDto(
    val profiles: List<TmdbArtworkImageDto> = emptyList(),
)
