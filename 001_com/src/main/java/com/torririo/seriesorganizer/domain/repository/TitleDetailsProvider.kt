/*
 * Fetches full details of one TV show or movie in a language; either result may be null.
 */
package com.torririo.seriesorganizer.domain.repository

import com.torririo.seriesorganizer.domain.model.Movie
import com.torririo.seriesorganizer.domain.model.TvShow

interface TitleDetailsProvider {
    suspend fun getTvShowDetails(tvShowId: Int, language: String): TvShow?
    suspend fun getMovieDetails(movieId: Int, language: String): Movie?
}
