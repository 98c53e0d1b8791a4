/*
 * Contract for a sign-in provider: session and issue streams, Google sign-in, refresh and
 * sign-out.
 */
package com.torririo.seriesorganizer.data.auth

import com.torririo.seriesorganizer.domain.auth.AuthSessionIssue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

interface ProviderAuthGateway {
    fun observeSession(): Flow<ProviderAuthSession?>
    /**
     * The default emits a single null, meaning no issue, then completes.
     */
    fun observeSessionIssue(): Flow<AuthSessionIssue?> = flowOf(null)
    suspend fun signInWithGoogle()
    suspend fun refreshSession(): ProviderAuthSession
    suspend fun signOut()
    /**
     * Unless overridden, clearing the local session is a full sign-out.
     */
    suspend fun clearLocalSession() {
        signOut()
    }
}
