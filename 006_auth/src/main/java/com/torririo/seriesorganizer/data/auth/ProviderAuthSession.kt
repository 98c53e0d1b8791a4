/*
 * A provider's session state: signed out, or signed in with an account id and optional name and
 * email.
 */
package com.torririo.seriesorganizer.data.auth

sealed interface ProviderAuthSession {
    data object SignedOut : ProviderAuthSession

    data class SignedIn(
        val accountId: String,
        val displayName: String? = null,
        val email: String? = null,
    ) : ProviderAuthSession
}
