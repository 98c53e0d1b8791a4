/*
 * Adds a movie or TV show to the local library only when it is not stored yet, doing every read
 * and write inside one Room write transaction so a failure leaves nothing half-written. After
 * inserting the media row, it deletes any freshness record for that type and id. It then writes
 * the filtered genres with their list positions as sort order.
 */
package com.torririo.seriesorganizer.data.repository

import androidx.room3.RoomDatabase
import androidx.room3.withWriteTransaction
import com.torririo.seriesorganizer.data.local.dao.LibraryMetadataFreshnessDao
import com.torririo.seriesorganizer.data.local.dao.MediaGenreDao
import com.torririo.seriesorganizer.data.local.dao.MovieDao
import com.torririo.seriesorganizer.data.local.dao.TvShowDao
import com.torririo.seriesorganizer.data.local.mapper.toEntity
import com.torririo.seriesorganizer.data.local.mapper.toMediaGenreEntity
import com.torririo.seriesorganizer.domain.model.Media
import com.torririo.seriesorganizer.domain.model.Movie
import com.torririo.seriesorganizer.domain.model.TvShow
import com.torririo.seriesorganizer.domain.repository.LibraryFallbackMetadataStore
import com.torririo.seriesorganizer.domain.model.Genre

class RoomLibraryFallbackMetadataStore(
    private val database: RoomDatabase,
    private val movieDao: MovieDao,
    private val tvShowDao: TvShowDao,
    private val mediaGenreDao: MediaGenreDao,
    private val freshnessDao: LibraryMetadataFreshnessDao,
) : LibraryFallbackMetadataStore {
    override suspend fun save(media: Media) {
        database.withWriteTransaction {
            // Any Media that is neither a Movie nor a TvShow throws through error(), which aborts
            // the transaction before anything is written.
            val exists = when (media) {
                is Movie -> movieDao.get(media.id) != null
                is TvShow -> tvShowDao.get(media.id) != null
                else -> error("Unsupported Library media type: ${media.mediaType}")
            }
            // Media already stored in the library is left untouched.
            if (exists) return@withWriteTransaction

            when (media) {
                is Movie -> movieDao.upsert(media.toEntity())
                is TvShow -> tvShowDao.upsert(media.toEntity())
                else -> error("Unsupported Library media type: ${media.mediaType}")
            }
            // With its freshness row deleted, RoomLibraryMetadataFreshnessStore.get returns null
            // for this newly inserted item.
            freshnessDao.delete(type = media.mediaType.name, id = media.id)

            val genres = media.genres.resolved()
            // When no genre survives the filter, replaceForMedia is not called at all.
            if (genres.isNotEmpty()) {
                // sortOrder is the position after filtering, so [id 0 "A", 12 "Drama", 12 "Other",
                // 18 "Comedy"] resolves to Drama at 0 and Comedy at 1.
                mediaGenreDao.replaceForMedia(
                    mediaType = media.mediaType.name,
                    mediaId = media.id,
                    genres = genres.mapIndexed { index, genre ->
                        genre.toMediaGenreEntity(
                            mediaType = media.mediaType,
                            mediaId = media.id,
                            sortOrder = index,
                        )
                    },
                )
            }
        }
    }

}

/**
 * Keeps only genres with a positive id and a non-blank name, then keeps the first genre for each
 * id while preserving the original order.
 */
internal fun List<Genre>.resolved(): List<Genre> =
    filter { genre -> genre.id > 0 && genre.name.isNotBlank() }.distinctBy { genre -> genre.id }
