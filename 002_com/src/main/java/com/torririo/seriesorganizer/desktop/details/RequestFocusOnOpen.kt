package com.torririo.seriesorganizer.desktop.details

import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester

/**
 * The requester must already be attached to a node, else requestFocus throws.
 */
internal suspend fun requestFocusOnOpen(focusRequester: FocusRequester) {
    focusRequester.requestFocus()
}

/**
 * Tries again on the next frames while the requester is not attached yet, instead of throwing.
 */
internal suspend fun FocusRequester.requestFocusResiliently() {
    repeat(10) {
        if (runCatching { requestFocus() }.isSuccess) return
        withFrameNanos { }
    }
}
