@file:JvmName("DesktopUpdateCheckerKt")

package com.torririo.seriesorganizer.desktop.app

import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.time.Duration

/**
 * Address of the published version file. The environment variable SERIES_ORGANIZER_UPDATE_URL
 * (trimmed, blank counts as absent) points it elsewhere, e.g. at a local server.
 */
internal val DESKTOP_UPDATE_URL: String =
    System.getenv("SERIES_ORGANIZER_UPDATE_URL")?.trim()?.takeIf { it.isNotEmpty() }
        ?: "https://downloads.example/latest-version.txt"

internal fun fetchPublishedVersion(): String {
    val request = HttpRequest.newBuilder(URI(DESKTOP_UPDATE_URL))
        .timeout(Duration.ofSeconds(8))
        .header("Cache-Control", "no-cache")
        .GET()
        .build()
    val client = HttpClient.newBuilder()
        .connectTimeout(Duration.ofSeconds(5))
        .build()
    // The body stream is closed even when a non-200 status throws.
    return client.send(request, HttpResponse.BodyHandlers.ofInputStream()).let { response ->
        response.body().use { body ->
            if (response.statusCode() != 200) {
                error("Version endpoint returned ${response.statusCode()}")
            }
            // Read one byte past the limit to detect oversized responses.
            val bytes = body.readNBytes(129)
            // Bodies of up to 128 bytes are accepted. The caller trims whitespace.
            if (bytes.size > 128) error("Version response too large")
            String(bytes, Charsets.UTF_8)
        }
    }
}
