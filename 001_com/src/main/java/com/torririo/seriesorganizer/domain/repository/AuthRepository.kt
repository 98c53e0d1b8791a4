/*
 * Declares session handling: observing the session and its issues, signing in with a provider,
 * refreshing, and signing out.
 */
package com.torririo.seriesorganizer.domain.repository

import com.torririo.seriesorganizer.domain.auth.AuthSession
import com.torririo.seriesorganizer.domain.auth.AuthSessionIssue
import com.torririo.seriesorganizer.domain.auth.SignInProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

interface AuthRepository {
    fun observeSession(): Flow<AuthSession>
    /**
     * The default emits a single null and completes, so implementations that report no issues need
     * no override.
     */
    fun observeSessionIssue(): Flow<AuthSessionIssue?> = flowOf(null)
    suspend fun signIn(provider: SignInProvider)
    suspend fun refreshSession(): AuthSession
    suspend fun signOut()
    suspend fun clearLocalSession() = signOut()
}
