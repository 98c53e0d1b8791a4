/*
 * Builds a month window that reaches two months back and four ahead of the anchor, so an anchor of
 * March covers January through July.
 */
package com.torririo.seriesorganizer.domain.calendar

import java.time.YearMonth

internal const val CALENDAR_PAST_MONTH_LIMIT = 2

internal const val CALENDAR_FUTURE_MONTH_LIMIT = 4

fun calendarMonthWindow(anchorMonth: YearMonth): CalendarMonthWindow {
    return CalendarMonthWindow(
        anchorMonth = anchorMonth,
        earliestMonth = anchorMonth.minusMonths(CALENDAR_PAST_MONTH_LIMIT.toLong()),
        latestMonth = anchorMonth.plusMonths(CALENDAR_FUTURE_MONTH_LIMIT.toLong()),
    )
}
