/*
 * Kinds of desktop authentication failure, covering session, sign-in and sign-out.
 */
package com.torririo.seriesorganizer.desktop.auth

enum class DesktopAuthError {
    SESSION,
    SESSION_UNAVAILABLE,
    SIGN_IN_REQUIRED,
    SIGN_IN,
    SIGN_OUT,
}
