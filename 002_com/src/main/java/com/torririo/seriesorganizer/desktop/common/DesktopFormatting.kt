/*
 * Turns ratings, percentages, ISO-8601 dates and runtimes into display strings for the desktop UI.
 * The short date helper returns null on blank or unparseable input, while the episode helper falls
 * back to the raw text. The runtime formatter is composable because it reads localized templates
 * through stringResource.
 */
package com.torririo.seriesorganizer.desktop.common

import androidx.compose.runtime.Composable
import com.torririo.seriesorganizer.desktop.resources.Res
import com.torririo.seriesorganizer.desktop.resources.runtime_format_hours
import com.torririo.seriesorganizer.desktop.resources.runtime_format_hours_minutes
import com.torririo.seriesorganizer.desktop.resources.runtime_format_minutes
import com.torririo.seriesorganizer.domain.profile.RuntimeDisplayFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.time.format.TextStyle
import java.util.Locale
import org.jetbrains.compose.resources.stringResource

/**
 * Uses the default locale, so the decimal separator follows it; 8.46 becomes "8.5".
 */
fun formatDesktopRating(value: Double): String = String.format(Locale.getDefault(), "%.1f", value)

fun formatDesktopPercentage(value: Int): String = "$value%"

fun formatDesktopShortMediaDate(
    isoDate: String?,
    locale: Locale = Locale.getDefault(),
    includeWeekday: Boolean = false,
): String? {
    // Null and blank inputs both return null before parsing.
    val value = isoDate?.takeIf { it.isNotBlank() } ?: return null
    // A parse failure or formatting exception becomes null through getOrNull.
    return runCatching { LocalDate.parse(value) }
        .mapCatching { date ->
            val formatted = date.format(
                DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
                    .withLocale(locale),
            )
            if (!includeWeekday) {
                formatted
            } else {
                val weekday = date.dayOfWeek.getDisplayName(TextStyle.FULL, locale)
                "$formatted $weekday"
            }
        }
        .getOrNull()
}

@Composable
fun formatDesktopRuntime(
    runtimeMinutes: Int?,
    displayFormat: RuntimeDisplayFormat,
): String? {
    // Zero, negative and null runtimes yield null, so callers can hide the field.
    val minutes = runtimeMinutes?.takeIf { it > 0 } ?: return null
    if (displayFormat == RuntimeDisplayFormat.MINUTES) {
        return stringResource(Res.string.runtime_format_minutes, minutes)
    }

    // For 135 minutes this gives 2 hours and 15 minutes (hours_minutes); 120 gives 2 and 0 (hours
    // only).
    val hours = minutes / 60
    val remainingMinutes = minutes % 60
    return when {
        // Only runtimes under 60 reach this branch, so they stay in minutes.
        hours <= 0 -> stringResource(Res.string.runtime_format_minutes, minutes)
        remainingMinutes == 0 -> stringResource(
            Res.string.runtime_format_hours,
            hours,
        )

        else -> stringResource(
            Res.string.runtime_format_hours_minutes,
            hours,
            remainingMinutes,
        )
    }
}

fun formatDesktopEpisodeAirDate(airDate: String?): String? {
    val value = airDate ?: return null
    // Unlike the short date helper, an unparseable date returns the original string.
    return runCatching {
        val date = LocalDate.parse(value)
        val locale = Locale.getDefault()
        buildString {
            append(
                date.format(DateTimeFormatter.ofPattern("MMM d, yyyy", locale))
                    .uppercaseFirst(locale),
            )
            append(" · ")
            append(
                date.format(DateTimeFormatter.ofPattern("EEEE", locale))
                    .uppercaseFirst(locale),
            )
        }
    }.getOrDefault(value)
}

private fun String.uppercaseFirst(locale: Locale): String {
    // Capitalizes only the first UTF-16 char, because some locales give lowercase month and
    // weekday names.
    return if (isEmpty()) this else substring(0, 1).uppercase(locale) + substring(1)
}
