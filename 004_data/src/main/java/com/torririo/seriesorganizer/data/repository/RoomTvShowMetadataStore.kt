/*
 * Keeps a TV show's metadata row and its genre rows in Room and merges them into one domain
 * TvShow. Genres sit in a shared media-genre table keyed by a media type name and a media id, so
 * every call here passes MediaType.TV_SHOW. observe pairs the show row with its genres. replace
 * writes both inside one write transaction, and the list order of the genres is kept through a
 * sort index.
 */
package com.torririo.seriesorganizer.data.repository

import androidx.room3.RoomDatabase
import androidx.room3.withWriteTransaction
import com.torririo.seriesorganizer.data.local.dao.MediaGenreDao
import com.torririo.seriesorganizer.data.local.dao.TvShowDao
import com.torririo.seriesorganizer.data.local.mapper.toDomain
import com.torririo.seriesorganizer.data.local.mapper.toDomainGenre
import com.torririo.seriesorganizer.data.local.mapper.toEntity
import com.torririo.seriesorganizer.data.local.mapper.toMediaGenreEntity
import com.torririo.seriesorganizer.domain.model.MediaType
import com.torririo.seriesorganizer.domain.model.TvShow
import com.torririo.seriesorganizer.domain.repository.TvShowMetadataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class RoomTvShowMetadataStore(
    private val database: RoomDatabase,
    private val tvShowDao: TvShowDao,
    private val mediaGenreDao: MediaGenreDao
) : TvShowMetadataStore {
    override fun observe(tvShowId: Int): Flow<TvShow?> {
        // Emits null while no show row exists for the id. Genres are mapped in the order the DAO
        // returns them.
        return combine(
            tvShowDao.observe(tvShowId),
            mediaGenreDao.observeForMedia(MediaType.TV_SHOW.name, tvShowId)
        ) { entity, genres ->
            entity?.toDomain(genres.map { it.toDomainGenre() })
        }
    }

    override suspend fun replace(tvShow: TvShow) {
        // The transaction keeps the show upsert and the genre replacement together, so a failure
        // in either leaves neither applied.
        database.withWriteTransaction {
            tvShowDao.upsert(tvShow.toEntity())
            mediaGenreDao.replaceForMedia(
                mediaType = MediaType.TV_SHOW.name,
                mediaId = tvShow.id,
                genres = tvShow.genres.mapIndexed { index, genre ->
                    genre.toMediaGenreEntity(
                        mediaType = MediaType.TV_SHOW,
                        mediaId = tvShow.id,
                        sortOrder = index
                    )
                }
            )
        }
    }
}
