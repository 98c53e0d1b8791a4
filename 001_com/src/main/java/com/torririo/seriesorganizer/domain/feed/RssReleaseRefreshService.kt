package com.torririo.seriesorganizer.domain.feed

import java.security.MessageDigest

fun rssFeedItemKey(feedUrl: String, item: RssFeedItem): String {
    // Prefers id, then link, then title plus publish time. The prefixes keep an id and a link with
    // equal text apart.
    val identity = item.id?.trim()?.takeIf(String::isNotEmpty)?.let { "id:$it" }
        ?: item.link?.trim()?.takeIf(String::isNotEmpty)?.let { "link:$it" }
        ?: "title:${item.title.trim()}|published:${item.publishedAtEpochMillis ?: ""}"
    val bytes = MessageDigest.getInstance("SHA-256")
        .digest("$feedUrl\u0000$identity".toByteArray(Charsets.UTF_8))
    return bytes.joinToString(separator = "") { byte -> "%02x".format(byte) }
}
