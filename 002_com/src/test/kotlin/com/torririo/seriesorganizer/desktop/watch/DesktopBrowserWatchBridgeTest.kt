/*
 * Runs a real DesktopBrowserWatchBridge on a local port and talks to it over HTTP the way a
 * browser extension would. The extension first pairs by confirming the code the bridge shows, then
 * posts detected episodes with its key. Each test builds a fresh bridge whose trust and alias
 * stores sit on a properties file in a temporary folder. The tests read the inbox store for
 * PROFILE to see what was accepted. The checks cover delivery to the inbox, refusal of unpaired
 * keys, other origins and bad codes, rejection of detections that cannot be keyed, and following
 * new detections into a pending value.
 */
package com.torririo.seriesorganizer.desktop.watch

import androidx.compose.runtime.mutableStateOf
import com.torririo.seriesorganizer.desktop.app.followBrowserWatchDetections
import com.torririo.seriesorganizer.desktop.data.DesktopLocalPreferencesStore
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.nio.file.Path
import kotlin.test.assertEquals
import kotlin.test.assertNull
import kotlin.test.assertTrue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.BeforeEach
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir

class DesktopBrowserWatchBridgeTest {
    @TempDir
    lateinit var dir: Path
    private val client = HttpClient.newHttpClient()
    private val inbox = DesktopBrowserWatchInboxStore()
    private lateinit var bridge: DesktopBrowserWatchBridge

    @BeforeEach
    fun setUp() {
        val preferences = DesktopLocalPreferencesStore(dir.resolve("local.properties"))
        val trust = DesktopBrowserWatchTrustStore(preferences)
        // The profile lambda always returns PROFILE, so every accepted detection goes to that
        // inbox. port = 0 lets the system pick a free port, which post reads back from boundPort.
        bridge = DesktopBrowserWatchBridge({ PROFILE }, trust, inbox, DesktopBrowserWatchAliasStore(preferences), port = 0)
    }

    @AfterEach
    fun tearDown() = bridge.close()

    /**
     * Sends the Origin header on every request and the key header only when a key is given, so a
     * post without a key looks unpaired.
     */
    private fun post(path: String, body: String, origin: String = ORIGIN, key: String? = null): HttpResponse<String> {
        val request = HttpRequest.newBuilder(URI("http://127.0.0.1:${bridge.boundPort}$path"))
            .header("Origin", origin)
            .apply { if (key != null) header(DesktopBrowserWatchBridge.KEY_HEADER, key) }
            .POST(HttpRequest.BodyPublishers.ofString(body))
            .build()
        return client.send(request, HttpResponse.BodyHandlers.ofString())
    }

    /**
     * Runs both pairing steps. The id comes from the JSON reply to /pairing, and the code is read
     * from pairingRequest, as a user would see it. Confirmation sends that id, the code after the
     * optional transform, and KEY from the given origin, and the status code is returned.
     */
    private fun pair(code: (String) -> String = { it }, origin: String = ORIGIN): Int {
        val id = Json.parseToJsonElement(post("/pairing", "").body()).jsonObject["id"]!!.jsonPrimitive.content
        val shown = bridge.pairingRequest.value!!.code
        return post("/pairing/confirm", """{"id":"$id","code":"${code(shown)}","key":"$KEY"}""", origin).statusCode()
    }

    @Test
    fun `a paired extension's detected episode lands in the active profile's inbox once`() {
        assertEquals(200, pair())
        val episode = """{"provider":"Netflix","showTitle":"Harbor Lights","seasonNumber":1,"episodeNumber":2,"observationId":"o-1"}"""

        // A detection posted twice with the same observationId is accepted both times, yet the
        // inbox ends up holding a single item.
        assertEquals(202, post("/watch", episode, key = KEY).statusCode())
        assertEquals(202, post("/watch", episode, key = KEY).statusCode())

        val item = inbox.observe(PROFILE).value.single()
        assertEquals("Harbor Lights", item.detected.showTitle)
        assertEquals(1, item.detected.seasonNumber)
        assertEquals(2, item.detected.episodeNumber)
    }

    @Test
    fun `unpaired keys, other origins and wrong or reused codes are refused`() {
        // Before any pairing, KEY is unknown, so the watch post is refused.
        assertEquals(403, post("/watch", """{"title":"X"}""", key = KEY).statusCode())
        // The transform always returns a code other than the one shown: 000000 becomes 000001, and
        // any other code becomes 000000.
        assertEquals(403, pair(code = { if (it == "000000") "000001" else "000000" }))
        // The refused attempt used up the request, so the right code no longer pairs it either.
        assertNull(bridge.pairingRequest.value)
        // Pairing from another extension's origin is refused, while the same steps from ORIGIN
        // then succeed.
        assertEquals(403, pair(origin = "chrome-extension://other"))
        assertEquals(200, pair())
        // After pairing, both a wrong key and the right key from another origin are refused, and
        // nothing reaches the inbox.
        assertEquals(403, post("/watch", """{"title":"X"}""", key = "wrong-key").statusCode())
        assertEquals(403, post("/watch", """{"title":"X"}""", origin = "chrome-extension://other", key = KEY).statusCode())
        assertTrue(inbox.observe(PROFILE).value.isEmpty())
    }

    @Test
    fun `a detection the alias store cannot key is refused and the bridge keeps serving`() {
        assertEquals(200, pair())
        // Lowercase netflix is refused with 400, and the bridge still accepts the next detection,
        // which is named Netflix.
        assertEquals(400, post("/watch", """{"provider":"netflix","title":"Harbor Lights"}""", key = KEY).statusCode())
        assertTrue(inbox.observe(PROFILE).value.isEmpty())
        assertEquals(202, post("/watch", """{"provider":"Netflix","title":"Harbor Lights"}""", key = KEY).statusCode())
    }

    @Test
    fun `a new detection becomes the pending item`() = runBlocking {
        assertEquals(200, pair())
        val pending = mutableStateOf<String?>(null)
        val follow = launch(Dispatchers.Default) { followBrowserWatchDetections(inbox.observe(PROFILE), pending) }
        // Gives the follower time to start collecting before the detection is posted.
        delay(200)
        val response = post("/watch", """{"provider":"Prime Video","title":"Harbor Lights"}""", key = KEY)
        val id = Json.parseToJsonElement(response.body()).jsonObject["id"]!!.jsonPrimitive.content
        // Polls for up to five seconds until the pending value equals the id returned in the
        // accepted response's body.
        withTimeout(5_000) { while (pending.value != id) delay(20) }
        follow.cancel()
    }

    private companion object {
        const val PROFILE = "profile-1"
        const val ORIGIN = "chrome-extension://series-organizer"
        const val KEY = "extension-secret"
    }
}
