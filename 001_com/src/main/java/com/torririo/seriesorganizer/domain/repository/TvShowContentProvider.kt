/*
 * Fetches a show's details, one season at a time, and per-episode name translations, each picked
 * by show id and numbers.
 */
package com.torririo.seriesorganizer.domain.repository

import com.torririo.seriesorganizer.domain.model.Season
import com.torririo.seriesorganizer.domain.model.TvShow

interface TvShowContentProvider {
    suspend fun getTvShowDetails(tvShowId: Int, language: String): TvShow?
    suspend fun getTvShowSeason(tvShowId: Int, seasonNumber: Int, language: String): Season?

    suspend fun getEpisodeNameTranslations(tvShowId: Int, seasonNumber: Int, episodeNumber: Int): List<EpisodeNameTranslation> = emptyList()
}
