/*
 * Reads the Windows user time pattern and formats times with it through kernel32. Each method
 * returns null off Windows, when the library fails to load, or when a native call yields nothing.
 * Both methods make two native calls: the first, with no buffer, returns the needed length, and
 * the second fills a buffer of that size.
 */
package com.torririo.seriesorganizer.desktop.common

import com.sun.jna.Native
import com.sun.jna.WString
import com.sun.jna.platform.win32.WinBase
import java.time.LocalTime

object WindowsSystemClock : DesktopSystemClock {
    /**
     * Resolved once on first use; a load failure is kept as null and not retried.
     */
    private val api: WindowsTimeApi? by lazy {
        if (!System.getProperty("os.name").startsWith("Windows", ignoreCase = true)) {
            null
        } else {
            runCatching {
                Native.load("kernel32", WindowsTimeApi::class.java)
            }.getOrNull()
        }
    }

    override fun pattern(includeSeconds: Boolean): String? {
        val nativeApi = api ?: return null
        // A null locale name makes Windows use the current user's default locale.
        val locale: WString? = null
        val type = if (includeSeconds) {
            LOCALE_SLONGTIME
        } else {
            LOCALE_SSHORTTIME
        }
        val length = nativeApi.GetLocaleInfoEx(locale, type, null, 0)
        // The length counts the terminating null, so 1 means an empty string and 0 means failure.
        if (length <= 1) {
            return null
        }

        val buffer = CharArray(length)
        if (nativeApi.GetLocaleInfoEx(locale, type, buffer, buffer.size) == 0) {
            return null
        }

        return Native.toString(buffer).takeIf { it.isNotBlank() }
    }

    override fun format(time: LocalTime, pattern: String): String? {
        val nativeApi = api ?: return null
        // Sub-second precision is dropped.
        val systemTime = WinBase.SYSTEMTIME().apply {
            wHour = time.hour.toShort()
            wMinute = time.minute.toShort()
            wSecond = time.second.toShort()
        }
        val locale: WString? = null
        val icuPattern = WString(pattern)
        val length = nativeApi.GetTimeFormatEx(
            locale,
            0,
            systemTime,
            icuPattern,
            null,
            0,
        )
        if (length <= 1) {
            return null
        }

        val buffer = CharArray(length)
        if (nativeApi.GetTimeFormatEx(locale, 0, systemTime, icuPattern, buffer, buffer.size) == 0) {
            return null
        }

        return Native.toString(buffer).takeIf { it.isNotBlank() }
    }

    private const val LOCALE_SSHORTTIME = 0x0079
    private const val LOCALE_SLONGTIME = 0x1003
}
