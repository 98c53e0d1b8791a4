/*
 * Connects the domain's title metadata store to two Room tables, one for movies and one for TV
 * shows, each keyed by the media id. Reads turn stored rows into TitleMetadata through the
 * extension functions at the end of the file. observeAll merges both tables into one stream.
 * upsert reads the current row and writes a merged one inside a single write transaction, and
 * builds a new row from the metadata only when none exists yet.
 */
package com.torririo.seriesorganizer.data.repository

import androidx.room3.RoomDatabase
import androidx.room3.withWriteTransaction
import com.torririo.seriesorganizer.data.local.dao.MovieDao
import com.torririo.seriesorganizer.data.local.dao.TvShowDao
import com.torririo.seriesorganizer.domain.model.MediaType
import com.torririo.seriesorganizer.domain.model.TitleMetadata
import com.torririo.seriesorganizer.domain.repository.TitleMetadataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import com.torririo.seriesorganizer.data.local.entity.MovieEntity
import com.torririo.seriesorganizer.data.local.entity.TvShowEntity

class RoomTitleMetadataStore(
    private val database: RoomDatabase,
    private val movieDao: MovieDao,
    private val tvShowDao: TvShowDao,
) : TitleMetadataStore {
    /**
     * combine waits until both DAO flows have emitted once, then emits a new merged list whenever
     * either emits again; movies always come before TV shows in the list.
     */
    override fun observeAll(): Flow<List<TitleMetadata>> =
        combine(movieDao.observeAll(), tvShowDao.observeAll()) { movies, tvShows ->
            movies.map { it.toTitleMetadata() } + tvShows.map { it.toTitleMetadata() }
        }

    /**
     * The table is chosen by mediaType, and the result is null when that table has no row with the
     * id.
     */
    override suspend fun get(mediaType: MediaType, mediaId: Int): TitleMetadata? =
        when (mediaType) {
            MediaType.MOVIE -> movieDao.get(mediaId)?.toTitleMetadata()
            MediaType.TV_SHOW -> tvShowDao.get(mediaId)?.toTitleMetadata()
        }

    // Fields missing from the metadata keep the values already stored for the title.
    override suspend fun upsert(metadata: TitleMetadata) {
        // The get and the upsert run in one transaction, so no other write can land between them
        // and be overwritten with the values read before it.
        database.withWriteTransaction {
            when (metadata.mediaType) {
                MediaType.MOVIE -> {
                    // current is null for a title not stored yet, and then the row is built
                    // entirely from the metadata.
                    val current = movieDao.get(metadata.mediaId)
                    // title is always replaced, while originalTitle and the columns the metadata
                    // lacks keep their stored values. For example, a stored posterPath "a" with an
                    // incoming null stays "a", and an incoming "b" replaces it.
                    movieDao.upsert(
                        current?.copy(
                            title = metadata.title,
                            posterPath = metadata.posterPath ?: current.posterPath,
                            overview = metadata.overview ?: current.overview,
                            voteAverage = metadata.voteAverage ?: current.voteAverage,
                            releaseDate = metadata.releaseDate ?: current.releaseDate,
                        ) ?: metadata.toMovieEntity(),
                    )
                }

                MediaType.TV_SHOW -> {
                    // The merge is the same as for movies, except that releaseDate is written to
                    // firstAirDate.
                    val current = tvShowDao.get(metadata.mediaId)
                    tvShowDao.upsert(
                        current?.copy(
                            title = metadata.title,
                            posterPath = metadata.posterPath ?: current.posterPath,
                            overview = metadata.overview ?: current.overview,
                            voteAverage = metadata.voteAverage ?: current.voteAverage,
                            firstAirDate = metadata.releaseDate ?: current.firstAirDate,
                        ) ?: metadata.toTvShowEntity(),
                    )
                }
            }
        }
    }
}

/**
 * Metadata read back from a row always has updatedAt 0L, because the value is not taken from the
 * entity.
 */
internal fun MovieEntity.toTitleMetadata(): TitleMetadata = TitleMetadata(
    mediaType = MediaType.MOVIE,
    mediaId = id,
    title = title,
    originalTitle = originalTitle,
    posterPath = posterPath,
    overview = overview,
    releaseDate = releaseDate,
    voteAverage = voteAverage,
    updatedAt = 0L,
)

/**
 * firstAirDate is exposed as releaseDate, which reverses the mapping that upsert uses for TV
 * shows.
 */
internal fun TvShowEntity.toTitleMetadata(): TitleMetadata = TitleMetadata(
    mediaType = MediaType.TV_SHOW,
    mediaId = id,
    title = title,
    originalTitle = originalTitle,
    posterPath = posterPath,
    overview = overview,
    releaseDate = firstAirDate,
    voteAverage = voteAverage,
    updatedAt = 0L,
)

/**
 * This runs only when no movie row exists yet. originalTitle falls back to title, and every column
 * the metadata does not carry starts as null.
 */
internal fun TitleMetadata.toMovieEntity(): MovieEntity = MovieEntity(
    id = mediaId,
    title = title,
    originalTitle = originalTitle ?: title,
    posterPath = posterPath,
    backdropPath = null,
    overview = overview,
    tagline = null,
    runtimeMinutes = null,
    voteAverage = voteAverage,
    voteCount = null,
    releaseDate = releaseDate,
    budget = null,
    revenue = null,
    status = null,
    originalLanguage = null,
    popularity = null,
    homepage = null,
    imdbId = null,
)

/**
 * This works like the movie mapping, but inProduction starts as false and the season and episode
 * counts start at 0 rather than null.
 */
internal fun TitleMetadata.toTvShowEntity(): TvShowEntity = TvShowEntity(
    id = mediaId,
    title = title,
    originalTitle = originalTitle ?: title,
    posterPath = posterPath,
    backdropPath = null,
    overview = overview,
    tagline = null,
    status = null,
    voteAverage = voteAverage,
    voteCount = null,
    firstAirDate = releaseDate,
    lastAirDate = null,
    originalLanguage = null,
    popularity = null,
    inProduction = false,
    homepage = null,
    numberOfSeasons = 0,
    numberOfEpisodes = 0,
    episodeRunTimesCsv = null,
    nextEpisodeId = null,
    nextEpisodeName = null,
    nextEpisodeOverview = null,
    nextEpisodeAirDate = null,
    nextEpisodeSeasonNumber = null,
    nextEpisodeNumber = null,
    lastEpisodeId = null,
    lastEpisodeName = null,
    lastEpisodeOverview = null,
    lastEpisodeAirDate = null,
    lastEpisodeSeasonNumber = null,
    lastEpisodeNumber = null,
)
