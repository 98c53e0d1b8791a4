package com.torririo.seriesorganizer.domain.library

import com.torririo.seriesorganizer.domain.model.Movie
import com.torririo.seriesorganizer.domain.tracking.UpNextEpisode

/**
 * selectLibraryUpNextItems reads only the first four lists and applies its own filters to them.
 */
data class LibraryUpNextProjection(
    val episodesIncludingArchived: List<UpNextEpisode>,
    val activeEpisodes: List<UpNextEpisode>,
    val unseenActiveMovies: List<Movie>,
    val unseenArchivedMovies: List<Movie>,
    val filteredActiveEpisodes: List<UpNextEpisode>,
    val filteredUnseenActiveMovies: List<Movie>,
)
