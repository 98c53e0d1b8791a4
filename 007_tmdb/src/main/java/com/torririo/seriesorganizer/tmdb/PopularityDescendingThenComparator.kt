/*
 * Adds a tie-breaker to another credit comparator: the previous order decides unless it ties, and
 * then higher popularity sorts first.
 */
package com.torririo.seriesorganizer.tmdb

import com.torririo.seriesorganizer.domain.model.PersonCredit

private class PopularityDescendingThenComparator(
    private val previous: Comparator<PersonCredit>,
) : Comparator<PersonCredit> {
    override fun compare(a: PersonCredit, b: PersonCredit): Int {
        val previousOrder = previous.compare(a, b)
        if (previousOrder != 0) return previousOrder
        // b and a are swapped here so the larger popularity comes first.
        return compareValues(b.popularity, a.popularity)
    }
}
