package com.torririo.seriesorganizer.tmdb

import com.torririo.seriesorganizer.domain.model.PersonCredit

/** Newest `release_date` first; blank sorts after dated rows via [compareValues] string order. */
private class ReleaseDateDescendingComparator : Comparator<PersonCredit> {
    override fun compare(a: PersonCredit, b: PersonCredit): Int {
        val releaseDateB = b.releaseDate ?: ""
        val releaseDateA = a.releaseDate ?: ""
        // b before a gives descending order: "2021-03-01" precedes "2019-07-15" as strings.
        return compareValues(releaseDateB, releaseDateA)
    }
}
