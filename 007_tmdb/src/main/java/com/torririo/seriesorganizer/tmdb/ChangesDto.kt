/*
 * Deserializes one page of a paged changes list, mapping the snake_case totals through SerialName
 * annotations.
 */
package com.torririo.seriesorganizer.tmdb

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class ChangesDto(
    val page: Int,
    @SerialName("total_pages")
    val totalPages: Int,
    @SerialName("total_results")
    val totalResults: Int,
    val results: List<ChangedIdDto>
)
