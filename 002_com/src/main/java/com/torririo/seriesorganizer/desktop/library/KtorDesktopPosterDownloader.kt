/*
 * Downloads poster bytes with one Ktor OkHttp client that lives as long as the downloader; close()
 * releases it, so download must not be called afterwards.
 */
package com.torririo.seriesorganizer.desktop.library

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.request.prepareGet

class KtorDesktopPosterDownloader : DesktopPosterDownloader, AutoCloseable {
    private val httpClient = HttpClient(OkHttp) {
        // Makes non-2xx statuses throw instead of returning an error page as bytes.
        expectSuccess = true
        install(HttpTimeout) {
            // The whole request is limited to 15 s, connecting to 10 s and socket inactivity to 15
            // s.
            requestTimeoutMillis = 15_000
            connectTimeoutMillis = 10_000
            socketTimeoutMillis = 15_000
        }
    }

    override suspend fun download(url: String): ByteArray {
        val statement = httpClient.prepareGet(url)
        // Without a block, execute() buffers the whole response, so body() can read it as bytes.
        return statement.execute().body()
    }

    override fun close() {
        httpClient.close()
    }
}
