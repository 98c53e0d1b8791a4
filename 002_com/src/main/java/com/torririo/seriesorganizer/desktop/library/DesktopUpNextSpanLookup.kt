/*
 * Maps a list index to a grid span by passing the span scope and the episode item at that index to
 * the given lambda.
 */
package com.torririo.seriesorganizer.desktop.library

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

internal class DesktopUpNextSpanLookup(
    private val span: (
        LazyGridItemSpanScope,
        DesktopUpNextEpisodeItem,
    ) -> GridItemSpan,
    private val items: List<DesktopUpNextEpisodeItem>,
) : Function2<LazyGridItemSpanScope, Int, GridItemSpan> {
    /**
     * An index outside the list throws before the lambda runs.
     */
    override fun invoke(
        lazyGridItemSpanScope: LazyGridItemSpanScope,
        index: Int,
    ): GridItemSpan = span(lazyGridItemSpanScope, items[index])
}
