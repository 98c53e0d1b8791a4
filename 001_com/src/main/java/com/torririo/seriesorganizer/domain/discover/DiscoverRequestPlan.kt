package com.torririo.seriesorganizer.domain.discover

/**
 * Resolved request parameters for one Discover load.
 */
data class DiscoverRequestPlan(
    val sortBy: String,
    val categoryDateFrom: String? = null,
    val categoryDateTo: String? = null,
    val needsTimezone: Boolean = false,
    val releaseTypes: String? = null,
    val excludedGenres: String? = null,
    val genres: String? = null,
    val yearDateFrom: String? = null,
    val yearDateTo: String? = null,
    val minimumRating: Double? = null,
    val minimumVoteCount: Int? = null,
    val runtimeMinMinutes: Int? = null,
    val runtimeMaxMinutes: Int? = null
)
