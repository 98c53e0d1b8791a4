/*
 * Decodes an id and a cast list, and a missing cast key gives an empty list.
 */
package com.torririo.seriesorganizer.tmdb

import kotlinx.serialization.Serializable

@Serializable
data class TmdbPersonCombinedCreditsDto(
    val id: Int,
    val cast: List<TmdbPersonCreditDto> = emptyList(),
)
