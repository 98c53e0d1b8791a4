/*
 * Keeps a TV show's seasons and episodes in Room and rebuilds them as domain seasons. observe
 * joins two DAO streams, one for season rows and one for episode rows, and nests each episode
 * under its season by season number. replace flattens domain seasons into season and episode
 * entities tagged with the show id, then hands both lists to a single DAO call.
 */
package com.torririo.seriesorganizer.data.repository

import com.torririo.seriesorganizer.data.local.dao.TvShowContentDao
import com.torririo.seriesorganizer.data.local.mapper.toEpisodeEntity
import com.torririo.seriesorganizer.data.local.mapper.toSeason
import com.torririo.seriesorganizer.data.local.mapper.toSeasonEntity
import com.torririo.seriesorganizer.domain.model.Season
import com.torririo.seriesorganizer.domain.repository.TvShowContentStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class RoomTvShowContentStore(
    private val dao: TvShowContentDao
) : TvShowContentStore {
    override fun observe(tvShowId: Int): Flow<List<Season>> {
        // combine emits only after both DAO flows have emitted once, then emits again whenever
        // either one changes.
        return combine(
            dao.observeSeasonsForTvShow(tvShowId),
            dao.observeEpisodesForTvShow(tvShowId)
        ) { seasons, episodes ->
            val episodesBySeason = episodes.groupBy { it.seasonNumber }
            // Seasons come out in ascending season number. A season with no episodes gets an empty
            // list. An episode whose seasonNumber matches no season row is dropped.
            seasons.sortedBy { it.seasonNumber }.map { season ->
                season.toSeason(episodesBySeason[season.seasonNumber].orEmpty())
            }
        }
    }

    override suspend fun replace(tvShowId: Int, seasons: List<Season>) {
        dao.replaceForTvShow(
            tvShowId = tvShowId,
            seasons = seasons.map { season -> season.toSeasonEntity(tvShowId) },
            episodes = seasons.flatMap { season ->
                season.episodes.map { episode -> episode.toEpisodeEntity(tvShowId) }
            }
        )
    }
}
