/*
 * Room data access for the genres attached to a movie or show, keyed by media type and id and
 * ordered by sortOrder. Flows from createFlow watch media_genres, while one-off reads and deletes
 * use performSuspending. replaceForMedia runs the interface's default body in one transaction.
 */
package com.torririo.seriesorganizer.data.local.dao

import androidx.room3.EntityUpsertAdapter
import androidx.room3.RoomDatabase
import androidx.room3.coroutines.createFlow
import androidx.room3.util.performInTransactionSuspending
import androidx.room3.util.performSuspending
import com.torririo.seriesorganizer.data.local.entity.MediaGenreEntity
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Generated data access for media_genres. Statement reading is done by the helper functions beside
 * this file.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class MediaGenreDao_Impl(
  __db: RoomDatabase,
) : MediaGenreDao {
  private val __db: RoomDatabase

  private val __upsertAdapterOfMediaGenreEntity: EntityUpsertAdapter<MediaGenreEntity>
  init {
    this.__db = __db
    // Upserting a genre that already exists by key updates it instead of failing with a conflict.
    this.__upsertAdapterOfMediaGenreEntity = EntityUpsertAdapter<MediaGenreEntity>(MediaGenreInsertAdapter(), MediaGenreUpdateAdapter())
  }

  public override suspend fun upsertAll(genres: List<MediaGenreEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfMediaGenreEntity.upsert(_connection, genres)
  }

  public override suspend fun replaceForMedia(
    mediaType: String,
    mediaId: Int,
    genres: List<MediaGenreEntity>,
  ): Unit = performInTransactionSuspending(__db) {
    // Because this runs in one transaction, a replace that fails partway leaves media_genres as it
    // was before the call.
    super@MediaGenreDao_Impl.replaceForMedia(mediaType, mediaId, genres)
  }

  public override fun observeAll(): Flow<List<MediaGenreEntity>> {
    // Rows come grouped per title (by type, then id, then sortOrder), so each title's genres are
    // contiguous and in sortOrder.
    val _sql: String = "SELECT * FROM media_genres ORDER BY mediaType ASC, mediaId ASC, sortOrder ASC"
    return createFlow(__db, false, arrayOf("media_genres")) { _connection ->
      observeAllMediaGenres(_connection, _sql)
    }
  }

  public override fun observeForMedia(mediaType: String, mediaId: Int): Flow<List<MediaGenreEntity>> {
    val _sql: String = "SELECT * FROM media_genres WHERE mediaType = ? AND mediaId = ? ORDER BY sortOrder ASC"
    // Watches the whole media_genres table, so a change to any title's genres re-runs this query,
    // even when this title's list is unchanged.
    return createFlow(__db, false, arrayOf("media_genres")) { _connection ->
      observeMediaGenresForMedia(_connection, _sql, mediaType, mediaId)
    }
  }

  public override suspend fun getForMedia(mediaType: String, mediaId: Int): List<MediaGenreEntity> {
    val _sql: String = "SELECT * FROM media_genres WHERE mediaType = ? AND mediaId = ? ORDER BY sortOrder ASC"
    return performSuspending(__db, true, false) { _connection ->
      getMediaGenresForMedia(_connection, _sql, mediaType, mediaId)
    }
  }

  public override suspend fun deleteForMedia(mediaType: String, mediaId: Int) {
    val _sql: String = "DELETE FROM media_genres WHERE mediaType = ? AND mediaId = ?"
    // A title with no genres matches no rows, and the delete does nothing.
    return performSuspending(__db, false, true) { _connection ->
      deleteMediaGenresForMedia(_connection, _sql, mediaType, mediaId)
    }
  }

  public companion object {
    public fun getRequiredColumnConverters(): List<KClass<*>> = emptyList()

    public fun getRequiredDaoReturnTypeConverters(): List<KClass<*>> = emptyList()
  }
}
