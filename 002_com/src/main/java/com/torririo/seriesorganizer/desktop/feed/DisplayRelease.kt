/*
 * Holds one feed release as it is shown: the media it belongs to, the item's feed fields, the raw
 * snapshot and a read flag. Publication time may be absent, while first-seen time is always
 * present.
 */
package com.torririo.seriesorganizer.desktop.feed

import com.torririo.seriesorganizer.domain.feed.RssEpisodeReference
import com.torririo.seriesorganizer.domain.feed.RssFeedItemSnapshot
import com.torririo.seriesorganizer.domain.model.MediaType

internal data class DisplayRelease(
    val mediaType: MediaType,
    val mediaId: Int,
    val itemKey: String,
    val title: String,
    val link: String?,
    val publishedAtEpochMillis: Long?,
    val firstSeenAtEpochMillis: Long,
    val episode: RssEpisodeReference?,
    val sourceId: String?,
    val description: String?,
    val author: String?,
    val categories: List<String>,
    val enclosureUrl: String?,
    val feedUrl: String?,
    val snapshot: RssFeedItemSnapshot,
    val isRead: Boolean
)
