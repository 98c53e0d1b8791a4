/*
 * Records one feed item stored against a movie, which the repository addresses by movie id and
 * itemKey. The first-seen time is always present while the publish time may be absent, and new
 * instances start unread.
 */
package com.torririo.seriesorganizer.domain.feed

data class RssMovieSavedRelease(
    val movieId: Int,
    val itemKey: String,
    val title: String,
    val link: String?,
    val publishedAtEpochMillis: Long?,
    val firstSeenAtEpochMillis: Long,
    val sourceId: String? = null,
    val description: String? = null,
    val author: String? = null,
    val categories: List<String> = emptyList(),
    val enclosureUrl: String? = null,
    val feedUrl: String? = null,
    val snapshot: RssFeedItemSnapshot = RssFeedItemSnapshot(),
    val isRead: Boolean = false
)
