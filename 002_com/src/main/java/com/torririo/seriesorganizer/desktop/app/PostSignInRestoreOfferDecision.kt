/*
 * Enumerates the three decisions a post-sign-in restore offer check can return.
 */
package com.torririo.seriesorganizer.desktop.app

internal enum class PostSignInRestoreOfferDecision {
    WAIT,
    CONSUME,
    CHECK_CLOUD,
}
