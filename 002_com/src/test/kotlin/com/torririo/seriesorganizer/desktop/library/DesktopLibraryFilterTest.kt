/*
 * Runs two checks on library helpers. The first stores a DesktopLibraryFilterPreference per
 * profile in a properties file and feeds it to filterLibraryEntries. The second checks that
 * ManualReleaseRefresh maps each refresh outcome onto the message, refreshing and reload state. It
 * builds a new ManualReleaseRefresh for each case but shares one set of Compose state holders, so
 * effects add up across the three runs.
 */
package com.torririo.seriesorganizer.desktop.library

import androidx.compose.runtime.mutableStateOf
import com.torririo.seriesorganizer.desktop.data.DesktopLocalPreferencesStore
import com.torririo.seriesorganizer.desktop.feed.ManualReleaseRefresh
import com.torririo.seriesorganizer.domain.feed.RssRefreshSkipReason
import com.torririo.seriesorganizer.domain.feed.RssReleaseRefreshResult
import com.torririo.seriesorganizer.domain.library.LibraryEntry
import com.torririo.seriesorganizer.domain.library.LibraryFilterSelection
import com.torririo.seriesorganizer.domain.library.filterLibraryEntries
import com.torririo.seriesorganizer.domain.model.MediaType
import com.torririo.seriesorganizer.domain.profile.LibraryFilterPreference
import com.torririo.seriesorganizer.domain.tracking.MovieTracking
import java.nio.file.Path
import java.time.LocalDate
import kotlin.test.assertEquals
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir

class DesktopLibraryFilterTest {
    @TempDir
    lateinit var directory: Path

    @Test
    fun `the saved library filter replaces the legacy one per profile and filters the entries`() {
        val preference = DesktopLibraryFilterPreference(DesktopLocalPreferencesStore(directory.resolve("local.properties")))
        // Nothing saved yet: the legacy single preference decides.
        assertEquals(LibraryFilterSelection(archivedOnly = true), preference.get("p1", LibraryFilterPreference.ARCHIVED))
        // Once p1 has a saved selection, its legacy argument no longer matters. p2 has nothing
        // saved, so its legacy ALL still applies and gives the default selection.
        val saved = LibraryFilterSelection(mediaType = MediaType.MOVIE, favoritesOnly = true)
        preference.set("p1", saved)
        assertEquals(saved, preference.get("p1", LibraryFilterPreference.ARCHIVED))
        assertEquals(LibraryFilterSelection(), preference.get("p2", LibraryFilterPreference.ALL))

        val entries = listOf(
            LibraryEntry("p1", MediaType.MOVIE, 1),
            LibraryEntry("p1", MediaType.MOVIE, 2),
            LibraryEntry("p1", MediaType.TV_SHOW, 1),
        )
        // The saved selection keeps movies marked favorite. Movie 2 has no tracking and the TV
        // entry is not a movie, so only entries[0] passes, since movie 1 is favorite.
        val visible = filterLibraryEntries(
            entries, emptyList(), listOf(MovieTracking("p1", 1, isFavorite = true)), emptyList(), emptyList(),
            emptyList(), preference.get("p1", LibraryFilterPreference.ALL), "", false, LocalDate.of(2026, 1, 5),
        )
        assertEquals(listOf(entries[0]), visible)
    }

    @Test
    fun `a manual release check reports its outcome and always reloads the list`() = runBlocking {
        val refreshing = mutableStateOf(false)
        val message = mutableStateOf<String?>("old")
        val reloadKey = mutableStateOf(0)
        // The positional strings are the messages for a completed check, no followed shows, a
        // check already running and an error, matched to outcomes by the assertions below.
        fun check(result: () -> RssReleaseRefreshResult) = ManualReleaseRefresh(
            { result() }, "complete", "no followed", "checking", "error", refreshing, message, reloadKey,
        )
        check { RssReleaseRefreshResult.Skipped(RssRefreshSkipReason.IN_PROGRESS) }.run()
        assertEquals("checking", message.value)
        check { RssReleaseRefreshResult.Skipped(RssRefreshSkipReason.NO_FOLLOWED_SHOWS) }.run()
        assertEquals("no followed", message.value)
        // The refresh lambda throws here; run must catch it and show the error message rather than
        // let the exception escape.
        check { error("feed down") }.run()
        assertEquals("error", message.value)
        // reloadKey rose from 0 to 3, one step per run including the failing one, and refreshing
        // is back to false after the error.
        assertEquals(3, reloadKey.value)
        assertEquals(false, refreshing.value)
    }
}
