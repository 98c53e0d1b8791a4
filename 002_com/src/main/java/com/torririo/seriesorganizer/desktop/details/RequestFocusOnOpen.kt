package com.torririo.seriesorganizer.desktop.details

import androidx.compose.ui.focus.FocusRequester

/**
 * The requester must already be attached to a node, else requestFocus throws.
 */
internal suspend fun requestFocusOnOpen(focusRequester: FocusRequester) {
    focusRequester.requestFocus()
}
