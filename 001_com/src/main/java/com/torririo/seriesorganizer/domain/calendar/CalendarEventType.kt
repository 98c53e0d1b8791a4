/*
 * Distinguishes episode events from movie events; order here sets same-day sorting.
 */
package com.torririo.seriesorganizer.domain.calendar

enum class CalendarEventType {
    TV_EPISODE,
    MOVIE
}
