/*
 * Copies a value as plain text and sets the detail message to the success text, or to the error
 * text if copying threw.
 */
package com.torririo.seriesorganizer.desktop.feed

import androidx.compose.runtime.MutableState

internal suspend fun copyFieldValue(
    value: String,
    fieldCopied: String,
    fieldCopyError: String,
    detailCopyMessage: MutableState<String?>
) {
    detailCopyMessage.value = runCatchingAction {
        copyPlainText(value)
    }.fold(
        onSuccess = { fieldCopied },
        onFailure = { fieldCopyError }
    )
}
