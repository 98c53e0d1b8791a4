/*
 * Exercises the desktop data store end to end against a real database in a temporary directory.
 * Data written through the repositories must survive closing and reopening, and a version-25
 * database file must be migrated forward without losing rows. Release saving must honour seen keys
 * and the cap, and local media scans must keep their read flags. The file-based stores must
 * persist their state and migrate the legacy file. withStore opens a new store on the same
 * directory on each call, so a later call reads back what an earlier one wrote.
 */
package com.torririo.seriesorganizer.desktop.data

import androidx.sqlite.driver.bundled.BundledSQLiteDriver
import androidx.sqlite.execSQL
import com.torririo.seriesorganizer.domain.account.DeletedAccountLocalData
import com.torririo.seriesorganizer.domain.account.PendingAccountDeletion
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncAutoRetryState
import com.torririo.seriesorganizer.domain.accountsync.SyncWatchIntent
import com.torririo.seriesorganizer.domain.auth.AccountId
import com.torririo.seriesorganizer.domain.feed.RssFeedSettings
import com.torririo.seriesorganizer.domain.feed.RssMovieSavedRelease
import com.torririo.seriesorganizer.domain.feed.RssSavedRelease
import com.torririo.seriesorganizer.domain.library.LibraryEntry
import com.torririo.seriesorganizer.domain.model.MediaType
import com.torririo.seriesorganizer.domain.tracking.EpisodeTracking
import com.torririo.seriesorganizer.domain.tracking.MovieTracking
import com.torririo.seriesorganizer.domain.tracking.TvShowTracking
import java.nio.file.Files
import java.nio.file.Path
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertNull
import kotlin.test.assertTrue
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.runTest
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir

class DesktopDataStoreTest {
    /**
     * JUnit supplies a new directory for each test, so tests never share a database or state
     * files.
     */
    @TempDir
    lateinit var dataDirectory: Path

    // Each call opens the store on the same data directory and closes it afterwards.
    private fun <T> withStore(block: suspend (DesktopDataStore) -> T): T =
        DesktopDataStore.create(dataDirectory).use { store -> runBlocking { block(store) } }

    @Test
    fun `library, watches, feed setting and local preference survive reopening the store`() {
        // The block returns the active profile id, so the reopened store can check that it picks
        // the same profile.
        val profileId = withStore { store ->
            val profileId = store.activeProfileId
            store.libraryRepository.add(LibraryEntry(profileId, MediaType.TV_SHOW, 1399, 100L))
            store.libraryRepository.add(LibraryEntry(profileId, MediaType.MOVIE, 603, 200L))
            // Records one watch of season 1, episode 1 with MARK_SEEN. After reopening, this row
            // and one viewing-activity event for 63056 are expected.
            store.episodeTrackingRepository.mutate(profileId, 1399, 63056, SyncWatchIntent.MARK_SEEN) {
                EpisodeTracking(profileId, 1399, 63056, seasonNumber = 1, episodeNumber = 1, watchCount = 1, lastWatchedAtEpochMillis = 300L)
            }
            // The transform gets the stored row or null. There is none yet, so a new MovieTracking
            // is given one watch at 400.
            store.movieTrackingRepository.mutate(profileId, 603, SyncWatchIntent.MARK_SEEN) {
                (it ?: MovieTracking(profileId, 603)).copy(watchCount = 1, lastWatchedAtEpochMillis = 400L)
            }
            store.tvShowTrackingRepository.mutate(profileId, 1399) { TvShowTracking(profileId, 1399, isFavorite = true) }
            // A transform returning null leaves the stored row as it was.
            assertNull(store.movieTrackingRepository.mutate(profileId, 603, SyncWatchIntent.MARK_UNSEEN) { null })
            store.rssReleaseRepository.saveSettings(profileId, RssFeedSettings(enabled = true, url = "http://127.0.0.1/feed.xml", intervalMinutes = 30))
            store.localPreferences.update(mapOf("window.width" to "1280", "window.height" to "720"))
            // A null value removes window.height, which the reopened store checks with
            // containsKey.
            store.localPreferences.update(mapOf("window.height" to null))
            profileId
        }
        // Everything asserted in this block has to be read back from disk by a new store.
        withStore { store ->
            assertEquals(profileId, store.activeProfileId)
            assertEquals(
                setOf(LibraryEntry(profileId, MediaType.TV_SHOW, 1399, 100L), LibraryEntry(profileId, MediaType.MOVIE, 603, 200L)),
                store.libraryRepository.observeForProfile(profileId).first().toSet(),
            )
            assertEquals(
                listOf(EpisodeTracking(profileId, 1399, 63056, 1, 1, 1, 300L)),
                store.episodeTrackingRepository.observeForProfile(profileId).first(),
            )
            assertEquals(listOf(MovieTracking(profileId, 603, watchCount = 1, lastWatchedAtEpochMillis = 400L)), store.movieTrackingRepository.observeForProfile(profileId).first())
            assertTrue(store.tvShowTrackingRepository.get(profileId, 1399)!!.isFavorite)
            // Each single watch left one viewing-activity event.
            assertEquals(setOf(63056, 603), store.viewingActivityRepository.getForProfile(profileId).map { it.mediaId }.toSet())
            assertEquals(RssFeedSettings(enabled = true, url = "http://127.0.0.1/feed.xml", intervalMinutes = 30), store.rssReleaseRepository.observeSettings(profileId).first())
            assertEquals("1280", store.localPreferences.read().getProperty("window.width"))
            assertFalse(store.localPreferences.read().containsKey("window.height"))
            // Clearing the profile's local data removes its rows from every table in one go.
            store.localProfileDataRepository.deleteProfileData(profileId)
            assertEquals(emptyList(), store.libraryRepository.observeForProfile(profileId).first())
            assertNull(store.movieTrackingRepository.get(profileId, 603))
            // After the deletion, the feed settings read back as the RssFeedSettings defaults.
            assertEquals(RssFeedSettings(), store.rssReleaseRepository.getSettings(profileId))
        }
    }

    @Test
    fun `a database file at version 25 is stepped up to 30 and keeps its library`() {
        // Writes one movie entry at the current version and closes the store, before the file is
        // rewound to look like version 25.
        val entry = withStore { store ->
            LibraryEntry(store.activeProfileId, MediaType.MOVIE, 603, 200L).also { store.libraryRepository.add(it) }
        }
        val databaseFile = dataDirectory.resolve("series-organizer-plus.db").toString()
        // A version-25 file has none of the tables that the steps 25 to 30 create.
        BundledSQLiteDriver().open(databaseFile).use { connection ->
            listOf(
                "library_metadata_freshness", "account_sync_field_changes", "account_sync_manual_completions",
                "local_media_read_roots", "local_media_read_files", "browser_watch_recording_receipts",
            ).forEach { connection.execSQL("DROP TABLE $it") }
            // With user_version at 25, the next open runs every step from 25 to 30, and the
            // library row must come through unchanged.
            connection.execSQL("PRAGMA user_version = 25")
        }
        withStore { store ->
            assertEquals(listOf(entry), store.libraryRepository.observeForProfile(entry.profileId).first())
        }
        BundledSQLiteDriver().open(databaseFile).use { connection ->
            connection.prepare("PRAGMA user_version").use { statement ->
                assertTrue(statement.step())
                // The stored version is 30 after the store has opened the rewound file.
                assertEquals(30L, statement.getLong(0))
            }
        }
    }

    @Test
    fun `saved releases are capped, and a key seen before is not saved again`() {
        withStore { store ->
            val profileId = store.activeProfileId
            // Each release's firstSeenAtEpochMillis is 1000 plus its index, so a higher index is
            // newer.
            fun release(index: Int) = RssSavedRelease(1399, "key-$index", "Show S01E0$index", null, null, 1_000L + index, null)
            assertEquals(2, store.rssReleaseRepository.saveNewReleases(profileId, listOf(release(1), release(2))))
            store.rssReleaseRepository.removeSavedRelease(profileId, 1399, "key-1")
            // key-1 was removed and key-2 is still stored, but both keys are in the seen table, so
            // neither is saved and the count is 0.
            assertEquals(0, store.rssReleaseRepository.saveNewReleases(profileId, listOf(release(1), release(2))))
            assertEquals(listOf("key-2"), store.rssReleaseRepository.getSavedReleases(profileId, 10).map { it.itemKey })
            // key-2 was saved unread, so one unread release remains.
            assertEquals(1, store.rssReleaseRepository.observeUnreadCount(profileId).first())
            store.rssReleaseRepository.markAllRead(profileId)
            assertEquals(0, store.rssReleaseRepository.observeUnreadCount(profileId).first())
            // Only the 50 most recently seen releases are kept.
            store.rssReleaseRepository.saveNewReleases(profileId, (3..60).map(::release))
            val kept = store.rssReleaseRepository.getSavedReleases(profileId, 100)
            assertEquals(50, kept.size)
            // key-60 has the largest first-seen time, 1060, so it comes first.
            assertEquals("key-60", kept.first().itemKey)

            fun movieRelease(key: String) = RssMovieSavedRelease(603, key, "The Matrix 1999", null, null, 5L)
            val movies = store.rssMovieReleaseRepository
            assertEquals(1, movies.saveNewReleases(profileId, listOf(movieRelease("m1"))))
            movies.clearSavedReleases(profileId)
            // Clearing also forgets the seen keys, so the same release is new again.
            assertEquals(1, movies.saveNewReleases(profileId, listOf(movieRelease("m1"))))
            // The re-saved movie release is unread, which gives one summary with unreadCount 1.
            assertEquals(listOf(1L), movies.observeMovieMatchSummaries(profileId).first().map { it.unreadCount })
        }
    }

    @Test
    fun `local media files are read on the first scan and unread when new`() {
        withStore { store ->
            val profileId = store.activeProfileId
            val reads = store.localMediaReadRepository
            // On the first scan of /media, a.mkv is stored as read, so nothing is unread.
            reads.reconcileScan(profileId, "/media", setOf("a.mkv"), authoritative = true)
            assertEquals(emptySet(), reads.observeUnreadFileIds(profileId, "/media").first())
            // b.mkv is new on a later scan and starts unread.
            reads.reconcileScan(profileId, "/media", setOf("a.mkv", "b.mkv"), authoritative = true)
            assertEquals(setOf("b.mkv"), reads.observeUnreadFileIds(profileId, "/media").first())
            // A scan with unreadable paths does not forget missing files; an authoritative one does.
            reads.reconcileScan(profileId, "/media", setOf("a.mkv"), authoritative = false)
            assertEquals(setOf("b.mkv"), reads.observeUnreadFileIds(profileId, "/media").first())
            // This authoritative scan drops b.mkv's row. On the next scan, b.mkv is new again and
            // unread, along with the new c.mkv.
            reads.reconcileScan(profileId, "/media", setOf("a.mkv"), authoritative = true)
            reads.reconcileScan(profileId, "/media", setOf("a.mkv", "b.mkv", "c.mkv"), authoritative = true)
            // Marking c.mkv read leaves only b.mkv unread.
            reads.markRead(profileId, "/media", setOf("c.mkv"))
            assertEquals(setOf("b.mkv"), reads.observeUnreadFileIds(profileId, "/media").first())
        }
    }

    @Test
    fun `file stores keep their state and the legacy preferences file is moved into place`() = runTest {
        val legacy = dataDirectory.resolve("local-preferences.properties")
        Files.writeString(legacy, "theme=dark\n")
        val layout = DesktopDataFileLayout(dataDirectory)
        val preferences = DesktopLocalPreferencesStore(layout.localPreferencesFile())
        // The file is moved into the state folder because no file exists there yet, so the legacy
        // path is empty afterwards.
        preferences.migrateLegacyFiles(dataDirectory)
        assertEquals("dark", preferences.read().getProperty("theme"))
        assertFalse(Files.exists(legacy))

        val account = AccountId("account-1")
        val attempts = DesktopAccountSyncAutoAttemptStore(layout.stateFile("attempts.properties"))
        attempts.saveAttemptEpochMillis("p1", account, 42L)
        attempts.saveRetryState("p1", account, AccountSyncAutoRetryState(2, 99L))
        // A second instance on the same file reads back what the first saved, and only for profile
        // p1.
        val reread = DesktopAccountSyncAutoAttemptStore(layout.stateFile("attempts.properties"))
        assertEquals(42L, reread.lastAttemptEpochMillis("p1", account))
        assertNull(reread.lastAttemptEpochMillis("p2", account))
        assertEquals(AccountSyncAutoRetryState(2, 99L), reread.retryState("p1", account))
        // Saving a null retry state removes it.
        reread.saveRetryState("p1", account, null)
        assertNull(reread.retryState("p1", account))

        val deletions = DesktopAccountDeletionOperationStore(dataDirectory.resolve("account-deletion.properties"))
        val pending = PendingAccountDeletion(account, null, DeletedAccountLocalData.KEEP_AS_GUEST)
        // save returns true, and a new instance on the same file reads back an equal pending
        // deletion.
        assertTrue(deletions.save(pending))
        assertEquals(pending, DesktopAccountDeletionOperationStore(dataDirectory.resolve("account-deletion.properties")).pending())
        // A clear whose localData differs returns false and leaves the pending deletion in place.
        // The exact one then returns true and removes it.
        assertFalse(deletions.clear(pending.copy(localData = DeletedAccountLocalData.DELETE)))
        assertTrue(deletions.clear(pending))
        assertNull(deletions.pending())
    }
}
