/*
 * Runs a JDK HttpServer on an ephemeral loopback port and builds a Supabase client against its
 * address, with whatever plugins the caller installs. Requests are matched on path alone, so the
 * query string never selects a reply.
 */
package com.torririo.seriesorganizer.data.auth

import com.sun.net.httpserver.HttpServer
import io.github.jan.supabase.SupabaseClientBuilder
import io.github.jan.supabase.createSupabaseClient
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.runBlocking

/** A Supabase stand-in on loopback: replies queued per path (once used up, the last one repeats), requests recorded. */
internal class LoopbackSupabase(configure: SupabaseClientBuilder.() -> Unit) : AutoCloseable {
    /**
     * path excludes the query, which is kept raw and is null when absent; authorization is the
     * first Authorization header.
     */
    class Exchange(val method: String, val path: String, val query: String?, val authorization: String?, val body: String)
    private class Reply(val status: Int, val body: String, val headers: Map<String, String>, val onRequest: (Exchange) -> Unit)

    val exchanges = CopyOnWriteArrayList<Exchange>()
    private val replies = ConcurrentHashMap<String, ArrayDeque<Reply>>()
    private val lastReplies = ConcurrentHashMap<String, Reply>()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { http ->
            val exchange = Exchange(
                http.requestMethod, http.requestURI.path, http.requestURI.rawQuery,
                http.requestHeaders.getFirst("Authorization"), http.requestBody.readBytes().decodeToString(),
            )
            exchanges += exchange
            // Locks the LoopbackSupabase instance rather than the HttpServer that apply makes
            // this, so it shares a monitor with reply(), which guards the ArrayDeque that is not
            // thread-safe.
            val reply = synchronized(this@LoopbackSupabase) {
                replies[exchange.path]?.removeFirstOrNull()?.also { lastReplies[exchange.path] = it } ?: lastReplies[exchange.path]
            }
                ?: Reply(404, """{"message":"no reply for ${exchange.path}"}""", emptyMap()) {}
            // The hook runs before any bytes are sent, so a test can change client state while the
            // client still awaits this response.
            reply.onRequest(exchange)
            val bytes = reply.body.encodeToByteArray()
            http.responseHeaders.add("Content-Type", "application/json")
            reply.headers.forEach { (name, value) -> http.responseHeaders.add(name, value) }
            // A length of -1 tells HttpServer there is no body, as a 204 needs; a length of 0
            // would mean chunked.
            http.sendResponseHeaders(reply.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            http.responseBody.use { it.write(bytes) }
        }
        start()
    }
    val client = createSupabaseClient("http://127.0.0.1:${server.address.port}", "publishable-key", configure)

    fun reply(
        path: String,
        body: String,
        status: Int = 200,
        headers: Map<String, String> = emptyMap(),
        onRequest: (Exchange) -> Unit = {},
    ) = synchronized(this) { replies.getOrPut(path) { ArrayDeque() } += Reply(status, body, headers, onRequest) }

    fun exchangesTo(path: String): List<Exchange> = exchanges.filter { it.path == path }

    override fun close() {
        runBlocking { client.close() }
        server.stop(0)
    }
}
