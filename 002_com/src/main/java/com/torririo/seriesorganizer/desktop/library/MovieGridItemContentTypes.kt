package com.torririo.seriesorganizer.desktop.library

import com.torririo.seriesorganizer.domain.model.Movie

/** Maps grid content policy onto a movie list for items-lambda LazyGrid APIs. */
internal class MovieGridItemContentTypes(
    private val contentType: (Movie) -> Any?,
    private val items: List<Movie>,
) : (Int) -> Any? {
    /**
     * The index is resolved against items when called; a null result means that movie has no
     * content type.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
