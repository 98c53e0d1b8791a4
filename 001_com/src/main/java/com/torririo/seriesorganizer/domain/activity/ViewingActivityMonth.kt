/*
 * Pairs a calendar month with counts of episodes and movies.
 */
package com.torririo.seriesorganizer.domain.activity

import java.time.YearMonth

data class ViewingActivityMonth(val month: YearMonth, val episodes: Int, val movies: Int)
