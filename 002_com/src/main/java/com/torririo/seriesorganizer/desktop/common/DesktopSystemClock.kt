/*
 * Supplies a system time pattern and formats times with it; either result may be null.
 */
package com.torririo.seriesorganizer.desktop.common

import java.time.LocalTime

interface DesktopSystemClock {
    fun pattern(includeSeconds: Boolean): String?

    fun format(time: LocalTime, pattern: String): String?
}
