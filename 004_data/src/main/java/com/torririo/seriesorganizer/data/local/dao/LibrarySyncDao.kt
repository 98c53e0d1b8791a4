/*
 * Picks which library titles of a profile need catalog data, and stores fetched movie and show
 * snapshots. getTargets joins each entry to its tracking row to read the archived flag. The two
 * commit methods write a title with its detail rows inside one Room transaction: they delete the
 * title's old genres, plus seasons and episodes for shows, before upserting the new ones.
 */
package com.torririo.seriesorganizer.data.local.dao

import androidx.room3.Dao
import androidx.room3.Query
import androidx.room3.Transaction
import androidx.room3.Upsert
import com.torririo.seriesorganizer.data.local.entity.EpisodeEntity
import com.torririo.seriesorganizer.data.local.entity.MediaGenreEntity
import com.torririo.seriesorganizer.data.local.entity.MovieEntity
import com.torririo.seriesorganizer.data.local.entity.SeasonEntity
import com.torririo.seriesorganizer.data.local.entity.TvShowEntity
import com.torririo.seriesorganizer.data.local.model.LibrarySyncTargetRow

@Dao
interface LibrarySyncDao {
    /**
     * A title's archived flag comes from its tracking row; a title without one counts as not
     * archived.
     */
    @Query(
        """
        SELECT entry.mediaType, entry.mediaId,
            COALESCE(movie.isArchived, show.isArchived, 0) AS isArchived
        FROM library_entries AS entry
        LEFT JOIN movie_tracking AS movie
            ON entry.mediaType = 'MOVIE' AND movie.profileId = entry.profileId AND movie.movieId = entry.mediaId
        LEFT JOIN tv_show_tracking AS show
            ON entry.mediaType = 'TV_SHOW' AND show.profileId = entry.profileId AND show.tvShowId = entry.mediaId
        WHERE entry.profileId = :profileId
          AND (:includeArchived OR COALESCE(movie.isArchived, show.isArchived, 0) = 0)
        ORDER BY entry.mediaType, entry.mediaId
        """,
    )
    /**
     * Each LEFT JOIN also tests mediaType, so a MOVIE entry can match only movie_tracking and a
     * TV_SHOW entry only tv_show_tracking, even when ids collide. Example with includeArchived
     * false: MOVIE 5 tracked as archived is dropped, and TV_SHOW 3 with no tracking row comes back
     * with isArchived 0. Rows are sorted by type text, then id, so MOVIE rows come first.
     */
    suspend fun getTargets(profileId: String, includeArchived: Boolean): List<LibrarySyncTargetRow>

    @Upsert
    suspend fun upsertTvShow(tvShow: TvShowEntity)

    @Upsert
    suspend fun upsertMovie(movie: MovieEntity)

    @Query("DELETE FROM media_genres WHERE mediaType = :mediaType AND mediaId = :mediaId")
    suspend fun deleteGenres(mediaType: String, mediaId: Int)

    @Upsert
    suspend fun upsertGenres(genres: List<MediaGenreEntity>)

    @Query("DELETE FROM seasons WHERE tvShowId = :tvShowId")
    suspend fun deleteSeasons(tvShowId: Int)

    @Query("DELETE FROM episodes WHERE tvShowId = :tvShowId")
    suspend fun deleteEpisodes(tvShowId: Int)

    @Upsert
    suspend fun upsertSeasons(seasons: List<SeasonEntity>)

    @Upsert
    suspend fun upsertEpisodes(episodes: List<EpisodeEntity>)

    /**
     * Replaces the show with its genres, seasons and episodes in one transaction, so readers never
     * see a half-committed snapshot and rows missing from the snapshot do not linger.
     */
    @Transaction
    suspend fun commitTvShowSnapshot(
        tvShow: TvShowEntity,
        genres: List<MediaGenreEntity>,
        seasons: List<SeasonEntity>,
        episodes: List<EpisodeEntity>,
    ) {
        upsertTvShow(tvShow)
        // The type is fixed to TV_SHOW, so genres of a movie sharing this numeric id are
        // untouched.
        deleteGenres("TV_SHOW", tvShow.id)
        upsertGenres(genres)
        // Clearing every episode and season of the show first means rows absent from the new
        // snapshot are gone after the upserts.
        deleteEpisodes(tvShow.id)
        deleteSeasons(tvShow.id)
        upsertSeasons(seasons)
        upsertEpisodes(episodes)
    }

    @Transaction
    suspend fun commitMovieSnapshot(movie: MovieEntity, genres: List<MediaGenreEntity>) {
        // Movies have no seasons or episodes, so only the movie row and its genres are replaced.
        upsertMovie(movie)
        deleteGenres("MOVIE", movie.id)
        upsertGenres(genres)
    }
}
