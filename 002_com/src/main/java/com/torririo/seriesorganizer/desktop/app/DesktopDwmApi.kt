/*
 * JNA binding for the Windows DWM call DwmSetWindowAttribute, passing the value by reference with
 * its byte size and returning an HRESULT.
 */
package com.torririo.seriesorganizer.desktop.app

import com.sun.jna.platform.win32.WinDef
import com.sun.jna.ptr.IntByReference
import com.sun.jna.win32.StdCallLibrary

internal interface DesktopDwmApi : StdCallLibrary {
    fun DwmSetWindowAttribute(
        window: WinDef.HWND,
        attribute: Int,
        value: IntByReference,
        size: Int,
    ): Int
}
