/*
 * Renders the person details screen against the stub TMDB server and waits until three nodes carry
 * the person's name as content description. The fixture is opened only so the server is running.
 * The extras repository is the only provider the screen gets, and the lambdas do nothing because
 * no navigation or add is exercised.
 */
package com.torririo.seriesorganizer.desktop.details.person

import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.junit4.createComposeRule
import com.torririo.seriesorganizer.desktop.details.TitleScreenFixture
import com.torririo.seriesorganizer.tmdb.TmdbMediaExtrasRepository
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

// The person screen over the TMDB stand-in loads the person's images beside the details.
class DesktopPersonDetailsContentTest {
    @get:Rule
    val compose = createComposeRule()

    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun thePersonScreenLoadsAndShowsThePersonsImages() {
        TitleScreenFixture(folder.root.toPath()).use {
            // Closed by use inside the fixture's block, so it is released before the server stops.
            TmdbMediaExtrasRepository.create("token").use { extras ->
                compose.setContent {
                    DesktopPersonDetailsContent(
                        personId = 501,
                        personDetailsProvider = extras,
                        contentLanguage = "en-US",
                        onCreditSelected = {},
                        libraryKeys = emptySet(),
                        addingKey = null,
                        addErrorKey = null,
                        onAddCredit = {},
                        onBack = {},
                    )
                }
                // The portrait in the header, then the two profile images the stand-in holds for her.
                compose.waitUntil(15_000) {
                    // An exact count of three makes the test fail if an image is dropped or shown
                    // twice. The fifteen-second poll covers data that arrives asynchronously.
                    compose.onAllNodes(hasContentDescription("Mara Ellison")).fetchSemanticsNodes().size == 3
                }
            }
        }
    }
}
