/*
 * Adds browse-style queries on top of the inherited text search. Shows and movies can be
 * discovered by category, watch region, providers and advanced filters, recommendations are keyed
 * by one title's id, and genre lists are fetched per media type.
 */
package com.torririo.seriesorganizer.domain.repository

import com.torririo.seriesorganizer.domain.discover.DiscoverAdvancedFilters
import com.torririo.seriesorganizer.domain.discover.DiscoverBrowseCategory
import com.torririo.seriesorganizer.domain.model.Genre
import com.torririo.seriesorganizer.domain.model.MediaType
import com.torririo.seriesorganizer.domain.model.Movie
import com.torririo.seriesorganizer.domain.model.TvShow

interface MediaSearchRepository : TitleSearchRepository {
    /**
     * With only the required arguments, this asks for the popular category with no provider
     * restriction and default filters. requireWatchAvailability defaults to true, so callers must
     * pass false to turn that requirement off.
     */
    suspend fun discoverTvShows(
        language: String,
        includeAdultContent: Boolean,
        watchRegion: String,
        watchProviderIds: Set<Int> = emptySet(),
        requireWatchAvailability: Boolean = true,
        category: DiscoverBrowseCategory = DiscoverBrowseCategory.POPULAR,
        advancedFilters: DiscoverAdvancedFilters = DiscoverAdvancedFilters(),
    ): List<TvShow>

    /**
     * Takes the same parameters and defaults as discoverTvShows, but returns movies.
     */
    suspend fun discoverMovies(
        language: String,
        includeAdultContent: Boolean,
        watchRegion: String,
        watchProviderIds: Set<Int> = emptySet(),
        requireWatchAvailability: Boolean = true,
        category: DiscoverBrowseCategory = DiscoverBrowseCategory.POPULAR,
        advancedFilters: DiscoverAdvancedFilters = DiscoverAdvancedFilters(),
    ): List<Movie>

    suspend fun getTvRecommendations(tvShowId: Int, language: String, includeAdultContent: Boolean): List<TvShow>

    suspend fun getMovieRecommendations(movieId: Int, language: String, includeAdultContent: Boolean): List<Movie>

    suspend fun getGenres(mediaType: MediaType, language: String): List<Genre>
}
