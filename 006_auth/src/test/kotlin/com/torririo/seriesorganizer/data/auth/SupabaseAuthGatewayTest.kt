/*
 * Tests SupabaseAuthGateway and SupabaseAuthRepository against a loopback Auth server: token
 * refresh, a refresh racing another sign-in, logging of failed refreshes, and sign-out. Sessions
 * are planted with importSession, so no sign-in request is made, and only refresh and logout calls
 * reach the server.
 */
package com.torririo.seriesorganizer.data.auth

import io.github.jan.supabase.auth.Auth
import io.github.jan.supabase.auth.MemoryCodeVerifierCache
import io.github.jan.supabase.auth.MemorySessionManager
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.user.UserSession
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNull
import kotlin.test.assertTrue
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.runTest
import kotlinx.serialization.json.Json

class SupabaseAuthGatewayTest {
    private val server = LoopbackSupabase {
        // In-memory session storage with loading and auto-refresh off, so tokens change only
        // through the calls under test.
        install(Auth) {
            sessionManager = MemorySessionManager()
            codeVerifierCache = MemoryCodeVerifierCache()
            autoLoadFromStorage = false
            alwaysAutoRefresh = false
        }
    }
    private val gateway = SupabaseAuthGateway(server.client)

    @AfterTest
    fun stop() = server.close()

    private fun session(access: String, refresh: String, user: String = """{"id":"u1","aud":"authenticated"}""") =
        """{"access_token":"$access","refresh_token":"$refresh","expires_in":3600,"token_type":"bearer","user":$user}"""

    /**
     * Decodes the same JSON a token reply carries, skipping unknown keys, and imports it as the
     * current session.
     */
    private suspend fun signedIn(access: String, refresh: String) =
        server.client.auth.importSession(Json { ignoreUnknownKeys = true }.decodeFromString<UserSession>(session(access, refresh)))

    @Test
    fun refreshImportsTheRefreshedSessionAndReportsItsUser() = runTest {
        assertEquals(ProviderAuthSession.SignedOut, gateway.refreshSession())
        assertTrue(server.exchanges.isEmpty(), "no session, so no refresh request")

        signedIn("a1", "r1")
        // The refreshed user has a blank full_name and a padded name and email; the expected
        // result shows the blank name skipped and both values trimmed.
        server.reply(
            "/auth/v1/token",
            session(
                "a2", "r2",
                """{"id":"u1","aud":"authenticated","email":" ann@example.com ",""" +
                    """"user_metadata":{"full_name":"  ","name":"  Ann  "}}""",
            ),
        )

        val refreshed = gateway.refreshSession()

        assertEquals(ProviderAuthSession.SignedIn("u1", "Ann", "ann@example.com"), refreshed)
        assertTrue("r1" in server.exchangesTo("/auth/v1/token").single().body)
        assertEquals("a2", server.client.auth.currentSessionOrNull()?.accessToken)
    }

    @Test
    fun refreshKeepsASessionThatReplacedTheOldOneMeanwhile() = runTest {
        signedIn("a1", "r1")
        // The hook signs in with another session while the refresh request is in flight;
        // runBlocking is needed because hooks do not suspend and run on the server thread. The
        // gateway is expected to keep that newer session rather than import a2.
        server.reply("/auth/v1/token", session("a2", "r2")) {
            runBlocking { signedIn("other", "r9") }
        }

        gateway.refreshSession()

        assertEquals("other", server.client.auth.currentSessionOrNull()?.accessToken)
    }

    @Test
    fun failedRefreshIsRethrownAndLoggedWithItsRejection() = runTest {
        val warnings = mutableListOf<String>()
        val repository = SupabaseAuthRepository(
            gateway,
            object : AuthRepositoryLogger {
                override fun info(message: String) = Unit
                override fun warning(message: String) {
                    warnings += message
                }
            },
        )
        signedIn("a1", "r1")
        // A 400 with refresh_token_already_used, then a 503: both failures are rethrown, and only
        // the first warning is expected to mark the authentication as rejected.
        server.reply(
            "/auth/v1/token",
            """{"code":400,"error_code":"refresh_token_already_used","msg":"Invalid Refresh Token"}""",
            status = 400,
        )
        server.reply("/auth/v1/token", """{"message":"unavailable"}""", status = 503)

        assertFailsWith<Exception> { repository.refreshSession() }
        assertFailsWith<Exception> { repository.refreshSession() }

        assertEquals(listOf(true, false), warnings.map { "authenticationRejected=true" in it })
    }

    @Test
    fun signOutRevokesTheSessionAndReportsSignedOut() = runTest {
        signedIn("a1", "r1")
        // The empty body makes the server send the 204 without content.
        server.reply("/auth/v1/logout", "", status = 204)

        gateway.signOut()

        // The logout carries the revoked session's access token as a bearer token.
        assertEquals("Bearer a1", server.exchangesTo("/auth/v1/logout").single().authorization)
        assertNull(server.client.auth.currentSessionOrNull())
        assertEquals(ProviderAuthSession.SignedOut, gateway.observeSession().first())
    }
}
