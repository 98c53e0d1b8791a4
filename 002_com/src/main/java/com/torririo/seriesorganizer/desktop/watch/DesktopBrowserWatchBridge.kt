package com.torririo.seriesorganizer.desktop.watch

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.torririo.seriesorganizer.desktop.logging.DesktopAppLog
import com.torririo.seriesorganizer.domain.watch.WatchDetectedTitle
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.HexFormat
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/**
 * The program's own HTTP server on the loopback address, which the browser extension talks to.
 * The constructor opens it and throws (a BindException when the port is taken) if it cannot.
 *
 * - `POST /pairing` from the extension's origin starts a pairing and answers its id; the app shows
 *   the one-time code from [pairingRequest], which the user types into the extension.
 * - `POST /pairing/confirm` with `{"id","code","key"}` from the same origin, before expiry, trusts
 *   that origin and the SHA-256 of the key for the active profile. Any attempt ends the request.
 * - `POST /watch` with the `X-Browser-Watch-Key` header and the detected title as JSON puts it in
 *   the active profile's inbox, if origin and key are trusted and the alias store can key it (a
 *   listed provider and a title); any other detection is refused as a bad request.
 */
internal class DesktopBrowserWatchBridge(
    private val activeProfileId: () -> String?,
    private val trustStore: DesktopBrowserWatchTrustStore,
    private val inbox: DesktopBrowserWatchInboxStore,
    private val aliasStore: DesktopBrowserWatchAliasStore,
    port: Int = 17837,
    private val nowMillis: () -> Long = System::currentTimeMillis,
) : AutoCloseable {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    private val random = SecureRandom()
    private val pending = MutableStateFlow<DesktopBrowserWatchPairingRequest?>(null)

    /** The pairing waiting for its code, if any. */
    val pairingRequest: StateFlow<DesktopBrowserWatchPairingRequest?> = pending.asStateFlow()

    val boundPort: Int get() = server.address.port

    init {
        server.createContext("/") { exchange ->
            exchange.use {
                val (status, body) = runCatching { handle(it) }.getOrElse { error ->
                    DesktopAppLog.w("WATCH", "Browser bridge request failed error=${error::class.simpleName}")
                    400 to buildJsonObject { put("error", "bad_request") }
                }
                val bytes = body.toString().toByteArray(Charsets.UTF_8)
                it.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
                it.sendResponseHeaders(status, bytes.size.toLong())
                it.responseBody.write(bytes)
            }
        }
        server.start()
    }

    /** A new code for the waiting pairing, e.g. after the old one expired; null when none waits. */
    fun createPairingCode(): String? = synchronized(this) {
        val request = pending.value ?: return null
        request.copy(code = newCode(), expiresAt = nowMillis() + PAIRING_TTL_MILLIS).also { pending.value = it }.code
    }

    override fun close() {
        server.stop(0)
    }

    private fun handle(exchange: HttpExchange): Pair<Int, JsonObject> {
        if (exchange.requestMethod != "POST") return 405 to error("method_not_allowed")
        val origin = exchange.requestHeaders.getFirst("Origin")?.takeIf { it.isNotBlank() }
            ?: return 403 to error("origin_required")
        val profileId = activeProfileId() ?: return 409 to error("no_active_profile")
        val body = exchange.requestBody.readBytes().decodeToString().takeIf { it.isNotBlank() }
            ?.let { Json.parseToJsonElement(it).jsonObject } ?: JsonObject(emptyMap())
        return when (exchange.requestURI.path) {
            "/pairing" -> synchronized(this) {
                val request = DesktopBrowserWatchPairingRequest(
                    id = UUID.randomUUID().toString(),
                    code = newCode(),
                    origin = origin,
                    expiresAt = nowMillis() + PAIRING_TTL_MILLIS,
                )
                pending.value = request
                201 to buildJsonObject { put("id", request.id) }
            }
            "/pairing/confirm" -> synchronized(this) {
                val request = pending.value ?: return 403 to error("no_pairing")
                // One attempt per code: right or wrong, the request ends here.
                pending.value = null
                val key = body.string("key")
                val accepted = request.id == body.string("id") &&
                    request.origin == origin &&
                    nowMillis() <= request.expiresAt &&
                    MessageDigest.isEqual(request.code.toByteArray(), body.string("code").orEmpty().toByteArray()) &&
                    !key.isNullOrBlank() &&
                    trustStore.approve(profileId, origin, keyHash(key))
                if (accepted) 200 to buildJsonObject { put("paired", true) } else 403 to error("pairing_refused")
            }
            "/watch" -> {
                val key = exchange.requestHeaders.getFirst(KEY_HEADER)
                if (key.isNullOrBlank() || !trustStore.matches(profileId, origin, keyHash(key))) {
                    return 403 to error("not_paired")
                }
                val detected = body.detectedTitle()
                aliasStore.key(profileId, detected)
                val item = inbox.add(profileId, detected)
                202 to buildJsonObject { put("id", item.id) }
            }
            else -> 404 to error("not_found")
        }
    }

    private fun newCode(): String = "%06d".format(Locale.ROOT, random.nextInt(1_000_000))

    private fun error(code: String) = buildJsonObject { put("error", code) }

    private fun JsonObject.string(name: String): String? = this[name]?.jsonPrimitive?.contentOrNull

    private fun JsonObject.detectedTitle() = WatchDetectedTitle(
        provider = string("provider"),
        title = string("title"),
        alternateTitles = this["alternateTitles"]?.jsonArray?.mapNotNull { it.jsonPrimitive.contentOrNull }.orEmpty(),
        showTitle = string("showTitle"),
        episodeTitle = string("episodeTitle"),
        episodeNumber = this["episodeNumber"]?.jsonPrimitive?.intOrNull,
        seasonNumber = this["seasonNumber"]?.jsonPrimitive?.intOrNull,
        observationId = string("observationId"),
    )

    internal companion object {
        const val KEY_HEADER = "X-Browser-Watch-Key"
        const val PAIRING_TTL_MILLIS = 5 * 60_000L

        /** Only this hash of the extension's key is stored. */
        fun keyHash(key: String): String =
            HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(key.toByteArray(Charsets.UTF_8)))
    }
}
