/*
 * Adapts the Supabase auth client to ProviderAuthGateway: sign-in, sign-out and local clearing
 * delegate to client.auth, while two flows derive sessions and a refresh-failure issue from
 * sessionStatus. On RefreshFailure, both observeSession and refreshSession fall back to the
 * session the session manager stored, so a failed refresh is not reported as a sign-out.
 * refreshSession runs under a mutex and imports its result only if the session stayed unchanged
 * during the network call. Sessions are mapped to an account id, a trimmed and capped display
 * name, and a length-checked email.
 */
package com.torririo.seriesorganizer.data.auth

import com.torririo.seriesorganizer.domain.auth.AuthSessionIssue
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.Google
import io.github.jan.supabase.auth.status.SessionSource
import io.github.jan.supabase.auth.status.SessionStatus
import io.github.jan.supabase.auth.user.UserSession
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

class SupabaseAuthGateway(
    private val client: SupabaseClient,
) : ProviderAuthGateway {
    /**
     * Makes concurrent refreshSession calls on this instance run one at a time instead of each
     * sending the same refresh token.
     */
    private val refreshMutex = Mutex()

    override suspend fun signInWithGoogle() {
        client.auth.signInWith(Google) {
            // Asks Google to show its account chooser even when one account is already signed in.
            queryParams["prompt"] = "select_account"
        }
    }

    override fun observeSession(): Flow<ProviderAuthSession> = flow {
        client.auth.sessionStatus
            .collect { status ->
                when (status) {
                    // `currentSessionOrNull()` is nullable even when sessionStatus is
                    // authenticated, so the session is read from the status itself.
                    is SessionStatus.Authenticated -> emit(status.session.toProviderSession())
                    // Emits nothing here, so collectors see no SignedOut while the stored session
                    // is still loading.
                    SessionStatus.Initializing -> Unit
                    is SessionStatus.NotAuthenticated -> emit(ProviderAuthSession.SignedOut)
                    is SessionStatus.RefreshFailure -> {
                        // If nothing is stored, nothing is emitted and collectors keep the last
                        // value they received.
                        client.auth.sessionManager.loadSession()
                            ?.let { session -> emit(session.toProviderSession()) }
                    }
                }
            }
    }

    override fun observeSessionIssue(): Flow<AuthSessionIssue?> =
        client.auth.sessionStatus.map { status ->
            if (status is SessionStatus.RefreshFailure) {
                AuthSessionIssue.TEMPORARILY_UNAVAILABLE
            } else {
                // Every other status maps to null, so the issue clears as soon as the status
                // leaves RefreshFailure.
                null
            }
        }

    override suspend fun refreshSession(): ProviderAuthSession = refreshMutex.withLock {
        val auth = client.auth
        // Waits for initialization so currentSessionOrNull reflects the loaded session rather than
        // a startup null.
        auth.awaitInitialization()
        val current = refreshableSessionOrNull() ?: return@withLock ProviderAuthSession.SignedOut
        val refreshed = auth.refreshSession(current.refreshToken)
        // The network call suspends, so a sign-in, sign-out or other refresh may have replaced the
        // session by now.
        val latest = refreshableSessionOrNull()

        // Only import the refreshed session if nobody replaced the session meanwhile.
        if (
            latest?.accessToken == current.accessToken &&
            latest.refreshToken == current.refreshToken &&
            latest.user?.id == current.user?.id
        ) {
            auth.importSession(
                refreshed,
                source = SessionSource.Refresh(current),
            )
        }

        // If the refreshed session was discarded, this returns the session that replaced it, or
        // SignedOut if none exists.
        auth.currentSessionOrNull()?.toProviderSession() ?: ProviderAuthSession.SignedOut
    }

    // After a failed refresh there is no current session, so fall back to the
    // session stored by the session manager.
    private suspend fun refreshableSessionOrNull(): UserSession? {
        val auth = client.auth
        auth.currentSessionOrNull()?.let { return it }
        // Only RefreshFailure falls back to storage; any other status with no current session
        // counts as signed out.
        if (auth.sessionStatus.value !is SessionStatus.RefreshFailure) return null

        val previousSession = auth.sessionManager.loadSession()
        // Status is read again after loadSession suspends, so a session that became Authenticated
        // meanwhile beats the stored one.
        return when (val status = auth.sessionStatus.value) {
            is SessionStatus.Authenticated -> status.session
            is SessionStatus.RefreshFailure -> previousSession
            else -> null
        }
    }

    override suspend fun signOut() {
        client.auth.signOut()
    }

    override suspend fun clearLocalSession() {
        client.auth.clearSession()
    }

    private fun UserSession.toProviderSession(): ProviderAuthSession.SignedIn {
        // A missing user throws IllegalArgumentException, which propagates out of the session flow
        // and refreshSession.
        val providerUser = requireNotNull(this.user) {
            "An authenticated Supabase session has no user."
        }
        return ProviderAuthSession.SignedIn(
            accountId = providerUser.id,
            displayName = providerUser.userMetadata.preferredDisplayName(),
            email = providerUser.email.preferredEmail(),
        )
    }

    /**
     * Keys are tried in order, and non-primitive values are skipped; for example, full_name "  "
     * trims to empty, so name is used, cut to 80 characters.
     */
    private fun JsonObject?.preferredDisplayName(): String? =
        DISPLAY_NAME_KEYS.firstNotNullOfOrNull { key ->
            (this?.get(key) as? JsonPrimitive)
                ?.contentOrNull
                ?.trim()
                ?.takeIf(String::isNotEmpty)
                ?.take(MAX_DISPLAY_NAME_LENGTH)
        }

    private fun String?.preferredEmail(): String? {
        val value = this?.trim() ?: return null
        // Blank emails and emails over 254 characters become null rather than being truncated.
        return value.takeIf { it.isNotEmpty() && it.length <= MAX_EMAIL_LENGTH }
    }

    private companion object {
        val DISPLAY_NAME_KEYS = listOf("full_name", "name")
        const val MAX_DISPLAY_NAME_LENGTH = 80
        const val MAX_EMAIL_LENGTH = 254
    }
}
