/*
 * Holds a show's seasons, observed as a flow of the list and written by replacing the whole list.
 */
package com.torririo.seriesorganizer.domain.repository

import com.torririo.seriesorganizer.domain.model.Season
import kotlinx.coroutines.flow.Flow

interface TvShowContentStore {
    fun observe(tvShowId: Int): Flow<List<Season>>
    suspend fun replace(tvShowId: Int, seasons: List<Season>)
}
