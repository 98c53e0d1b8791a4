/*
 * Holds the result of selectLibraryUpNextItems, with episodes and movies kept as separate lists.
 */
package com.torririo.seriesorganizer.domain.library

import com.torririo.seriesorganizer.domain.model.Movie
import com.torririo.seriesorganizer.domain.tracking.UpNextEpisode

data class LibraryUpNextItems(
    val episodes: List<UpNextEpisode>,
    val movies: List<Movie>,
)
