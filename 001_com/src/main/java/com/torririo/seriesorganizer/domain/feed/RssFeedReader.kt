/*
 * Abstraction that fetches a feed URL and returns its parsed items.
 */
package com.torririo.seriesorganizer.domain.feed

interface RssFeedReader {
    suspend fun read(url: String): List<RssFeedItem>
}
