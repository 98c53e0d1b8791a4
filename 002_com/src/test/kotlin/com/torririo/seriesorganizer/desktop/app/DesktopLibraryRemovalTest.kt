/*
 * Adds a movie found through search and composes the library screen with entries and metadata read
 * once before the removal. The test waits for the poster to be stored locally before removing the
 * title through its right-click menu and confirmation. The screen is then taken out of composition
 * and put back with the same pre-removal entries, and the poster must still be absent. The server
 * on the fixture port runs for the whole test and is stopped in finally.
 */
package com.torririo.seriesorganizer.desktop.app

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performMouseInput
import androidx.compose.ui.test.rightClick
import com.torririo.seriesorganizer.desktop.details.TitleScreenFixture
import com.torririo.seriesorganizer.desktop.library.DesktopLibraryActionsModel
import com.torririo.seriesorganizer.domain.model.MediaType
import com.torririo.seriesorganizer.domain.profile.UserPreferences
import com.torririo.seriesorganizer.stubs.TmdbStubServer
import kotlin.test.assertNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

// The library screen over the program's container and the TMDB stand-in, which also serves the posters.
class DesktopLibraryRemovalTest {
    @get:Rule
    val compose = createComposeRule()

    @get:Rule
    val folder = TemporaryFolder()

    @OptIn(ExperimentalTestApi::class)
    @Test
    fun aTitleRemovedFromItsCardKeepsNoPosterWhenTheScreenComesBackWithTheOldEntries() {
        // Started before the container and stopped in finally, so a failing assertion does not
        // leave the port taken.
        val stub = TmdbStubServer().start(TitleScreenFixture.STUB_PORT)
        try {
            DesktopAppContainer.create(folder.root.toPath(), tmdbAccessToken = "token").use { container ->
                val profileId = container.activeProfileId
                val movie = runBlocking {
                    // !! relies on the token making the search repository present. first picks id
                    // 2001 among the results, and also adds it to the library before the value is
                    // returned.
                    container.titleSearchRepository!!.searchMovies("iron meridian", "en-US", false).first { it.id == 2001 }
                        .also { container.libraryAddService.add(it, profileId, "en-US") }
                }
                // These are one-time snapshots, so the re-shown screen still gets the entry that
                // was removed.
                val entries = runBlocking { container.libraryRepository.observeForProfile(profileId).first() }
                val metadata = runBlocking { container.titleMetadataStore.observeAll().first() }
                val actions = DesktopLibraryActionsModel(
                    container.libraryRepository, container.libraryPosterStorage,
                    container.movieTrackingRepository, container.tvShowTrackingRepository,
                )
                // Flipping this state removes the screen from composition and adds it back, like
                // returning from another screen.
                var shown by mutableStateOf(true)
                // The Up next row is off, so the title's one card is its library card.
                compose.setContent {
                    if (shown) {
                        DesktopLibraryScreen(
                            container, profileId, entries, metadata, emptyList(), emptyList(), emptyList(),
                            UserPreferences(showUpNext = false), emptyMap(), {}, { _, _ -> }, {}, actions,
                        )
                    }
                }
                // Looks up the stored poster for the movie's poster path; null means no local file
                // is kept.
                fun poster() = container.libraryPosterStorage.localPosterUri(MediaType.MOVIE, 2001, movie.posterPath)
                // Waiting for the poster first means the removal has an existing file to delete.
                compose.waitUntil(15_000) { poster() != null }

                compose.onNodeWithText("Iron Meridian").performMouseInput { rightClick() }
                compose.onNodeWithText("Remove from library").performClick()
                // This click confirms the dialog that the menu item opened.
                compose.onNodeWithText("Remove").performClick()
                // The poster must be gone and the profile's library empty before the screen is
                // cycled.
                compose.waitUntil(15_000) {
                    poster() == null && runBlocking { container.libraryRepository.observeForProfile(profileId).first() }.isEmpty()
                }
                // Back from another screen, the library starts again with the entries from before the removal.
                shown = false
                compose.waitForIdle()
                shown = true
                compose.waitForIdle()
                // After idle, the sleep gives any poster work started by the re-shown screen a
                // second to finish before the check.
                Thread.sleep(1_000)
                assertNull(poster())
                // Closed inside use, so before the container it was built from.
                actions.close()
            }
        } finally {
            stub.stop()
        }
    }
}
