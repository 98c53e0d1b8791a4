/*
 * Tints the native Windows title bar to match the Compose theme's background and text colors,
 * calling the DWM API through JNA. The composable registers a window listener that applies the
 * colors when the window opens, and applies them at once if the window is already displayable. A
 * change to either color reruns the effect. Off Windows, or when dwmapi cannot load, nothing
 * happens, and any failure is only logged.
 */
package com.torririo.seriesorganizer.desktop.app

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb
import com.torririo.seriesorganizer.desktop.logging.DesktopAppLog
import com.sun.jna.Native
import com.sun.jna.platform.win32.WinDef
import com.sun.jna.ptr.IntByReference
import java.awt.Window
import java.awt.event.WindowAdapter
import java.awt.event.WindowEvent

/**
 * DWM attribute ids passed to DwmSetWindowAttribute for the dark-mode flag, the caption color and
 * the caption text color.
 */
private const val DWMWA_USE_IMMERSIVE_DARK_MODE = 20
private const val DWMWA_CAPTION_COLOR = 35
private const val DWMWA_TEXT_COLOR = 36

/**
 * Every attribute value here is one 32-bit int, so each call passes this size.
 */
private const val INT_BYTES = 4

/**
 * Loaded once on first use; stays null if the library cannot load, which turns off all title bar
 * tinting.
 */
private val dwmApi by lazy {
    runCatching { Native.load("dwmapi", DesktopDwmApi::class.java) }.getOrNull()
}

@Composable
fun DesktopNativeTitleBar(window: Window) {
    val captionColor = MaterialTheme.colorScheme.background
    val textColor = MaterialTheme.colorScheme.onBackground

    DisposableEffect(window, captionColor, textColor) {
        val listener = object : WindowAdapter() {
            override fun windowOpened(event: WindowEvent) {
                applyNativeTitleBarColors(window, captionColor, textColor)
            }
        }
        window.addWindowListener(listener)
        if (window.isDisplayable) {
            applyNativeTitleBarColors(window, captionColor, textColor)
        }
        onDispose { window.removeWindowListener(listener) }
    }
}

/**
 * Reorders ARGB into 0x00BBGGRR and drops alpha; for example, 0xFF336699 becomes 0x00996633.
 */
fun windowsColorRef(color: Color): Int {
    val argb = color.toArgb()
    val red = argb and 0xff
    val green = argb and 0xff00
    val blue = (argb ushr 16) and 0xff
    return (red shl 16) or green or blue
}

private fun applyNativeTitleBarColors(
    window: Window,
    captionColor: Color,
    textColor: Color,
) {
    if (!System.getProperty("os.name").startsWith("Windows", ignoreCase = true)) return

    runCatching {
        val api = dwmApi ?: return
        val hwnd = WinDef.HWND(Native.getWindowPointer(window))
        // A caption background with luminance below 0.5 sets the dark-mode flag to 1; lighter
        // backgrounds pass 0.
        val useDarkMode = if (captionColor.luminance() < 0.5f) 1 else 0

        api.DwmSetWindowAttribute(
            hwnd,
            DWMWA_USE_IMMERSIVE_DARK_MODE,
            IntByReference(useDarkMode),
            INT_BYTES,
        )

        val captionResult = api.DwmSetWindowAttribute(
            hwnd,
            DWMWA_CAPTION_COLOR,
            IntByReference(windowsColorRef(captionColor)),
            INT_BYTES,
        )
        val textResult = api.DwmSetWindowAttribute(
            hwnd,
            DWMWA_TEXT_COLOR,
            IntByReference(windowsColorRef(textColor)),
            INT_BYTES,
        )

        // Non-zero HRESULTs are logged rather than thrown; the dark-mode call's result is not
        // checked.
        if (captionResult != 0 || textResult != 0) {
            DesktopAppLog.w(
                "WINDOW",
                "Native title bar colors unavailable on this Windows version",
            )
        }
    }.onFailure { error ->
        DesktopAppLog.w(
            "WINDOW",
            "Could not apply native title bar colors: ${error::class.simpleName}",
        )
    }
}
