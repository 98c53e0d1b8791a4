/*
 * Lists the content choices a calendar view can filter by.
 */
package com.torririo.seriesorganizer.domain.calendar

enum class CalendarContentFilter {
    ALL,
    TV_SHOWS,
    MOVIES
}
