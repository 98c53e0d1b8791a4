/*
 * Holds one Discover card's display fields and builds the card's short metadata line.
 */
package com.torririo.seriesorganizer.domain.discover

data class DiscoverCardContent(
    val title: String,
    val posterPath: String?,
    val year: String?,
    val rating: Double?,
    val overview: String?
) {
    /**
     * Joins the year and any non-blank rating text with " · ", and returns an empty string when
     * both are missing.
     */
    fun metadata(ratingText: String?): String {
        return listOfNotNull(
            year,
            ratingText?.takeIf { it.isNotBlank() }
        ).joinToString(" · ")
    }

    companion object {
        const val GRID_TITLE_LINES = 2
        const val GRID_OVERVIEW_LINES = 2
    }
}
