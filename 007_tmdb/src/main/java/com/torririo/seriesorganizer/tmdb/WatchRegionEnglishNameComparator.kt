/*
 * Sorts watch regions ascending by englishName through compareValues, which uses that field's
 * natural compareTo order.
 */
package com.torririo.seriesorganizer.tmdb

import com.torririo.seriesorganizer.domain.watch.WatchRegion

private class WatchRegionEnglishNameComparator : Comparator<WatchRegion> {
    override fun compare(a: WatchRegion, b: WatchRegion): Int =
        compareValues(a.englishName, b.englishName)
}
