/*
 * Decides whether a failure means a rejected sign-in or session by testing each throwable along
 * its cause chain.
 */
package com.torririo.seriesorganizer.data.auth

import io.github.jan.supabase.auth.exception.AuthRestException
import io.github.jan.supabase.exceptions.RestException

// Walks at most 8 levels of the cause chain looking for a rejected credential or session.
fun Throwable.isAuthenticationRejected(): Boolean {
    var current: Throwable? = this
    repeat(8) {
        val candidate = current ?: return false
        // Any REST error with HTTP 401 counts, whatever its error code.
        if (candidate is RestException && candidate.statusCode == 401) {
            return true
        }
        if (candidate is AuthRestException) {
            val terminalCodes = setOf(
                "refresh_token_not_found",
                "refresh_token_already_used",
                "session_not_found",
                "session_expired",
                "bad_jwt",
                "user_not_found",
                "user_banned",
            )
            // A null errorCode yields null, which is not in the set, so checking moves on to the
            // cause.
            if (candidate.errorCode?.value in terminalCodes) {
                return true
            }
        }
        val cause = candidate.cause
        // A throwable that is its own cause ends the walk.
        current = if (cause === candidate) null else cause
    }
    return false
}
