/*
 * Data model for a cast list that defaults to empty when absent.
 */
package com.torririo.seriesorganizer.tmdb

import kotlinx.serialization.Serializable

@Serializable
internal data class TmdbCreditsResponseDto(
    val cast: List<TmdbCastMemberDto> = emptyList(),
)
