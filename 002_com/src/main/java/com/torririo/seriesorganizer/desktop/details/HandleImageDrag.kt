/*
 * Pans a zoomed image by adding each drag movement to the shared offset state.
 */
package com.torririo.seriesorganizer.desktop.details

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun PointerInputScope.handleImageDrag(
    scaleState: MutableFloatState,
    offsetState: MutableState<Offset>,
) {
    // Panning is only possible while the image is zoomed in.
    if (scaleState.floatValue > 1.01f) {
        // Scale is checked once when this runs, so a call made while unzoomed returns without
        // detecting any drag.
        detectDragGestures { change, dragAmount ->
            offsetState.value = offsetState.value + dragAmount
            change.consume()
        }
    }
}
