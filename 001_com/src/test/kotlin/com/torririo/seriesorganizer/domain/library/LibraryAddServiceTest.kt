/*
 * Checks that adding a title through LibraryAddService stores its library entry once, saves the
 * title as fallback metadata, queues one poster request, runs a metadata refresh and passes a
 * failed refresh to the sync status store. In-memory fakes stand in for the repositories. The
 * library fake is a list searched by profile, type and id. The status fake keeps only the failed
 * target ids given to recordFailure. The refresher fake logs each call and always reports one
 * failed target. A second add of the same title then checks that none of this work runs again.
 */
package com.torririo.seriesorganizer.domain.library

import com.torririo.seriesorganizer.domain.model.Media
import com.torririo.seriesorganizer.domain.model.MediaType
import com.torririo.seriesorganizer.domain.repository.LibraryFallbackMetadataStore
import com.torririo.seriesorganizer.domain.repository.LibraryRepository
import com.torririo.seriesorganizer.domain.repository.LibrarySyncStatusRepository
import com.torririo.seriesorganizer.domain.sync.LibraryMetadataRefresher
import com.torririo.seriesorganizer.domain.sync.LibrarySyncOrigin
import com.torririo.seriesorganizer.domain.sync.LibrarySyncSeasonDownload
import com.torririo.seriesorganizer.domain.sync.LibrarySyncStatus
import com.torririo.seriesorganizer.domain.sync.LibrarySyncSummary
import com.torririo.seriesorganizer.domain.sync.LibrarySyncTarget
import com.torririo.seriesorganizer.domain.sync.LibrarySyncTargetId
import com.torririo.seriesorganizer.domain.testMovie
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.test.runTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertNull
import kotlin.test.assertTrue

class LibraryAddServiceTest {
    /**
     * Backing list shared by the fake's get and add, so the second add in the test finds the entry
     * the first add stored.
     */
    private val entries = mutableListOf<LibraryEntry>()
    private val library = object : LibraryRepository {
        override fun observeForProfile(profileId: String) = TODO()
        override suspend fun get(profileId: String, mediaType: MediaType, mediaId: Int) =
            entries.firstOrNull { it.profileId == profileId && it.mediaType == mediaType && it.mediaId == mediaId }
        override suspend fun add(entry: LibraryEntry) { entries += entry }
        override suspend fun remove(profileId: String, mediaType: MediaType, mediaId: Int) = TODO()
        override suspend fun getMediaCounts(profileId: String) = TODO()
    }
    /**
     * One element per recordFailure call; the element is nullable because the failed-id parameter
     * is.
     */
    private val failedIds = mutableListOf<Set<LibrarySyncTargetId>?>()
    private val status = object : LibrarySyncStatusRepository {
        override fun observe(profileId: String) = TODO()
        override suspend fun recordOutcome(
            profileId: String, successfulTargetIds: Set<LibrarySyncTargetId>, failedTargetIds: Set<LibrarySyncTargetId>,
            fullLibraryCoverage: Boolean, totalTargets: Int, origin: LibrarySyncOrigin, attemptedAtEpochMillis: Long,
        ) = TODO()
        override suspend fun recordSuccess(profileId: String, completedAtEpochMillis: Long, origin: LibrarySyncOrigin) = TODO()
        override suspend fun recordFailure(
            profileId: String, attemptedAtEpochMillis: Long, origin: LibrarySyncOrigin,
            failedTargets: Int?, totalTargets: Int?, failedTargetIds: Set<LibrarySyncTargetId>?,
        ) { failedIds += failedTargetIds }
    }
    private val refreshed = mutableListOf<Pair<MediaType, Int>>()
    /**
     * Logs each target it is asked to refresh and reports a run where the single target completed
     * but failed, without calling either callback.
     */
    private val failingRefresher = object : LibraryMetadataRefresher {
        override suspend fun refreshTarget(
            mediaType: MediaType, mediaId: Int, language: String,
            onSeasonDownload: suspend (LibrarySyncSeasonDownload) -> Unit,
            onTargetFailure: suspend (LibrarySyncTarget, Throwable) -> Unit,
        ): LibrarySyncSummary {
            // Each entry here is one refresh call, so the final assertion on this list also proves
            // the second add started no refresh.
            refreshed += mediaType to mediaId
            return LibrarySyncSummary(totalTargets = 1, completedTargets = 1, failedTargets = 1)
        }
    }

    @Test
    fun `adds a title once, queues its poster and records a failed metadata download`() = runTest {
        val fallback = mutableListOf<Media>()
        val service = LibraryAddService(
            metadataStore = object : LibraryFallbackMetadataStore {
                override suspend fun save(media: Media) { fallback += media }
            },
            libraryRepository = library,
            metadataRefreshService = failingRefresher,
            statusRepository = status,
            nowMillis = { 42L },
        )
        val movie = testMovie(7, posterPath = "/p.jpg")
        val posters = mutableListOf<LibraryPosterRequest>()
        var optimistic = 0

        // First add: the optimistic callback counts its calls and the poster callback collects the
        // requests queued for the title.
        val added = service.add(movie, "p", "en-US", onOptimisticAdd = { optimistic++ }, cachePosterAsync = { posters += it })
        assertTrue(added.entryAdded)
        assertEquals(1, added.refreshSummary?.failedTargets)
        assertEquals(listOf(LibraryEntry("p", MediaType.MOVIE, 7, 42L)), entries)
        assertEquals(listOf<Media>(movie), fallback)
        assertEquals(listOf(LibraryPosterRequest(MediaType.MOVIE, 7, "/p.jpg")), posters)
        // The failed refresh is recorded once, naming the movie's own target id (MOVIE, 7).
        assertEquals(listOf<Set<LibrarySyncTargetId>?>(setOf(LibrarySyncTargetId(MediaType.MOVIE, 7))), failedIds)

        // Adding the same title again must be a no-op: no entry, no refresh summary, no second
        // optimistic call and no second refresh.
        val again = service.add(movie, "p", "en-US", onOptimisticAdd = { optimistic++ })
        assertFalse(again.entryAdded)
        assertNull(again.refreshSummary)
        assertEquals(1, optimistic)
        assertEquals(listOf(MediaType.MOVIE to 7), refreshed)
    }
}
