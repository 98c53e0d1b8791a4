/*
 * Declares the two kernel32 functions the clock code binds through JNA with stdcall; a null buffer
 * with size 0 asks only for the required length.
 */
package com.torririo.seriesorganizer.desktop.common

import com.sun.jna.WString
import com.sun.jna.platform.win32.WinBase
import com.sun.jna.win32.StdCallLibrary

interface WindowsTimeApi : StdCallLibrary {
    fun GetLocaleInfoEx(
        locale: WString?,
        type: Int,
        buffer: CharArray?,
        size: Int,
    ): Int

    fun GetTimeFormatEx(
        locale: WString?,
        flags: Int,
        time: WinBase.SYSTEMTIME,
        pattern: WString,
        buffer: CharArray?,
        size: Int,
    ): Int
}
