package com.torririo.seriesorganizer.desktop.feed

import com.torririo.seriesorganizer.desktop.logging.DesktopAppLog
import java.io.IOException
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private val feedHttpClient: HttpClient = HttpClient.newBuilder()
    .connectTimeout(Duration.ofSeconds(10))
    .followRedirects(HttpClient.Redirect.NORMAL)
    .build()

/**
 * Only up to four exception class names are joined, never messages, e.g. "java.io.IOException <-
 * java.net.ConnectException".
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
    // The body stream is closed on every exit, including the status and redirect failures below.
    response.body().use { stream ->
        DesktopAppLog.i("FEED", "RSS HTTP response status=${response.statusCode()}")
        if (response.statusCode() !in 200..299) {
            throw IOException("Feed request failed with HTTP ${response.statusCode()}.")
        }
        // response.uri() is the final address after redirects, so a redirect that leaves http or
        // https is rejected even when the requested URI was acceptable.
        val scheme = response.uri().scheme?.lowercase()
        if (scheme !in setOf("http", "https")) {
            throw IOException("Feed redirected to an unsupported URL.")
        }
        // Read one byte past the limit to detect oversized feeds.
        val bytes = stream.readNBytes((2 * 1024 * 1024) + 1)
        // The limit is 2 MiB, 2,097,152 bytes; a 2,097,153-byte read means more data remained.
        if (bytes.size > 2 * 1024 * 1024) throw IOException("Feed exceeds the size limit.")
        bytes
    }
}
