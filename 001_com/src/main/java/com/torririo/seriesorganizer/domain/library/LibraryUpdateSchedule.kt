package com.torririo.seriesorganizer.domain.library

import java.time.DayOfWeek
import java.time.ZonedDateTime

/** Domain-level representation of the optional background maintenance job. */
object LibraryUpdateSchedule {
    private const val DAYS_PER_WEEK = 7

    /**
     * Computes the next local occurrence for [frequency] at [updateTimeMinutes],
     * on [day] for weekly updates.
     * Returns null when updates are disabled. Weekly updates use ISO day numbering
     * (Monday = 1, Sunday = 7) and compare it
     * with the current day to locate the next occurrence.
     */
    fun nextRun(
        frequency: LibraryUpdateFrequency,
        day: LibraryUpdateDay,
        updateTimeMinutes: Int,
        now: ZonedDateTime = ZonedDateTime.now(),
    ): ZonedDateTime? {
        if (frequency == LibraryUpdateFrequency.OFF) return null
        val updateTime = normalizeLibraryUpdateTimeMinutes(updateTimeMinutes)
        val hour = updateTime / 60
        val minute = updateTime % 60
        return when (frequency) {
            LibraryUpdateFrequency.DAILY -> {
                val todayAt = now.toLocalDate().atTime(hour, minute).atZone(now.zone)
                // A run time equal to now counts as passed, so the next run is tomorrow.
                if (todayAt.isAfter(now)) todayAt else todayAt.plusDays(1)
            }
            LibraryUpdateFrequency.WEEKLY -> {
                val desiredDay = DayOfWeek.valueOf(day.name)
                // floorMod keeps daysUntil in 0..6. For example, Monday (1) asked on a Wednesday
                // (3) gives floorMod(-2, 7) = 5.
                val daysUntil = Math.floorMod(desiredDay.value - now.dayOfWeek.value, DAYS_PER_WEEK)
                val candidate = now.toLocalDate()
                    .plusDays(daysUntil.toLong())
                    .atTime(hour, minute)
                    .atZone(now.zone)
                // When daysUntil is 0 and the time has passed or equals now, the run moves to next
                // week.
                if (candidate.isAfter(now)) candidate else candidate.plusWeeks(1)
            }
            LibraryUpdateFrequency.OFF -> null
        }
    }
}
