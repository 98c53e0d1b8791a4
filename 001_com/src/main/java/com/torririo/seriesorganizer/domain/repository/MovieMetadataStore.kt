/*
 * Stores one movie's metadata, observed per id as a flow of nullable values and written by
 * whole-record replacement.
 */
package com.torririo.seriesorganizer.domain.repository

import com.torririo.seriesorganizer.domain.model.Movie
import kotlinx.coroutines.flow.Flow

interface MovieMetadataStore {
    fun observe(movieId: Int): Flow<Movie?>
    suspend fun replace(movie: Movie)
}
