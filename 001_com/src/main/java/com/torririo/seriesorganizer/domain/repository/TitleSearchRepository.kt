/*
 * Runs a text query against TV shows and movies separately, taking a language and an adult-content
 * flag on each call.
 */
package com.torririo.seriesorganizer.domain.repository

import com.torririo.seriesorganizer.domain.model.Movie
import com.torririo.seriesorganizer.domain.model.TvShow

interface TitleSearchRepository {
    suspend fun searchTvShows(query: String, language: String, includeAdultContent: Boolean): List<TvShow>
    suspend fun searchMovies(query: String, language: String, includeAdultContent: Boolean): List<Movie>
}
