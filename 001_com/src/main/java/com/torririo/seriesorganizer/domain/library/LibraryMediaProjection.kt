/*
 * Bundles the TV show and movie library lists and reports whether either kind has at least one
 * favorite.
 */
package com.torririo.seriesorganizer.domain.library

import com.torririo.seriesorganizer.domain.model.Movie
import com.torririo.seriesorganizer.domain.model.TvShow

data class LibraryMediaProjection(
    val tvShows: LibraryTitleProjection<TvShow>,
    val movies: LibraryTitleProjection<Movie>,
) {
    val hasFavorites: Boolean
        get() = tvShows.favorites.isNotEmpty() || movies.favorites.isNotEmpty()
}
