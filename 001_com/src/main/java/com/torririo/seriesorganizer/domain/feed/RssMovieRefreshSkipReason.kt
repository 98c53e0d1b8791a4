/*
 * Reasons reported when a movie feed refresh is skipped instead of completing.
 */
package com.torririo.seriesorganizer.domain.feed

enum class RssMovieRefreshSkipReason {
    DISABLED,
    URL_MISSING,
    NO_FOLLOWED_MOVIES,
    IN_PROGRESS
}
