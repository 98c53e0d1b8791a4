@file:JvmName("DesktopLibrarySyncModelKt")

package com.torririo.seriesorganizer.desktop.library

import com.torririo.seriesorganizer.domain.library.LibraryUpdateDay
import com.torririo.seriesorganizer.domain.library.LibraryUpdateFrequency
import com.torririo.seriesorganizer.domain.library.LibraryUpdateSchedule
import com.torririo.seriesorganizer.domain.sync.LibraryTvSeasonDownloadException
import com.torririo.seriesorganizer.domain.sync.LibraryTvSeasonEpisodeCountMismatch
import java.time.Duration
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

/**
 * Exposes only season numbers, counts and the cause's class name, never messages. Output starts
 * with a space for direct appending, and other throwables give an empty string.
 */
internal fun Throwable.safeMetadataDetail(): String =
    when (this) {
        is LibraryTvSeasonDownloadException ->
            " season=$seasonNumber cause=${cause?.let { it::class.simpleName }}"
        is LibraryTvSeasonEpisodeCountMismatch ->
            " season=$seasonNumber expected=$expectedCount actual=$actualCount"
        else -> ""
    }

/**
 * Due when a scheduled run falls within the minute up to now (so a check at each minute boundary
 * sees every run once) and no attempt was made since that run. OFF is never due.
 */
internal fun LibraryUpdateFrequency.isDueAt(
    lastAttemptEpochMillis: Long?,
    now: ZonedDateTime,
    updateDay: LibraryUpdateDay,
    updateTimeMinutes: Int,
): Boolean {
    val run = LibraryUpdateSchedule.nextRun(this, updateDay, updateTimeMinutes, now.minusMinutes(1))
        ?: return false
    return !run.isAfter(now) &&
        (lastAttemptEpochMillis == null || lastAttemptEpochMillis < run.toInstant().toEpochMilli())
}

/** Time left to the start of the next minute, e.g. 12:00:59.250 gives 750. */
internal fun ZonedDateTime.millisecondsUntilNextMinute(): Long =
    Duration.between(this, truncatedTo(ChronoUnit.MINUTES).plusMinutes(1)).toMillis()
