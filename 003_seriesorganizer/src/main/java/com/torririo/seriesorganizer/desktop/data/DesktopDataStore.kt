/*
 * Opens the desktop app's storage under one data directory and wires it into the domain repository
 * interfaces the rest of the program uses: one database plus several file-backed stores. The
 * companion's create builds the local preferences store first, then opens the database, then
 * builds every other store inside a try block, so a failure while wiring closes the database
 * before the error propagates. Most repositories share the one database instance and its DAOs, and
 * every account-sync store comes from a single runtime object. The instance methods read
 * account-sync state for a profile by combining the profile-account link repository with database
 * flows, and close releases the database.
 */
package com.torririo.seriesorganizer.desktop.data

import com.torririo.seriesorganizer.data.local.RoomAccountSyncLocalEditRecorder
import com.torririo.seriesorganizer.data.local.RoomAccountSyncRuntime
import com.torririo.seriesorganizer.data.local.RoomAccountSyncStateCleaner
import com.torririo.seriesorganizer.data.repository.RoomAchievementAwardRepository
import com.torririo.seriesorganizer.data.repository.RoomCloudBackupSnapshotReadRepository
import com.torririo.seriesorganizer.data.repository.RoomCloudBackupSnapshotRestoreRepository
import com.torririo.seriesorganizer.data.repository.RoomEpisodeTrackingRepository
import com.torririo.seriesorganizer.data.repository.RoomLibraryFallbackMetadataStore
import com.torririo.seriesorganizer.data.repository.RoomLibraryMetadataFreshnessStore
import com.torririo.seriesorganizer.data.repository.RoomLibraryRepository
import com.torririo.seriesorganizer.data.repository.RoomLibrarySyncRepository
import com.torririo.seriesorganizer.data.repository.RoomLibrarySyncStatusRepository
import com.torririo.seriesorganizer.data.repository.RoomMovieMetadataStore
import com.torririo.seriesorganizer.data.repository.RoomMovieReleaseCache
import com.torririo.seriesorganizer.data.repository.RoomMovieTrackingRepository
import com.torririo.seriesorganizer.data.repository.RoomTitleMetadataStore
import com.torririo.seriesorganizer.data.repository.RoomTvShowContentStore
import com.torririo.seriesorganizer.data.repository.RoomTvShowMetadataStore
import com.torririo.seriesorganizer.data.repository.RoomTvShowTrackingRepository
import com.torririo.seriesorganizer.data.repository.RoomViewingActivityRepository
import com.torririo.seriesorganizer.data.repository.RoomWatchProviderAvailabilityCache
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncAutoAttemptStore
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncAutoLocalChanges
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncAutoSettingsStore
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncBaselineActivationStore
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncBlockedChangeRepository
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncBlockedReview
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncConflictBatchStore
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncConflictResolutionRepository
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncInitialLibraryReviewStore
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncLocalEventStore
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncLocalOperationStore
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncManualCompletionStore
import com.torririo.seriesorganizer.domain.auth.AccountId
import com.torririo.seriesorganizer.domain.feed.RssMovieReleaseRepository
import com.torririo.seriesorganizer.domain.feed.RssReleaseRepository
import com.torririo.seriesorganizer.domain.localmedia.LocalMediaReadRepository
import com.torririo.seriesorganizer.domain.preferencesync.PreferenceSyncLocalStore
import com.torririo.seriesorganizer.domain.profile.ActiveProfileManager
import com.torririo.seriesorganizer.domain.repository.AchievementAwardRepository
import com.torririo.seriesorganizer.domain.repository.CloudBackupRestoreRepository
import com.torririo.seriesorganizer.domain.repository.CloudBackupSnapshotRepository
import com.torririo.seriesorganizer.domain.repository.EpisodeTrackingRepository
import com.torririo.seriesorganizer.domain.repository.LibraryFallbackMetadataStore
import com.torririo.seriesorganizer.domain.repository.LibraryRepository
import com.torririo.seriesorganizer.domain.repository.LibrarySyncRepository
import com.torririo.seriesorganizer.domain.repository.LibrarySyncStatusRepository
import com.torririo.seriesorganizer.domain.repository.LocalProfileDataRepository
import com.torririo.seriesorganizer.domain.repository.ManualCloudBackupOperationStore
import com.torririo.seriesorganizer.domain.repository.MovieMetadataStore
import com.torririo.seriesorganizer.domain.repository.MovieReleaseCache
import com.torririo.seriesorganizer.domain.repository.MovieTrackingRepository
import com.torririo.seriesorganizer.domain.repository.ProfileAccountLinkRepository
import com.torririo.seriesorganizer.domain.repository.TitleMetadataStore
import com.torririo.seriesorganizer.domain.repository.TvShowContentStore
import com.torririo.seriesorganizer.domain.repository.TvShowMetadataStore
import com.torririo.seriesorganizer.domain.repository.TvShowTrackingRepository
import com.torririo.seriesorganizer.domain.repository.ViewingActivityRepository
import com.torririo.seriesorganizer.domain.repository.WatchProviderAvailabilityCache
import com.torririo.seriesorganizer.domain.sync.LibraryMetadataFreshnessStore
import com.torririo.seriesorganizer.domain.watch.WatchRecordingReceiptStore
import java.nio.file.Path
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

/**
 * The private constructor means instances come only from create, which owns opening the database
 * and hands it to this object. The database and the blocked-change repository are private and
 * reached only through the account-sync methods below; everything else is exposed as a public
 * property. activeProfileId is a plain String fixed at construction, so it stays the value read
 * during create even if the active profile manager later changes. The same
 * userPreferencesRepository object is passed as both userPreferencesRepository and
 * preferenceSyncLocalStore.
 */
class DesktopDataStore private constructor(
    private val database: DesktopSeriesOrganizerDatabase,
    val cloudBackupSnapshotRepository: CloudBackupSnapshotRepository,
    val cloudBackupRestoreRepository: CloudBackupRestoreRepository,
    val localProfileDataRepository: LocalProfileDataRepository,
    val libraryRepository: LibraryRepository,
    val libraryFallbackMetadataStore: LibraryFallbackMetadataStore,
    val librarySyncRepository: LibrarySyncRepository,
    val libraryMetadataFreshnessStore: LibraryMetadataFreshnessStore,
    val librarySyncStatusRepository: LibrarySyncStatusRepository,
    val episodeTrackingRepository: EpisodeTrackingRepository,
    val achievementAwardRepository: AchievementAwardRepository,
    val viewingActivityRepository: ViewingActivityRepository,
    val movieTrackingRepository: MovieTrackingRepository,
    val movieMetadataStore: MovieMetadataStore,
    val tvShowTrackingRepository: TvShowTrackingRepository,
    val tvShowContentStore: TvShowContentStore,
    val tvShowMetadataStore: TvShowMetadataStore,
    val titleMetadataStore: TitleMetadataStore,
    val userPreferencesRepository: DesktopUserPreferencesRepository,
    val preferenceSyncLocalStore: PreferenceSyncLocalStore,
    val watchProviderAvailabilityCache: WatchProviderAvailabilityCache,
    val movieReleaseCache: MovieReleaseCache,
    val rssReleaseRepository: RssReleaseRepository,
    val rssMovieReleaseRepository: RssMovieReleaseRepository,
    val localMediaReadRepository: LocalMediaReadRepository,
    val localPreferences: DesktopLocalPreferencesStore,
    val watchRecordingReceipts: WatchRecordingReceiptStore,
    val activeProfileManager: ActiveProfileManager,
    val profileAccountLinkRepository: ProfileAccountLinkRepository,
    val manualCloudBackupOperationStore: ManualCloudBackupOperationStore,
    val accountSyncAutoSettingsStore: AccountSyncAutoSettingsStore,
    val accountSyncAutoAttemptStore: AccountSyncAutoAttemptStore,
    val accountSyncLocalEvents: AccountSyncLocalEventStore,
    val accountSyncManualCompletion: AccountSyncManualCompletionStore,
    val accountSyncOperations: AccountSyncLocalOperationStore,
    val accountSyncActivation: AccountSyncBaselineActivationStore,
    val accountSyncInitialLibraryReviewStore: AccountSyncInitialLibraryReviewStore,
    val accountSyncConflictBatchStore: AccountSyncConflictBatchStore,
    val accountSyncConflictResolution: AccountSyncConflictResolutionRepository,
    private val accountSyncBlockedChanges: AccountSyncBlockedChangeRepository,
    val activeProfileId: String,
) : AutoCloseable {
    // Emits a blocked review only while the profile's linked account maps back to it and has a blocked cursor.
    fun observeAccountSyncConflict(profileId: String): Flow<AccountSyncBlockedReview?> =
        database.accountSyncStateDao().observeProfileCursors(profileId).map {
            // The link is looked up again on every cursor emission rather than once at
            // subscription. Because map runs only when the cursor flow emits, a change to the link
            // alone yields no new value until the profile's cursors change in the database.
            val accountId = profileAccountLinkRepository.linkedAccountId(profileId)
            // The link must hold in both directions. For example, if profile P links to account A
            // but A's linked profile is Q, P gets null even with a blocked cursor for A. A cursor
            // counts as blocked only when its accountId equals the account's raw value and its
            // blockedSequence is non-null.
            if (accountId != null &&
                profileAccountLinkRepository.linkedProfileId(accountId) == profileId &&
                it.any { cursor -> cursor.accountId == accountId.value && cursor.blockedSequence != null }
            ) {
                // This runs only after all three checks pass, so the blocked-change repository is
                // never queried for unlinked or unblocked profiles in this flow.
                accountSyncBlockedChanges.blockedReview(profileId, accountId)
            } else {
                // Null covers four cases: no linked account, a one-way link, an empty cursor list,
                // or no blocked cursor for the linked account.
                null
            }
        }

    // This is the one-shot read, and it is looser than the flow above. It requires only a forward
    // link and skips both the reverse-link check and the blocked-cursor check, leaving the answer
    // entirely to blockedReview.
    suspend fun currentAccountSyncConflict(profileId: String): AccountSyncBlockedReview? {
        // Without a linked account it returns null immediately, without touching the
        // blocked-change repository.
        val accountId = profileAccountLinkRepository.linkedAccountId(profileId) ?: return null
        return accountSyncBlockedChanges.blockedReview(profileId, accountId)
    }

    // combine emits nothing until both sources have emitted once. After that it emits on every
    // change of either source, pairing the latest edit id with the current edit generations. The
    // edit-id query is keyed by both profile and account, while the generations are keyed by
    // profile alone.
    fun observeAccountSyncLocalChanges(
        profileId: String,
        accountId: AccountId,
    ): Flow<AccountSyncAutoLocalChanges> = combine(
        database.accountSyncLocalEditDao().observeLatestEditId(profileId, accountId.value),
        userPreferencesRepository.observeUserEditGenerations(profileId),
    ) { latestEditId, generations -> AccountSyncAutoLocalChanges(latestEditId, generations) }

    // Only the database is closed here; the file-backed stores and the preferences repository are
    // not touched.
    override fun close() {
        database.close()
    }

    companion object {
        /**
         * The order is deliberate. Local preferences and their legacy-file migration come before
         * the database is opened, so a failure there leaves nothing open. The database file sits
         * directly in dataDirectory, while the state files are placed by the file layout.
         */
        fun create(dataDirectory: Path): DesktopDataStore {
            val fileLayout = DesktopDataFileLayout(dataDirectory)
            // The also block runs the legacy migration on the new store and still returns that
            // same instance. The migration is given the raw data directory, not the layout's
            // preferences file.
            val localPreferences = DesktopLocalPreferencesStore(
                file = fileLayout.localPreferencesFile(),
            ).also { it.migrateLegacyFiles(dataDirectory) }
            // The database is opened outside the try, so from this point on any throwable during
            // wiring reaches the catch that closes it.
            val database = DesktopDatabaseFactory.create(
                databaseFile = dataDirectory.resolve("series-organizer-plus.db"),
            )
            // The try is an expression whose value is the finished store. Once construction
            // returns, the new object owns the database and its close method releases it. Catching
            // Throwable covers exceptions, errors and coroutine cancellation alike.
            return try {
                val activeProfileManager = DesktopActiveProfileStore(
                    profileFile = fileLayout.stateFile("active-profile-id.txt"),
                )
                // The id returned here is stored once as activeProfileId. The manager itself is
                // also exposed, so callers needing a current value must ask it.
                val activeProfileId = activeProfileManager.getOrCreate()
                // A single link repository instance is shared by the account-sync runtime, every
                // edit recorder and the store's conflict methods, so they all read the same link
                // file.
                val profileAccountLinkRepository = DesktopProfileAccountLinkRepository(
                    file = fileLayout.stateFile("profile-account-links.properties"),
                )
                // Preferences live in their own "preferences" subdirectory of dataDirectory,
                // separate from the local preferences file placed by the layout.
                val userPreferencesRepository = DesktopUserPreferencesRepository(dataDirectory.resolve("preferences"))
                // The same snapshot DAO serves as both reader and writer. These rows feed both the
                // snapshot read repository and the restore repository, so backup and restore see
                // the same DAO and preferences.
                val cloudBackupPreferenceRows = DesktopCloudBackupPreferenceRows(
                    reader = database.cloudBackupSnapshotDao(),
                    writer = database.cloudBackupSnapshotDao(),
                    preferences = userPreferencesRepository,
                )
                // The read repository is also given to the account-sync runtime as its snapshot
                // source, so sync and backup read snapshots through one object.
                val cloudBackupSnapshotRepository = RoomCloudBackupSnapshotReadRepository(cloudBackupPreferenceRows)
                // The runtime receives the database plus the DAOs for sync state, local edits,
                // outbox and every tracking table. Its eight stores are exposed below as the
                // accountSync properties, including the private blocked-change repository.
                val accountSyncRuntime = RoomAccountSyncRuntime(
                    database = database,
                    links = profileAccountLinkRepository,
                    snapshots = cloudBackupSnapshotRepository,
                    state = database.accountSyncStateDao(),
                    edits = database.accountSyncLocalEditDao(),
                    outbox = database.accountSyncOutboxDao(),
                    library = database.libraryEntryDao(),
                    movies = database.movieTrackingDao(),
                    shows = database.tvShowTrackingDao(),
                    episodes = database.episodeTrackingDao(),
                    activity = database.viewingActivityDao(),
                )
                // The restore repository shares cloudBackupPreferenceRows with the read repository
                // rather than getting its own.
                val cloudBackupRestoreRepository =
                    RoomCloudBackupSnapshotRestoreRepository(cloudBackupPreferenceRows)
                // The cleaner here is a separate object from the runtime but is built on the same
                // state, edit and outbox DAOs, so clearing profile data acts on the same tables
                // sync uses.
                val localProfileDataRepository = DesktopLocalProfileDataRepository(
                    cloudBackupSnapshotDao = database.cloudBackupSnapshotDao(),
                    preferences = userPreferencesRepository,
                    accountSyncCleaner = RoomAccountSyncStateCleaner(
                        database = database,
                        state = database.accountSyncStateDao(),
                        edits = database.accountSyncLocalEditDao(),
                        outbox = database.accountSyncOutboxDao(),
                    ),
                )
                // Four repositories get their own RoomAccountSyncLocalEditRecorder: library,
                // episode, movie and TV show tracking. Each recorder is built from the same link
                // repository and DAOs, so their edits land in one local-edit table. Of these four,
                // only episode and movie tracking also get the viewing-activity DAO. The stores
                // backed by state files each get a distinct file name from the layout.
                DesktopDataStore(
                    database = database,
                    cloudBackupSnapshotRepository = cloudBackupSnapshotRepository,
                    cloudBackupRestoreRepository = cloudBackupRestoreRepository,
                    localProfileDataRepository = localProfileDataRepository,
                    libraryRepository = RoomLibraryRepository(
                        dao = database.libraryEntryDao(),
                        database = database,
                        editRecorder = RoomAccountSyncLocalEditRecorder(
                            accountLinks = profileAccountLinkRepository,
                            syncStateDao = database.accountSyncStateDao(),
                            localEditDao = database.accountSyncLocalEditDao(),
                        ),
                    ),
                    libraryFallbackMetadataStore = RoomLibraryFallbackMetadataStore(
                        database = database,
                        movieDao = database.movieDao(),
                        tvShowDao = database.tvShowDao(),
                        mediaGenreDao = database.mediaGenreDao(),
                        freshnessDao = database.libraryMetadataFreshnessDao(),
                    ),
                    librarySyncRepository = RoomLibrarySyncRepository(
                        dao = database.librarySyncDao(),
                        movieDao = database.movieDao(),
                        tvShowDao = database.tvShowDao(),
                        tvShowContentDao = database.tvShowContentDao(),
                        mediaGenreDao = database.mediaGenreDao(),
                    ),
                    libraryMetadataFreshnessStore = RoomLibraryMetadataFreshnessStore(
                        dao = database.libraryMetadataFreshnessDao(),
                    ),
                    librarySyncStatusRepository = RoomLibrarySyncStatusRepository(
                        dao = database.librarySyncStatusDao(),
                    ),
                    episodeTrackingRepository = RoomEpisodeTrackingRepository(
                        dao = database.episodeTrackingDao(),
                        database = database,
                        editRecorder = RoomAccountSyncLocalEditRecorder(
                            accountLinks = profileAccountLinkRepository,
                            syncStateDao = database.accountSyncStateDao(),
                            localEditDao = database.accountSyncLocalEditDao(),
                        ),
                        activityDao = database.viewingActivityDao(),
                    ),
                    achievementAwardRepository = RoomAchievementAwardRepository(
                        dao = database.achievementAwardDao(),
                    ),
                    viewingActivityRepository = RoomViewingActivityRepository(
                        dao = database.viewingActivityDao(),
                    ),
                    movieTrackingRepository = RoomMovieTrackingRepository(
                        dao = database.movieTrackingDao(),
                        database = database,
                        editRecorder = RoomAccountSyncLocalEditRecorder(
                            accountLinks = profileAccountLinkRepository,
                            syncStateDao = database.accountSyncStateDao(),
                            localEditDao = database.accountSyncLocalEditDao(),
                        ),
                        activityDao = database.viewingActivityDao(),
                    ),
                    movieMetadataStore = RoomMovieMetadataStore(
                        database = database,
                        movieDao = database.movieDao(),
                        mediaGenreDao = database.mediaGenreDao(),
                    ),
                    tvShowTrackingRepository = RoomTvShowTrackingRepository(
                        dao = database.tvShowTrackingDao(),
                        database = database,
                        editRecorder = RoomAccountSyncLocalEditRecorder(
                            accountLinks = profileAccountLinkRepository,
                            syncStateDao = database.accountSyncStateDao(),
                            localEditDao = database.accountSyncLocalEditDao(),
                        ),
                    ),
                    tvShowContentStore = RoomTvShowContentStore(
                        dao = database.tvShowContentDao(),
                    ),
                    tvShowMetadataStore = RoomTvShowMetadataStore(
                        database = database,
                        tvShowDao = database.tvShowDao(),
                        mediaGenreDao = database.mediaGenreDao(),
                    ),
                    titleMetadataStore = RoomTitleMetadataStore(
                        database = database,
                        movieDao = database.movieDao(),
                        tvShowDao = database.tvShowDao(),
                    ),
                    userPreferencesRepository = userPreferencesRepository,
                    preferenceSyncLocalStore = userPreferencesRepository,
                    watchProviderAvailabilityCache = RoomWatchProviderAvailabilityCache(
                        dao = database.watchProviderDao(),
                    ),
                    movieReleaseCache = RoomMovieReleaseCache(
                        dao = database.movieReleaseTimelineDao(),
                    ),
                    rssReleaseRepository = DesktopRssReleaseRepository(database.rssReleaseDao()),
                    rssMovieReleaseRepository = DesktopRssMovieReleaseRepository(database.rssMovieReleaseDao()),
                    localMediaReadRepository = DesktopLocalMediaReadRepository(database.localMediaReadDao()),
                    localPreferences = localPreferences,
                    watchRecordingReceipts = DesktopWatchRecordingReceiptStore(database),
                    activeProfileManager = activeProfileManager,
                    profileAccountLinkRepository = profileAccountLinkRepository,
                    manualCloudBackupOperationStore = DesktopManualCloudBackupOperationStore(
                        file = fileLayout.stateFile("manual-cloud-backup.properties"),
                    ),
                    accountSyncAutoSettingsStore = DesktopAccountSyncAutoSettingsStore(localPreferences),
                    accountSyncAutoAttemptStore = DesktopAccountSyncAutoAttemptStore(
                        file = fileLayout.stateFile("account-sync-auto-attempts.properties"),
                    ),
                    accountSyncLocalEvents = accountSyncRuntime.localEvents,
                    accountSyncManualCompletion = accountSyncRuntime.manualCompletion,
                    accountSyncOperations = accountSyncRuntime.operations,
                    accountSyncActivation = accountSyncRuntime.activation,
                    accountSyncInitialLibraryReviewStore = accountSyncRuntime.initialLibraryReview,
                    accountSyncConflictBatchStore = accountSyncRuntime.conflictBatchReview,
                    accountSyncConflictResolution = accountSyncRuntime.conflictResolution,
                    accountSyncBlockedChanges = accountSyncRuntime.blockedChanges,
                    activeProfileId = activeProfileId,
                )
            } catch (error: Throwable) {
                // Closing here keeps a failed wiring from leaving the database open; the local
                // preferences store created earlier is not closed by this path.
                database.close()
                // The original throwable is rethrown unchanged, so callers see the real cause
                // rather than a wrapper.
                throw error
            }
        }
    }
}
