// Local stand-in for the TMDB web API (plus its image host and a plain file folder), for runs and tests
// on a machine without internet. Own code, written from the requests the 007_tmdb repositories build;
// every answer is computed from the catalogue file and the request (see TmdbCatalogue.kt).
package com.torririo.seriesorganizer.stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.file.Files
import java.nio.file.Path
import javax.imageio.ImageIO
import kotlinx.serialization.json.JsonElement

/**
 * Serves `/3/...` (TMDB API, bearer token required, any token), `/t/p/<size>/<file>` (one placeholder
 * PNG) and `/files/<path>` (files of [filesDir], or of the jar's bundled `files/` when null).
 * Point the program at [baseUrl].
 */
class TmdbStubServer(
    catalogueJson: String = bundled("/catalogue.json")!!.decodeToString(),
    private val filesDir: Path? = null,
) {
    private val catalogue = TmdbCatalogue(catalogueJson)
    private var server: HttpServer? = null

    val port: Int get() = server?.address?.port ?: error("Stand-in not started")
    val baseUrl: String get() = "http://127.0.0.1:$port/3/"
    val imageBaseUrl: String get() = "http://127.0.0.1:$port/t/p/"
    val filesBaseUrl: String get() = "http://127.0.0.1:$port/files/"

    /** Port 0 picks a free port; read it back from [port]. */
    fun start(port: Int = 0): TmdbStubServer {
        val created = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        created.createContext("/") { exchange -> handle(exchange) }
        created.start()
        server = created
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun handle(exchange: HttpExchange) {
        try {
            val path = exchange.requestURI.path
            when {
                // Only GET is served, so TMDB's POST and DELETE routes, such as rating a title,
                // answer 405 here.
                exchange.requestMethod != "GET" -> error(exchange, ApiError(405, 3, "This method is not supported."))
                // Every image path, whatever its size or file, gets the same placeholder PNG,
                // unlike TMDB's image host, which serves the requested file.
                path.startsWith("/t/p/") -> send(exchange, 200, "image/png", placeholderPng)
                path.startsWith("/files/") -> file(path.removePrefix("/files/"))
                    ?.let { send(exchange, 200, contentType(path), it) }
                    ?: send(exchange, 404, "text/plain", "Not found".toByteArray())
                else -> api(exchange, path)
            }
        } catch (e: Exception) {
            runCatching { error(exchange, ApiError(500, 11, "Internal error: ${e.javaClass.simpleName}")) }
        } finally {
            exchange.close()
        }
    }

    private fun api(exchange: HttpExchange, path: String) {
        val auth = exchange.requestHeaders.getFirst("Authorization").orEmpty()
        // Any non-blank bearer token passes, whereas TMDB answers 401 with status_code 7 for a
        // token it does not recognise; an api_key query parameter, which TMDB v3 also accepts,
        // gets 401 here.
        if (!auth.startsWith("Bearer ") || auth.removePrefix("Bearer ").isBlank()) {
            return error(exchange, ApiError(401, 7, "Invalid API key: You must be granted a valid key."))
        }
        try {
            if (!path.startsWith("/3/")) throw ApiError.notFound()
            val segments = path.removePrefix("/3/").split('/').filter(String::isNotEmpty)
            sendJson(exchange, 200, catalogue.answer(segments, query(exchange.requestURI.rawQuery)))
        } catch (e: ApiError) {
            error(exchange, e)
        }
    }

    private fun query(raw: String?): Map<String, String> = raw.orEmpty().split('&')
        .filter { it.isNotEmpty() }
        .associate { pair ->
            val decode = { s: String -> URLDecoder.decode(s, Charsets.UTF_8) }
            decode(pair.substringBefore('=')) to decode(pair.substringAfter('=', ""))
        }

    private fun file(relative: String): ByteArray? {
        if (relative.split('/').any { it == ".." }) return null
        val dir = filesDir ?: return bundled("/files/$relative")
        val target = dir.resolve(relative).normalize()
        return if (target.startsWith(dir.normalize()) && Files.isRegularFile(target)) Files.readAllBytes(target) else null
    }

    private fun contentType(path: String) = when (path.substringAfterLast('.').lowercase()) {
        "xml", "rss" -> "application/rss+xml; charset=utf-8"
        "txt" -> "text/plain; charset=utf-8"
        "json" -> "application/json; charset=utf-8"
        else -> "application/octet-stream"
    }

    private fun error(exchange: HttpExchange, e: ApiError) = sendJson(
        exchange,
        e.httpStatus,
        jsonOf("status_code" to e.statusCode, "status_message" to e.message, "success" to false),
    )

    private fun sendJson(exchange: HttpExchange, status: Int, body: JsonElement) =
        send(exchange, status, "application/json;charset=utf-8", body.toString().toByteArray())

    private fun send(exchange: HttpExchange, status: Int, type: String, body: ByteArray) {
        exchange.responseHeaders.set("Content-Type", type)
        exchange.sendResponseHeaders(status, body.size.toLong().takeIf { it > 0 } ?: -1)
        if (body.isNotEmpty()) exchange.responseBody.write(body)
    }

    private companion object {
        fun bundled(name: String): ByteArray? = TmdbStubServer::class.java.getResourceAsStream(name)?.use { it.readBytes() }

        /** One plain 2:3 slate-blue PNG answers every image path. */
        val placeholderPng: ByteArray by lazy {
            val image = BufferedImage(100, 150, BufferedImage.TYPE_INT_RGB)
            image.createGraphics().apply { color = Color(0x46, 0x5A, 0x78); fillRect(0, 0, 100, 150); dispose() }
            ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
        }
    }
}

/** Usage: port [catalogue.json [files folder]]; without paths the copies bundled in the jar are used. */
fun main(args: Array<String>) {
    val server = TmdbStubServer(
        catalogueJson = args.getOrNull(1)?.let { Files.readString(Path.of(it)) }
            ?: TmdbStubServer::class.java.getResource("/catalogue.json")!!.readText(),
        filesDir = args.getOrNull(2)?.let { Path.of(it).toAbsolutePath() },
    ).start(args.getOrNull(0)?.toInt() ?: 8089)
    println("TMDB stand-in: ${server.baseUrl} images: ${server.imageBaseUrl} files: ${server.filesBaseUrl}")
}
