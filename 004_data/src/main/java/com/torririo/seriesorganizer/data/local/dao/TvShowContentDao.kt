/*
 * Room access to the seasons and episodes of TV shows, read as Flows or one-shot lists, either for
 * all shows or for one tvShowId. Seasons are ordered by seasonNumber and episodes by seasonNumber
 * then episodeNumber, grouped by tvShowId when all shows are read. replaceForTvShow clears a
 * show's stored content and writes the new seasons and episodes in one transaction.
 */
package com.torririo.seriesorganizer.data.local.dao

import androidx.room3.Dao
import androidx.room3.Query
import androidx.room3.Transaction
import androidx.room3.Upsert
import com.torririo.seriesorganizer.data.local.entity.EpisodeEntity
import com.torririo.seriesorganizer.data.local.entity.SeasonEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface TvShowContentDao {
    /**
     * Ordering by tvShowId first keeps each show's seasons next to each other in the emitted list.
     */
    @Query(
        """
        SELECT *
        FROM seasons
        ORDER BY tvShowId, seasonNumber
        """,
    )
    fun observeAllSeasons(): Flow<List<SeasonEntity>>

    @Query(
        """
        SELECT *
        FROM episodes
        ORDER BY tvShowId, seasonNumber, episodeNumber
        """,
    )
    fun observeAllEpisodes(): Flow<List<EpisodeEntity>>

    @Query(
        """
        SELECT *
        FROM seasons
        WHERE tvShowId = :tvShowId
        ORDER BY seasonNumber
        """,
    )
    fun observeSeasonsForTvShow(tvShowId: Int): Flow<List<SeasonEntity>>

    /**
     * Season 1 episode 10 sorts before season 2 episode 1, because seasonNumber is compared first.
     */
    @Query(
        """
        SELECT *
        FROM episodes
        WHERE tvShowId = :tvShowId
        ORDER BY seasonNumber, episodeNumber
        """,
    )
    fun observeEpisodesForTvShow(tvShowId: Int): Flow<List<EpisodeEntity>>

    @Query(
        """
        SELECT *
        FROM seasons
        WHERE tvShowId = :tvShowId
        ORDER BY seasonNumber
        """,
    )
    suspend fun getSeasonsForTvShow(tvShowId: Int): List<SeasonEntity>

    @Query(
        """
        SELECT *
        FROM episodes
        WHERE tvShowId = :tvShowId
        ORDER BY seasonNumber, episodeNumber
        """,
    )
    suspend fun getEpisodesForTvShow(tvShowId: Int): List<EpisodeEntity>

    @Upsert
    suspend fun upsertSeasons(seasons: List<SeasonEntity>)

    @Upsert
    suspend fun upsertEpisodes(episodes: List<EpisodeEntity>)

    @Query(
        """
        DELETE FROM seasons
        WHERE tvShowId = :tvShowId
        """,
    )
    suspend fun deleteSeasonsForTvShow(tvShowId: Int)

    @Query(
        """
        DELETE FROM episodes
        WHERE tvShowId = :tvShowId
        """,
    )
    suspend fun deleteEpisodesForTvShow(tvShowId: Int)

    /**
     * Both upserts run in one transaction, so a failure writing episodes also rolls back the
     * season writes. Existing seasons and episodes for tvShowId are deleted first.
     */
    @Transaction
    suspend fun replaceForTvShow(
        tvShowId: Int,
        seasons: List<SeasonEntity>,
        episodes: List<EpisodeEntity>,
    ) {
        // Both deletes run before any insert, so seasons or episodes absent from the new lists do
        // not survive the replace.
        deleteEpisodesForTvShow(tvShowId)
        deleteSeasonsForTvShow(tvShowId)
        // An empty list skips its upsert, so passing both lists empty leaves the show with no
        // seasons or episodes.
        if (seasons.isNotEmpty()) {
            upsertSeasons(seasons)
        }
        if (episodes.isNotEmpty()) {
            upsertEpisodes(episodes)
        }
    }
}
