/*
 * Room data access for a show's seasons and episodes: batch upserts, observed and one-off reads in
 * season and episode order, per-show deletes, and replaceForTvShow, which runs the interface's
 * default body in one transaction. Each observed flow watches only its own table, so the season
 * flows ignore episode writes and the episode flows ignore season writes. Every query method
 * builds its SQL here and leaves preparation and row mapping to a top-level helper.
 */
package com.torririo.seriesorganizer.data.local.dao

import androidx.room3.EntityUpsertAdapter
import androidx.room3.RoomDatabase
import androidx.room3.coroutines.createFlow
import androidx.room3.util.performInTransactionSuspending
import androidx.room3.util.performSuspending
import com.torririo.seriesorganizer.data.local.entity.EpisodeEntity
import com.torririo.seriesorganizer.data.local.entity.SeasonEntity
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Generated data access for seasons and episodes. Statement reading is done by the helper
 * functions beside this file: query* for observed flows, read* for one-off reads.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class TvShowContentDao_Impl(
  __db: RoomDatabase,
) : TvShowContentDao {
  private val __db: RoomDatabase

  private val __upsertAdapterOfSeasonEntity: EntityUpsertAdapter<SeasonEntity>

  private val __upsertAdapterOfEpisodeEntity: EntityUpsertAdapter<EpisodeEntity>
  init {
    this.__db = __db
    this.__upsertAdapterOfSeasonEntity = EntityUpsertAdapter<SeasonEntity>(SeasonInsertAdapter(), SeasonUpdateAdapter())
    // Both adapters insert first and turn a unique-key conflict into an update, so upserting the
    // same season or episode list again updates the stored rows.
    this.__upsertAdapterOfEpisodeEntity = EntityUpsertAdapter<EpisodeEntity>(EpisodeInsertAdapter(), EpisodeUpdateAdapter())
  }

  public override suspend fun upsertSeasons(seasons: List<SeasonEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfSeasonEntity.upsert(_connection, seasons)
  }

  public override suspend fun upsertEpisodes(episodes: List<EpisodeEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfEpisodeEntity.upsert(_connection, episodes)
  }

  public override suspend fun replaceForTvShow(
    tvShowId: Int,
    seasons: List<SeasonEntity>,
    episodes: List<EpisodeEntity>,
  ): Unit = performInTransactionSuspending(__db) {
    // Because this runs in one transaction, a failure partway leaves the database as it was before
    // the call.
    super@TvShowContentDao_Impl.replaceForTvShow(tvShowId, seasons, episodes)
  }

  public override fun observeAllSeasons(): Flow<List<SeasonEntity>> {
    val _sql: String = "SELECT * FROM seasons ORDER BY tvShowId, seasonNumber"
    return createFlow(__db, false, arrayOf("seasons")) { _connection ->
      queryAllSeasons(_connection, _sql)
    }
  }

  public override fun observeAllEpisodes(): Flow<List<EpisodeEntity>> {
    val _sql: String = "SELECT * FROM episodes ORDER BY tvShowId, seasonNumber, episodeNumber"
    // Ordered by show, then season, then episode, so within one show every season 1 episode comes
    // before any season 2 episode.
    return createFlow(__db, false, arrayOf("episodes")) { _connection ->
      queryAllEpisodes(_connection, _sql)
    }
  }

  public override fun observeSeasonsForTvShow(tvShowId: Int): Flow<List<SeasonEntity>> {
    val _sql: String = "SELECT * FROM seasons WHERE tvShowId = ? ORDER BY seasonNumber"
    // Re-runs on any write to seasons, not only on rows of this show.
    return createFlow(__db, false, arrayOf("seasons")) { _connection ->
      querySeasonsForTvShow(_connection, _sql, tvShowId)
    }
  }

  public override fun observeEpisodesForTvShow(tvShowId: Int): Flow<List<EpisodeEntity>> {
    val _sql: String = "SELECT * FROM episodes WHERE tvShowId = ? ORDER BY seasonNumber, episodeNumber"
    return createFlow(__db, false, arrayOf("episodes")) { _connection ->
      queryEpisodesForTvShow(_connection, _sql, tvShowId)
    }
  }

  public override suspend fun getSeasonsForTvShow(tvShowId: Int): List<SeasonEntity> {
    val _sql: String = "SELECT * FROM seasons WHERE tvShowId = ? ORDER BY seasonNumber"
    // Same query as observeSeasonsForTvShow, read once without watching for changes.
    return performSuspending(__db, true, false) { _connection ->
      readSeasonsForTvShow(_connection, _sql, tvShowId)
    }
  }

  public override suspend fun getEpisodesForTvShow(tvShowId: Int): List<EpisodeEntity> {
    val _sql: String = "SELECT * FROM episodes WHERE tvShowId = ? ORDER BY seasonNumber, episodeNumber"
    return performSuspending(__db, true, false) { _connection ->
      readEpisodesForTvShow(_connection, _sql, tvShowId)
    }
  }

  public override suspend fun deleteSeasonsForTvShow(tvShowId: Int) {
    val _sql: String = "DELETE FROM seasons WHERE tvShowId = ?"
    // The three-argument call resolves to the file-level helper of this name, not to this
    // one-argument method, since Kotlin moves on to top-level functions when no member fits the
    // arguments.
    return performSuspending(__db, false, true) { _connection ->
      deleteSeasonsForTvShow(_connection, _sql, tvShowId)
    }
  }

  public override suspend fun deleteEpisodesForTvShow(tvShowId: Int) {
    val _sql: String = "DELETE FROM episodes WHERE tvShowId = ?"
    // As with the seasons delete, the three-argument call reaches the file-level helper, not this
    // method.
    return performSuspending(__db, false, true) { _connection ->
      deleteEpisodesForTvShow(_connection, _sql, tvShowId)
    }
  }

  public companion object {
    public fun getRequiredColumnConverters(): List<KClass<*>> = emptyList()

    public fun getRequiredDaoReturnTypeConverters(): List<KClass<*>> = emptyList()
  }
}
