/*
 * Declares the library refresh steps: collecting a profile's targets, reading the stored show or
 * movie snapshot by id, and committing new snapshots, with a show committed together with its
 * seasons.
 */
package com.torririo.seriesorganizer.domain.repository

import com.torririo.seriesorganizer.domain.model.Movie
import com.torririo.seriesorganizer.domain.model.Season
import com.torririo.seriesorganizer.domain.model.TvShow
import com.torririo.seriesorganizer.domain.sync.LibrarySyncTarget

interface LibrarySyncRepository {
    suspend fun getTargets(
        profileId: String,
        includeArchived: Boolean
    ): List<LibrarySyncTarget>

    /**
     * The result is nullable, so callers must handle a missing show.
     */
    suspend fun getTvShowSnapshot(tvShowId: Int): TvShow?

    suspend fun getMovieSnapshot(movieId: Int): Movie?

    suspend fun commitTvShowSnapshot(
        tvShow: TvShow,
        seasons: List<Season>
    )

    suspend fun commitMovieSnapshot(movie: Movie)
}
