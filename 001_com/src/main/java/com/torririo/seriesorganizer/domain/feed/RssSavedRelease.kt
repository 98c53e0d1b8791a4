package com.torririo.seriesorganizer.domain.feed

/**
 * Only publishedAtEpochMillis may be null, never firstSeenAtEpochMillis; new instances start
 * unread because isRead defaults to false.
 */
data class RssSavedRelease(
    val tvShowId: Int,
    val itemKey: String,
    val title: String,
    val link: String?,
    val publishedAtEpochMillis: Long?,
    val firstSeenAtEpochMillis: Long,
    val episode: RssEpisodeReference?,
    val sourceId: String? = null,
    val description: String? = null,
    val author: String? = null,
    val categories: List<String> = emptyList(),
    val enclosureUrl: String? = null,
    val feedUrl: String? = null,
    val snapshot: RssFeedItemSnapshot = RssFeedItemSnapshot(),
    val isRead: Boolean = false
)
