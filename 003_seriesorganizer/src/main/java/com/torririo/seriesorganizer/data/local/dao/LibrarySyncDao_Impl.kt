/*
 * Room data access used by library sync. It upserts show, movie, genre, season and episode rows,
 * deletes a title's genres or a show's seasons and episodes, lists a profile's sync targets and
 * commits whole snapshots. The two commit methods run the interface's own default bodies inside
 * performInTransactionSuspending, so the writes they make land together or roll back together.
 * Reads and single writes go through performSuspending, with statement work done by file-level
 * helpers. One upsert adapter per entity type is built in the constructor and reused for every
 * call.
 */
package com.torririo.seriesorganizer.data.local.dao

import androidx.room3.EntityUpsertAdapter
import androidx.room3.RoomDatabase
import androidx.room3.util.performInTransactionSuspending
import androidx.room3.util.performSuspending
import com.torririo.seriesorganizer.data.local.entity.EpisodeEntity
import com.torririo.seriesorganizer.data.local.entity.MediaGenreEntity
import com.torririo.seriesorganizer.data.local.entity.MovieEntity
import com.torririo.seriesorganizer.data.local.entity.SeasonEntity
import com.torririo.seriesorganizer.data.local.entity.TvShowEntity
import com.torririo.seriesorganizer.data.local.model.LibrarySyncTargetRow
import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
public class LibrarySyncDao_Impl(
  __db: RoomDatabase,
) : LibrarySyncDao {
  private val __db: RoomDatabase

  private val __upsertAdapterOfTvShowEntity: EntityUpsertAdapter<TvShowEntity>

  private val __upsertAdapterOfMovieEntity: EntityUpsertAdapter<MovieEntity>

  private val __upsertAdapterOfMediaGenreEntity: EntityUpsertAdapter<MediaGenreEntity>

  private val __upsertAdapterOfSeasonEntity: EntityUpsertAdapter<SeasonEntity>

  private val __upsertAdapterOfEpisodeEntity: EntityUpsertAdapter<EpisodeEntity>
  /**
   * Each adapter tries an insert first and falls back to an update of the same row on a unique-key
   * conflict, so writing a title that is already stored overwrites it instead of failing.
   */
  init {
    this.__db = __db
    this.__upsertAdapterOfTvShowEntity = EntityUpsertAdapter<TvShowEntity>(TvShowInsertAdapter(),
        TvShowUpdateAdapter())
    this.__upsertAdapterOfMovieEntity = EntityUpsertAdapter<MovieEntity>(MovieInsertAdapter(),
        MovieUpdateAdapter())
    this.__upsertAdapterOfMediaGenreEntity =
        EntityUpsertAdapter<MediaGenreEntity>(MediaGenreInsertAdapter(), MediaGenreUpdateAdapter())
    this.__upsertAdapterOfSeasonEntity = EntityUpsertAdapter<SeasonEntity>(SeasonInsertAdapter(),
        SeasonUpdateAdapter())
    this.__upsertAdapterOfEpisodeEntity = EntityUpsertAdapter<EpisodeEntity>(EpisodeInsertAdapter(),
        EpisodeUpdateAdapter())
  }

  public override suspend fun upsertTvShow(tvShow: TvShowEntity): Unit = performSuspending(__db,
      false, true) { _connection ->
    __upsertAdapterOfTvShowEntity.upsert(_connection, tvShow)
  }

  public override suspend fun upsertMovie(movie: MovieEntity): Unit = performSuspending(__db, false,
      true) { _connection ->
    __upsertAdapterOfMovieEntity.upsert(_connection, movie)
  }

  public override suspend fun upsertGenres(genres: List<MediaGenreEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfMediaGenreEntity.upsert(_connection, genres)
  }

  public override suspend fun upsertSeasons(seasons: List<SeasonEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfSeasonEntity.upsert(_connection, seasons)
  }

  public override suspend fun upsertEpisodes(episodes: List<EpisodeEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfEpisodeEntity.upsert(_connection, episodes)
  }

  public override suspend fun commitTvShowSnapshot(
    tvShow: TvShowEntity,
    genres: List<MediaGenreEntity>,
    seasons: List<SeasonEntity>,
    episodes: List<EpisodeEntity>,
  ): Unit = performInTransactionSuspending(__db) {
    // super@ calls the interface's default body. Wrapping it in the transaction means a failure
    // partway through rolls back every write that body made before it.
    super@LibrarySyncDao_Impl.commitTvShowSnapshot(tvShow, genres, seasons, episodes)
  }

  public override suspend fun commitMovieSnapshot(movie: MovieEntity,
      genres: List<MediaGenreEntity>): Unit = performInTransactionSuspending(__db) {
    super@LibrarySyncDao_Impl.commitMovieSnapshot(movie, genres)
  }

  public override suspend fun getTargets(profileId: String, includeArchived: Boolean):
      List<LibrarySyncTargetRow> {
    // Each LEFT JOIN can match only for its own media type, so in any output row at most one of
    // movie.isArchived and show.isArchived is non-null, and COALESCE falls to 0 when the title has
    // no tracking row. The second placeholder takes includeArchived: when true, the OR passes
    // every entry; when false, an entry whose tracking row has isArchived 1 is dropped. 'MOVIE'
    // sorts before 'TV_SHOW', so movies come first, each group by ascending id.
    val _sql: String = """
        |
        |        SELECT entry.mediaType, entry.mediaId,
        |            COALESCE(movie.isArchived, show.isArchived, 0) AS isArchived
        |        FROM library_entries AS entry
        |        LEFT JOIN movie_tracking AS movie
        |            ON entry.mediaType = 'MOVIE' AND movie.profileId = entry.profileId AND movie.movieId = entry.mediaId
        |        LEFT JOIN tv_show_tracking AS show
        |            ON entry.mediaType = 'TV_SHOW' AND show.profileId = entry.profileId AND show.tvShowId = entry.mediaId
        |        WHERE entry.profileId = ?
        |          AND (? OR COALESCE(movie.isArchived, show.isArchived, 0) = 0)
        |        ORDER BY entry.mediaType, entry.mediaId
        |        
        """.trimMargin()
    return performSuspending(__db, true, false) { _connection ->
      __preparedStmtOfGetTargets(_connection, profileId, includeArchived, _sql)
    }
  }

  public override suspend fun deleteGenres(mediaType: String, mediaId: Int) {
    val _sql: String = "DELETE FROM media_genres WHERE mediaType = ? AND mediaId = ?"
    return performSuspending(__db, false, true) { _connection ->
      __preparedStmtOfDeleteGenres(_connection, mediaType, mediaId, _sql)
    }
  }

  public override suspend fun deleteSeasons(tvShowId: Int) {
    val _sql: String = "DELETE FROM seasons WHERE tvShowId = ?"
    // Deletes every season of the show in one statement, and a show with none deletes nothing.
    return performSuspending(__db, false, true) { _connection ->
      deleteSeasonsForTvShow(_connection, _sql, tvShowId)
    }
  }

  public override suspend fun deleteEpisodes(tvShowId: Int) {
    val _sql: String = "DELETE FROM episodes WHERE tvShowId = ?"
    return performSuspending(__db, false, true) { _connection ->
      deleteEpisodesForTvShow(_connection, _sql, tvShowId)
    }
  }

  public companion object {
    public fun getRequiredColumnConverters(): List<KClass<*>> = emptyList()

    public fun getRequiredDaoReturnTypeConverters(): List<KClass<*>> = emptyList()
  }
}
