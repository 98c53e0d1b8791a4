/*
 * Enumerates the two kinds of problem an auth session can report.
 */
package com.torririo.seriesorganizer.domain.auth

enum class AuthSessionIssue {
    TEMPORARILY_UNAVAILABLE,
    SIGN_IN_REQUIRED,
}
