/*
 * Reads and writes the local catalog of TV shows and movies. Observers get the whole catalog as a
 * flow, lookups go by id, and saves cover titles, their genres and a show's seasons.
 */
package com.torririo.seriesorganizer.domain.repository

import com.torririo.seriesorganizer.domain.model.Genre
import com.torririo.seriesorganizer.domain.model.MediaType
import com.torririo.seriesorganizer.domain.model.Movie
import com.torririo.seriesorganizer.domain.model.Season
import com.torririo.seriesorganizer.domain.model.TvShow
import kotlinx.coroutines.flow.Flow

interface MediaRepository {
    fun observeCatalog(): Flow<LocalMediaCatalog>
    /**
     * The nullable result lets callers tell a stored title from a missing one.
     */
    suspend fun getTvShow(tvShowId: Int): TvShow?
    suspend fun getMovie(movieId: Int): Movie?
    suspend fun saveTvShow(tvShow: TvShow)
    suspend fun saveMovie(movie: Movie)
    suspend fun saveGenres(mediaType: MediaType, mediaId: Int, genres: List<Genre>)
    suspend fun saveTvShowContent(tvShowId: Int, seasons: List<Season>)
}
