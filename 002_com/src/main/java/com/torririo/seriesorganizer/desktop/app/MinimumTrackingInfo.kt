/*
 * Maps a JNA structure onto native memory at a given pointer, laid out as the Win32 MINMAXINFO
 * record of five POINT fields.
 */
package com.torririo.seriesorganizer.desktop.app

import com.sun.jna.Pointer
import com.sun.jna.Structure
import com.sun.jna.platform.win32.WinDef

/**
 * JNA computes field offsets from this order, so it must match the native layout or the wrong
 * points are read.
 */
@Structure.FieldOrder("ptReserved", "ptMaxSize", "ptMaxPosition", "ptMinTrackSize", "ptMaxTrackSize")
internal class MinimumTrackingInfo(pointer: Pointer) : Structure(pointer) {
    @JvmField
    var ptReserved: WinDef.POINT = WinDef.POINT()
    @JvmField
    var ptMaxSize: WinDef.POINT = WinDef.POINT()
    @JvmField
    var ptMaxPosition: WinDef.POINT = WinDef.POINT()
    @JvmField
    var ptMinTrackSize: WinDef.POINT = WinDef.POINT()
    @JvmField
    var ptMaxTrackSize: WinDef.POINT = WinDef.POINT()
}
