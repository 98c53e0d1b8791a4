/*
 * Narrows a prebuilt up-next projection to the episodes and movies allowed by a filter selection,
 * a search query and a watch-service filter. The archived flag picks the base lists first. The
 * media type can then empty one side entirely. The remaining items must pass the favorites, date,
 * search and service checks, joined by AND. Favorite state is read from the tracking maps by show
 * or movie id.
 */
package com.torririo.seriesorganizer.domain.library

import com.torririo.seriesorganizer.domain.model.MediaType
import com.torririo.seriesorganizer.domain.model.Movie
import com.torririo.seriesorganizer.domain.tracking.MovieTracking
import com.torririo.seriesorganizer.domain.tracking.TvShowTracking
import com.torririo.seriesorganizer.domain.tracking.UpNextEpisode
import com.torririo.seriesorganizer.domain.watch.WatchProviderMediaKey
import com.torririo.seriesorganizer.domain.watch.WatchProviderServiceFilterState
import java.time.LocalDate

fun selectLibraryUpNextItems(
    projection: LibraryUpNextProjection,
    selection: LibraryFilterSelection,
    movieTracking: Map<Int, MovieTracking>,
    tvShowTracking: Map<Int, TvShowTracking>,
    today: LocalDate,
    query: String,
    services: WatchProviderServiceFilterState = WatchProviderServiceFilterState(),
): LibraryUpNextItems {
    // Archived view example: if show 7 still has an active episode, none of its episodes appear
    // here. A set makes each exclusion check a hash lookup.
    val baseEpisodes = if (selection.archivedOnly) {
        // Archived view: episodes of shows that have no active up-next episode.
        val activeShowIds = projection.activeEpisodes.mapTo(mutableSetOf()) { it.tvShowId }
        projection.episodesIncludingArchived.filterNot { it.tvShowId in activeShowIds }
    } else {
        projection.activeEpisodes
    }
    val baseMovies = if (selection.archivedOnly) {
        projection.unseenArchivedMovies
    } else {
        projection.unseenActiveMovies
    }
    // MOVIE empties the episode side and TV_SHOW empties the movie side; any other media type
    // keeps both.
    val episodes: List<UpNextEpisode> = if (selection.mediaType == MediaType.MOVIE) {
        emptyList()
    } else {
        // A show with no tracking entry never passes favoritesOnly, because the null-safe check
        // falls to false. A null date selection passes every episode through the ?: true default.
        baseEpisodes.filter { episode ->
            (!selection.favoritesOnly || tvShowTracking[episode.tvShowId]?.isFavorite == true) &&
                (selection.date?.containsIsoDate(episode.airDate, today) ?: true) &&
                matchesLibrarySearch(
                    query,
                    episode.showTitle,
                    episode.episodeName,
                ) &&
                services.matches(WatchProviderMediaKey(MediaType.TV_SHOW, episode.tvShowId))
        }
    }
    val movies: List<Movie> = if (selection.mediaType == MediaType.TV_SHOW) {
        emptyList()
    } else {
        // Movies search both title and originalTitle, so a match on either one keeps the movie.
        baseMovies.filter { movie ->
            (!selection.favoritesOnly || movieTracking[movie.id]?.isFavorite == true) &&
                (selection.date?.containsIsoDate(movie.releaseDate, today) ?: true) &&
                matchesLibrarySearch(query, movie.title, movie.originalTitle) &&
                services.matches(WatchProviderMediaKey(MediaType.MOVIE, movie.id))
        }
    }
    return LibraryUpNextItems(episodes = episodes, movies = movies)
}
