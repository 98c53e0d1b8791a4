/*
 * Lists the reasons an RSS refresh can be skipped instead of running.
 */
package com.torririo.seriesorganizer.domain.feed

enum class RssRefreshSkipReason {
    DISABLED,
    URL_MISSING,
    NO_FOLLOWED_SHOWS,
    IN_PROGRESS
}
