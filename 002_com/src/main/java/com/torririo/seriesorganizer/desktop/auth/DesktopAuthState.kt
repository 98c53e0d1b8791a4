/*
 * Immutable desktop sign-in snapshot holding the session, progress flags, last error and a
 * revision counter.
 */
package com.torririo.seriesorganizer.desktop.auth

import com.torririo.seriesorganizer.domain.auth.AuthSession

data class DesktopAuthState(
    val session: AuthSession? = null,
    val isLoading: Boolean = true,
    val isActionRunning: Boolean = false,
    val isSessionRecovering: Boolean = false,
    val error: DesktopAuthError? = null,
    val sessionRevision: Long = 0L
) {
    /**
     * Cloud use is blocked while a session is recovering or once sign-in is required.
     */
    val canUseCloud: Boolean
        get() = !isSessionRecovering && error != DesktopAuthError.SIGN_IN_REQUIRED
}
