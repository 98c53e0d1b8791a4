/*
 * Downloads an RSS feed over HTTP(S) and turns each item element into an RssFeedItem. The reader
 * calls fetchFeedBytes first, which sends a GET through one shared HttpClient, rejects non-2xx
 * statuses, non-HTTP final URLs and bodies over 2 MiB, and returns the raw bytes. parseRssFeed
 * then builds a DOM from those bytes with external entities and DTD loading turned off. Both steps
 * run on Dispatchers.IO. Missing or blank child values map to null, except title, which becomes an
 * empty string.
 */
package com.torririo.seriesorganizer.desktop.feed

import com.torririo.seriesorganizer.desktop.logging.DesktopAppLog
import com.torririo.seriesorganizer.domain.feed.RssFeedItem
import com.torririo.seriesorganizer.domain.feed.RssFeedReader
import java.io.ByteArrayInputStream
import java.io.IOException
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.time.Duration
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import javax.xml.XMLConstants
import javax.xml.parsers.DocumentBuilderFactory
import org.w3c.dom.Element
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * One client is shared by every fetch; the 10-second connect timeout is separate from the
 * 20-second per-request timeout set in fetchFeedBytes.
 */
private val feedHttpClient: HttpClient = HttpClient.newBuilder()
    .connectTimeout(Duration.ofSeconds(10))
    .followRedirects(HttpClient.Redirect.NORMAL)
    .build()

/**
 * Lists at most four class names from the cause chain and no messages, e.g. "java.io.IOException
 * <- java.net.ConnectException".
 */
internal fun Throwable.safeTypeChain(): String =
    generateSequence(this) { it.cause }
        .take(4)
        .joinToString(" <- ") { it.javaClass.name }

internal suspend fun fetchFeedBytes(uri: URI): ByteArray = withContext(Dispatchers.IO) {
    val request = HttpRequest.newBuilder(uri)
        .timeout(Duration.ofSeconds(20))
        .header("Accept", "application/rss+xml, application/atom+xml, application/xml, text/xml")
        .GET()
        .build()

    val response = feedHttpClient.send(request, HttpResponse.BodyHandlers.ofInputStream())
    response.body().use { stream ->
        DesktopAppLog.i("FEED", "RSS HTTP response status=${response.statusCode()}")
        // The status is checked before any body is read, and use still closes the stream when this
        // throws.
        if (response.statusCode() !in 200..299) {
            throw IOException("Feed request failed with HTTP ${response.statusCode()}.")
        }
        // response.uri() is the final URI after redirects, so the scheme check applies to where
        // the feed actually came from.
        val scheme = response.uri().scheme?.lowercase()
        if (scheme !in setOf("http", "https")) {
            throw IOException("Feed redirected to an unsupported URL.")
        }
        // Read one byte past the limit to detect oversized feeds.
        val bytes = stream.readNBytes((2 * 1024 * 1024) + 1)
        // The limit is 2,097,152 bytes; a body of exactly that size passes, while reading
        // 2,097,153 bytes proves the body is larger.
        if (bytes.size > 2 * 1024 * 1024) throw IOException("Feed exceeds the size limit.")
        bytes
    }
}

/**
 * Reads an RSS 2.0 feed over HTTP(S) with the JDK's XML parser. A feed that is not well-formed XML
 * throws the parser's exception; a pubDate that is not RFC 1123 reads as null.
 */
class DesktopRssFeedReader : RssFeedReader {
    /**
     * Errors from URI parsing, the fetch or the parser propagate to the caller unchanged.
     */
    override suspend fun read(url: String): List<RssFeedItem> {
        val bytes = fetchFeedBytes(URI(url))
        return withContext(Dispatchers.IO) { parseRssFeed(bytes) }
    }
}

internal fun parseRssFeed(bytes: ByteArray): List<RssFeedItem> {
    val factory = DocumentBuilderFactory.newInstance()
    factory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true)
    factory.setFeature("http://xml.org/sax/features/external-general-entities", false)
    factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false)
    factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false)
    factory.isXIncludeAware = false
    // getElementsByTagName matches item elements at any depth, in document order.
    val items = factory.newDocumentBuilder().parse(ByteArrayInputStream(bytes)).getElementsByTagName("item")
    return (0 until items.length).map { index ->
        val item = items.item(index) as Element
        // Only direct element children are kept, so text, whitespace and comment nodes are
        // dropped.
        val children = (0 until item.childNodes.length).mapNotNull { item.childNodes.item(it) as? Element }
        fun text(name: String): String? =
            children.firstOrNull { it.tagName == name }?.textContent?.trim()?.takeIf(String::isNotEmpty)
        RssFeedItem(
            id = text("guid"),
            title = text("title").orEmpty(),
            link = text("link"),
            publishedAtEpochMillis = text("pubDate")?.let { value ->
                runCatching {
                    // "Tue, 10 Jun 2003 04:00:00 GMT" parses; an ISO-8601 string fails and yields
                    // null.
                    ZonedDateTime.parse(value, DateTimeFormatter.RFC_1123_DATE_TIME).toInstant().toEpochMilli()
                }.getOrNull()
            },
            description = text("description"),
            author = text("author"),
            categories = children.filter { it.tagName == "category" }
                .mapNotNull { it.textContent.trim().takeIf(String::isNotEmpty) },
            enclosureUrl = children.firstOrNull { it.tagName == "enclosure" }
                ?.getAttribute("url")?.trim()?.takeIf(String::isNotEmpty),
        )
    }
}
