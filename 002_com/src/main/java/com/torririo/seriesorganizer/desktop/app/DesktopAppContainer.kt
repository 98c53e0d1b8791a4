/*
 * Builds and holds the desktop app's object graph: local storage, poster downloading, optional
 * TMDB repositories and the account, backup and sync services. The companion's create opens
 * resources in a fixed order: data store, poster downloader, then the four TMDB repositories,
 * which exist only when an access token is present, then the auth components. Each service that
 * depends on an absent cloud repository or token is left null. The instance exposes these services
 * as properties, and several getters read straight through the data store. Account-sync entry
 * points re-check the profile/account link and run under the scheduled runner's exclusive account
 * operation when a runner exists. close releases the owned resources with the data store last.
 */
package com.torririo.seriesorganizer.desktop.app

import com.torririo.seriesorganizer.desktop.auth.DesktopAuthComponents
import com.torririo.seriesorganizer.desktop.auth.DesktopAuthRepositoryFactory
import com.torririo.seriesorganizer.desktop.config.DesktopTmdbAccessToken
import com.torririo.seriesorganizer.desktop.data.DesktopAccountDeletionOperationStore
import com.torririo.seriesorganizer.desktop.data.DesktopDataStore
import com.torririo.seriesorganizer.desktop.data.DesktopLocalPreferencesStore
import com.torririo.seriesorganizer.desktop.details.movie.DesktopMovieDetailsLoader
import com.torririo.seriesorganizer.desktop.details.tv.DesktopTvShowDetailsLoader
import com.torririo.seriesorganizer.desktop.feed.DesktopRssFeedReader
import com.torririo.seriesorganizer.desktop.library.DesktopLibraryPosterStorage
import com.torririo.seriesorganizer.desktop.library.KtorDesktopPosterDownloader
import com.torririo.seriesorganizer.desktop.logging.DesktopAppLog
import com.torririo.seriesorganizer.domain.account.AccountDeletionService
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncActivationService
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncAutoFrequency
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncAutoLocalChanges
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncAutoSchedule
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncAutoSettingsStore
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncAutoTrigger
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncBaselineEventLoader
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncBlockedReview
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncBootstrapService
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncConflictBatchPreparation
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncConflictBatchResult
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncConflictBatchReview
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncConflictBatchService
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncCurrentStateRepository
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncInitialLibraryReviewService
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncManualResult
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncManualService
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncPullPageService
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncPushBatchService
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncResolutionChoice
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncResolutionResult
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncRoundService
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncScheduledRunner
import com.torririo.seriesorganizer.domain.auth.AccountId
import com.torririo.seriesorganizer.domain.auth.AuthSession
import com.torririo.seriesorganizer.domain.backup.BackupReadinessService
import com.torririo.seriesorganizer.domain.backup.CloudBackupRestoreService
import com.torririo.seriesorganizer.domain.backup.InitialBackupAdoptionService
import com.torririo.seriesorganizer.domain.backup.LocalProfileAccountState
import com.torririo.seriesorganizer.domain.backup.ManualCloudBackupService
import com.torririo.seriesorganizer.domain.feed.RssMovieReleaseRefreshService
import com.torririo.seriesorganizer.domain.feed.RssMovieReleaseRepository
import com.torririo.seriesorganizer.domain.feed.RssReleaseRefreshService
import com.torririo.seriesorganizer.domain.feed.RssReleaseRepository
import com.torririo.seriesorganizer.domain.library.LibraryAddService
import com.torririo.seriesorganizer.domain.library.SharedLibraryPosterStorage
import com.torririo.seriesorganizer.domain.localmedia.LocalMediaReadRepository
import com.torririo.seriesorganizer.domain.preferencesync.OwnedPreferenceSyncLocalStore
import com.torririo.seriesorganizer.domain.preferencesync.PreferenceSyncService
import com.torririo.seriesorganizer.domain.profile.AccountProfileSessionService
import com.torririo.seriesorganizer.domain.profile.ActiveProfileManager
import com.torririo.seriesorganizer.domain.repository.AchievementAwardRepository
import com.torririo.seriesorganizer.domain.repository.AuthRepository
import com.torririo.seriesorganizer.domain.repository.CloudBackupPresenceRepository
import com.torririo.seriesorganizer.domain.repository.EpisodeTrackingRepository
import com.torririo.seriesorganizer.domain.repository.LibraryPosterStorage
import com.torririo.seriesorganizer.domain.repository.LibraryRepository
import com.torririo.seriesorganizer.domain.repository.LibrarySyncStatusRepository
import com.torririo.seriesorganizer.domain.repository.MediaArtworkProvider
import com.torririo.seriesorganizer.domain.repository.MediaCastProvider
import com.torririo.seriesorganizer.domain.repository.MediaSearchRepository
import com.torririo.seriesorganizer.domain.repository.MediaVideoProvider
import com.torririo.seriesorganizer.domain.repository.MetadataLanguageRepository
import com.torririo.seriesorganizer.domain.repository.MovieReleaseRepository
import com.torririo.seriesorganizer.domain.repository.MovieTrackingRepository
import com.torririo.seriesorganizer.domain.repository.PersonDetailsProvider
import com.torririo.seriesorganizer.domain.repository.TitleDetailsProvider
import com.torririo.seriesorganizer.domain.repository.TitleMetadataStore
import com.torririo.seriesorganizer.domain.repository.TvShowContentProvider
import com.torririo.seriesorganizer.domain.repository.TvShowTrackingRepository
import com.torririo.seriesorganizer.domain.repository.UserPreferencesRepository
import com.torririo.seriesorganizer.domain.repository.ViewingActivityRepository
import com.torririo.seriesorganizer.domain.repository.WatchProviderRepository
import com.torririo.seriesorganizer.domain.sync.LibraryMetadataRefreshService
import com.torririo.seriesorganizer.domain.watch.WatchRecordingReceiptStore
import com.torririo.seriesorganizer.tmdb.TmdbMediaExtrasRepository
import com.torririo.seriesorganizer.tmdb.TmdbMovieReleaseRepository
import com.torririo.seriesorganizer.tmdb.TmdbTitleSearchRepository
import com.torririo.seriesorganizer.tmdb.TmdbTvContentRepository
import java.nio.file.Path
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * Instances come only from the companion's create, which opens every closeable passed in here and
 * closes them again if wiring fails. After that the instance owns them and releases them in close.
 * The private TMDB fields and the public providers built from them are null when no access token
 * was supplied. activeProfileId is copied once from the data store at construction, while
 * activeProfileManager answers for the profile active at each call.
 */
class DesktopAppContainer private constructor(
    private val dataStore: DesktopDataStore,
    private val tmdbSearchRepository: TmdbTitleSearchRepository?,
    private val tmdbMediaExtrasRepository: TmdbMediaExtrasRepository?,
    private val tmdbMovieReleaseRepository: TmdbMovieReleaseRepository?,
    private val posterDownloader: KtorDesktopPosterDownloader,
    val libraryRepository: LibraryRepository,
    val authRepository: AuthRepository,
    val authAvailable: Boolean,
    val backupReadinessService: BackupReadinessService?,
    val cloudBackupPresenceRepository: CloudBackupPresenceRepository?,
    val cloudBackupRestoreService: CloudBackupRestoreService?,
    val initialBackupAdoptionService: InitialBackupAdoptionService?,
    val manualCloudBackupService: ManualCloudBackupService?,
    val accountDeletionService: AccountDeletionService?,
    val accountSyncManualService: AccountSyncManualService?,
    val preferenceSyncService: PreferenceSyncService?,
    val accountSyncInitialLibraryReviewService: AccountSyncInitialLibraryReviewService?,
    val accountSyncConflictBatchService: AccountSyncConflictBatchService?,
    val accountSyncAutoSettingsStore: AccountSyncAutoSettingsStore,
    val rssReleaseRefreshService: RssReleaseRefreshService,
    val rssMovieReleaseRefreshService: RssMovieReleaseRefreshService,
    val rssReleaseRepository: RssReleaseRepository,
    val rssMovieReleaseRepository: RssMovieReleaseRepository,
    val activeProfileManager: ActiveProfileManager,
    val accountProfileSessionService: AccountProfileSessionService,
    val episodeTrackingRepository: EpisodeTrackingRepository,
    val achievementAwardRepository: AchievementAwardRepository,
    val viewingActivityRepository: ViewingActivityRepository,
    val movieTrackingRepository: MovieTrackingRepository,
    val tvShowTrackingRepository: TvShowTrackingRepository,
    val userPreferencesRepository: UserPreferencesRepository,
    val libraryPosterStorage: LibraryPosterStorage,
    val librarySyncStatusRepository: LibrarySyncStatusRepository,
    val libraryMetadataRefreshService: LibraryMetadataRefreshService?,
    val libraryAddService: LibraryAddService,
    val titleMetadataStore: TitleMetadataStore,
    val titleSearchRepository: MediaSearchRepository?,
    val metadataLanguageRepository: MetadataLanguageRepository?,
    val titleDetailsProvider: TitleDetailsProvider?,
    val mediaArtworkProvider: MediaArtworkProvider?,
    val mediaCastProvider: MediaCastProvider?,
    val personDetailsProvider: PersonDetailsProvider?,
    val mediaVideoProvider: MediaVideoProvider?,
    val watchProviderRepository: WatchProviderRepository?,
    val movieReleaseRepository: MovieReleaseRepository?,
    internal val movieDetailsLoader: DesktopMovieDetailsLoader,
    private val tvContentRepository: TmdbTvContentRepository?,
    val tvShowDetailsLoader: DesktopTvShowDetailsLoader,
    val activeProfileId: String,
) : AutoCloseable {
    // Not stored in a field. Each read goes through the data store, so this always reflects the
    // store's current instance.
    val localPreferences: DesktopLocalPreferencesStore
        get() = dataStore.localPreferences

    // Forwarded from the data store on every access, like the two neighbouring getters.
    val watchRecordingReceipts: WatchRecordingReceiptStore
        get() = dataStore.watchRecordingReceipts

    // Read-only local media view taken from the data store on each access.
    val localMediaReadRepository: LocalMediaReadRepository
        get() = dataStore.localMediaReadRepository

    // Exposes the private TMDB TV content repository through the TvShowContentProvider interface.
    // It is null when no token was configured, and it is closed together with the container.
    val browserWatchTvContentProvider: TvShowContentProvider?
        get() = tvContentRepository

    // Only available when manual account sync is configured.
    val accountSyncScheduledRunner: AccountSyncScheduledRunner? by lazy {
        // Built once, on first access, by the lazy delegate. It is null when there is no manual
        // sync service, which requires both an account-sync cloud repository and a backup download
        // repository. The schedule persists attempts in the data store's attempt store, and the
        // work it runs is the manual service's bounded run. The three handlers only log the
        // failing error's class name. Their messages show that they cover, in order, a lost
        // completion save, a lost timestamp save and a lost retry-state save.
        accountSyncManualService?.let { manualService ->
            AccountSyncScheduledRunner(
                AccountSyncAutoSchedule(dataStore.accountSyncAutoAttemptStore),
                manualService::runBounded,
                dataStore.accountSyncManualCompletion,
                { error ->
                    DesktopAppLog.w("SYNC", "Manual sync completion not saved: ${error::class.simpleName}")
                },
                { error ->
                    DesktopAppLog.w("SYNC", "Manual sync timestamp not saved: ${error::class.simpleName}")
                },
                { error ->
                    DesktopAppLog.w("SYNC", "Automatic retry state save failed: ${error::class.simpleName}")
                },
            )
        }
    }

    // Decides whether an automatic sync may start, and returns null whenever it may not. Otherwise
    // the scheduled runner decides whether a run is due and performs it. onStarted is passed to
    // the runner unchanged. Every guard here reads current state, so calling this again after a
    // link, backup or conflict changes can give a different answer.
    suspend fun syncAccountAutomatically(
        session: AuthSession,
        trigger: AccountSyncAutoTrigger,
        onStarted: suspend () -> Boolean,
    ): AccountSyncManualResult? {
        // A signed-out or other non-signed-in session ends here with null.
        val signedIn = session as? AuthSession.SignedIn ?: return null
        // Reading the property forces the lazy runner to be built on the first call.
        if (accountSyncScheduledRunner == null) return null
        // Settings are re-read on every call, so a change to the frequency applies to the next
        // trigger.
        val settings = accountSyncAutoSettingsStore.read()
        if (settings.frequency == AccountSyncAutoFrequency.OFF) return null
        // The profile id is read once and reused by every check below. A switch that happens
        // during the checks is therefore seen by none of them.
        val profileId = activeProfileManager.currentProfileId()
        val linkStore = dataStore.profileAccountLinkRepository
        // The link must hold in both directions. Example: profile P is linked to account A, but A
        // is linked to profile Q. The first comparison passes and the second fails, so the method
        // returns null.
        val accountId = signedIn.accountId
        // Automatic sync only runs for a fully linked profile with no pending adoption, restore or backup.
        if (
            linkStore.linkedAccountId(profileId) != accountId ||
            linkStore.linkedProfileId(accountId) != profileId ||
            linkStore.pendingAdoption() != null ||
            linkStore.pendingRestore() != null
        ) {
            // Any pending adoption or restore blocks automatic runs, even one for a different
            // account.
            return null
        }
        // A manual cloud backup still in progress blocks automatic sync.
        if (dataStore.manualCloudBackupOperationStore.pending() != null) return null
        // With no stored local-event cursor for this profile and account pair, there is no sync
        // position to run from, so nothing starts.
        if (dataStore.accountSyncLocalEvents.cursor(profileId, accountId) == null) return null
        // This is the same blocked review the UI observes. While it exists, automatic runs stay
        // stopped until it is resolved.
        if (currentAccountSyncConflict(profileId) != null) return null
        // The safe call is still needed although the runner was checked above. Kotlin cannot
        // smart-cast a property that is backed by a lazy delegate.
        return accountSyncScheduledRunner?.runAutomaticIfDue(
            profileId = profileId,
            accountId = accountId,
            settings = settings,
            trigger = trigger,
            onStarted = onStarted,
        )
    }

    // Passes straight through to the data store's flow for this profile and account.
    fun observeAccountSyncLocalChanges(
        profileId: String,
        accountId: AccountId,
    ): Flow<AccountSyncAutoLocalChanges> =
        dataStore.observeAccountSyncLocalChanges(profileId, accountId)

    // Emits null when the profile has no blocked review.
    fun observeAccountSyncConflict(profileId: String): Flow<AccountSyncBlockedReview?> =
        dataStore.observeAccountSyncConflict(profileId)

    // Re-applies the locally stored event of the current blocked review. It returns without doing
    // anything when the profile is not linked to an account.
    suspend fun retryEquivalentAccountSyncConflict(profileId: String) {
        val accountId = dataStore.profileAccountLinkRepository.linkedAccountId(profileId) ?: return
        // The review is looked up inside the operation, not before it. This way the event applied
        // belongs to whatever conflict is current once any exclusive lock is held. If no conflict
        // exists by then, nothing is applied.
        val operation = suspend {
            val currentReview = dataStore.currentAccountSyncConflict(profileId)
            if (currentReview != null) {
                dataStore.accountSyncLocalEvents.apply(profileId, accountId, currentReview.change.event)
            }
        }
        // Uses the runner's exclusive account operation so that this cannot interleave with a sync
        // run. When there is no runner, the operation runs directly.
        accountSyncScheduledRunner?.withExclusiveAccountOperation(operation) ?: operation()
    }

    // Returns Unavailable when the profile has no linked account, when the session or active
    // profile no longer matches by the time the operation runs, or when no batch service exists.
    // Otherwise the batch service prepares or reconciles the batch.
    suspend fun prepareAccountSyncConflictBatch(
        profileId: String,
    ): AccountSyncConflictBatchPreparation {
        // The linked account is read before the exclusive section. The operation then confirms
        // that the account still matches.
        val accountId = dataStore.profileAccountLinkRepository
            .linkedAccountId(profileId) ?: return AccountSyncConflictBatchPreparation.Unavailable
        val operation = suspend {
            // first() takes the session's current value from the flow. A session that is not
            // signed in maps to a null account, which never equals the linked id.
            val currentAccountId = authRepository.observeSession()
                .first()
                .let { session ->
                    (session as? AuthSession.SignedIn)?.accountId
                }
            // Both the signed-in account and the active profile may change while the operation
            // waits for exclusivity, so both are compared again here.
            if (
                currentAccountId != accountId ||
                activeProfileManager.currentProfileId() != profileId
            ) {
                AccountSyncConflictBatchPreparation.Unavailable
            } else {
                // The batch service is null unless the cloud sync repository also implements
                // AccountSyncCurrentStateRepository.
                accountSyncConflictBatchService?.prepareOrReconcile(
                    profileId = profileId,
                    accountId = accountId,
                ) ?: AccountSyncConflictBatchPreparation.Unavailable
            }
        }
        // The operation runs under the runner's exclusive account operation when a runner exists,
        // and directly otherwise.
        return accountSyncScheduledRunner?.withExclusiveAccountOperation(operation)
            ?: operation()
    }

    // Mirrors prepareAccountSyncConflictBatch, but applies the user's choices to the reviewed
    // batch. Every unavailable case reports NotActive instead of Unavailable.
    suspend fun applyAccountSyncConflictBatch(
        profileId: String,
        review: AccountSyncConflictBatchReview,
        choices: List<AccountSyncResolutionChoice>,
    ): AccountSyncConflictBatchResult {
        // An unlinked profile returns NotActive before any session check.
        val accountId = dataStore.profileAccountLinkRepository
            .linkedAccountId(profileId) ?: return AccountSyncConflictBatchResult.NotActive
        val operation = suspend {
            // The current signed-in account comes from the session flow's first value. It is
            // checked together with the active profile below.
            val currentAccountId = authRepository.observeSession()
                .first()
                .let { session ->
                    (session as? AuthSession.SignedIn)?.accountId
                }
            // A changed account or a switched profile turns the apply into NotActive without
            // touching the batch.
            if (
                currentAccountId != accountId ||
                activeProfileManager.currentProfileId() != profileId
            ) {
                AccountSyncConflictBatchResult.NotActive
            } else {
                // Review and choices are forwarded unchanged. A missing batch service yields
                // NotActive.
                accountSyncConflictBatchService?.apply(
                    profileId = profileId,
                    accountId = accountId,
                    review = review,
                    choices = choices,
                ) ?: AccountSyncConflictBatchResult.NotActive
            }
        }
        // Runs exclusively when the lazy runner exists, and directly otherwise.
        return accountSyncScheduledRunner?.withExclusiveAccountOperation(operation)
            ?: operation()
    }

    // A one-shot read of the same blocked review that observeAccountSyncConflict emits.
    suspend fun currentAccountSyncConflict(profileId: String): AccountSyncBlockedReview? =
        dataStore.currentAccountSyncConflict(profileId)

    // Resolves one blocked review with the chosen option through the data store's resolution
    // component, using the profile's linked account. Unlike the batch methods, it does not go
    // through the runner's exclusive operation.
    suspend fun resolveAccountSyncConflict(
        profileId: String,
        review: AccountSyncBlockedReview,
        choice: AccountSyncResolutionChoice,
    ): AccountSyncResolutionResult {
        // A profile with no linked account cannot resolve anything, so the result is NotActive.
        val accountId = dataStore.profileAccountLinkRepository.linkedAccountId(profileId)
            ?: return AccountSyncResolutionResult.NotActive
        // A null answer from the resolver is also reported as NotActive.
        return dataStore.accountSyncConflictResolution.resolve(profileId, accountId, review, choice)
            ?: AccountSyncResolutionResult.NotActive
    }

    // Checks the profile that is active at call time. A later profile switch can change the
    // answer.
    // Snapshot of the active profile's session state for the given session.
    internal fun profileSnapshot(session: AuthSession?): DesktopProfileSessionState =
        profileSnapshot(this, session)

    // True when the current profile has any linked account. It does not compare that account with
    // the signed-in session.
    fun activeProfileIsLinked(): Boolean =
        dataStore.profileAccountLinkRepository
            .linkedAccountId(activeProfileManager.currentProfileId()) != null

    // False when no restore is pending, because a null pending restore's account never equals a
    // real account id. It is also false when the pending restore belongs to another account.
    fun hasPendingRestoreFor(accountId: AccountId): Boolean =
        dataStore.profileAccountLinkRepository
            .pendingRestore()
            ?.accountId == accountId

    // False when the adoption service is absent, because the null state never equals
    // ADOPTION_PENDING. It is true only when the service reports adoption pending for this exact
    // profile and account pair.
    fun hasPendingAdoptionFor(profileId: String, accountId: AccountId): Boolean =
        initialBackupAdoptionService
            ?.localState(profileId = profileId, accountId = accountId) ==
            LocalProfileAccountState.ADOPTION_PENDING

    companion object {
        /**
         * When the token argument is omitted, the default reads it at call time. Auth components
         * come from the standard factory for the same data directory.
         */
        fun create(dataDirectory: Path, tmdbAccessToken: String? = DesktopTmdbAccessToken.read()): DesktopAppContainer =
            create(dataDirectory, tmdbAccessToken) { DesktopAuthRepositoryFactory.create(dataDirectory) }

        // The auth components are made by the given factory once the local data is open.
        internal fun create(
            dataDirectory: Path,
            tmdbAccessToken: String?,
            authFactory: () -> DesktopAuthComponents,
        ): DesktopAppContainer {
            // The data store opens first because every later step reads caches or stores from it.
            val dataStore = try {
                DesktopDataStore.create(dataDirectory).also {
                    // Logged only after a successful open.
                    DesktopAppLog.i("DATABASE", "Local desktop data store initialized")
                }
            } catch (failure: Throwable) {
                // Only the failure's class name is logged, not its message. Nothing else is open
                // yet, so there is nothing to release before rethrowing.
                DesktopAppLog.e("DATABASE", "Local desktop data store initialization failed error=${failure::class.simpleName}")
                throw failure
            }
            // Each step releases everything opened before it when it fails.
            val posterDownloader = try {
                // A failure here leaves only the data store open, and the catch closes it.
                KtorDesktopPosterDownloader()
            } catch (failure: Throwable) {
                // The data store is closed before rethrowing so that a failed create leaves no
                // open store behind.
                dataStore.close()
                throw failure
            }
            // The disk storage keeps posters under library_posters in the data directory. It is
            // wrapped together with the library's isInAnyProfile check. No cleanup is added for
            // it, since it holds nothing of its own to close beyond the downloader.
            val localPosterStorage = SharedLibraryPosterStorage(
                DesktopLibraryPosterStorage(
                    rootDirectory = dataDirectory.resolve("library_posters"),
                    downloader = posterDownloader,
                ),
                dataStore.libraryRepository::isInAnyProfile,
            )
            // A null token skips creation, and the repository stays null. Each later TMDB step
            // follows the same pattern.
            val tmdbSearchRepository = try {
                // The token is passed as the only argument to the repository's factory.
                tmdbAccessToken?.let(TmdbTitleSearchRepository::create)
            } catch (failure: Throwable) {
                // Cleanup closes everything opened so far, in reverse order of opening.
                posterDownloader.close()
                dataStore.close()
                throw failure
            }
            val tmdbTvContentRepository = try {
                // Created only when a token exists, and closed in the cleanup path if a later step
                // fails.
                tmdbAccessToken?.let(TmdbTvContentRepository::create)
            } catch (failure: Throwable) {
                // The search repository may be null, hence the safe call.
                tmdbSearchRepository?.close()
                posterDownloader.close()
                dataStore.close()
                throw failure
            }
            val tmdbMediaExtrasRepository = try {
                tmdbAccessToken?.let {
                    // Media extras share the data store's watch-provider availability cache.
                    TmdbMediaExtrasRepository.create(
                        accessToken = it,
                        availabilityCache = dataStore.watchProviderAvailabilityCache,
                    )
                }
            } catch (failure: Throwable) {
                // The cleanup list grows by one for each step that succeeded before this failure.
                tmdbTvContentRepository?.close()
                tmdbSearchRepository?.close()
                posterDownloader.close()
                dataStore.close()
                throw failure
            }
            val tmdbMovieReleaseRepository = try {
                tmdbAccessToken?.let {
                    // Movie release data is cached in the data store's movie release cache.
                    TmdbMovieReleaseRepository.create(
                        accessToken = it,
                        cache = dataStore.movieReleaseCache,
                    )
                }
            } catch (failure: Throwable) {
                // Every repository opened earlier is closed, from the most recent back to the data
                // store.
                tmdbMediaExtrasRepository?.close()
                tmdbTvContentRepository?.close()
                tmdbSearchRepository?.close()
                posterDownloader.close()
                dataStore.close()
                throw failure
            }
            // The log line depends only on whether a token was given. It does not reflect whether
            // the repositories were actually created.
            DesktopAppLog.i(
                "TMDB",
                if (tmdbAccessToken == null) {
                    "TMDB integration unavailable because no access token is configured"
                } else {
                    "TMDB search, metadata, content, and media extras repositories initialized"
                },
            )
            // Refresh needs both the search and the TV content repositories. Without a token both
            // are null, so the service, LibraryAddService and both details loaders all receive a
            // null refresh service.
            val libraryMetadataRefreshService = if (tmdbSearchRepository != null && tmdbTvContentRepository != null) {
                LibraryMetadataRefreshService(
                    dataStore.librarySyncRepository,
                    tmdbSearchRepository,
                    tmdbTvContentRepository,
                    freshnessStore = dataStore.libraryMetadataFreshnessStore,
                    changesProvider = tmdbTvContentRepository.changesProvider,
                    statusRepository = dataStore.librarySyncStatusRepository,
                    onRefreshPlan = { plan ->
                        plan.diagnostics.forEach { DesktopAppLog.i("SYNC", it.toDiagnosticMessage()) }
                    },
                )
            } else {
                null
            }
            // Always built. Adding to the library still works without TMDB, using the fallback
            // metadata store and no refresh service.
            val libraryAddService = LibraryAddService(
                metadataStore = dataStore.libraryFallbackMetadataStore,
                libraryRepository = dataStore.libraryRepository,
                metadataRefreshService = libraryMetadataRefreshService,
                statusRepository = dataStore.librarySyncStatusRepository,
            )
            // This try covers the auth factory and all remaining wiring. Any failure in it closes
            // the TMDB repositories, the downloader and the data store before rethrowing.
            try {
            // Called only after the data store is open, so the auth components can rely on the
            // local data directory being in use.
            val auth = authFactory()
            val accountSyncCloudRepository = auth.accountSyncCloudRepository
            // Null when the cloud repository does not also implement the current-state interface.
            // In that case both the initial library review and the conflict batch service stay
            // null.
            val accountSyncCurrentState =
                accountSyncCloudRepository as? AccountSyncCurrentStateRepository
            // The review service combines link data, cloud current state and a local review store.
            // It is passed to activation below as well as exposed here.
            val accountSyncInitialLibraryReviewService = accountSyncCurrentState
                ?.let { repository ->
                    AccountSyncInitialLibraryReviewService(
                        links = dataStore.profileAccountLinkRepository,
                        cloud = repository,
                        local = dataStore.accountSyncInitialLibraryReviewStore,
                    )
                }
            // Built only when a preference-sync cloud repository exists. The local store is
            // wrapped so that it works with the link repository and the active profile manager.
            val preferenceSyncService = auth.preferenceSyncCloudRepository?.let { cloudRepository ->
                PreferenceSyncService(
                    local = OwnedPreferenceSyncLocalStore(
                        delegate = dataStore.preferenceSyncLocalStore,
                        links = dataStore.profileAccountLinkRepository,
                        active = dataStore.activeProfileManager,
                    ),
                    cloud = cloudRepository,
                )
            }
            // Most cloud services are built only when their auth repository is non-null. The
            // manual backup and manual sync services each also require the backup download
            // repository. One TMDB search repository serves as search, metadata language and title
            // details provider, and one extras repository serves five provider roles. Two separate
            // AccountProfileSessionService instances are created, one inside account deletion and
            // one exposed here. Manual sync receives preference sync's run function only when
            // preference sync exists.
            return DesktopAppContainer(
                dataStore = dataStore,
                tmdbSearchRepository = tmdbSearchRepository,
                tmdbMediaExtrasRepository = tmdbMediaExtrasRepository,
                tmdbMovieReleaseRepository = tmdbMovieReleaseRepository,
                posterDownloader = posterDownloader,
                libraryRepository = dataStore.libraryRepository,
                authRepository = auth.repository,
                authAvailable = auth.available,
                backupReadinessService = auth.cloudBackupPresenceRepository?.let { presence ->
                    BackupReadinessService(dataStore.cloudBackupSnapshotRepository, presence)
                },
                cloudBackupPresenceRepository = auth.cloudBackupPresenceRepository,
                cloudBackupRestoreService = auth.cloudBackupDownloadRepository?.let { download ->
                    CloudBackupRestoreService(
                        downloadRepository = download,
                        localRestoreRepository = dataStore.cloudBackupRestoreRepository,
                        linkRepository = dataStore.profileAccountLinkRepository,
                        activeProfileManager = dataStore.activeProfileManager,
                        profileIdFactory = { UUID.randomUUID().toString() },
                    )
                },
                initialBackupAdoptionService = auth.initialBackupUploadRepository?.let { upload ->
                    InitialBackupAdoptionService(
                        localSnapshotRepository = dataStore.cloudBackupSnapshotRepository,
                        uploadRepository = upload,
                        linkRepository = dataStore.profileAccountLinkRepository,
                        operationIdFactory = { UUID.randomUUID().toString() },
                    )
                },
                manualCloudBackupService = auth.cloudBackupUploadRepository?.let { upload ->
                    auth.cloudBackupDownloadRepository?.let { download ->
                        ManualCloudBackupService(
                            localSnapshotRepository = dataStore.cloudBackupSnapshotRepository,
                            uploadRepository = upload,
                            downloadRepository = download,
                            operationStore = dataStore.manualCloudBackupOperationStore,
                            linkRepository = dataStore.profileAccountLinkRepository,
                            operationIdFactory = { UUID.randomUUID().toString() },
                        )
                    }
                },
                accountDeletionService = auth.accountDeletionRepository?.let { deletion ->
                    AccountDeletionService(
                        remoteDeletionRepository = deletion,
                        localProfileDataRepository = dataStore.localProfileDataRepository,
                        authRepository = auth.repository,
                        linkRepository = dataStore.profileAccountLinkRepository,
                        activeProfileManager = dataStore.activeProfileManager,
                        accountProfileSessionService = AccountProfileSessionService(
                            activeProfileManager = dataStore.activeProfileManager,
                            linkRepository = dataStore.profileAccountLinkRepository,
                        ),
                        operationStore = DesktopAccountDeletionOperationStore(
                            dataDirectory.resolve("account-deletion.properties"),
                        ),
                    )
                },
                accountSyncManualService = accountSyncCloudRepository?.let { repository ->
                    auth.cloudBackupDownloadRepository?.let { download ->
                        AccountSyncManualService(
                            activation = AccountSyncActivationService(
                                links = dataStore.profileAccountLinkRepository,
                                localEvents = dataStore.accountSyncLocalEvents,
                                bootstrap = AccountSyncBootstrapService(
                                    cloudBackups = download,
                                    localSnapshots = dataStore.cloudBackupSnapshotRepository,
                                    cloudSync = repository,
                                    differenceReporter = { differences ->
                                    DesktopAppLog.i(
                                        "SYNC",
                                        "Account sync differing field types: " +
                                            differences.groupingBy { it.recordKind }.eachCount().toSortedMap(),
                                    )
                                    },
                                    currentStateRepository = accountSyncCloudRepository as? AccountSyncCurrentStateRepository,
                                ),
                                loader = AccountSyncBaselineEventLoader(repository),
                                installation = dataStore.accountSyncActivation,
                                initialReview = accountSyncInitialLibraryReviewService,
                            ),
                            round = AccountSyncRoundService(
                                pull = AccountSyncPullPageService(
                                    cloud = repository,
                                    local = dataStore.accountSyncLocalEvents,
                                ),
                                push = AccountSyncPushBatchService(
                                    cloud = repository,
                                    local = dataStore.accountSyncLocalEvents,
                                    operations = dataStore.accountSyncOperations,
                                ),
                                onStage = { stage ->
                                    DesktopAppLog.i("SYNC", "Account sync round stage=$stage")
                                },
                            ),
                            preferences = preferenceSyncService
                                ?.let { it::run },
                        )
                    }
                },
                preferenceSyncService = preferenceSyncService,
                accountSyncInitialLibraryReviewService = accountSyncInitialLibraryReviewService,
                accountSyncConflictBatchService = accountSyncCurrentState
                    ?.let { currentState ->
                        AccountSyncConflictBatchService(
                            cloud = currentState,
                            local = dataStore.accountSyncConflictBatchStore,
                        )
                    },
                accountSyncAutoSettingsStore = dataStore.accountSyncAutoSettingsStore,
                rssReleaseRefreshService = RssReleaseRefreshService(
                    rssReleaseRepository = dataStore.rssReleaseRepository,
                    feedReader = DesktopRssFeedReader(),
                ),
                rssMovieReleaseRefreshService = RssMovieReleaseRefreshService(
                    tvGateway = dataStore.rssReleaseRepository,
                    movieGateway = dataStore.rssMovieReleaseRepository,
                    feedReader = DesktopRssFeedReader(),
                ),
                rssReleaseRepository = dataStore.rssReleaseRepository,
                rssMovieReleaseRepository = dataStore.rssMovieReleaseRepository,
                activeProfileManager = dataStore.activeProfileManager,
                accountProfileSessionService = AccountProfileSessionService(
                    activeProfileManager = dataStore.activeProfileManager,
                    linkRepository = dataStore.profileAccountLinkRepository,
                ),
                episodeTrackingRepository = dataStore.episodeTrackingRepository,
                achievementAwardRepository = dataStore.achievementAwardRepository,
                viewingActivityRepository = dataStore.viewingActivityRepository,
                movieTrackingRepository = dataStore.movieTrackingRepository,
                tvShowTrackingRepository = dataStore.tvShowTrackingRepository,
                userPreferencesRepository = dataStore.userPreferencesRepository,
                libraryPosterStorage = localPosterStorage,
                librarySyncStatusRepository = dataStore.librarySyncStatusRepository,
                libraryMetadataRefreshService = libraryMetadataRefreshService,
                libraryAddService = libraryAddService,
                titleMetadataStore = dataStore.titleMetadataStore,
                titleSearchRepository = tmdbSearchRepository,
                metadataLanguageRepository = tmdbSearchRepository,
                titleDetailsProvider = tmdbSearchRepository,
                mediaArtworkProvider = tmdbMediaExtrasRepository,
                mediaCastProvider = tmdbMediaExtrasRepository,
                personDetailsProvider = tmdbMediaExtrasRepository,
                mediaVideoProvider = tmdbMediaExtrasRepository,
                watchProviderRepository = tmdbMediaExtrasRepository,
                movieReleaseRepository = tmdbMovieReleaseRepository,
                movieDetailsLoader = DesktopMovieDetailsLoader(
                    metadataStore = dataStore.movieMetadataStore,
                    refreshService = libraryMetadataRefreshService,
                ),
                tvContentRepository = tmdbTvContentRepository,
                tvShowDetailsLoader = DesktopTvShowDetailsLoader(
                    metadataStore = dataStore.tvShowMetadataStore,
                    contentStore = dataStore.tvShowContentStore,
                    refreshService = libraryMetadataRefreshService,
                ),
                activeProfileId = dataStore.activeProfileId,
            )
            } catch (failure: Throwable) {
                // Closes everything in reverse order of opening, then rethrows the original
                // failure.
                tmdbMovieReleaseRepository?.close()
                tmdbMediaExtrasRepository?.close()
                tmdbTvContentRepository?.close()
                tmdbSearchRepository?.close()
                posterDownloader.close()
                // The data store is closed last because the repositories above were given its
                // caches.
                dataStore.close()
                // The caller sees the failure from wiring, not a partially built container.
                throw failure
            }
        }
    }

    // Closes every resource even if an earlier close fails; the data store goes last.
    override fun close() {
        // Each close runs in the finally of the one before it, so a throwing close does not skip
        // the rest. When several of them throw, the exception that propagates is the one from the
        // last close that failed.
        try {
            // The release repository was created last, so it is closed first.
            tmdbMovieReleaseRepository?.close()
        } finally {
            try {
                // The extras repository uses the data store's watch-provider cache, so it is
                // closed before the store.
                tmdbMediaExtrasRepository?.close()
            } finally {
                try {
                    // This is the same instance exposed as browserWatchTvContentProvider, so that
                    // provider is closed here too.
                    tvContentRepository?.close()
                } finally {
                    try {
                        // The search repository also backs titleSearchRepository,
                        // metadataLanguageRepository and titleDetailsProvider.
                        tmdbSearchRepository?.close()
                    } finally {
                        try {
                            // The downloader is closed after every TMDB repository but before the
                            // data store.
                            posterDownloader.close()
                        } finally {
                            // The data store goes last because the repositories and caches above
                            // depend on it.
                            dataStore.close()
                        }
                    }
                }
            }
        }
    }
}
