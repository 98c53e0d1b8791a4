package com.torririo.seriesorganizer.desktop.common

import java.time.LocalTime

val desktopTimeFormatting = DesktopTimeFormatting()

/**
 * The first unquoted H gives true and the first unquoted h gives false. Neither gives null. For
 * example, "'h' HH:mm" gives true.
 */
fun windows24HourClock(pattern: String): Boolean? {
    var quoted = false
    for (token in pattern) {
        when {
            token == '\'' -> quoted = !quoted
            !quoted && token == 'H' -> return true
            !quoted && token == 'h' -> return false
        }
    }
    return null
}

/**
 * Milliseconds go in as a quoted literal after the first unquoted run of s. For example,
 * "HH:mm:ss" at 12:00:05.042 becomes "HH:mm:ss'.042'". Without any s, they are appended after a
 * space.
 */
fun windowsMillisecondPattern(pattern: String, time: LocalTime): String {
    val milliseconds =
        (time.nano / 1_000_000).toString().padStart(3, '0')
    var quoted = false
    for (index in pattern.indices) {
        when {
            pattern[index] == '\'' -> quoted = !quoted
            !quoted && pattern[index] == 's' -> {
                var end = index + 1
                while (end < pattern.length && pattern[end] == 's') {
                    end += 1
                }
                return pattern.substring(0, end) + "'." + milliseconds + "'" + pattern.substring(end)
            }
        }
    }
    return "$pattern '.$milliseconds'"
}
