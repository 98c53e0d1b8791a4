/*
 * Implements the auth repository for builds without authentication, where the session stays
 * SignedOut because this class never changes its held state.
 */
package com.torririo.seriesorganizer.domain.auth

import com.torririo.seriesorganizer.domain.repository.AuthRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class SignedOutAuthRepository : AuthRepository {
    private val session = MutableStateFlow<AuthSession>(AuthSession.SignedOut)

    override fun observeSession(): Flow<AuthSession> = session.asStateFlow()

    override suspend fun signIn(provider: SignInProvider) {
        // Every sign-in attempt throws IllegalStateException, whatever the provider.
        error("Authentication is not configured.")
    }

    /**
     * Returns the held value, which remains SignedOut.
     */
    override suspend fun refreshSession(): AuthSession =
        session.value

    /**
     * With no session to clear, signing out does nothing.
     */
    override suspend fun signOut() = Unit
}
