/*
 * Fetches the site news feed and reduces it to at most five headlines. Titles are
 * whitespace-collapsed and capped at 180 characters, and links must pass isSiteNewsLink. Items
 * with blank titles or rejected links are dropped, and a duplicate URL keeps its first headline.
 */
package com.torririo.seriesorganizer.desktop.feed

import com.torririo.seriesorganizer.domain.feed.RssFeedReader
import java.net.URI
import java.util.Locale

suspend fun readSiteNews(reader: RssFeedReader = DesktopRssFeedReader()): List<SiteNewsHeadline> =
    reader.read(SITE_NEWS_FEED_URL)
        .mapNotNull { item ->
            val title = item.title.trim().replace(Regex("\\s+"), " ").take(180)
            val link = item.link?.takeIf(::isSiteNewsLink)
            if (title.isEmpty() || link == null) null else SiteNewsHeadline(title = title, url = link)
        }
        .distinctBy { it.url }
        .take(5)

/**
 * Accepts only https links on the two listed hosts with no user info. A string that URI cannot
 * parse yields false instead of throwing.
 */
fun isSiteNewsLink(value: String): Boolean = runCatching {
    val uri = URI(value)
    uri.scheme.equals("https", ignoreCase = true) &&
        uri.host?.lowercase(Locale.ROOT) in setOf("sitenews.example", "www.sitenews.example") &&
        uri.userInfo == null
}.getOrDefault(false)

/**
 * The environment variable SERIES_ORGANIZER_SITE_NEWS_URL (trimmed, blank counts as absent) points
 * the reader at another feed, e.g. one served on a local server.
 */
private val SITE_NEWS_FEED_URL: String =
    System.getenv("SERIES_ORGANIZER_SITE_NEWS_URL")?.trim()?.takeIf { it.isNotEmpty() }
        ?: "https://sitenews.example/feed.xml"
