package com.torririo.seriesorganizer.desktop.library

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import com.torririo.seriesorganizer.domain.model.Movie

/** Maps grid span policy onto a movie list for items-lambda LazyGrid APIs. */
internal class MovieGridItemSpans(
    private val span: (LazyGridItemSpanScope, Movie) -> GridItemSpan,
    private val items: List<Movie>,
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    /**
     * Looks up items by index, so this list must match the item count given to the grid; a shorter
     * list throws on out-of-range indices.
     */
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan =
        span(scope, items[index])
}
