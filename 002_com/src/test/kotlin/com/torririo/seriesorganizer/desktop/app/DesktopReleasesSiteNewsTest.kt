/*
 * Composes the Releases screen with empty lists and a mutable enabled flag, then waits for a
 * headline from the served feed. It checks a second headline is shown and the off-site item is
 * not. Turning the flag off recomposes the screen: the "Site news" heading and the headlines must
 * disappear. The container and server are closed in finally even if an assertion fails.
 */
package com.torririo.seriesorganizer.desktop.app

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import com.torririo.seriesorganizer.desktop.details.TitleScreenFixture
import com.torririo.seriesorganizer.stubs.TmdbStubServer
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

// The Releases screen as the app shows it, reading the stand-in's site-news.xml (Surefire points
// SERIES_ORGANIZER_SITE_NEWS_URL at it).
class DesktopReleasesSiteNewsTest {
    @get:Rule
    val compose = createComposeRule()

    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun siteNewsHeadlinesFromTheFeedShowWhileTheProfileHasThemOnAndNoneWhenOff() {
        val stub = TmdbStubServer().start(TitleScreenFixture.STUB_PORT)
        val container = DesktopAppContainer.create(folder.root.toPath(), tmdbAccessToken = null)
        try {
            var enabled by mutableStateOf(true)
            compose.setContent {
                DesktopReleasesScreen(container, container.activeProfileId, emptyList(), emptyList(), emptyList(), 0, enabled)
            }
            // The feed is loaded asynchronously, so the first headline is awaited for up to 15
            // seconds.
            compose.waitUntil(15_000) {
                compose.onAllNodesWithText("Version 2.2.0 brings faster library sync").fetchSemanticsNodes().isNotEmpty()
            }
            compose.onNodeWithText("Release feeds now match specials").assertExists()
            // The reader drops this item, so its text must never reach the screen even while the
            // section is on.
            compose.onNodeWithText("Off-site item, dropped by the reader").assertDoesNotExist()

            enabled = false
            compose.waitForIdle()
            // With the flag off the whole section goes, its heading as well as its items.
            compose.onNodeWithText("Site news").assertDoesNotExist()
            compose.onNodeWithText("Release feeds now match specials").assertDoesNotExist()
        } finally {
            container.close()
            stub.stop()
        }
    }
}
