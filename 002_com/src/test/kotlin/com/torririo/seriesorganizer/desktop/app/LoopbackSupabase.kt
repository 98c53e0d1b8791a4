/*
 * Runs a JDK HttpServer on loopback at a port the OS picks and points a Supabase client with
 * Postgrest and Functions at it. Tests fill answers by path before the client makes calls and read
 * paths afterwards. Both are concurrent collections because the server handles requests on its own
 * threads while the test reads them.
 */
package com.torririo.seriesorganizer.desktop.app

import com.sun.net.httpserver.HttpServer
import io.github.jan.supabase.createSupabaseClient
import io.github.jan.supabase.functions.Functions
import io.github.jan.supabase.postgrest.Postgrest
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.runBlocking

/** A Supabase stand-in on loopback: every request is recorded by its path and answered from [answers], else with an empty list. */
internal class LoopbackSupabase : AutoCloseable {
    val paths = CopyOnWriteArrayList<String>()
    val answers = ConcurrentHashMap<String, String>()
    /**
     * Port 0 lets the OS choose a free port; the client URL reads the real one back from
     * server.address.
     */
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { http ->
            paths += http.requestURI.path
            val bytes = (answers[http.requestURI.path] ?: "[]").encodeToByteArray()
            http.responseHeaders.add("Content-Type", "application/json")
            // The declared length is the byte count of the encoded body, which is what the stream
            // then writes.
            http.sendResponseHeaders(200, bytes.size.toLong())
            http.responseBody.use { it.write(bytes) }
        }
        start()
    }
    val client = createSupabaseClient("http://127.0.0.1:${server.address.port}", "publishable-key") {
        install(Postgrest)
        install(Functions)
    }

    /**
     * The client is closed first, then stop(0) shuts the server without a grace period.
     */
    override fun close() {
        runBlocking { client.close() }
        server.stop(0)
    }
}
