package com.torririo.seriesorganizer.desktop.common

import java.time.Instant
import java.time.LocalTime
import java.time.ZoneId
import java.time.chrono.IsoChronology
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.time.format.FormatStyle
import java.util.Locale

val desktopTimeFormatting = DesktopTimeFormatting()

/**
 * Dates follow the JVM locale; times follow the system clock settings when the system clock gives
 * them (Windows) and the JVM locale otherwise.
 */
class DesktopTimeFormatting(
    private val clock: DesktopSystemClock = WindowsSystemClock,
) {
    /** The date in the local zone, followed by the time when includeTime is set. */
    fun timestamp(instant: Instant, includeTime: Boolean = false): String {
        val dateTime = instant.atZone(ZoneId.systemDefault())
        val date = dateTime.toLocalDate().format(
            DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withLocale(Locale.getDefault()),
        )
        return if (includeTime) "$date ${time(dateTime.toLocalTime())}" else date
    }

    /** Minutes after midnight as a time of day, e.g. 1110 gives "18:30" or "6:30 PM". */
    fun scheduleTime(minutes: Int): String = time(LocalTime.of(minutes / 60, minutes % 60))

    /** Falls back to true when neither the system clock nor the locale pattern tells. */
    fun uses24HourClock(): Boolean =
        clock.pattern(includeSeconds = false)?.let(::windows24HourClock)
            ?: windows24HourClock(localePattern())
            ?: true

    private fun time(time: LocalTime): String =
        clock.pattern(includeSeconds = false)?.let { clock.format(time, it) }
            ?: DateTimeFormatter.ofPattern(localePattern(), Locale.getDefault()).format(time)

    private fun localePattern(): String =
        DateTimeFormatterBuilder.getLocalizedDateTimePattern(
            null,
            FormatStyle.SHORT,
            IsoChronology.INSTANCE,
            Locale.getDefault(),
        )
}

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
