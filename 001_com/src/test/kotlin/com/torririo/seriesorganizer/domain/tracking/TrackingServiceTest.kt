/*
 * Checks the tracking services and rules: single-episode and movie watch changes, bulk episode
 * changes, show progress, episode progress percentages and the choice of entry episode and season
 * for the details screen. Two in-memory fakes record every write with its sync intent. Writes
 * happen only when a transform returns a row, so a null result from a service means nothing was
 * stored. Builders create episodes, a show with seasons grouped from those episodes, and watched
 * rows. TODAY is a fixed date string that air dates are compared with.
 */
package com.torririo.seriesorganizer.domain.tracking

import com.torririo.seriesorganizer.domain.accountsync.SyncWatchIntent
import com.torririo.seriesorganizer.domain.model.Episode
import com.torririo.seriesorganizer.domain.model.Season
import com.torririo.seriesorganizer.domain.model.TvShow
import com.torririo.seriesorganizer.domain.repository.EpisodeTrackingRepository
import com.torririo.seriesorganizer.domain.repository.MovieTrackingRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.test.runTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertIs
import kotlin.test.assertNull
import kotlin.test.assertTrue

/**
 * Every episode row and show in these tests belongs to this profile and this show id.
 */
private const val PROFILE = "p1"
private const val SHOW = 10
/**
 * Fixed "today"; episodes dated after it count as unaired.
 */
private const val TODAY = "2024-06-01"

/**
 * Keeps episode rows in a state flow keyed by episode id alone, plus the intent of every write
 * that stored something.
 */
private class FakeEpisodeTrackingRepository : EpisodeTrackingRepository {
    val rows = MutableStateFlow<Map<Int, EpisodeTracking>>(emptyMap())
    val intents = mutableListOf<SyncWatchIntent>()

    /**
     * Returns a new flow holding the rows as they are now; it does not follow later writes.
     */
    override fun observeForProfile(profileId: String): Flow<List<EpisodeTracking>> =
        MutableStateFlow(rows.value.values.toList())

    override suspend fun getForTvShow(profileId: String, tvShowId: Int) =
        rows.value.values.filter { it.profileId == profileId && it.tvShowId == tvShowId }

    /**
     * Hands the current row (or null) to the transform and stores its result; the profile and show
     * arguments are not used for the lookup.
     */
    override suspend fun mutate(
        profileId: String,
        tvShowId: Int,
        episodeId: Int,
        syncIntent: SyncWatchIntent,
        transform: (EpisodeTracking?) -> EpisodeTracking?,
    ): EpisodeTracking? {
        // A null result means the service chose not to change anything, so it returns before
        // recording an intent or writing a row.
        val result = transform(rows.value[episodeId]) ?: return null
        intents += syncIntent
        rows.value = rows.value + (episodeId to result)
        return result
    }

    /**
     * Transforms all rows of the show at once and merges the result by episode id, so rows the
     * transform leaves out keep their old values.
     */
    override suspend fun mutateForTvShow(
        profileId: String,
        tvShowId: Int,
        watchIntent: SyncWatchIntent,
        transform: (List<EpisodeTracking>) -> List<EpisodeTracking>,
    ): List<EpisodeTracking> {
        val result = transform(getForTvShow(profileId, tvShowId))
        // Unlike mutate, this records the intent even when the transform returns an empty list.
        intents += watchIntent
        rows.value = rows.value + result.associateBy { it.episodeId }
        return result
    }
}

/**
 * Movie rows keyed by movie id; intents are nullable because some changes, such as favorites,
 * carry none.
 */
private class FakeMovieTrackingRepository : MovieTrackingRepository {
    val rows = mutableMapOf<Int, MovieTracking>()
    val intents = mutableListOf<SyncWatchIntent?>()

    override fun observeForProfile(profileId: String): Flow<List<MovieTracking>> =
        MutableStateFlow(rows.values.toList())

    override suspend fun get(profileId: String, movieId: Int) = rows[movieId]

    override suspend fun mutate(
        profileId: String,
        movieId: Int,
        syncIntent: SyncWatchIntent?,
        transform: (MovieTracking?) -> MovieTracking?,
    ): MovieTracking? {
        // As in the episode fake, a null transform result writes nothing and records no intent.
        val result = transform(rows[movieId]) ?: return null
        intents += syncIntent
        rows[movieId] = result
        return result
    }
}

/**
 * The default air date, 2024-01-01, is before TODAY, so such episodes count as aired.
 */
private fun episode(id: Int, season: Int, number: Int, airDate: String? = "2024-01-01") =
    Episode(id, season, number, "E$id", null, airDate, null, null, null, null)

/**
 * Groups the episodes into seasons with id seasonNumber * 100; the season and episode counts leave
 * out season 0.
 */
private fun show(episodes: List<Episode>, status: String? = "Returning Series", next: Boolean = false): TvShow {
    val seasons = episodes.groupBy { it.seasonNumber }.map { (number, list) ->
        Season(number * 100, number, "S$number", null, null, null, list.size, list)
    }
    return TvShow(
        id = SHOW, title = "Show", originalTitle = null, posterPath = null, backdropPath = null,
        overview = null, originalLanguage = null, popularity = null, voteAverage = null,
        voteCount = null, genres = emptyList(), firstAirDate = null, lastAirDate = null,
        status = status, inProduction = true, tagline = null, homepage = null,
        numberOfSeasons = seasons.count { it.seasonNumber > 0 },
        numberOfEpisodes = episodes.count { it.seasonNumber > 0 },
        episodeRunTimes = emptyList(), seasons = seasons,
        nextEpisodeToAir = if (next) {
            // With next set, the show announces an episode airing on 2024-07-01, after TODAY.
            com.torririo.seriesorganizer.domain.model.EpisodeSummary(null, null, null, "2024-07-01", 2, 1)
        } else {
            null
        },
        lastEpisodeToAir = null,
    )
}

/**
 * A watched row with a watch count of 1 by default and a watch time of 5.
 */
private fun watched(episodeId: Int, season: Int, number: Int, count: Int = 1) =
    EpisodeTracking(PROFILE, SHOW, episodeId, season, number, count, 5L)

class TrackingServiceTest {
    @Test
    fun `tracking an episode marks it seen, again and unseen through the repository`() = runTest {
        val repository = FakeEpisodeTrackingRepository()
        val ep = episode(1, 1, 1)

        // No earlier row, so the service writes a count of 1 and the given time 100.
        val seen = EpisodeTrackingService.markSeen(PROFILE, SHOW, ep, null, 100L, TODAY, repository)
        assertEquals(EpisodeTracking(PROFILE, SHOW, 1, 1, 1, 1, 100L), seen)
        // A second mark-seen keeps the first watch time and writes nothing.
        assertNull(EpisodeTrackingService.markSeen(PROFILE, SHOW, ep, seen, 200L, TODAY, repository))

        // Watching again raises the count to 2 and moves the last watch time to 300.
        val again = EpisodeTrackingService.watchAgain(ep, seen, 300L, TODAY, repository)
        assertEquals(2, again?.watchCount)
        assertEquals(300L, repository.getForTvShow(PROFILE, SHOW).single().lastWatchedAtEpochMillis)

        // Unseen keeps the row, but with a count of 0 and no watch time.
        val unseen = EpisodeTrackingService.markUnseen(again, repository)
        assertEquals(0, unseen?.watchCount)
        assertNull(unseen?.lastWatchedAtEpochMillis)
        assertEquals(
            listOf(SyncWatchIntent.MARK_SEEN, SyncWatchIntent.WATCH_AGAIN, SyncWatchIntent.MARK_UNSEEN),
            repository.intents,
        )
    }

    @Test
    fun `tracking a movie marks it watched, keeps favorite and watch state apart`() = runTest {
        val repository = FakeMovieTrackingRepository()

        // The first watch of movie 7 stores a count of 1 at time 100; the second call returns null
        // because the movie is already watched.
        val watchedMovie = MovieTrackingService.markWatched(PROFILE, 7, null, 100L, repository)
        assertEquals(MovieTracking(PROFILE, 7, watchCount = 1, lastWatchedAtEpochMillis = 100L), watchedMovie)
        assertNull(MovieTrackingService.markWatched(PROFILE, 7, watchedMovie, 200L, repository))

        // Toggling the favorite leaves the watch count at 1.
        val favorite = MovieTrackingService.toggleFavorite(PROFILE, 7, watchedMovie, repository)
        assertTrue(favorite.isFavorite)
        assertEquals(1, favorite.watchCount)

        val again = MovieTrackingService.watchAgain(favorite, 300L, repository)
        assertEquals(2, again?.watchCount)
        val unwatched = MovieTrackingService.markUnwatched(again, repository)
        // Unwatching clears the watch state but keeps the favorite flag on the same row.
        assertEquals(MovieTracking(PROFILE, 7, isFavorite = true), unwatched)
        // Only watch-state changes carry a sync intent.
        assertEquals(
            listOf(SyncWatchIntent.MARK_SEEN, null, SyncWatchIntent.WATCH_AGAIN, SyncWatchIntent.MARK_UNSEEN),
            repository.intents,
        )
    }

    @Test
    fun `unaired episodes and untracked movies are never changed`() = runTest {
        val episodes = FakeEpisodeTrackingRepository()
        // Airs on 2024-06-02, one day after TODAY, so it cannot be marked seen.
        val future = episode(2, 1, 2, airDate = "2024-06-02")
        assertNull(EpisodeTrackingService.markSeen(PROFILE, SHOW, future, null, 1L, TODAY, episodes))
        assertTrue(episodes.rows.value.isEmpty())

        val movies = FakeMovieTrackingRepository()
        assertNull(MovieTrackingService.markUnwatched(null, movies))
        // A movie row built from profile and id alone cannot be watched again; nothing is stored.
        assertNull(MovieTrackingService.watchAgain(MovieTracking(PROFILE, 7), 1L, movies))
        assertTrue(movies.rows.isEmpty())
    }

    @Test
    fun `bulk mark seen skips unaired and keeps earlier watch times, unseen narrows to ids`() = runTest {
        val repository = FakeEpisodeTrackingRepository()
        val eps = listOf(episode(1, 1, 1), episode(2, 1, 2), episode(3, 1, 3, airDate = "2025-01-01"))
        // Episode 1 starts as watched at time 5.
        repository.rows.value = mapOf(1 to watched(1, 1, 1))

        // Episode 3 airs in 2025 and episode 1 is already watched, so only episode 2 is written,
        // at time 900.
        val updates = EpisodeTrackingBulkService.markSeen(PROFILE, SHOW, eps, emptyList(), 900L, TODAY, repository)
        assertEquals(listOf(EpisodeTracking(PROFILE, SHOW, 2, 1, 2, 1, 900L)), updates)
        assertEquals(5L, repository.rows.value.getValue(1).lastWatchedAtEpochMillis)

        val all = repository.getForTvShow(PROFILE, SHOW)
        // Only id 2 is cleared; episode 1 stays watched.
        val cleared = EpisodeTrackingBulkService.markEpisodesUnseen(SHOW, all, setOf(2), repository)
        assertEquals(listOf(EpisodeTracking(PROFILE, SHOW, 2, 1, 2, 0, null)), cleared)
        assertTrue(repository.rows.value.getValue(1).isWatched)
    }

    @Test
    fun `progress points at the earliest unwatched aired episode`() {
        // Episode 9 is in season 0, which the show builder leaves out of the regular counts.
        val eps = listOf(episode(1, 1, 1), episode(2, 1, 2), episode(3, 2, 1), episode(9, 0, 1))
        val tvShow = show(eps)

        val notStarted = TvShowProgressCalculator.calculate(tvShow, eps, emptyList(), TODAY)
        assertEquals(1, assertIs<TvShowProgress.NotStarted>(notStarted).firstEpisode.episodeId)

        // A skipped earlier episode comes before later unwatched ones.
        val skipped = TvShowProgressCalculator.calculate(tvShow, eps, listOf(watched(2, 1, 2)), TODAY)
        val upNext = assertIs<TvShowProgress.UpNext>(skipped).episode
        assertEquals(UpNextEpisode(SHOW, "Show", 1, 1, 1, "E1", null, "2024-01-01"), upNext)

        val all = listOf(watched(1, 1, 1), watched(2, 1, 2), watched(3, 2, 1))
        assertEquals(TvShowProgress.CaughtUp, TvShowProgressCalculator.calculate(tvShow, eps, all, TODAY))
        // The same fully watched episodes give Completed for an Ended show, but CaughtUp for one
        // still returning.
        assertEquals(TvShowProgress.Completed, TvShowProgressCalculator.calculate(show(eps, "Ended"), eps, all, TODAY))
        // With an announced next episode, a caught-up show waits for that air date.
        assertEquals(
            TvShowProgress.WaitingForNextEpisode("2024-07-01"),
            TvShowProgressCalculator.calculate(show(eps, next = true), eps, all, TODAY),
        )
        // Missing regular episodes make the progress unknown rather than caught up.
        assertEquals(
            TvShowProgress.MetadataUnavailable,
            TvShowProgressCalculator.calculate(tvShow, eps.drop(1), all, TODAY),
        )
    }

    @Test
    fun `episode progress counts only aired regular episodes of the show`() {
        // Only episodes 1 and 2 are aired regular episodes: episode 3 has no air date and episode
        // 9 is in season 0.
        val eps = listOf(episode(1, 1, 1), episode(2, 1, 2), episode(3, 1, 3, airDate = null), episode(9, 0, 1))
        val tracking = listOf(watched(1, 1, 1), watched(9, 0, 1), watched(2, 1, 2, count = 0))
        // Watched: episode 1 counts, episode 9 is a special and episode 2 has a count of 0, so 1
        // of 2, which is 50 percent.
        val progress = TvShowProgressCalculator.calculateEpisodeProgress(SHOW, eps, tracking, TODAY)
        assertEquals(TvShowEpisodeProgress(watchedEpisodes = 1, totalEpisodes = 2), progress)
        assertEquals(50, progress?.percentage)
        // A show with only a special has no regular episodes, so there is no progress.
        assertNull(TvShowProgressCalculator.calculateEpisodeProgress(SHOW, listOf(eps[3]), tracking, TODAY))
    }

    @Test
    fun `details open on the up-next season after a finished season and on the last season when caught up`() {
        val eps = listOf(episode(1, 1, 1), episode(2, 1, 2), episode(3, 2, 1), episode(4, 2, 2))
        val tvShow = show(eps)
        val firstSeasonDone = listOf(watched(1, 1, 1), watched(2, 1, 2))
        val progress = TvShowProgressCalculator.calculate(tvShow, eps, firstSeasonDone, TODAY)

        // With the up-next progress, the entry is episode 3, the first of season 2; without it,
        // the result is episode 2.
        assertEquals(3, TvShowSeasonTrackingRules.chooseDetailsEntryEpisode(tvShow, firstSeasonDone, progress)?.id)
        assertEquals(2, TvShowSeasonTrackingRules.chooseDetailsEntryEpisode(tvShow, firstSeasonDone)?.id)
        assertEquals(2, TvShowSeasonTrackingRules.chooseDetailsEntrySeason(tvShow, firstSeasonDone, progress))
        assertEquals(
            2,
            TvShowSeasonTrackingRules.chooseDetailsEntrySeason(tvShow, listOf(watched(1, 1, 1)), TvShowProgress.CaughtUp),
        )
        assertEquals(1, TvShowSeasonTrackingRules.chooseDetailsEntrySeason(tvShow, emptyList(), TvShowProgress.CaughtUp))
        // Season 2 has an unwatched earlier episode because only episode 1 of season 1 is in the
        // watched set.
        assertTrue(
            TvShowSeasonTrackingRules.hasUnwatchedPreviousEpisodes(tvShow.seasons, 2, setOf(1), TODAY),
        )
    }
}
