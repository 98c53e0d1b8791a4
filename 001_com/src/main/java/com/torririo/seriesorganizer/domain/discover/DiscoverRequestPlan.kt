/*
 * Turns a media type, browse category and advanced filters into the sort key and filter values for
 * one Discover load. The filters are normalized first. The category then picks a day window
 * relative to today, whether a timezone is needed, and any fixed release-type or excluded-genre
 * values. The window dates are written with LocalDate.toString, and the genre ids are joined with
 * pipes.
 */
package com.torririo.seriesorganizer.domain.discover

import com.torririo.seriesorganizer.domain.model.MediaType
import java.time.LocalDate
import java.util.Locale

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

/**
 * This is the Top Rated vote floor: with a user minimum of 50 the plan uses 200, and with 500 it
 * uses 500.
 */
private const val TOP_RATED_MINIMUM_VOTES = 200
private const val NOW_PLAYING_LOOKBACK_DAYS = 45L
private const val UPCOMING_LOOKAHEAD_DAYS = 90L
private const val THEATRICAL_RELEASE_TYPES = "2|3"
private const val TOP_RATED_MOVIE_EXCLUDED_GENRES = "99,10755"

fun buildDiscoverRequestPlan(
    mediaType: MediaType,
    category: DiscoverBrowseCategory,
    advancedFilters: DiscoverAdvancedFilters,
    today: LocalDate = LocalDate.now(),
): DiscoverRequestPlan {
    // Throws IllegalArgumentException when the category does not support the media type, so
    // callers must check supports first.
    require(category.supports(mediaType)) {
        "Browse category $category does not support $mediaType."
    }

    val filters = advancedFilters.normalized()
    val isTopRated = category == DiscoverBrowseCategory.TOP_RATED

    // Each window is a from/to pair of days. On The Air covers today through seven days ahead, and
    // Upcoming starts tomorrow so today is left out. Other categories leave both bounds null.
    val categoryWindow = when (category) {
        DiscoverBrowseCategory.AIRING_TODAY -> today to today
        DiscoverBrowseCategory.ON_THE_AIR -> today to today.plusDays(7)
        DiscoverBrowseCategory.NOW_PLAYING -> today.minusDays(NOW_PLAYING_LOOKBACK_DAYS) to today
        DiscoverBrowseCategory.UPCOMING -> {
            today.plusDays(1) to today.plusDays(UPCOMING_LOOKAHEAD_DAYS)
        }
        else -> null to null
    }

    val releaseDateSort = if (mediaType == MediaType.TV_SHOW) {
        "first_air_date.desc"
    } else {
        "primary_release_date.desc"
    }

    val sortBy = when (filters.sort) {
        DiscoverSort.POPULARITY -> "popularity.desc"
        DiscoverSort.RATING -> "vote_average.desc"
        DiscoverSort.RELEASE_DATE -> releaseDateSort
        // The default sort follows the category: vote average for Top Rated, popularity otherwise.
        DiscoverSort.DEFAULT -> if (isTopRated) {
            "vote_average.desc"
        } else {
            "popularity.desc"
        }
    }

    // Genres are sorted before joining, so equal sets give the same string. Years are zero-padded,
    // so a yearFrom of 999 gives 0999, and yearTo ends on December 31.
    return DiscoverRequestPlan(
        sortBy = sortBy,
        categoryDateFrom = categoryWindow.first?.toString(),
        categoryDateTo = categoryWindow.second?.toString(),
        needsTimezone = category == DiscoverBrowseCategory.AIRING_TODAY ||
            category == DiscoverBrowseCategory.ON_THE_AIR,
        releaseTypes = if (category == DiscoverBrowseCategory.NOW_PLAYING ||
            category == DiscoverBrowseCategory.UPCOMING
        ) {
            THEATRICAL_RELEASE_TYPES
        } else {
            null
        },
        excludedGenres = if (
            mediaType == MediaType.MOVIE &&
            isTopRated &&
            filters.genreIds.isEmpty()
        ) {
            // The fixed exclusion applies only to Top Rated movies with no chosen genres, and
            // choosing any genre drops it.
            TOP_RATED_MOVIE_EXCLUDED_GENRES
        } else {
            null
        },
        genres = filters.genreIds.takeIf(Set<Int>::isNotEmpty)
            ?.sorted()
            ?.joinToString("|"),
        yearDateFrom = filters.yearFrom
            ?.let { "%04d-01-01".format(Locale.ROOT, it) },
        yearDateTo = filters.yearTo
            ?.let { "%04d-12-31".format(Locale.ROOT, it) },
        minimumRating = filters.minimumRating,
        minimumVoteCount = listOfNotNull(
            TOP_RATED_MINIMUM_VOTES.takeIf { isTopRated },
            filters.minimumVoteCount,
        ).maxOrNull(),
        runtimeMinMinutes = filters.runtimeMinMinutes,
        runtimeMaxMinutes = filters.runtimeMaxMinutes,
    )
}
