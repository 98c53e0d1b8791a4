/*
 * Lists browse categories and the media types each supports: popular and top rated fit both types,
 * airing lists only TV shows, and now playing and upcoming only movies.
 */
package com.torririo.seriesorganizer.domain.discover

import com.torririo.seriesorganizer.domain.model.MediaType

enum class DiscoverBrowseCategory {
    POPULAR,
    AIRING_TODAY,
    ON_THE_AIR,
    TOP_RATED,
    NOW_PLAYING,
    UPCOMING;

    fun supports(mediaType: MediaType): Boolean = when (this) {
        POPULAR, TOP_RATED -> true
        AIRING_TODAY, ON_THE_AIR -> mediaType == MediaType.TV_SHOW
        NOW_PLAYING, UPCOMING -> mediaType == MediaType.MOVIE
    }
}
