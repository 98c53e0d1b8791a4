/*
 * Represents the auth state: signed out, or signed in with an account ID and an optional display
 * name and email.
 */
package com.torririo.seriesorganizer.domain.auth

sealed interface AuthSession {
    data object SignedOut : AuthSession

    data class SignedIn(
        val accountId: AccountId,
        val displayName: String? = null,
        val email: String? = null,
    ) : AuthSession
}
