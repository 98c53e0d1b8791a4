/*
 * Builds up-next view data once from show progress, movies, tracking and archive id sets, for
 * selectLibraryUpNextItems to pick and filter later. Episodes come from each show's progress
 * state. Movies count only when they are not marked watched. The archived ids split both kinds
 * into active and archived lists. The active lists are also prefiltered against the search query.
 */
package com.torririo.seriesorganizer.domain.library

import com.torririo.seriesorganizer.domain.model.Movie
import com.torririo.seriesorganizer.domain.tracking.UpNextEpisode
import com.torririo.seriesorganizer.domain.tracking.MovieTracking
import com.torririo.seriesorganizer.domain.tracking.TvShowProgress

data class LibraryUpNextProjection(
    val episodesIncludingArchived: List<UpNextEpisode>,
    val activeEpisodes: List<UpNextEpisode>,
    val unseenActiveMovies: List<Movie>,
    val unseenArchivedMovies: List<Movie>,
    val filteredActiveEpisodes: List<UpNextEpisode>,
    val filteredUnseenActiveMovies: List<Movie>,
)

/**
 * A movie with no tracking entry, or with isWatched false or null, still counts as unseen. Only
 * isWatched == true excludes it.
 */
internal fun isLibraryUpNextMovie(tracking: MovieTracking?): Boolean {
    return tracking == null || tracking.isWatched != true
}

fun buildLibraryUpNextProjection(
    movies: List<Movie>,
    tvShowProgress: Iterable<TvShowProgress>,
    movieTracking: Map<Int, MovieTracking>,
    archivedTvShowIds: Set<Int>,
    archivedMovieIds: Set<Int>,
    showNotStarted: Boolean,
    searchQuery: String,
): LibraryUpNextProjection {
    // Only UpNext and NotStarted progress yield an episode. NotStarted adds its first episode only
    // when showNotStarted is true, and every other state is dropped.
    val upNextEpisodes = tvShowProgress.mapNotNull { progress ->
        when (progress) {
            is TvShowProgress.UpNext -> progress.episode
            is TvShowProgress.NotStarted -> progress.firstEpisode.takeIf { showNotStarted }
            else -> null
        }
    }
    val activeEpisodes = upNextEpisodes.filterNot { it.tvShowId in archivedTvShowIds }
    val unseenActiveMovies = movies.filter { movie ->
        movie.id !in archivedMovieIds && isLibraryUpNextMovie(movieTracking[movie.id])
    }
    // This uses the same unseen rule with the opposite archive test, so no movie id lands in both
    // movie lists.
    val unseenArchivedMovies = movies.filter { movie ->
        movie.id in archivedMovieIds && isLibraryUpNextMovie(movieTracking[movie.id])
    }
    val visibleActiveEpisodes = activeEpisodes.filter { episode ->
        matchesLibrarySearch(searchQuery, episode.showTitle, episode.episodeName)
    }
    val visibleActiveMovies = unseenActiveMovies.filter { movie ->
        matchesLibrarySearch(searchQuery, movie.title, movie.originalTitle)
    }

    // episodesIncludingArchived keeps archived shows' episodes; the archived view in
    // selectLibraryUpNextItems depends on it.
    return LibraryUpNextProjection(
        episodesIncludingArchived = upNextEpisodes,
        activeEpisodes = activeEpisodes,
        unseenActiveMovies = unseenActiveMovies,
        unseenArchivedMovies = unseenArchivedMovies,
        filteredActiveEpisodes = visibleActiveEpisodes,
        filteredUnseenActiveMovies = visibleActiveMovies,
    )
}
