/*
 * Adapts a provider-level auth gateway to the app's AuthRepository by converting provider sessions
 * into AuthSession values and logging each operation's outcome. The session and issue streams come
 * straight from the gateway and are deduplicated, so collectors only see changes. signIn,
 * refreshSession and signOut call the gateway and log success as info. On failure they log a
 * warning with the exception's class name and rethrow the same exception, so callers still handle
 * the error.
 */
package com.torririo.seriesorganizer.data.auth

import com.torririo.seriesorganizer.domain.auth.AccountId
import com.torririo.seriesorganizer.domain.auth.AuthSession
import com.torririo.seriesorganizer.domain.auth.AuthSessionIssue
import com.torririo.seriesorganizer.domain.auth.SignInProvider
import com.torririo.seriesorganizer.domain.repository.AuthRepository

import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class SupabaseAuthRepository(
    private val gateway: ProviderAuthGateway,
    private val logger: AuthRepositoryLogger,
) : AuthRepository {
    /**
     * A null from the gateway counts as signed out. distinctUntilChanged then drops consecutive
     * equal values, so a null followed by an explicit provider SignedOut reaches collectors only
     * once.
     */
    override fun observeSession(): Flow<AuthSession> =
        gateway
            .observeSession()
            .map { session -> session?.toAppSession() ?: AuthSession.SignedOut }
            .distinctUntilChanged()

    /**
     * Deduplication runs before onEach, so an issue repeated back to back is logged only once. A
     * null issue still reaches collectors but writes no log line.
     */
    override fun observeSessionIssue(): Flow<AuthSessionIssue?> =
        gateway
            .observeSessionIssue()
            .distinctUntilChanged()
            .onEach { issue ->
                if (issue != null) {
                    logger.warning("Authentication session needs recovery: reason=${issue.name}")
                }
            }

    override suspend fun signIn(provider: SignInProvider) {
        try {
            when (provider) {
                SignInProvider.GOOGLE -> gateway.signInWithGoogle()
            }
            // The info line is written only after the gateway call returns without throwing.
            logger.info("Authentication provider sign-in opened: provider=${provider.logName()}")
        } catch (throwable: Throwable) {
            logger.warning(
                "Authentication provider sign-in could not be opened: provider=${provider.logName()}, " +
                    "errorType=${throwable::class.simpleName}",
            )
            throw throwable
        }
    }

    override suspend fun refreshSession(): AuthSession {
        return try {
            gateway.refreshSession().toAppSession().also { session ->
                logger.info("Authentication session refresh completed: ${session.logState()}")
            }
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (throwable: Throwable) {
            logger.warning(
                "Authentication session refresh failed; preserving the cached session: " +
                    "errorType=${throwable::class.simpleName} " +
                    "authenticationRejected=${throwable.isAuthenticationRejected()}",
            )
            throw throwable
        }
    }

    override suspend fun signOut() {
        try {
            gateway.signOut()
            logger.info("Authentication provider session cleared")
        } catch (throwable: Throwable) {
            logger.warning(
                "Authentication sign-out failed; preserving the current session: " +
                    "errorType=${throwable::class.simpleName}",
            )
            throw throwable
        }
    }

    override suspend fun clearLocalSession() {
        // There is no try here, so a gateway failure propagates to the caller with no warning log.
        gateway.clearLocalSession()
        logger.info("Deleted account's cached provider session cleared")
    }

    /**
     * Wraps the raw account id in AccountId and copies the display name and email. A provider
     * SignedOut maps directly to the app's SignedOut.
     */
    private fun ProviderAuthSession.toAppSession(): AuthSession =
        when (this) {
            ProviderAuthSession.SignedOut -> AuthSession.SignedOut
            is ProviderAuthSession.SignedIn ->
                AuthSession.SignedIn(
                    accountId = AccountId(accountId),
                    displayName = displayName,
                    email = email,
                )
        }

    /**
     * Reduces a session to a state label, so refresh logs carry no account id, name or email.
     */
    private fun AuthSession.logState(): String =
        when (this) {
            AuthSession.SignedOut -> "signed_out"
            is AuthSession.SignedIn -> "signed_in"
        }

    /**
     * For example, GOOGLE appears as "google" in log messages.
     */
    private fun SignInProvider.logName(): String =
        name.lowercase()
}
