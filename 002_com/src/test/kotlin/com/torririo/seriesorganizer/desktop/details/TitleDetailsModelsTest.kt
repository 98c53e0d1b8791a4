/*
 * Tests the TV show and movie details models over TitleScreenFixture's store, poster storage and
 * refresh. A new fixture is opened before and closed after each test. Model methods start work
 * whose results appear later in the model's state flow, so each step waits with awaitState for a
 * condition before the next. Counts are also read back from the repositories, so they must have
 * been stored, not only held in state.
 */
package com.torririo.seriesorganizer.desktop.details

import com.torririo.seriesorganizer.desktop.details.movie.DesktopMovieDetailsLoader
import com.torririo.seriesorganizer.desktop.details.movie.DesktopMovieDetailsModel
import com.torririo.seriesorganizer.desktop.details.tv.DesktopTvShowDetailsLoader
import com.torririo.seriesorganizer.desktop.details.tv.DesktopTvShowDetailsModel
import com.torririo.seriesorganizer.domain.model.MediaType
import java.nio.file.Path
import kotlin.test.assertEquals
import kotlin.test.assertNull
import kotlin.test.assertTrue
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.BeforeEach
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir

class TitleDetailsModelsTest {
    @TempDir
    lateinit var dataDirectory: Path
    /**
     * Assigned in open before every test and closed in close after it.
     */
    private lateinit var fixture: TitleScreenFixture

    @BeforeEach
    fun open() {
        fixture = TitleScreenFixture(dataDirectory)
    }

    @AfterEach
    fun close() = fixture.close()

    /**
     * Builds the TV model with today fixed at "2030-01-01", so date-dependent state does not
     * follow the real clock.
     */
    private fun tvModel(showId: Int) = DesktopTvShowDetailsModel(
        tvShowId = showId,
        profileId = fixture.profileId,
        detailsLoader = DesktopTvShowDetailsLoader(fixture.store.tvShowMetadataStore, fixture.store.tvShowContentStore, fixture.refresh),
        trackingRepository = fixture.store.episodeTrackingRepository,
        showTrackingRepository = fixture.store.tvShowTrackingRepository,
        libraryRepository = fixture.store.libraryRepository,
        posterStorage = fixture.posters,
        todayIsoDate = { "2030-01-01" },
    )

    @Test
    fun `a Library show opens with its seasons and marks an episode and then a season watched`(): Unit = runBlocking {
        // single() fails unless the search for "harbor" returns exactly one show.
        fixture.libraryAddService.add(fixture.search.searchTvShows("harbor", "en-US", false).single(), fixture.profileId, "en-US")
        tvModel(1001).use { model ->
            val loaded = model.state.awaitState { state -> state.selectedSeason?.episodes?.isNotEmpty() == true }
            assertEquals("Harbor Lights", loaded.tvShow?.title)
            assertEquals(1, loaded.selectedSeasonNumber)
            // The episode with the lowest number is used as the pilot.
            val pilot = loaded.selectedSeason!!.episodes.minBy { it.episodeNumber }

            model.toggleEpisodeWatched(pilot)
            // The pilot must show as watched before the season is marked, so the season mark meets
            // an episode that already has a watch.
            model.state.awaitState { state -> state.tracking.any { it.episodeId == pilot.id && it.isWatched } }

            model.markSelectedSeasonSeen()
            val seasonIds = loaded.selectedSeason!!.episodes.map { it.id }.toSet()
            model.state.awaitState { state -> state.tracking.filter { it.isWatched }.map { it.episodeId }.containsAll(seasonIds) }
            // The stored watched ids must equal the season's ids exactly, none missing and none
            // extra.
            val stored = fixture.store.episodeTrackingRepository.getForTvShow(fixture.profileId, 1001)
            assertEquals(seasonIds, stored.filter { it.isWatched }.map { it.episodeId }.toSet())
            // The pilot was already watched, so marking the season does not count it twice.
            assertEquals(1, stored.single { it.episodeId == pilot.id }.watchCount)
        }
    }

    @Test
    fun `a show the stand-in does not know ends as unavailable instead of loading forever`(): Unit = runBlocking {
        // 999_999 is an id the served data does not contain.
        tvModel(999_999).use { model ->
            val state = model.state.awaitState { !it.isLoading }
            assertTrue(state.isUnavailable)
            assertNull(state.tvShow)
        }
    }

    @Test
    fun `a Library movie is marked watched, watched again, archived and removed`(): Unit = runBlocking {
        // first picks id 2001 among the search results.
        val movie = fixture.search.searchMovies("iron meridian", "en-US", false).first { it.id == 2001 }
        fixture.libraryAddService.add(movie, fixture.profileId, "en-US")
        DesktopMovieDetailsModel(
            movieId = 2001,
            profileId = fixture.profileId,
            detailsLoader = DesktopMovieDetailsLoader(fixture.store.movieMetadataStore, fixture.refresh),
            trackingRepository = fixture.store.movieTrackingRepository,
            libraryRepository = fixture.store.libraryRepository,
            posterStorage = fixture.posters,
        ).use { model ->
            assertEquals("Iron Meridian", model.state.awaitState { it.movie != null }.movie?.title)

            model.markWatched()
            // Each action waits for its effect, so the watch count goes 1 and then 2 in order.
            model.state.awaitState { it.tracking?.watchCount == 1 }
            model.watchAgain()
            model.state.awaitState { it.tracking?.watchCount == 2 }
            model.setArchived(true)
            model.state.awaitState { it.tracking?.isArchived == true }
            // Read after archiving: the stored count is still 2.
            assertEquals(2, fixture.store.movieTrackingRepository.get(fixture.profileId, 2001)?.watchCount)

            model.removeFromLibrary()
            // awaitEmpty waits for the profile's library list to become empty.
            fixture.store.libraryRepository.observeForProfile(fixture.profileId).awaitEmpty()
            // Poster removal finishes after the library update, so removedPosters is polled every
            // 20 ms for up to 15 seconds.
            withTimeout(15_000) { while (fixture.removedPosters.isEmpty()) delay(20) }
            // Exactly one poster removal, for the movie 2001.
            assertEquals(listOf(MediaType.MOVIE to 2001), fixture.removedPosters)
        }
    }
}

/**
 * Collects until the first empty list and returns it, throwing TimeoutCancellationException if
 * none arrives within 15 seconds.
 */
private suspend fun Flow<List<*>>.awaitEmpty() = withTimeout(15_000) { first { it.isEmpty() } }
