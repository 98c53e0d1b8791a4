/*
 * Holds one feed entry; only the title is required, and every other value may be null or empty.
 */
package com.torririo.seriesorganizer.domain.feed

data class RssFeedItem(
    val id: String?,
    val title: String,
    val link: String?,
    val publishedAtEpochMillis: Long?,
    val description: String? = null,
    val author: String? = null,
    val categories: List<String> = emptyList(),
    val enclosureUrl: String? = null,
    val snapshot: RssFeedItemSnapshot = RssFeedItemSnapshot(),
)
