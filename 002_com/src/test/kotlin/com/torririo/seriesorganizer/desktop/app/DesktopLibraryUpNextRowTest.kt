/*
 * Adds two shows and two movies found by search, then composes the library screen with those
 * entries and a mutable preferences state. Text nodes are counted to tell the Up next row apart
 * from the library cards. Episode cards are counted by the "S01E01" substring; movie titles appear
 * once per library card and once more per row card. Changing the preferences state recomposes the
 * same screen with the row turned off.
 */
package com.torririo.seriesorganizer.desktop.app

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import com.torririo.seriesorganizer.desktop.details.TitleScreenFixture
import com.torririo.seriesorganizer.desktop.library.DesktopLibraryActionsModel
import com.torririo.seriesorganizer.domain.profile.UserPreferences
import com.torririo.seriesorganizer.stubs.TmdbStubServer
import kotlin.test.assertEquals
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

// The library screen's Up next row over the program's container and the TMDB stand-in.
class DesktopLibraryUpNextRowTest {
    @get:Rule
    val compose = createComposeRule()

    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun theAllSelectionCapsTheRowAtTheMaximaAndShowUpNextOffHidesIt() {
        val stub = TmdbStubServer().start(TitleScreenFixture.STUB_PORT)
        try {
            DesktopAppContainer.create(folder.root.toPath(), tmdbAccessToken = "token").use { container ->
                val profileId = container.activeProfileId
                runBlocking {
                    // !! relies on the token making the search repository present.
                    val search = container.titleSearchRepository!!
                    (search.searchTvShows("harbor lights", "en-US", false) + search.searchTvShows("quiet orbit", "en-US", false) +
                        search.searchMovies("iron meridian", "en-US", false) + search.searchMovies("paper boats", "en-US", false))
                        .forEach { container.libraryAddService.add(it, profileId, "en-US") }
                }
                val entries = runBlocking { container.libraryRepository.observeForProfile(profileId).first() }
                val metadata = runBlocking { container.titleMetadataStore.observeAll().first() }
                val actions = DesktopLibraryActionsModel(
                    container.libraryRepository, container.libraryPosterStorage,
                    container.movieTrackingRepository, container.tvShowTrackingRepository,
                )
                // With showNotStartedInUpNext true all four unwatched titles can enter the row.
                // upNextLimit and upNextMovieLimit of 1 cap it at one episode and one movie.
                var preferences by mutableStateOf(UserPreferences(showNotStartedInUpNext = true, upNextLimit = 1, upNextMovieLimit = 1))
                compose.setContent {
                    DesktopLibraryScreen(
                        container, profileId, entries, metadata, emptyList(), emptyList(), emptyList(),
                        preferences, emptyMap(), {}, { _, _ -> }, {}, actions,
                    )
                }
                // Counts every node whose text contains S01E01; with the row hidden this drops to
                // 0, so only row cards carry it.
                fun upNextEpisodes() = compose.onAllNodesWithText("S01E01", substring = true).fetchSemanticsNodes().size
                // The two library cards give 2; each movie card in the row adds one more.
                fun movieTitles() = listOf("Iron Meridian", "Paper Boats").sumOf {
                    compose.onAllNodesWithText(it).fetchSemanticsNodes().size
                }
                assertEquals(4, entries.size)
                // More than 2 movie titles means a row movie has appeared, so the row has finished
                // loading.
                compose.waitUntil(15_000) { upNextEpisodes() > 0 && movieTitles() > 2 }
                // Two shows and two movies wait, the row holds one of each beside the four library cards.
                assertEquals(1, upNextEpisodes())
                assertEquals(3, movieTitles())

                // Only showUpNext changes; the limits stay at 1.
                preferences = preferences.copy(showUpNext = false)
                compose.waitForIdle()
                // No episode cards remain, and the movie titles fall back to the two library
                // cards.
                assertEquals(0, upNextEpisodes())
                assertEquals(2, movieTitles())
                actions.close()
            }
        } finally {
            stub.stop()
        }
    }
}
