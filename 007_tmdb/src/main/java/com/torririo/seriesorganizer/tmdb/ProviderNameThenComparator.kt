/*
 * Chains onto another provider comparator: its result decides unless it is zero, and only then do
 * providers sort ascending by providerName.
 */
package com.torririo.seriesorganizer.tmdb

private class ProviderNameThenComparator(
    private val previous: Comparator<TmdbWatchProviderDto>,
) : Comparator<TmdbWatchProviderDto> {
    override fun compare(a: TmdbWatchProviderDto, b: TmdbWatchProviderDto): Int {
        val byPrevious = previous.compare(a, b)
        if (byPrevious != 0) return byPrevious
        return compareValues(a.providerName, b.providerName)
    }
}
