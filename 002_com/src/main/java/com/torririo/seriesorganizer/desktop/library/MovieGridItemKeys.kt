package com.torririo.seriesorganizer.desktop.library

import com.torririo.seriesorganizer.domain.model.Movie

/** Creates stable keys for an items-lambda LazyGrid over the given movie list. */
internal class MovieGridItemKeys(
    private val key: (Movie) -> Any,
    private val items: List<Movie>,
) : (Int) -> Any {
    /**
     * The key lambda must give each movie a distinct key, because the grid rejects duplicates.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
