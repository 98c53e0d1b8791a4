/*
 * Holds optional discover filter criteria, counts how many filter groups are set, and builds a
 * cleaned copy through normalized(). Year bounds count once as a pair, and so do runtime bounds.
 */
package com.torririo.seriesorganizer.domain.discover

data class DiscoverAdvancedFilters(
    val genreIds: Set<Int> = emptySet(),
    val yearFrom: Int? = null,
    val yearTo: Int? = null,
    val minimumRating: Double? = null,
    val minimumVoteCount: Int? = null,
    val runtimeMinMinutes: Int? = null,
    val runtimeMaxMinutes: Int? = null,
    val sort: DiscoverSort = DiscoverSort.DEFAULT,
) {
    /**
     * There are at most six groups, e.g. genres plus both years plus a non-default sort gives 3.
     */
    val activeFilterCount: Int
        get() = listOf(
            genreIds.isNotEmpty(),
            yearFrom != null || yearTo != null,
            minimumRating != null,
            minimumVoteCount != null,
            runtimeMinMinutes != null || runtimeMaxMinutes != null,
            sort != DiscoverSort.DEFAULT,
        ).count { it }

    val isEmpty: Boolean
        get() = activeFilterCount == 0

    fun normalized(): DiscoverAdvancedFilters {
        // Years outside MIN_YEAR..MAX_YEAR become null rather than clamped, so 1850 drops the
        // lower bound.
        val safeYearFrom = yearFrom.takeIf { it != null && it in MIN_YEAR..MAX_YEAR }
        val safeYearTo = yearTo.takeIf { it != null && it in MIN_YEAR..MAX_YEAR }
        // Reversed bounds are swapped, so 2020..2010 becomes 2010..2020. If either side is null,
        // no swap happens.
        val orderedYears = if (safeYearFrom != null && safeYearTo != null && safeYearFrom > safeYearTo) {
            safeYearTo to safeYearFrom
        } else {
            safeYearFrom to safeYearTo
        }

        // Runtimes below 1 or above MAX_RUNTIME_MINUTES are dropped, then reversed bounds are
        // swapped like years.
        val safeRuntimeFrom = runtimeMinMinutes.takeIf { it != null && it in 1..MAX_RUNTIME_MINUTES }
        val safeRuntimeTo = runtimeMaxMinutes.takeIf { it != null && it in 1..MAX_RUNTIME_MINUTES }
        val orderedRuntime = if (
            safeRuntimeFrom != null &&
            safeRuntimeTo != null &&
            safeRuntimeFrom > safeRuntimeTo
        ) {
            safeRuntimeTo to safeRuntimeFrom
        } else {
            safeRuntimeFrom to safeRuntimeTo
        }

        // Rating is clamped (12.5 becomes 10.0), non-positive vote counts become null, and
        // non-positive genre ids are removed.
        return copy(
            genreIds = genreIds.filter { it > 0 }.toSet(),
            yearFrom = orderedYears.first,
            yearTo = orderedYears.second,
            minimumRating = minimumRating?.coerceIn(0.0, 10.0),
            minimumVoteCount = minimumVoteCount?.takeIf { it > 0 },
            runtimeMinMinutes = orderedRuntime.first,
            runtimeMaxMinutes = orderedRuntime.second,
            sort = sort,
        )
    }

    companion object {
        const val MIN_YEAR = 1900
        const val MAX_YEAR = 2100
        const val MAX_RUNTIME_MINUTES = 600
    }
}
