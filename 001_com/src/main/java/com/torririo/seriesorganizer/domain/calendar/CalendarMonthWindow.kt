/*
 * Holds a span of months around an anchor; contains includes both end months.
 */
package com.torririo.seriesorganizer.domain.calendar

import java.time.YearMonth

data class CalendarMonthWindow(
    val anchorMonth: YearMonth,
    val earliestMonth: YearMonth,
    val latestMonth: YearMonth,
) {
    fun contains(month: YearMonth): Boolean = month in earliestMonth..latestMonth
}
