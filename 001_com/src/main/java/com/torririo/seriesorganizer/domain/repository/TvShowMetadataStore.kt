/*
 * Defines storage for one TV show's metadata, observed by id as a flow and replaced whole.
 */
package com.torririo.seriesorganizer.domain.repository

import com.torririo.seriesorganizer.domain.model.TvShow
import kotlinx.coroutines.flow.Flow

interface TvShowMetadataStore {
    fun observe(tvShowId: Int): Flow<TvShow?>
    suspend fun replace(tvShow: TvShow)
}
