/*
 * Checks that a library sync which failed while the fixture's stub server was down can be run
 * again for just the failed titles once the server is back. One movie is found through the
 * fixture's search and added to the profile. A sync model is then built over the fixture's refresh
 * service and its sync-status and preference repositories. The test waits on the model's state for
 * each run to settle, so the stub is stopped before the first run and restarted before the retry.
 */
package com.torririo.seriesorganizer.desktop.library

import com.torririo.seriesorganizer.desktop.details.TitleScreenFixture
import com.torririo.seriesorganizer.desktop.details.awaitState
import com.torririo.seriesorganizer.domain.model.MediaType
import com.torririo.seriesorganizer.domain.sync.LibrarySyncTargetId
import java.nio.file.Path
import kotlin.test.assertEquals
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir

class DesktopLibrarySyncModelTest {
    @TempDir
    lateinit var dataDirectory: Path

    @Test
    fun `retrying the failed titles fetches them again from the stand-in`(): Unit = runBlocking {
        TitleScreenFixture(dataDirectory).use { fixture ->
            val movie = fixture.search.searchMovies("iron meridian", "en-US", false).first { it.id == 2001 }
            fixture.libraryAddService.add(movie, fixture.profileId, "en-US")
            DesktopLibrarySyncModel(
                fixture.refresh, fixture.store.librarySyncStatusRepository, fixture.store.userPreferencesRepository,
                fixture.profileId, "en-US",
            ).use { model ->
                // With the stand-in down, the update fails for the title.
                fixture.stub.stop()
                model.refresh()
                // The failure condition is part of the wait, so the wait cannot end on a
                // non-running state from before the refresh.
                val failed = model.state.awaitState { !it.isRunning && it.status.hasUnresolvedFailure }
                assertEquals(setOf(LibrarySyncTargetId(MediaType.MOVIE, 2001)), failed.status.failedTargetIds)

                fixture.stub.start(TitleScreenFixture.STUB_PORT)
                model.retryFailed()
                val retried = model.state.awaitState { !it.isRunning && !it.status.hasUnresolvedFailure }
                // After the retry, the movie that had failed is reported among the successful
                // targets of the run's summary.
                assertEquals(setOf(LibrarySyncTargetId(MediaType.MOVIE, 2001)), retried.summary?.successfulTargetIds)
            }
        }
    }
}
