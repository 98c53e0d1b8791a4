/*
 * Lists the sign-in providers; Google is the only one.
 */
package com.torririo.seriesorganizer.domain.auth

enum class SignInProvider {
    GOOGLE,
}
