/*
 * Drives the library card actions against a real container: quick watch of an up-next episode,
 * recording a movie watch and toggling a favorite. It then checks the sidebar's destination
 * filter. Each action gets the scope of a surrounding coroutineScope, which waits for the work the
 * action launched. The repository reads that follow therefore see the finished writes.
 */
package com.torririo.seriesorganizer.desktop.app

import com.torririo.seriesorganizer.domain.library.LibraryEntry
import com.torririo.seriesorganizer.domain.model.MediaType
import com.torririo.seriesorganizer.domain.profile.NavigationItem
import com.torririo.seriesorganizer.domain.tracking.TvShowProgress
import com.torririo.seriesorganizer.domain.tracking.UpNextEpisode
import java.nio.file.Path
import kotlin.test.assertEquals
import kotlin.test.assertTrue
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir

class DesktopLibraryActionsTest {
    @TempDir
    lateinit var dataDirectory: Path

    @Test
    fun `library card actions record watches and flip the favorite of the stored row`() = runBlocking {
        DesktopAppContainer.create(dataDirectory, tmdbAccessToken = null).use { container ->
            val profile = container.activeProfileId
            val show = LibraryEntry(profile, MediaType.TV_SHOW, 1001)
            val movie = LibraryEntry(profile, MediaType.MOVIE, 2002)
            // Show id 1001 matches the show entry, and 110112 is the episode id the stored watch
            // rows are checked for.
            val episode = UpNextEpisode(1001, "Harbor Lights", 110112, 1, 2, "Fog Signal", null, "2021-10-10")
            coroutineScope {
                val quickWatch = QuickWatchProgressAction(show, this, emptyList(), profile, container.episodeTrackingRepository)
                // Recording the UpNext episode writes one row: episode 110112 with watch count 1.
                quickWatch(TvShowProgress.UpNext(episode))
                // A show waiting for its next episode has nothing to record.
                quickWatch(TvShowProgress.WaitingForNextEpisode("2030-01-01"))
            }
            val watched = container.episodeTrackingRepository.getForTvShow(profile, 1001)
            // A single pair with count 1 shows the waiting state neither added a row nor raised
            // the count.
            assertEquals(listOf(110112 to 1), watched.map { it.episodeId to it.watchCount })

            coroutineScope {
                RecordMovieWatchAction(movie, this, profile, null, container.movieTrackingRepository)()
            }
            // With ?. a missing row fails the assert as null instead of throwing.
            assertEquals(1, container.movieTrackingRepository.get(profile, 2002)?.watchCount)

            // Both clicks are built from the same stale (null) state; each flips the stored row.
            repeat(2) { click ->
                coroutineScope {
                    ToggleFavoriteAction(
                        show, this, profile, null, container.movieTrackingRepository, null,
                        container.tvShowTrackingRepository,
                    )()
                }
                assertEquals(click == 0, container.tvShowTrackingRepository.get(profile, 1001)?.isFavorite)
            }
        }
    }

    @Test
    fun `sidebar keeps the saved order and drops the destinations whose switch is off`() {
        // PROFILE moves to the front; the other items keep their enum order.
        val order = listOf(NavigationItem.PROFILE) + NavigationItem.entries.filter { it != NavigationItem.PROFILE }
        val shown = desktopSidebarDestinations(
            order = order,
            showReleases = false,
            activityShortcut = false,
            showLocalFiles = false,
            showBrowserWatch = true,
        )
        // The expected list keeps the saved order with PROFILE first and ends with BROWSER_WATCH,
        // the only destination whose switch is true.
        assertEquals(
            listOf(
                DesktopDestination.PROFILE, DesktopDestination.LIBRARY, DesktopDestination.UP_NEXT,
                DesktopDestination.CALENDAR, DesktopDestination.DISCOVER, DesktopDestination.BROWSER_WATCH,
            ),
            shown,
        )
        // Positionally, true is showReleases; with activityShortcut also true, ACTIVITY must be
        // among the destinations.
        assertTrue(DesktopDestination.ACTIVITY in desktopSidebarDestinations(order, true, activityShortcut = true))
    }
}
