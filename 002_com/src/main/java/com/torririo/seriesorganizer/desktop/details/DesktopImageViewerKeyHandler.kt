/*
 * Handles key presses in the image viewer: Escape closes it, and the left and right arrows step
 * between images. The class works on Compose state holders and changes the index itself, while the
 * function reads plain values and asks its caller to move by a delta, so both keep the same rules.
 * Only key-down events count, and any other key returns false.
 */
package com.torririo.seriesorganizer.desktop.details

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

internal class DesktopImageViewerKeyHandler(
    private val onDismiss: () -> Unit,
    private val items: List<DesktopImageViewerItem>,
    private val scaleState: MutableFloatState,
    private val indexState: MutableIntState,
) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean {
        // Key-up and other event types return false, so a press acts once and the rest is left
        // unconsumed.
        if (event.type != KeyEventType.KeyDown) return false
        return when (event.key) {
            Key.Escape -> {
                onDismiss()
                true
            }
            // Arrow keys only switch images while the current one is not zoomed in.
            Key.DirectionLeft -> {
                // Scale up to 1.01 counts as not zoomed, a small tolerance above 1; the index
                // stops at 0, so it never goes negative.
                if (scaleState.floatValue <= 1.01f && indexState.value > 0) {
                    indexState.value--
                }
                // Arrow keys return true even at the first or last image or while zoomed, so they
                // are consumed anyway.
                true
            }
            Key.DirectionRight -> {
                if (scaleState.floatValue <= 1.01f && indexState.value < items.lastIndex) {
                    indexState.value++
                }
                true
            }
            else -> false
        }
    }
}

/**
 * The same key rules for the viewer's plain state values; move receives -1 or +1.
 */
internal fun handleDesktopImageViewerKey(
    event: KeyEvent,
    onDismiss: () -> Unit,
    items: List<DesktopImageViewerItem>,
    scale: Float,
    index: Int,
    move: (Int) -> Unit,
): Boolean {
    // Same key-down filter as the class above.
    if (event.type != KeyEventType.KeyDown) return false
    return when (event.key) {
        Key.Escape -> {
            onDismiss()
            true
        }
        Key.DirectionLeft -> {
            // The caller applies move; at index 0 or at scale 2.0, Left does nothing but still
            // returns true.
            if (scale <= 1.01f && index > 0) move(-1)
            true
        }
        Key.DirectionRight -> {
            if (scale <= 1.01f && index < items.lastIndex) move(1)
            true
        }
        else -> false
    }
}
