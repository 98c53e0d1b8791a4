/*
 * Runs the title-search, TV-content and media-extras repositories over HTTP against one
 * TmdbStubServer, which is started on a free loopback port when the class is built. PER_CLASS
 * keeps a single instance for all tests, so the fields open the server and clients once, and the
 * member function stop can close the three repositories and then the server. Each test calls one
 * repository method and checks the mapped domain values.
 */
package com.torririo.seriesorganizer.tmdb

import com.torririo.seriesorganizer.domain.discover.DiscoverAdvancedFilters
import com.torririo.seriesorganizer.domain.model.MediaType
import com.torririo.seriesorganizer.stubs.TmdbStubServer
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.ClientRequestException
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.test.runTest
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.TestInstance
import java.time.LocalDate
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertTrue

/** Drives the repositories, built by their own create factories, against the local TMDB stand-in. */
@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class TmdbRepositoriesTest {
    private val stub = TmdbStubServer().start()
    /**
     * The padded token is still accepted, because the stub only requires something non-blank after
     * the Bearer prefix.
     */
    private val search = TmdbTitleSearchRepository.create(" token ", OkHttp.create(), stub.baseUrl)
    private val tv = TmdbTvContentRepository.create("token", OkHttp.create(), stub.baseUrl)
    private val extras = TmdbMediaExtrasRepository.create("token", OkHttp.create(), { 0L }, baseUrl = stub.baseUrl)

    @AfterAll
    fun stop() {
        search.close()
        tv.close()
        extras.close()
        stub.stop()
    }

    @Test
    fun `search maps TV results with genre ids only`() = runTest {
        val shows = search.searchTvShows("harbor", "en-US", includeAdultContent = false)

        assertEquals(listOf(1001), shows.map { it.id })
        assertEquals("Harbor Lights", shows.single().title)
        // Search results carry only genre_ids, so the mapped genres have ids but empty names, as
        // the next line checks.
        assertEquals(listOf(18, 80, 9648), shows.single().genres.map { it.id })
        assertTrue(shows.single().genres.all { it.name.isEmpty() })
    }

    @Test
    fun `discover sends the genre filter and keeps popularity order`() = runTest {
        val movies = search.discoverMovies(
            language = "en-US",
            includeAdultContent = false,
            watchRegion = "US",
            requireWatchAvailability = false,
            advancedFilters = DiscoverAdvancedFilters(genreIds = setOf(878)),
        )

        // Unless sort_by says otherwise, the stub sorts discover hits by popularity descending, so
        // this list pins both the genre filter and that order.
        assertEquals(listOf(2001, 2003), movies.map { it.id })
    }

    @Test
    fun `TV details list season summaries and a season brings its episodes in order`() = runTest {
        val show = tv.getTvShowDetails(1001, "en-US")
        assertEquals("Harbor Lights", show.title)
        assertEquals(listOf("Drama", "Crime", "Mystery"), show.genres.map { it.name })
        assertEquals(2, show.numberOfSeasons)
        // Season 0 appears among the summaries but is not counted in numberOfSeasons, which the
        // stub counts only from season numbers above zero.
        assertEquals(listOf(0 to 1, 1 to 3, 2 to 3), show.seasons.map { it.seasonNumber to it.episodeCount })
        assertTrue(show.seasons.all { it.episodes.isEmpty() })
        // The stub picks the last episode dated before the current day, so this pair depends on
        // the catalogue's dates.
        assertEquals(2 to 3, show.lastEpisodeToAir?.let { it.seasonNumber to it.episodeNumber })

        // Asking in de-DE makes the stub overlay the German i18n entry, which supplies the episode
        // name checked below.
        val season = tv.getTvShowSeason(1001, 1, "de-DE")
        assertEquals(listOf(1, 2, 3), season.episodes.map { it.episodeNumber })
        assertEquals(3, season.episodeCount)
        assertEquals("Ebbe", season.episodes.first().name)
        assertEquals(55, season.episodes.first().runtimeMinutes)
    }

    @Test
    fun `movie details carry named genres and detail fields`() = runTest {
        val movie = search.getMovieDetails(2001, "en-US")

        assertEquals("Iron Meridian", movie.title)
        // Sorted because the genre order follows the catalogue's genre list rather than the title.
        assertEquals(listOf("Action", "Adventure", "Science Fiction"), movie.genres.map { it.name }.sorted())
        assertEquals(128, movie.runtimeMinutes)
        assertEquals("tt9000001", movie.imdbId)
        assertEquals(90_000_000L, movie.budget)
    }

    @Test
    fun `watch providers normalize the region and merge ads into stream by priority`() = runTest {
        // The region is passed lower-case and padded, and the result must report it trimmed and
        // upper-cased.
        val availability = extras.getAvailability(MediaType.TV_SHOW, 1001, " de ")

        assertEquals("DE", availability.region)
        assertEquals(listOf(104, 103), availability.stream.map { it.id })
        assertEquals("CinemaPlus", availability.stream.first().name)
        assertTrue(availability.rent.isEmpty() && availability.buy.isEmpty())
        assertTrue(availability.link.orEmpty().isNotEmpty())
    }

    @Test
    fun `person credits come newest first across movies and TV`() = runTest {
        val credits = extras.getPersonCredits(501, "en-US")

        assertEquals(listOf(1002, 2001, 1001), credits.map { it.mediaId })
        assertEquals(listOf(MediaType.TV_SHOW, MediaType.MOVIE, MediaType.TV_SHOW), credits.map { it.mediaType })
        assertEquals("Iron Meridian", credits[1].title)
    }

    @Test
    fun `changes are read page by page`() = runTest {
        // There are 4 changed titles over 2 pages, so the page size is 2 and page 2 holds the
        // third and fourth ids in id order.
        val page = tv.changesProvider.getChanges(MediaType.TV_SHOW, "2024-03-10", LocalDate.now().toString(), page = 2)

        assertEquals(2, page.page)
        assertEquals(2, page.totalPages)
        assertEquals(4, page.totalResults)
        assertEquals(setOf(1003, 1004), page.ids)
    }

    @Test
    fun `an unknown id answered 404 throws`() = runTest {
        // The stub answers an unknown id with 404, which reaches the caller as Ktor's
        // ClientRequestException.
        val error = assertFailsWith<ClientRequestException> { search.getMovieDetails(999_999, "en-US") }

        assertEquals(HttpStatusCode.NotFound, error.response.status)
    }
}
