/*
 * Splits the TV show and movie lists into active, archived and favorite groups, then narrows each
 * group by the search query. The archived id sets decide archive membership, and the tracking maps
 * decide which titles are favorites. Only active titles can become favorites. Each filtered list
 * keeps the order of its unfiltered source and is a subset of it. Every title is tested against
 * both its title and its original title.
 */
package com.torririo.seriesorganizer.domain.library

import com.torririo.seriesorganizer.domain.model.Movie
import com.torririo.seriesorganizer.domain.model.TvShow
import com.torririo.seriesorganizer.domain.tracking.MovieTracking
import com.torririo.seriesorganizer.domain.tracking.TvShowTracking

fun buildLibraryMediaProjection(
    tvShows: List<TvShow>,
    movies: List<Movie>,
    tvShowTracking: Map<Int, TvShowTracking>,
    movieTracking: Map<Int, MovieTracking>,
    archivedTvShowIds: Set<Int>,
    archivedMovieIds: Set<Int>,
    searchQuery: String,
): LibraryMediaProjection {
    // A title is active exactly when its id is absent from the archived set, so the active and
    // archived lists split the input with no overlap.
    val activeTvShows = tvShows.filterNot { it.id in archivedTvShowIds }
    val archivedTvShows = tvShows.filter { it.id in archivedTvShowIds }
    // A missing tracking entry counts as not favorite, and archived titles are never favorites
    // here.
    val favoriteTvShows = activeTvShows.filter { tvShowTracking[it.id]?.isFavorite == true }
    val activeMovies = movies.filterNot { it.id in archivedMovieIds }
    val archivedMovies = movies.filter { it.id in archivedMovieIds }
    val favoriteMovies = activeMovies.filter { movieTracking[it.id]?.isFavorite == true }

    return LibraryMediaProjection(
        tvShows =
            LibraryTitleProjection(
                active = activeTvShows,
                archived = archivedTvShows,
                favorites = favoriteTvShows,
                filteredActive =
                    activeTvShows.filter {
                        // Every filtered list uses the same query and the same two title fields,
                        // so changing this call's arguments affects all six lists alike.
                        matchesLibrarySearch(searchQuery, it.title, it.originalTitle)
                    },
                filteredArchived =
                    archivedTvShows.filter {
                        matchesLibrarySearch(searchQuery, it.title, it.originalTitle)
                    },
                filteredFavorites =
                    favoriteTvShows.filter {
                        matchesLibrarySearch(searchQuery, it.title, it.originalTitle)
                    },
            ),
        movies =
            LibraryTitleProjection(
                active = activeMovies,
                archived = archivedMovies,
                favorites = favoriteMovies,
                filteredActive =
                    activeMovies.filter {
                        matchesLibrarySearch(searchQuery, it.title, it.originalTitle)
                    },
                filteredArchived =
                    archivedMovies.filter {
                        matchesLibrarySearch(searchQuery, it.title, it.originalTitle)
                    },
                filteredFavorites =
                    favoriteMovies.filter {
                        matchesLibrarySearch(searchQuery, it.title, it.originalTitle)
                    },
            ),
    )
}
