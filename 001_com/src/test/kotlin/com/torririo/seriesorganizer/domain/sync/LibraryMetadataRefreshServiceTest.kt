/*
 * Checks how LibraryMetadataRefreshService uses the remote change index to skip library targets
 * that have not changed. The fakes give three movie targets (10, 11, 12), a clock at day 20,
 * freshness records from day 19 for 10 and 11 only, and a change index listing 10 and 99. Shared
 * lists record each change request, each plan handed to onRefreshPlan, each committed movie and
 * each target that was only marked checked. The second test makes the index request fail and then
 * limits a run to one target, to show both fall back to full refreshes.
 */
package com.torririo.seriesorganizer.domain.sync

import com.torririo.seriesorganizer.domain.model.MediaType
import com.torririo.seriesorganizer.domain.model.Movie
import com.torririo.seriesorganizer.domain.model.Season
import com.torririo.seriesorganizer.domain.model.TvShow
import com.torririo.seriesorganizer.domain.repository.LibrarySyncRepository
import com.torririo.seriesorganizer.domain.repository.TitleDetailsProvider
import com.torririo.seriesorganizer.domain.repository.TvShowContentProvider
import com.torririo.seriesorganizer.domain.testMovie
import kotlinx.coroutines.test.runTest
import kotlin.test.Test
import kotlin.test.assertEquals

/**
 * Milliseconds in one day; the clock and freshness times are whole days after the epoch.
 */
private const val DAY = 86_400_000L

class LibraryMetadataRefreshServiceTest {
    private val committed = mutableListOf<Int>()
    private val checked = mutableListOf<Int>()
    private val changeRequests = mutableListOf<String>()
    private val plans = mutableListOf<LibraryMetadataRefreshPlan>()
    /**
     * When set, the fake change index throws, standing in for a failed index request.
     */
    private var changesFail = false

    private val repository = object : LibrarySyncRepository {
        // Three movie targets whatever the profile or archive flag; the third argument of
        // LibrarySyncTarget is false for all of them.
        override suspend fun getTargets(profileId: String, includeArchived: Boolean) =
            listOf(10, 11, 12).map { LibrarySyncTarget(MediaType.MOVIE, it, false) }
        override suspend fun getTvShowSnapshot(tvShowId: Int): TvShow? = null
        // Movie 12 has no stored snapshot, matching its missing freshness record.
        override suspend fun getMovieSnapshot(movieId: Int): Movie? = testMovie(movieId).takeIf { movieId != 12 }
        override suspend fun commitTvShowSnapshot(tvShow: TvShow, seasons: List<Season>) = Unit
        override suspend fun commitMovieSnapshot(movie: Movie) { committed += movie.id }
    }
    private val details = object : TitleDetailsProvider {
        override suspend fun getTvShowDetails(tvShowId: Int, language: String): TvShow? = null
        override suspend fun getMovieDetails(movieId: Int, language: String) = testMovie(movieId)
    }
    private val content = object : TvShowContentProvider {
        override suspend fun getTvShowDetails(tvShowId: Int, language: String): TvShow? = null
        override suspend fun getTvShowSeason(tvShowId: Int, seasonNumber: Int, language: String): Season? = null
    }
    private val freshness = object : LibraryMetadataFreshnessStore {
        // Movies 10 and 11 were refreshed a day ago; 12 never was.
        override suspend fun get(id: LibrarySyncTargetId) =
            LibraryMetadataFreshness("en-US", 19 * DAY, 19 * DAY).takeIf { id.mediaId != 12 }
        override suspend fun recordSnapshot(id: LibrarySyncTargetId, language: String, startedAtMillis: Long) = Unit
        // Only targets skipped as unchanged end up here; refreshed targets are committed instead.
        override suspend fun recordChecked(id: LibrarySyncTargetId, language: String, checkedAtMillis: Long) {
            checked += id.mediaId
        }
    }
    /**
     * Logs each request as "TYPE start..end pPAGE" and answers with one page listing ids 10 and
     * 99, where 99 is not in the library.
     */
    private val changes = object : LibraryMetadataChangesProvider {
        override suspend fun getChanges(type: MediaType, startDate: String, endDate: String, page: Int): LibraryMetadataChangePage {
            changeRequests += "$type $startDate..$endDate p$page"
            if (changesFail) error("offline")
            return LibraryMetadataChangePage(page = 1, totalPages = 1, totalResults = 2, ids = setOf(10, 99))
        }
    }
    /**
     * The clock stands at day 20, one day after the freshness records of movies 10 and 11.
     */
    private val service = LibraryMetadataRefreshService(
        repository, details, content,
        nowMillis = { 20 * DAY },
        freshnessStore = freshness,
        changesProvider = changes,
        onRefreshPlan = { plans += it },
    )

    @Test
    fun `skips targets the change index does not list and refreshes the rest`() = runTest {
        val summary = service.refreshLibrary("p", includeArchived = true, language = "en-US")

        // The window runs from the stored freshness time to now: day 19 is 1970-01-20 and day 20
        // is 1970-01-21, and one page covers it.
        assertEquals(listOf("MOVIE 1970-01-20..1970-01-21 p1"), changeRequests)
        // Movie 11 is fresh and absent from the index, so it is unchanged; 10 is listed, and 12
        // has no freshness record.
        assertEquals(setOf(LibrarySyncTargetId(MediaType.MOVIE, 11)), plans.single().unchangedIds)
        val diagnostic = plans.single().diagnostics.single()
        assertEquals(LibraryMetadataPlanReason.COMPLETE_INDEX, diagnostic.reason)
        // The single full refresh chosen for lack of freshness is movie 12.
        assertEquals(mapOf(LibraryMetadataFullRefreshReason.NO_FRESHNESS to 1), diagnostic.fullRefreshReasons)
        assertEquals(listOf(10, 12), committed)
        assertEquals(listOf(11), checked)
        // Succeeded counts all three targets, including the one only checked as unchanged.
        assertEquals(3, summary.succeededTargets)
        assertEquals(1, summary.unchangedTargets)
    }

    @Test
    fun `refreshes everything when the index cannot be used`() = runTest {
        // Every index request in this test throws.
        changesFail = true
        service.refreshLibrary("p", language = "en-US")
        assertEquals(LibraryMetadataPlanReason.INDEX_REQUEST_FAILED, plans.single().diagnostics.single().reason)
        // A run limited to some targets always refreshes them in full, without reading the index.
        service.refreshLibrary("p", language = "en-US", onlyTargetIds = setOf(LibrarySyncTargetId(MediaType.MOVIE, 11)))
        assertEquals(LibraryMetadataPlanReason.FORCE_FULL, plans.last().diagnostics.single().reason)
        // The one request is the failed one from the first run; the limited run never asked the
        // index.
        assertEquals(1, changeRequests.size)
        // The failed index made the first run commit 10, 11 and 12; the limited run then committed
        // only 11.
        assertEquals(listOf(10, 11, 12, 11), committed)
        // No target was skipped as unchanged in either run, so none was marked checked.
        assertEquals(emptyList(), checked)
    }
}
