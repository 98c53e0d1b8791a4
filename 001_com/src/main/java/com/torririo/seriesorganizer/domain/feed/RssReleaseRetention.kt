/*
 * Fixed retention limits, 50 and 5000, kept as compile-time constants.
 */
package com.torririo.seriesorganizer.domain.feed

object RssReleaseRetention {
    const val MAX_SAVED_MATCHES_PER_CATEGORY = 50
    const val MAX_RECENT_IDENTITIES_PER_CATEGORY = 5000
}
