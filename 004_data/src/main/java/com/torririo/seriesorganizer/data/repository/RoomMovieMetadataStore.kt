/*
 * Stores and streams movie metadata together with its ordered genre list, which live in separate
 * movie and media-genre tables. observe joins the two DAO flows into one domain Movie. replace
 * writes both tables inside one write transaction, so the movie row and its genre rows change
 * together.
 */
package com.torririo.seriesorganizer.data.repository

import androidx.room3.RoomDatabase
import androidx.room3.withWriteTransaction

import com.torririo.seriesorganizer.data.local.dao.MediaGenreDao
import com.torririo.seriesorganizer.data.local.dao.MovieDao
import com.torririo.seriesorganizer.data.local.mapper.toDomain
import com.torririo.seriesorganizer.data.local.mapper.toDomainGenre
import com.torririo.seriesorganizer.data.local.mapper.toEntity
import com.torririo.seriesorganizer.data.local.mapper.toMediaGenreEntity
import com.torririo.seriesorganizer.domain.model.MediaType
import com.torririo.seriesorganizer.domain.model.Movie
import com.torririo.seriesorganizer.domain.repository.MovieMetadataStore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class RoomMovieMetadataStore(
    private val database: RoomDatabase,
    private val movieDao: MovieDao,
    private val mediaGenreDao: MediaGenreDao,
) : MovieMetadataStore {

    /**
     * combine emits once both flows have emitted, then again on every later emission from either
     * flow. A missing movie row yields null even if genre rows still exist.
     */
    override fun observe(movieId: Int): Flow<Movie?> = combine(
        movieDao.observe(movieId),
        mediaGenreDao.observeForMedia("MOVIE", movieId),
    ) { entity, genres ->
        entity?.toDomain(genres.map { it.toDomainGenre() })
    }

    override suspend fun replace(movie: Movie) {
        database.withWriteTransaction {
            movieDao.upsert(movie.toEntity())
            // Each genre's list index becomes its sortOrder, so genres given as [Drama, Comedy]
            // are stored with 0 and 1 and keep their original order.
            mediaGenreDao.replaceForMedia(
                mediaType = "MOVIE",
                mediaId = movie.id,
                genres = movie.genres.mapIndexed { position, genre ->
                    genre.toMediaGenreEntity(
                        mediaType = MediaType.MOVIE,
                        mediaId = movie.id,
                        sortOrder = position,
                    )
                },
            )
        }
    }
}
