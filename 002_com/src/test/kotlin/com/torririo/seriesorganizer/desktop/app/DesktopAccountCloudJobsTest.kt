/*
 * Tests the account's cloud jobs end to end, using a real data directory and Supabase repositories
 * that talk to a loopback server. That server answers each path with the body set in
 * server.answers and lists the paths it served in server.paths. Each test first runs linkProfile,
 * which opens and closes its own DesktopDataStore on the shared directory. The test then composes
 * against the lazily built container, or reopens the store directly. The tests cover a manual
 * backup, a stale stored backup refused by the cloud, an account-sync conflict gate, a remote
 * unwatch, and a preference write rejected by a conflict.
 */
package com.torririo.seriesorganizer.desktop.app

import androidx.compose.material3.Text
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.sqlite.driver.bundled.BundledSQLiteDriver
import androidx.sqlite.execSQL
import com.torririo.seriesorganizer.data.account.SupabaseAccountDeletionRepository
import com.torririo.seriesorganizer.data.accountsync.SupabaseAccountSyncCloudRepository
import com.torririo.seriesorganizer.data.backup.SupabaseCloudBackupDownloadRepository
import com.torririo.seriesorganizer.data.backup.SupabaseCloudBackupPresenceRepository
import com.torririo.seriesorganizer.data.backup.SupabaseCloudBackupUploadRepository
import com.torririo.seriesorganizer.data.backup.SupabaseInitialBackupUploadRepository
import com.torririo.seriesorganizer.data.preferencesync.SupabasePreferenceSyncCloudRepository
import com.torririo.seriesorganizer.desktop.auth.DesktopAuthComponents
import com.torririo.seriesorganizer.desktop.data.DesktopDataStore
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncAutoFrequency
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncAutoSettings
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncLocalApplyResult
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncPayload
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncRecordKind
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncRemoteChange
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncValue
import com.torririo.seriesorganizer.domain.accountsync.SyncWatchIntent
import com.torririo.seriesorganizer.domain.auth.AccountId
import com.torririo.seriesorganizer.domain.auth.AuthSession
import com.torririo.seriesorganizer.domain.auth.SignInProvider
import com.torririo.seriesorganizer.domain.backup.CloudBackupSnapshotCodec
import com.torririo.seriesorganizer.domain.backup.PendingManualCloudBackup
import com.torririo.seriesorganizer.domain.backup.PendingProfileAdoption
import com.torririo.seriesorganizer.domain.library.LibraryEntry
import com.torririo.seriesorganizer.domain.model.MediaType
import com.torririo.seriesorganizer.domain.preferencesync.OwnedPreferenceSyncLocalStore
import com.torririo.seriesorganizer.domain.preferencesync.PortablePreferenceFields
import com.torririo.seriesorganizer.domain.preferencesync.PreferenceSyncDocument
import com.torririo.seriesorganizer.domain.preferencesync.PreferenceSyncField
import com.torririo.seriesorganizer.domain.preferencesync.PreferenceSyncResult
import com.torririo.seriesorganizer.domain.preferencesync.PreferenceSyncService
import com.torririo.seriesorganizer.domain.profile.UserPreferenceEditor
import com.torririo.seriesorganizer.domain.profile.UserPreferences
import com.torririo.seriesorganizer.domain.repository.AuthRepository
import java.nio.file.Files
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertIs
import kotlin.test.assertTrue
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Rule
import org.junit.Test

// A signed-in user whose local profile is linked to the account, with the cloud on a loopback stand-in.
@OptIn(ExperimentalTestApi::class)
class DesktopAccountCloudJobsTest {
    /**
     * Drives setContent, waitUntil and runOnIdle for the session host and conflict gate tests.
     */
    @get:Rule
    val compose = createComposeRule()

    /**
     * The only session the auth repository ever reports. Its id "account-1" is also written into
     * the raw cursor rows and the preference documents below.
     */
    private val account = AuthSession.SignedIn(AccountId("account-1"), email = "viewer@example.org")
    private val server = LoopbackSupabase()
    /**
     * The same directory backs linkProfile, the direct store opens, the raw SQLite writes and the
     * container.
     */
    private val dataDirectory = Files.createTempDirectory("account-jobs")
    /**
     * Lazy, so the container is built only when first used, after linkProfile has already written
     * and closed its own store.
     */
    private val container by lazy {
        DesktopAppContainer.create(dataDirectory, tmdbAccessToken = null) {
            DesktopAuthComponents(
                repository = object : AuthRepository {
                    // The session is emitted once and never changes: sign-in and sign-out do
                    // nothing, and refresh returns the same account.
                    override fun observeSession() = flowOf<AuthSession>(account)
                    override suspend fun signIn(provider: SignInProvider) = Unit
                    override suspend fun refreshSession(): AuthSession = account
                    override suspend fun signOut() = Unit
                },
                available = true,
                accountDeletionRepository = SupabaseAccountDeletionRepository(server.client),
                cloudBackupPresenceRepository = SupabaseCloudBackupPresenceRepository(server.client),
                cloudBackupDownloadRepository = SupabaseCloudBackupDownloadRepository(server.client),
                initialBackupUploadRepository = SupabaseInitialBackupUploadRepository(server.client),
                cloudBackupUploadRepository = SupabaseCloudBackupUploadRepository(server.client),
                accountSyncCloudRepository = SupabaseAccountSyncCloudRepository(server.client),
            )
        }
    }

    @After
    fun close() {
        // Closes the container before the server its repositories call, and deletes the directory
        // last.
        container.close()
        server.close()
        dataDirectory.toFile().deleteRecursively()
    }

    /** Links the active local profile to the account, as a first backup leaves it, with automatic sync off. */
    private fun linkProfile(before: suspend DesktopDataStore.() -> Unit = {}) = DesktopDataStore.create(dataDirectory).use { store ->
        runBlocking { store.before() }
        // Beginning and then completing the adoption with backup id "b1" makes b1 the profile's
        // confirmed backup. check fails the test during setup if either step returns false.
        val adoption = PendingProfileAdoption(store.activeProfileId, account.accountId, "op-first-backup")
        check(store.profileAccountLinkRepository.beginAdoption(adoption))
        check(store.profileAccountLinkRepository.completeAdoption(adoption, "b1"))
        store.accountSyncAutoSettingsStore.write(AccountSyncAutoSettings(AccountSyncAutoFrequency.OFF))
        // Returned as the block's value, so tests keep the profile id after the store is closed.
        store.activeProfileId
    }

    @Test
    fun backUpNowFromTheSessionHostReachesTheCloud() {
        // The cloud's latest backup is the linked one, b1, holding an empty library; the device added a movie since.
        linkProfile { libraryRepository.add(LibraryEntry(activeProfileId, MediaType.MOVIE, 11, 1_000L)) }
        // The snapshot list names b1 as the latest backup, with zero counts, matching the backup
        // the profile was linked with.
        server.answers["/rest/v1/backup_snapshots"] = """[{"id":"b1","created_at":"2024-01-01T00:00:00Z","schema_version":4,
            "movie_count":0,"tv_show_count":0,"episode_record_count":0,"payload":{"format_version":4}}]"""
        // The conditional upload succeeds and reports the new backup b2.
        server.answers[UPLOAD_PATH] = """{"status":"created","backup_id":"b2","created_at":"2024-01-02T00:00:00Z"}"""
        // Updated by the host's callback, so the waits below read the latest state.
        var session: DesktopSessionContentState? = null
        compose.setContent {
            DesktopSessionHost(container, windowFocused = false, deviceRegion = "US") { session = it }
        }
        // Backing up is attempted only once the profile is linked and the cloud is usable, waiting
        // up to 10 seconds.
        compose.waitUntil(10_000) { session?.isProfileLinked == true && session?.authState?.canUseCloud == true }
        compose.runOnIdle { session!!.onBackUpNow() }
        compose.waitUntil(10_000) { session?.manualBackupUiState?.result != null }
        // The upload RPC must have been called, not only a local result set.
        assertTrue(UPLOAD_PATH in server.paths)
        assertEquals(DesktopManualBackupOutcome.COMPLETED, session!!.manualBackupUiState.result)
    }

    @Test
    fun aStoredBackupRefusedOnTheConfirmedBackupOffersAReview() {
        // A backup stored against b0 still waits, while the profile's confirmed and the cloud's latest backup are b1.
        linkProfile {
            // Stores a pending manual backup of the current snapshot based on b0, although the
            // profile's confirmed backup is b1.
            val payload = CloudBackupSnapshotCodec.encode(cloudBackupSnapshotRepository.createSnapshot(activeProfileId))
            check(manualCloudBackupOperationStore.begin(PendingManualCloudBackup(activeProfileId, account.accountId, "op-old", "b0", payload)))
        }
        server.answers["/rest/v1/backup_snapshots"] = """[{"id":"b1","created_at":"2024-01-01T00:00:00Z","schema_version":4,
            "movie_count":0,"tv_show_count":0,"episode_record_count":0,"payload":{"format_version":4}}]"""
        // The upload call is answered with a conflict.
        server.answers[UPLOAD_PATH] = """{"status":"conflict"}"""
        var session: DesktopSessionContentState? = null
        compose.setContent {
            DesktopSessionHost(container, windowFocused = false, deviceRegion = "US") { session = it }
        }
        compose.waitUntil(10_000) { session?.isProfileLinked == true && session?.authState?.canUseCloud == true }
        compose.runOnIdle { session!!.onBackUpNow() }
        // Stops on either a result or a conflict review, so a wrong outcome fails the assertion
        // below instead of timing out.
        compose.waitUntil(10_000) { session?.manualBackupUiState?.let { it.result != null || it.conflictReview != null } == true }
        // The review must name b1, the cloud's current backup, and not the stored b0.
        assertEquals("b1", session!!.manualBackupUiState.conflictReview?.currentBackupId)
    }

    @Test
    fun conflictGateShowsTheBlockedRecordsReviewWithWordedChoices() {
        // The device added the movie, and the cloud holds another addition of it: a conflict to review.
        val profileId = linkProfile { libraryRepository.add(LibraryEntry(activeProfileId, MediaType.MOVIE, 11, 1_000L)) }
        // Writes the sync cursor for this profile and account-1 at sequence 0 straight into the
        // database file, so the change at sequence 1 follows it.
        BundledSQLiteDriver().open(dataDirectory.resolve("series-organizer-plus.db").toString()).run {
            execSQL("INSERT INTO account_sync_cursors (profileId, accountId, lastSequence) VALUES ('$profileId', 'account-1', 0)")
            close()
        }
        // The store is reopened only after the raw connection is closed.
        DesktopDataStore.create(dataDirectory).use { store ->
            val cloudAddition = AccountSyncPayload(
                recordKind = AccountSyncRecordKind.LIBRARY_MOVIE,
                tmdbId = 11,
                value = AccountSyncValue.Membership(2_000L),
            )
            val result = runBlocking {
                store.accountSyncLocalEvents.apply(profileId, account.accountId, AccountSyncRemoteChange(1, "op-cloud", 1, cloudAddition))
            }
            // The cloud's addition of movie 11 at 2_000 meets the device's own addition at 1_000,
            // so applying it yields a conflict.
            assertIs<AccountSyncLocalApplyResult.Conflict>(result)
        }
        compose.setContent {
            // The gate wraps the library content, but the pending conflict makes it show the
            // review instead.
            DesktopAccountSyncConflictGate(container, profileId, isProfileLinked = true, container.titleMetadataStore) {
                Text("Library")
            }
        }
        compose.waitUntilAtLeastOneExists(hasText("Keep this device"), 10_000)
        // The blocked record is named Movie #11, next to the keep, use-cloud and
        // review-differences choices.
        compose.onNodeWithText("Movie #11").assertExists()
        compose.onNodeWithText("Use cloud").assertExists()
        compose.onNodeWithText("Review differences").assertExists()
    }

    @Test
    fun anEpisodeUnwatchedOnAnotherDeviceIsUnwatchedHere() {
        // The setup block only reads episode tracking for show 7 and adds no library data.
        val profileId = linkProfile { episodeTrackingRepository.getForTvShow(activeProfileId, 7) }
        BundledSQLiteDriver().open(dataDirectory.resolve("series-organizer-plus.db").toString()).run {
            execSQL("INSERT INTO account_sync_cursors (profileId, accountId, lastSequence) VALUES ('$profileId', 'account-1', 0)")
            close()
        }
        // In watch(), a positive count carries watch time 1_000, and a count of 0 carries null.
        DesktopDataStore.create(dataDirectory).use { store ->
            fun watch(count: Int, intent: SyncWatchIntent) = AccountSyncPayload(
                recordKind = AccountSyncRecordKind.EPISODE_WATCH,
                tmdbId = 7,
                episodeTmdbId = 701,
                value = AccountSyncValue.Watch(count, if (count > 0) 1_000L else null, 1, 1, intent),
            )
            runBlocking {
                // The episode is confirmed watched on both devices, then the other device marks it unwatched.
                store.accountSyncLocalEvents.apply(profileId, account.accountId, AccountSyncRemoteChange(1, "op-seen", 1, watch(1, SyncWatchIntent.MARK_SEEN)))
                // The second change, at sequence 2, carries count 0 with the unseen intent after
                // the seen one.
                store.accountSyncLocalEvents.apply(profileId, account.accountId, AccountSyncRemoteChange(2, "op-unseen", 2, watch(0, SyncWatchIntent.MARK_UNSEEN)))
                // Show 7 must end with exactly one tracking row, with watchCount 0.
                assertEquals(0, store.episodeTrackingRepository.getForTvShow(profileId, 7).single().watchCount)
            }
        }
    }

    @Test
    fun preferenceEditRejectedByAConflictStaysOnTheDevice() {
        // This test needs the link only, so linkProfile gets no seeding block.
        linkProfile()
        DesktopDataStore.create(dataDirectory).use { store ->
            val operationId = "6f1c2b1e-8a35-4c1f-9a51-2c7d9f0e4b11"
            // The operation-id supplier always returns the same id, so the conflict reply below
            // can quote it in operation_id.
            val sync = PreferenceSyncService(
                OwnedPreferenceSyncLocalStore(store.preferenceSyncLocalStore, store.profileAccountLinkRepository, store.activeProfileManager),
                SupabasePreferenceSyncCloudRepository(server.client),
            ) { operationId }
            // Builds the cloud document for account-1, with every portable field stamped with the
            // same version number.
            fun document(version: Long, preferences: UserPreferences) = Json.encodeToString(
                PreferenceSyncDocument.serializer(),
                PreferenceSyncDocument("account-1", version, PortablePreferenceFields.from(preferences).mapValues { PreferenceSyncField(it.value, version) }),
            )
            // The cloud already holds the device's values, so the first run confirms its document without a write.
            server.answers["/rest/v1/rpc/read_account_preferences"] = document(1, UserPreferences())
            // The cloud's version-1 document holds default preferences, so the first run returns
            // Synced(false).
            runBlocking { assertEquals(PreferenceSyncResult.Synced(false), sync.run(store.activeProfileId, account.accountId)) }
            // The user hides Up Next; meanwhile another device turned achievements off, so the write is rejected.
            runBlocking { UserPreferenceEditor(store.userPreferencesRepository, store.activeProfileId).update { it.copy(showUpNext = false) } }
            // The cloud answers the write with a conflict and a version-2 document in which
            // achievements are turned off.
            server.answers["/rest/v1/rpc/apply_account_preferences"] =
                """{"operation_id":"$operationId","status":"conflict","document":${document(2, UserPreferences(achievementsEnabled = false))}}"""

            val result = runBlocking { sync.run(store.activeProfileId, account.accountId) }

            // pendingLocalChanges is true because the hidden Up Next setting has not reached the
            // cloud yet.
            assertEquals(PreferenceSyncResult.Synced(pendingLocalChanges = true), result)
            val preferences = runBlocking { store.userPreferencesRepository.get(store.activeProfileId) }
            // The local edit survives, and the cloud's achievements change is applied beside it.
            assertFalse(preferences.showUpNext)
            assertFalse(preferences.achievementsEnabled)
        }
    }

    private companion object {
        /**
         * Shared by the upload answers and the path assertion, so both use the same RPC path.
         */
        const val UPLOAD_PATH = "/rest/v1/rpc/create_backup_snapshot_if_current"
    }
}
