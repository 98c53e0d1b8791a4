/*
 * Drives the Discover composable through its search model end to end. Typed text starts a search
 * against the stub server, and clicking a result reports the title through onViewDetails. The
 * card's add button then writes the title into the library. The model and fixture share one store,
 * so the final check reads the same library repository the add went through. Each wait polls the
 * semantics tree for up to fifteen seconds because results and the add complete asynchronously.
 */
package com.torririo.seriesorganizer.desktop.discover

import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.torririo.seriesorganizer.desktop.details.TitleScreenFixture
import com.torririo.seriesorganizer.domain.model.Media
import com.torririo.seriesorganizer.domain.model.MediaType
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import kotlin.test.assertEquals
import kotlin.test.assertNotNull

// The Discover screen over the TMDB stand-in: typing searches, a card opens its title, its button adds it.
class DesktopDiscoverContentTest {
    @get:Rule
    val compose = createComposeRule()

    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun typingFindsATitleThatOpensAndAddsToTheLibrary() {
        TitleScreenFixture(folder.root.toPath()).use { fixture ->
            DesktopDiscoverSearchModel(
                titleSearchRepository = fixture.search,
                libraryRepository = fixture.store.libraryRepository,
                titleMetadataStore = fixture.store.titleMetadataStore,
                posterStorage = fixture.posters,
                libraryAddService = fixture.libraryAddService,
                activeProfileId = fixture.profileId,
            ).use { model ->
                val opened = mutableListOf<Media>()
                compose.setContent {
                    // onViewDetails only records the media, so the test can check which title the
                    // click opened.
                    DesktopDiscoverContent(model, emptyList(), onViewDetails = { media, _ -> opened += media })
                }
                // The search field is found as the only node accepting text input. Only text is
                // typed, with no submit action, before waiting for results.
                compose.onNode(hasSetTextAction()).performTextInput("harbor")
                compose.waitUntil(15_000) { compose.onAllNodes(hasText("Harbor Lights")).fetchSemanticsNodes().isNotEmpty() }

                compose.onNodeWithText("Harbor Lights").performClick()
                // 1001 is the id the stub server returns for Harbor Lights.
                assertEquals(listOf(1001), opened.map { it.id })

                compose.onNodeWithText("Add to library").performClick()
                compose.waitUntil(15_000) {
                    compose.onAllNodes(hasContentDescription("In library")).fetchSemanticsNodes().isNotEmpty()
                }
                compose.onNodeWithContentDescription("In library").assertExists()
                // runBlocking is needed because get is a suspend call and this JUnit 4 test is not
                // a coroutine. A non-null entry shows the add reached storage, not only the
                // on-screen state.
                assertNotNull(runBlocking { fixture.store.libraryRepository.get(fixture.profileId, MediaType.TV_SHOW, 1001) })
            }
        }
    }
}
