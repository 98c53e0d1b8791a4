/*
 * Keeps the startup command as a string value under the current user's Run registry key, using
 * JNA's Advapi32Util, so it affects only the signed-in user.
 */
package com.torririo.seriesorganizer.desktop.settings

import com.sun.jna.platform.win32.Advapi32Util
import com.sun.jna.platform.win32.WinReg

internal object WindowsStartupRunKey : StartupRunKey {
    private const val KEY = "Software\\Microsoft\\Windows\\CurrentVersion\\Run"
    private const val VALUE = "Series Organizer+"

    /**
     * Checks for the value first, so a missing value yields null rather than a lookup error.
     */
    override fun read(): String? =
        if (Advapi32Util.registryValueExists(WinReg.HKEY_CURRENT_USER, KEY, VALUE)) {
            Advapi32Util.registryGetStringValue(WinReg.HKEY_CURRENT_USER, KEY, VALUE)
        } else {
            null
        }

    override fun write(command: String) {
        Advapi32Util.registrySetStringValue(WinReg.HKEY_CURRENT_USER, KEY, VALUE, command)
    }

    /**
     * Deleting an absent value does nothing, so disabling twice succeeds.
     */
    override fun delete() {
        if (Advapi32Util.registryValueExists(WinReg.HKEY_CURRENT_USER, KEY, VALUE)) {
            Advapi32Util.registryDeleteValue(WinReg.HKEY_CURRENT_USER, KEY, VALUE)
        }
    }
}
