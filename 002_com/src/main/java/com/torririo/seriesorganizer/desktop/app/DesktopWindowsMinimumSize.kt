/*
 * Enforces a minimum window size for an AWT window on Windows by replacing its native window
 * procedure through JNA. `install` swaps in `procedure`, which passes every message on to the
 * previous procedure. On WM_GETMINMAXINFO it then raises the minimum track size to the dp minimums
 * scaled by the window's current display transform. `close` puts the previous procedure back only
 * while this callback is still the installed one. Otherwise the object is kept in `retainedHooks`.
 * Both entry points are synchronized, and the minimum fields are volatile so the native message
 * thread sees updates.
 */
package com.torririo.seriesorganizer.desktop.app

import com.torririo.seriesorganizer.desktop.logging.DesktopAppLog
import com.sun.jna.CallbackReference
import com.sun.jna.Native
import com.sun.jna.Pointer
import com.sun.jna.platform.win32.User32
import com.sun.jna.platform.win32.WinDef
import com.sun.jna.platform.win32.WinUser
import java.awt.Window
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.max

internal class DesktopWindowsMinimumSize(private val window: Window) : AutoCloseable {
    @Volatile
    var minimumWidthDp: Int = DESKTOP_WINDOW_MIN_WIDTH_EXPANDED

    @Volatile
    var minimumHeightDp: Int = DESKTOP_WINDOW_MIN_HEIGHT

    /**
     * Set only after a successful swap, so it also serves as the installed flag that `install` and
     * `close` check.
     */
    private var handle: WinDef.HWND? = null

    @Volatile
    private var previousProcedure: Pointer? = null
    /**
     * Keeps the callback from logging once per message when adjustment keeps failing; only the
     * first failure is logged.
     */
    private val adjustmentFailureLogged = AtomicBoolean()

    // Subclassed window procedure: forwards every message, then raises the minimum track size on WM_GETMINMAXINFO.
    private val procedure = WinUser.WindowProc { hwnd, message, wParam, lParam ->
        val previous = previousProcedure
        val result = if (previous != null) {
            User32.INSTANCE.CallWindowProc(previous, hwnd, message, wParam, lParam)
        } else {
            User32.INSTANCE.DefWindowProc(hwnd, message, wParam, lParam)
        }
        // Runs after forwarding, so the previous procedure has already filled the struct; `max`
        // keeps any larger minimum it set.
        if (message == WM_GETMINMAXINFO && lParam.toLong() != 0L) {
            runCatching {
                val transform = window.graphicsConfiguration.defaultTransform
                val info = MinimumTrackingInfo(Pointer(lParam.toLong()))
                info.read()
                // Example: 360 dp at scaleX 1.25 gives ceil(450.0) = 450 px.
                info.ptMinTrackSize.x = max(
                    info.ptMinTrackSize.x,
                    desktopMinimumTrackPixels(minimumWidthDp, transform.scaleX),
                )
                info.ptMinTrackSize.y = max(
                    info.ptMinTrackSize.y,
                    desktopMinimumTrackPixels(minimumHeightDp, transform.scaleY),
                )
                info.write()
            }.onFailure {
                if (adjustmentFailureLogged.compareAndSet(false, true)) {
                    DesktopAppLog.w("WINDOW", "Native minimum adjustment failed: ${it::class.simpleName}")
                }
            }
        }
        result
    }
    /**
     * A single pointer is created and reused, so `close` can compare the window's current
     * procedure against it.
     */
    private val procedurePointer by lazy {
        CallbackReference.getFunctionPointer(procedure)
    }

    @Synchronized
    fun install(): Boolean {
        // Returns false on other platforms without touching native code.
        if (!System.getProperty("os.name").startsWith("Windows", ignoreCase = true)) return false
        if (handle != null) return true
        runCatching {
            val hwnd = WinDef.HWND(Native.getWindowPointer(window))
            val current = User32.INSTANCE.GetWindowLongPtr(hwnd, GWLP_WNDPROC).toLong()
            if (current == 0L) error("Window procedure unavailable")
            // Set before the swap so messages arriving during `SetWindowLongPtr` go to the real
            // procedure rather than `DefWindowProc`.
            previousProcedure = Pointer.createConstant(current)
            // Cleared first so the error read on failure comes from this call.
            Native.setLastError(0)
            val replaced = User32.INSTANCE.SetWindowLongPtr(hwnd, GWLP_WNDPROC, procedurePointer)
            if (replaced == null) error("SetWindowLongPtr failed: ${Native.getLastError()}")
            // The value returned by the swap replaces the earlier read as the procedure to forward
            // to and restore.
            previousProcedure = replaced
            handle = hwnd
        }.onFailure {
            previousProcedure = null
            DesktopAppLog.w("WINDOW", "Native minimum unavailable: ${it::class.simpleName}")
        }
        if (handle != null) {
            val transform = window.graphicsConfiguration.defaultTransform
            DesktopAppLog.i(
                "WINDOW",
                "Native minimum installed: logical=${minimumWidthDp}x${minimumHeightDp}, " +
                    "scale=${transform.scaleX}x${transform.scaleY}, " +
                    "drag=${desktopMinimumTrackPixels(minimumWidthDp, transform.scaleX)}x" +
                    desktopMinimumTrackPixels(minimumHeightDp, transform.scaleY),
            )
        }
        return handle != null
    }

    @Synchronized
    override fun close() {
        val hwnd = handle ?: return
        val previous = previousProcedure ?: return
        val restored = runCatching {
            // A destroyed window counts as restored; a live one is reset only if another subclass
            // has not replaced this callback.
            !User32.INSTANCE.IsWindow(hwnd) ||
                (
                    User32.INSTANCE.GetWindowLongPtr(hwnd, GWLP_WNDPROC).toLong() == Pointer.nativeValue(procedurePointer) &&
                        User32.INSTANCE.SetWindowLongPtr(hwnd, GWLP_WNDPROC, previous) != null
                    )
        }.getOrDefault(false)
        // Handle and previous procedure stay set, so the callback keeps forwarding correctly.
        if (!restored) {
            synchronized(retainedHooks) {
                retainedHooks.add(this)
            }
            DesktopAppLog.w("WINDOW", "Could not restore window procedure; retaining native callback")
            return
        }
        handle = null
        previousProcedure = null
    }

    private companion object {
        // Keeps hooks whose procedure could not be restored reachable, so the native callback stays valid.
        val retainedHooks = mutableListOf<DesktopWindowsMinimumSize>()
    }
}
