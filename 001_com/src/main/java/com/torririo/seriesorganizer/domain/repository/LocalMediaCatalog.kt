/*
 * Groups a list of TV shows and a list of movies into one value.
 */
package com.torririo.seriesorganizer.domain.repository

import com.torririo.seriesorganizer.domain.model.Movie
import com.torririo.seriesorganizer.domain.model.TvShow

data class LocalMediaCatalog(
    val tvShows: List<TvShow>,
    val movies: List<Movie>
)
