/*
 * Sorts seasons by ascending number but puts season 0 after every numbered season.
 */
package com.torririo.seriesorganizer.desktop.details.tv

import com.torririo.seriesorganizer.domain.model.Season

private class SeasonOrderComparator : Comparator<Season> {
    override fun compare(a: Season, b: Season): Int {
        // Season 0 maps to Int.MAX_VALUE, so seasons 0, 2, 1 sort as 1, 2, 0.
        val orderA = if (a.seasonNumber == 0) Int.MAX_VALUE else a.seasonNumber
        val orderB = if (b.seasonNumber == 0) Int.MAX_VALUE else b.seasonNumber
        return compareValues(orderA, orderB)
    }
}
