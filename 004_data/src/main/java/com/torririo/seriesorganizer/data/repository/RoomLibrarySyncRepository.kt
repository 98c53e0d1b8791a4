/*
 * Loads and saves library sync data through Room DAOs, converting between database rows and domain
 * models. Sync targets are read as rows and turned into typed targets. Snapshots assemble a show
 * or movie with its ordered genres, and for shows its seasons and episodes. Commits map domain
 * objects back to entities and pass each show or movie to the sync DAO in a single call.
 */
package com.torririo.seriesorganizer.data.repository

import com.torririo.seriesorganizer.data.local.dao.LibrarySyncDao
import com.torririo.seriesorganizer.data.local.dao.MediaGenreDao
import com.torririo.seriesorganizer.data.local.dao.MovieDao
import com.torririo.seriesorganizer.data.local.dao.TvShowContentDao
import com.torririo.seriesorganizer.data.local.dao.TvShowDao
import com.torririo.seriesorganizer.data.local.mapper.toDomainGenre
import com.torririo.seriesorganizer.data.local.mapper.toMediaGenreEntity
import com.torririo.seriesorganizer.data.local.mapper.toDomain
import com.torririo.seriesorganizer.data.local.mapper.toEntity
import com.torririo.seriesorganizer.data.local.mapper.toSeason
import com.torririo.seriesorganizer.data.local.mapper.toSeasonEntity
import com.torririo.seriesorganizer.data.local.mapper.toEpisodeEntity
import com.torririo.seriesorganizer.domain.model.MediaType
import com.torririo.seriesorganizer.domain.model.Movie
import com.torririo.seriesorganizer.domain.model.Season
import com.torririo.seriesorganizer.domain.model.TvShow
import com.torririo.seriesorganizer.domain.repository.LibrarySyncRepository
import com.torririo.seriesorganizer.domain.sync.LibrarySyncTarget

class RoomLibrarySyncRepository(
    private val dao: LibrarySyncDao,
    private val movieDao: MovieDao,
    private val tvShowDao: TvShowDao,
    private val tvShowContentDao: TvShowContentDao,
    private val mediaGenreDao: MediaGenreDao,
) : LibrarySyncRepository {
    override suspend fun getTargets(
        profileId: String,
        includeArchived: Boolean,
    ): List<LibrarySyncTarget> =
        dao.getTargets(profileId, includeArchived).mapNotNull { row ->
            val type = runCatching { MediaType.valueOf(row.mediaType) }.getOrNull()
            // The archived flag is stored as an integer, and any nonzero value counts as archived.
            if (type == null) null
            else LibrarySyncTarget(type, row.mediaId, row.isArchived != 0)
        }

    override suspend fun getTvShowSnapshot(tvShowId: Int): TvShow? {
        val entity = tvShowDao.get(tvShowId) ?: return null
        // Sorting by sortOrder restores the genre order that the commit methods store as list
        // indices.
        val genres = mediaGenreDao.getForMedia("TV_SHOW", tvShowId)
            .sortedBy { it.sortOrder }
            .map { it.toDomainGenre() }
        // Episodes are grouped by season number so each season gets only its own. A season with no
        // episodes gets an empty list, and episodes whose season number has no season row are left
        // out.
        val episodeRows = tvShowContentDao.getEpisodesForTvShow(tvShowId).groupBy { it.seasonNumber }
        val seasons = tvShowContentDao.getSeasonsForTvShow(tvShowId)
            .sortedBy { it.seasonNumber }
            .map { seasonEntity -> seasonEntity.toSeason(episodeRows[seasonEntity.seasonNumber].orEmpty()) }
        return entity.toDomain(genres).copy(seasons = seasons)
    }

    override suspend fun getMovieSnapshot(movieId: Int): Movie? {
        val entity = movieDao.get(movieId) ?: return null
        val genres = mediaGenreDao.getForMedia("MOVIE", movieId).sortedBy { it.sortOrder }.map { it.toDomainGenre() }
        return entity.toDomain(genres)
    }

    override suspend fun commitTvShowSnapshot(tvShow: TvShow, seasons: List<Season>) {
        // Genres with a non-positive id or a blank name are skipped. Indices are assigned after
        // filtering, so the stored order stays contiguous: for [A(id 0), B, C], B gets 0 and C
        // gets 1.
        val genres = tvShow.genres
            .filter { it.id > 0 && it.name.isNotBlank() }
            .mapIndexed { index, genre -> genre.toMediaGenreEntity(MediaType.TV_SHOW, tvShow.id, index) }
        val seasonEntities = seasons.map { it.toSeasonEntity(tvShow.id) }
        // Episodes from every season are flattened into one list, each tied to the show id.
        val episodeEntities = seasons.flatMap { season -> season.episodes.map { it.toEpisodeEntity(tvShow.id) } }
        dao.commitTvShowSnapshot(tvShow.toEntity(), genres, seasonEntities, episodeEntities)
    }

    override suspend fun commitMovieSnapshot(movie: Movie) {
        // Genres are filtered and indexed the same way as for TV shows.
        dao.commitMovieSnapshot(
            movie.toEntity(),
            movie.genres
                .filter { it.id > 0 && it.name.isNotBlank() }
                .mapIndexed { index, genre -> genre.toMediaGenreEntity(MediaType.MOVIE, movie.id, index) },
        )
    }
}
