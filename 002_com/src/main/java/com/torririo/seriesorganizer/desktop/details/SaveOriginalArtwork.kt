/*
 * Saves artwork from its original URL to a path, then reports the outcome through the feedback
 * state, the saving flag and the log.
 */
package com.torririo.seriesorganizer.desktop.details

import androidx.compose.runtime.MutableState
import com.torririo.seriesorganizer.desktop.logging.DesktopAppLog
import java.nio.file.Path

internal suspend fun saveOriginalArtwork(
    originalUrl: String?,
    target: Path,
    savedMessage: String,
    failedMessage: String,
    feedbackState: MutableState<String?>,
    isSavingState: MutableState<Boolean>,
) {
    // A null URL skips the save and, like any result other than true, counts as failure.
    val saved = originalUrl?.let { url ->
        saveOriginalImage(
            url,
            target,
        )
    } == true
    feedbackState.value = if (saved) savedMessage else failedMessage
    isSavingState.value = false
    if (saved) {
        DesktopAppLog.i("IMAGE_VIEWER", "Original artwork saved")
    } else {
        DesktopAppLog.w("IMAGE_VIEWER", "Original artwork save failed")
    }
}
