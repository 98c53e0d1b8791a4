/*
 * Renders the desktop profile and settings area as one width-limited scrolling pane, and a
 * remembered page value picks which settings screen is shown. Every sub-screen gets a back lambda
 * that sets the page to its parent. Settings never change here: edits go out through the caller's
 * callbacks, and preference edits go through `onUpdatePreferences` with a copy transform. The
 * composable also runs two background loads, the metadata language list and the cloud backup
 * readiness check, each started by a `LaunchedEffect` keyed on the page and a retry counter. It
 * creates a streaming preferences model that is closed when disposed, and the small helpers at the
 * end read or write the same kinds of state holders.
 */
package com.torririo.seriesorganizer.desktop.profile

import androidx.compose.foundation.VerticalScrollbar
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.rememberScrollbarAdapter
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.torririo.seriesorganizer.data.auth.isAuthenticationRejected
import com.torririo.seriesorganizer.desktop.app.DesktopAccountDeletionUiState
import com.torririo.seriesorganizer.desktop.app.DesktopAccountSyncUiState
import com.torririo.seriesorganizer.desktop.app.DesktopInitialBackupError
import com.torririo.seriesorganizer.desktop.app.DesktopInitialBackupUiState
import com.torririo.seriesorganizer.desktop.app.DesktopManualBackupOutcome
import com.torririo.seriesorganizer.desktop.app.DesktopManualBackupUiState
import com.torririo.seriesorganizer.desktop.app.DesktopRestoreError
import com.torririo.seriesorganizer.desktop.app.DesktopRestoreUiState
import com.torririo.seriesorganizer.desktop.app.DesktopUpdateResult
import com.torririo.seriesorganizer.desktop.auth.DesktopAuthState
import com.torririo.seriesorganizer.desktop.common.LocalDesktopDeviceRegion
import com.torririo.seriesorganizer.desktop.feed.DesktopReleaseFeedSettings
import com.torririo.seriesorganizer.desktop.logging.DesktopAppLog
import com.torririo.seriesorganizer.desktop.watch.DesktopMatchLanguageCatalogProgress
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncAutoSettingsStore
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncInitialLibraryReview
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncResolutionChoice
import com.torririo.seriesorganizer.domain.achievements.AchievementDashboardEntry
import com.torririo.seriesorganizer.domain.auth.AuthSession
import com.torririo.seriesorganizer.domain.backup.BackupReadinessService
import com.torririo.seriesorganizer.domain.feed.RssMovieReleaseRepository
import com.torririo.seriesorganizer.domain.feed.RssReleaseRepository
import com.torririo.seriesorganizer.domain.localmedia.EpisodeMarkerOptions
import com.torririo.seriesorganizer.domain.preferencesync.PreferenceSyncInitialChoice
import com.torririo.seriesorganizer.domain.preferencesync.PreferenceSyncInitialReview
import com.torririo.seriesorganizer.domain.profile.ActionPresentation
import com.torririo.seriesorganizer.domain.profile.NavigationItem
import com.torririo.seriesorganizer.domain.profile.TextAlignmentPreference
import com.torririo.seriesorganizer.domain.profile.UserPreferences
import com.torririo.seriesorganizer.domain.repository.CloudBackupPresenceRepository
import com.torririo.seriesorganizer.domain.repository.MetadataLanguage
import com.torririo.seriesorganizer.domain.repository.MetadataLanguageRepository
import com.torririo.seriesorganizer.domain.repository.TitleMetadataStore
import com.torririo.seriesorganizer.domain.repository.WatchProviderRepository
import com.torririo.seriesorganizer.domain.sync.LibrarySyncProgress
import com.torririo.seriesorganizer.domain.sync.LibrarySyncStatus
import com.torririo.seriesorganizer.domain.sync.LibrarySyncSummary

import java.nio.file.Path
import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Most settings arrive as plain values with a matching change callback. Several callbacks return
 * Boolean, and those results are handed to the child screens unchanged and never read here.
 */
@Composable
internal fun DesktopProfileContent(
    browserWatchBridgeAvailable: Boolean,
    browserWatchEnabled: Boolean,
    onBrowserWatchEnabledChange: (Boolean) -> Boolean,
    browserWatchSidebarVisible: Boolean,
    onBrowserWatchSidebarChange: (Boolean) -> Boolean,
    browserWatchPairingCode: String?,
    onCreateBrowserWatchPairingCode: () -> Unit,
    browserWatchMatchLanguage: String?,
    matchLanguageCatalogProgress: DesktopMatchLanguageCatalogProgress?,
    onRetryMatchLanguageCatalog: () -> Unit,
    browserWatchLanguageAvailable: Boolean,
    metadataLanguageRepository: MetadataLanguageRepository?,
    onBrowserWatchMatchLanguageChange: (String?) -> Unit,
    episodeMarkerOptions: EpisodeMarkerOptions,
    onEpisodeMarkerOptionsChange: (EpisodeMarkerOptions) -> Unit,
    localMediaRoot: Path?,
    localMediaSidebarVisible: Boolean,
    localMediaScanIntervalMinutes: Int,
    onLocalMediaSidebarChange: (Boolean) -> Boolean,
    onLocalMediaScanIntervalChange: (Int) -> Boolean,
    onChooseLocalMediaFolder: () -> Unit,
    onRemoveLocalMediaFolder: () -> Unit,
    onOpenLocalFiles: () -> Unit,
    navigationOrder: List<NavigationItem>,
    activityShortcut: Boolean,
    onActivityShortcutChange: (Boolean) -> Boolean,
    onNavigationOrderChange: (List<NavigationItem>) -> Boolean,
    onOpenViewingActivity: () -> Unit,
    openViewingActivitySettings: Boolean,
    skipWelcomeWhenSignedIn: Boolean,
    onSkipWelcomeChange: (Boolean) -> Boolean,
    minimizeToTray: Boolean,
    trayAvailable: Boolean,
    onMinimizeToTrayChange: (Boolean) -> Boolean,
    authState: DesktopAuthState,
    onSignIn: () -> Unit,
    onSignOut: () -> Unit,
    restoreUiState: DesktopRestoreUiState,
    initialBackupUiState: DesktopInitialBackupUiState,
    manualBackupUiState: DesktopManualBackupUiState,
    onBackUpNow: () -> Unit,
    accountDeletionUiState: DesktopAccountDeletionUiState,
    onDeleteAccount: (Boolean) -> Unit,
    accountSyncUiState: DesktopAccountSyncUiState,
    onSyncNow: () -> Unit,
    onResolvePreferenceReview: (PreferenceSyncInitialReview, PreferenceSyncInitialChoice) -> Unit,
    onResolveInitialLibraryReview: (AccountSyncInitialLibraryReview, List<AccountSyncResolutionChoice>) -> Unit,
    titleMetadataStore: TitleMetadataStore,
    rssReleaseRepository: RssReleaseRepository,
    rssMovieReleaseRepository: RssMovieReleaseRepository,
    siteNewsEnabled: Boolean,
    onSiteNewsEnabledChange: (Boolean) -> Boolean,
    onViewReleaseMatches: () -> Unit,
    accountSyncAutoSettingsStore: AccountSyncAutoSettingsStore,
    isProfileLinked: Boolean,
    restorePending: Boolean,
    adoptionPending: Boolean,
    onRestoreCloudBackup: () -> Unit,
    onRestoreSelectedCloudBackup: (String) -> Unit,
    onCancelCloudRestore: () -> Unit,
    onCreateInitialBackup: () -> Unit,
    authAvailable: Boolean,
    backupReadinessService: BackupReadinessService?,
    cloudBackupPresenceRepository: CloudBackupPresenceRepository?,
    activeProfileId: String,
    preferences: UserPreferences,
    achievementEntries: List<AchievementDashboardEntry>,
    librarySyncStatus: LibrarySyncStatus,
    librarySyncRunning: Boolean,
    librarySyncProgress: LibrarySyncProgress?,
    librarySyncSummary: LibrarySyncSummary?,
    librarySyncRunFailed: Boolean,
    librarySyncAvailable: Boolean,
    watchProviderRepository: WatchProviderRepository?,
    contentLanguage: String,
    onUpdateLibrary: () -> Unit,
    onRetryFailedLibraryUpdate: () -> Unit,
    updateResult: DesktopUpdateResult?,
    checkingForUpdates: Boolean,
    onCheckForUpdates: () -> Unit,
    onOpenPrivacyPolicy: () -> Unit,
    onOpenSupport: () -> Unit,
    onOpenWebsite: () -> Unit,
    onOpenCreatorEmail: () -> Unit,
    onOpenDiagnosticLogs: () -> Unit,
    onOpenTmdb: () -> Unit,
    onOpenJustWatch: () -> Unit,
    onUpdatePreferences: (String, (UserPreferences) -> UserPreferences) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Keyed on the profile and the open-activity flag, so a change to either resets the page.
    // Switching profile, for example, lands on HOME again, or on VIEWING_ACTIVITY when
    // `openViewingActivitySettings` is true.
    var page by remember(activeProfileId, openViewingActivitySettings) { mutableStateOf(if (openViewingActivitySettings) DesktopProfilePage.VIEWING_ACTIVITY else DesktopProfilePage.HOME) }
    // Switching profile resets the chosen help article to GETTING_STARTED.
    var selectedHelpTopic by remember(activeProfileId) { mutableStateOf(DesktopHelpTopic.GETTING_STARTED) }
    // All pages share this one scroll state, which is why the effect below resets it whenever
    // `page` changes.
    val pageScrollState = rememberScrollState()
    // Every page opens scrolled to the top.
    LaunchedEffect(page) { pageScrollState.scrollTo(0) }
    // Region used for streaming screens whenever `preferences.watchRegion` is null.
    val deviceRegion = LocalDesktopDeviceRegion.current
    // A new model is built when the repository or content language changes. The previous instance
    // is closed by the `DisposableEffect` keyed on it further down.
    val streamingModel = remember(watchProviderRepository, contentLanguage) { DesktopStreamingPreferencesModel(watchProviderRepository, contentLanguage) }
    // Collecting the model's state here makes the streaming screens recompose whenever regions or
    // providers finish loading.
    val streamingState by streamingModel.state.collectAsState()
    // `accountId` is null unless the session is `SignedIn`. It keys the readiness state and gates
    // the readiness check.
    val signedInState = authState.session as? AuthSession.SignedIn
    val accountId = signedInState?.accountId
    // Counter used only as an effect key: each increment restarts the backup readiness check. The
    // account screen's retry and the restore and backup outcomes below all bump it.
    var backupReadinessRetry by remember { mutableStateOf(0) }
    // Bumped by the language screen's retry action. It is compared against `browserLanguagesRetry`
    // to decide whether a load is due.
    var languageRetry by remember { mutableIntStateOf(0) }
    // These four language states are keyed on the repository, so a new repository drops the old
    // list and forces a fresh load.
    var browserLanguages by remember(metadataLanguageRepository) { mutableStateOf<List<MetadataLanguage>>(emptyList()) }
    var browserLanguagesLoading by remember(metadataLanguageRepository) { mutableStateOf(false) }
    var browserLanguagesError by remember(metadataLanguageRepository) { mutableStateOf(false) }
    // Records which retry value the last finished load belonged to. Starting at -1 makes the first
    // visit load: with `languageRetry` at 0 the two differ, the load runs and this becomes 0.
    // Leaving and returning then skips the load because 0 == 0, until retry raises `languageRetry`
    // to 1.
    var browserLanguagesRetry by remember(metadataLanguageRepository) { mutableIntStateOf(-1) }
    // The metadata language list loads when the language page opens, once per retry request.
    LaunchedEffect(page, metadataLanguageRepository, languageRetry) {
        // A load cancelled midway never records its retry value, so the next visit to the language
        // page tries again.
        if (page != DesktopProfilePage.LANGUAGE || metadataLanguageRepository == null || browserLanguagesRetry == languageRetry) return@LaunchedEffect
        // The error flag is cleared up front so a retry shows only the loading state.
        browserLanguagesLoading = true; browserLanguagesError = false
        try {
            // The fetch runs on the IO dispatcher. Sorting with a case-insensitive
            // `MetadataLanguageComparator` happens after `withContext` returns, back on the
            // effect's dispatcher.
            val loaded = withContext(Dispatchers.IO) { loadMetadataLanguages(metadataLanguageRepository) }
                .sortedWith(MetadataLanguageComparator<MetadataLanguage>(String.CASE_INSENSITIVE_ORDER))
            browserLanguages = loaded
            // A successful but empty result is shown as an error.
            browserLanguagesError = loaded.isEmpty()
            // Marks this retry value as handled so later visits reuse the loaded list.
            browserLanguagesRetry = languageRetry
        } catch (error: CancellationException) {
            // Cancellation is rethrown rather than recorded, so leaving the page or changing a key
            // does not show an error. On the JVM the coroutine cancellation type is this same
            // class.
            throw error
        } catch (error: Exception) {
            browserLanguagesError = true
            // A failure also counts as handled, so the list reloads only after the user asks for a
            // retry.
            browserLanguagesRetry = languageRetry
            // Only the exception class name is logged.
            DesktopAppLog.w("WATCH", "TMDB language list failed error=${error::class.simpleName}")
        } finally {
            // Runs on success, failure and cancellation alike, so the spinner cannot stay on.
            browserLanguagesLoading = false
        }
    }
    // Reset to Loading whenever the signed-in account changes, so one account's result is never
    // shown for another.
    var backupReadinessState by remember(accountId) { mutableStateOf<DesktopBackupReadinessState>(DesktopBackupReadinessState.Loading) }
    // Backup readiness is checked again after a restore, initial backup or manual backup changed the cloud state.
    LaunchedEffect(restoreUiState.error, restoreUiState.cancelled) { if (restoreUiState.error == DesktopRestoreError.MISSING || restoreUiState.error == DesktopRestoreError.SNAPSHOT_UNAVAILABLE || restoreUiState.cancelled) backupReadinessRetry++ }
    // A finished initial backup, or one stopped because the account changed, triggers a recheck.
    LaunchedEffect(initialBackupUiState.completed, initialBackupUiState.error) { if (initialBackupUiState.completed || initialBackupUiState.error == DesktopInitialBackupError.ACCOUNT_CHANGED) backupReadinessRetry++ }
    // Both a completed manual backup and one that found no changes trigger a recheck.
    LaunchedEffect(manualBackupUiState.result) { if (manualBackupUiState.result == DesktopManualBackupOutcome.COMPLETED || manualBackupUiState.result == DesktopManualBackupOutcome.NO_CHANGES) backupReadinessRetry++ }
    // Any key change cancels a running check and starts a new one. That includes leaving the page,
    // changing profile, session usability changing or a retry bump.
    LaunchedEffect(page, accountId, activeProfileId, authState.canUseCloud, backupReadinessService, backupReadinessRetry) {
        // When the check is skipped, the last readiness state stays as it was.
        if (page != DesktopProfilePage.ACCOUNT || accountId == null || backupReadinessService == null) return@LaunchedEffect
        if (!authState.canUseCloud) {
            // No cloud read without a usable session. A recovering session is still loading;
            // otherwise the session counts as rejected.
            backupReadinessState = if (authState.isSessionRecovering) DesktopBackupReadinessState.Loading
            else DesktopBackupReadinessState.Error(true)
            // The cloud is not touched at all while the session cannot use it.
            return@LaunchedEffect
        }
        // Set before every fetch so a retry visibly returns to Loading.
        backupReadinessState = DesktopBackupReadinessState.Loading
        try {
            // The check runs for the active profile on the IO dispatcher.
            val assessment = withContext(Dispatchers.IO) { loadBackupAssessment(backupReadinessService, activeProfileId) }
            backupReadinessState = DesktopBackupReadinessState.Ready(assessment)
            // Only whether a cloud backup exists is logged.
            DesktopAppLog.i("BACKUP", "Read-only backup readiness checked cloudBackupExists=${assessment.cloudBackupExists}")
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            // Any non-cancellation `Throwable` is caught, including Errors. It becomes an Error
            // state whose flag says whether authentication was rejected, the same flag the
            // unusable-session branch sets to true.
            backupReadinessState = DesktopBackupReadinessState.Error(error.isAuthenticationRejected())
            DesktopAppLog.w("BACKUP", "Read-only backup readiness check failed error=${error::class.simpleName}")
        }
    }
    // Closes the model when this composable leaves, or when a rebuilt model replaces the old one.
    DisposableEffect(streamingModel) { onDispose { streamingModel.close() } }

    // A Box lets the scrollbar overlay the right edge of the pane beside the scrolling column.
    Box(modifier = modifier.fillMaxSize()) {
    // Width-limited scrolling page column with a scrollbar at the end of the pane.
    Column(modifier = Modifier.fillMaxHeight().widthIn(max = 760.dp).verticalScroll(pageScrollState).padding(end = 18.dp), verticalArrangement = Arrangement.Top) {
        // Page tree: HOME is the root, and the library, appearance, content and about screens have
        // their own children. Each child's back lambda returns to its direct parent, and
        // HELP_ARTICLE returns to HELP.
        when (page) {
            // The eleven navigation lambdas are positional and share one type. Reordering them
            // here or in `ProfileHome` would send buttons to the wrong page without any compile
            // error.
            DesktopProfilePage.HOME -> ProfileHome(authState, preferences, { page = DesktopProfilePage.ACCOUNT }, { page = DesktopProfilePage.GENERAL }, { page = DesktopProfilePage.LANGUAGE }, { page = DesktopProfilePage.APPEARANCE }, { page = DesktopProfilePage.NAVIGATION }, { page = DesktopProfilePage.LIBRARY_PREFERENCES }, { page = DesktopProfilePage.RELEASE_FEED }, { page = DesktopProfilePage.BROWSER_WATCH }, { page = DesktopProfilePage.LOCAL_MEDIA }, { page = DesktopProfilePage.CONTENT }, { page = DesktopProfilePage.ABOUT })
            DesktopProfilePage.GENERAL -> GeneralSettings({ page = DesktopProfilePage.HOME }, skipWelcomeWhenSignedIn, onSkipWelcomeChange, minimizeToTray, trayAvailable, onMinimizeToTrayChange)
            DesktopProfilePage.NAVIGATION -> NavigationSettings(navigationOrder, onNavigationOrderChange, { page = DesktopProfilePage.HOME })
            // The account screen gets the readiness state together with a retry lambda that bumps
            // the counter and so restarts the readiness effect above.
            DesktopProfilePage.ACCOUNT -> AccountSettings(
                authState,
                authAvailable,
                backupReadinessState,
                { backupReadinessRetry++ },
                cloudBackupPresenceRepository,
                restoreUiState,
                initialBackupUiState,
                manualBackupUiState,
                onBackUpNow,
                accountDeletionUiState,
                onDeleteAccount,
                accountSyncUiState,
                onSyncNow,
                onResolvePreferenceReview,
                onResolveInitialLibraryReview,
                titleMetadataStore,
                accountSyncAutoSettingsStore,
                isProfileLinked,
                restorePending,
                adoptionPending,
                onRestoreCloudBackup,
                onRestoreSelectedCloudBackup,
                onCancelCloudRestore,
                onCreateInitialBackup,
                onSignIn,
                onSignOut,
                { page = DesktopProfilePage.HOME },
            )
            // Five child pages plus a back lambda, all positional: library, up next, maintenance,
            // achievements and viewing activity.
            DesktopProfilePage.LIBRARY_PREFERENCES -> LibraryPreferencesHome({ page = DesktopProfilePage.HOME }, { page = DesktopProfilePage.LIBRARY }, { page = DesktopProfilePage.UP_NEXT }, { page = DesktopProfilePage.MAINTENANCE }, { page = DesktopProfilePage.ACHIEVEMENTS }, { page = DesktopProfilePage.VIEWING_ACTIVITY })
            // Back always leads to LIBRARY_PREFERENCES, even when the page was opened directly
            // through `openViewingActivitySettings`.
            DesktopProfilePage.VIEWING_ACTIVITY -> ViewingActivitySettings(activityShortcut, onActivityShortcutChange, onOpenViewingActivity, { page = DesktopProfilePage.LIBRARY_PREFERENCES })
            // The toggle writes through `setAchievementsEnabled`, which changes only that one
            // preference field.
            DesktopProfilePage.ACHIEVEMENTS -> AchievementsSettings(achievementEntries, preferences.achievementsEnabled, { setAchievementsEnabled(onUpdatePreferences, it) }, { page = DesktopProfilePage.LIBRARY_PREFERENCES })
            // Release feed settings get the active profile id so their repositories work against
            // that profile.
            DesktopProfilePage.RELEASE_FEED -> DesktopReleaseFeedSettings(activeProfileId, rssReleaseRepository, rssMovieReleaseRepository, siteNewsEnabled, onSiteNewsEnabledChange, onViewReleaseMatches, { page = DesktopProfilePage.HOME })
            // Named arguments map each browser-watch value to the matching parameter of the child
            // screen.
            DesktopProfilePage.BROWSER_WATCH -> BrowserWatchSettings(
                bridgeAvailable = browserWatchBridgeAvailable,
                enabled = browserWatchEnabled,
                onEnabledChange = onBrowserWatchEnabledChange,
                showInSidebar = browserWatchSidebarVisible,
                onShowInSidebarChange = onBrowserWatchSidebarChange,
                pairingCode = browserWatchPairingCode,
                onCreatePairingCode = onCreateBrowserWatchPairingCode,
                onBack = { page = DesktopProfilePage.HOME },
            )
            // The local media folder may be null, and the child screen receives it as-is along
            // with the choose and remove actions.
            DesktopProfilePage.LOCAL_MEDIA -> LocalMediaSettings(
                root = localMediaRoot,
                showInSidebar = localMediaSidebarVisible,
                scanIntervalMinutes = localMediaScanIntervalMinutes,
                onShowInSidebarChange = onLocalMediaSidebarChange,
                onScanIntervalChange = onLocalMediaScanIntervalChange,
                onChooseFolder = onChooseLocalMediaFolder,
                onRemoveFolder = onRemoveLocalMediaFolder,
                onOpenLocalFiles = onOpenLocalFiles,
                onBack = { page = DesktopProfilePage.HOME },
            )
            DesktopProfilePage.LIBRARY -> LibraryPreferences(preferences, { page = DesktopProfilePage.LIBRARY_PREFERENCES }, onUpdatePreferences)
            DesktopProfilePage.UP_NEXT -> UpNextPreferences(preferences, { page = DesktopProfilePage.LIBRARY_PREFERENCES }, onUpdatePreferences)
            // Maintenance receives the whole library sync status so the child screen can show
            // progress, the summary and a failed-run retry.
            DesktopProfilePage.MAINTENANCE -> LibraryMaintenance(preferences, librarySyncStatus, librarySyncRunning, librarySyncProgress, librarySyncSummary, librarySyncRunFailed, librarySyncAvailable, onUpdateLibrary, onRetryFailedLibraryUpdate, onUpdatePreferences, { page = DesktopProfilePage.LIBRARY_PREFERENCES })
            // Each streaming sub-page starts its data load before switching. Services load for the
            // saved region, or for the device region when none is saved.
            DesktopProfilePage.CONTENT -> ContentPreferences(preferences, streamingState, deviceRegion, { streamingModel.loadRegions(); page = DesktopProfilePage.STREAMING_REGION }, { streamingModel.loadProviders(preferences.watchRegion ?: deviceRegion); page = DesktopProfilePage.STREAMING_SERVICES }, onUpdatePreferences, { page = DesktopProfilePage.HOME })
            // Retry passes `force = true` so the model reloads regions it may already hold.
            DesktopProfilePage.STREAMING_REGION -> StreamingRegionPreferences(preferences, streamingState, deviceRegion, { streamingModel.loadRegions(force = true) }, onUpdatePreferences, { page = DesktopProfilePage.CONTENT })
            // The region shown and the region reloaded use the same fallback, so the list always
            // matches the region on screen.
            DesktopProfilePage.STREAMING_SERVICES -> StreamingServicesPreferences(preferences, streamingState, preferences.watchRegion ?: deviceRegion, { streamingModel.loadProviders(preferences.watchRegion ?: deviceRegion, force = true) }, onUpdatePreferences, { page = DesktopProfilePage.CONTENT })
            // The retry lambda bumps `languageRetry`, which re-keys the language effect and
            // differs from `browserLanguagesRetry`, so the list reloads.
            DesktopProfilePage.LANGUAGE -> LanguagePreferences(preferences, onUpdatePreferences, browserWatchMatchLanguage, matchLanguageCatalogProgress, onRetryMatchLanguageCatalog, browserWatchLanguageAvailable, browserLanguages, browserLanguagesLoading, browserLanguagesError, { languageRetry++ }, onBrowserWatchMatchLanguageChange, episodeMarkerOptions, onEpisodeMarkerOptionsChange, { page = DesktopProfilePage.HOME })
            DesktopProfilePage.APPEARANCE -> AppearanceSettings(preferences, { page = DesktopProfilePage.THEMES }, { page = DesktopProfilePage.ACTION_BUTTONS }, { page = DesktopProfilePage.TEXT_ALIGNMENT }, { page = DesktopProfilePage.HOME })
            // Theme, action button and alignment choices each go through a setter that copies
            // preferences with just that one field changed.
            DesktopProfilePage.THEMES -> ThemeSettings(preferences, { setThemeId(onUpdatePreferences, it) }, { page = DesktopProfilePage.APPEARANCE })
            DesktopProfilePage.ACTION_BUTTONS -> ActionButtonSettings(preferences, { setActionPresentation(onUpdatePreferences, it) }, { page = DesktopProfilePage.APPEARANCE })
            DesktopProfilePage.TEXT_ALIGNMENT -> TextAlignmentSettings(preferences, { setLibraryCardTextAlignment(onUpdatePreferences, it) }, { setDetailsHeaderTextAlignment(onUpdatePreferences, it) }, { page = DesktopProfilePage.APPEARANCE })
            DesktopProfilePage.ABOUT -> AboutSettings(updateResult, checkingForUpdates, onCheckForUpdates, onOpenPrivacyPolicy, onOpenSupport, onOpenWebsite, onOpenCreatorEmail, onOpenDiagnosticLogs, onOpenTmdb, onOpenJustWatch, { page = DesktopProfilePage.HELP }, { page = DesktopProfilePage.HOME })
            // The topic is stored before the page switches, so the article opens on the topic that
            // was picked.
            DesktopProfilePage.HELP -> HelpMenu({ topic -> selectedHelpTopic = topic; page = DesktopProfilePage.HELP_ARTICLE }, { page = DesktopProfilePage.ABOUT })
            DesktopProfilePage.HELP_ARTICLE -> HelpArticle(selectedHelpTopic, { page = DesktopProfilePage.HELP })
        }
        // Bottom space so the last control does not sit flush with the edge of the scroll area.
        Spacer(Modifier.height(24.dp))
    }
    // Driven by the same scroll state as the column, so its thumb follows page scrolling and
    // resets to the top together with the page.
    VerticalScrollbar(
        rememberScrollbarAdapter(pageScrollState),
        modifier = Modifier.align(Alignment.CenterEnd).fillMaxHeight(),
    )
    }
}

/**
 * Reads the page held in a state holder. `writePage` below is its setter.
 */
private fun readPage(pageState: MutableState<DesktopProfilePage>): DesktopProfilePage = pageState.value

private fun writePage(pageState: MutableState<DesktopProfilePage>, page: DesktopProfilePage) {
    pageState.value = page
}

/**
 * Returns the stored help topic. `writeHelpTopic` sets it.
 */
private fun readHelpTopic(selectedHelpTopicState: MutableState<DesktopHelpTopic>): DesktopHelpTopic = selectedHelpTopicState.value

private fun writeHelpTopic(selectedHelpTopicState: MutableState<DesktopHelpTopic>, topic: DesktopHelpTopic) {
    selectedHelpTopicState.value = topic
}

/**
 * Returns the current value of a collected streaming state.
 */
private fun readStreamingState(streamingState: State<DesktopStreamingPreferencesState>): DesktopStreamingPreferencesState = streamingState.value

/**
 * The backup retry counter is a boxed `MutableState<Int>`, like the `mutableStateOf(0)`
 * declaration above, so it reads `value` and not `intValue`.
 */
private fun readBackupRetry(backupRetryState: MutableState<Int>): Int = backupRetryState.value

private fun writeBackupRetry(backupRetryState: MutableState<Int>, value: Int) {
    backupRetryState.value = value
}

/**
 * The language retry counter is a `MutableIntState`, read and written through `intValue` without
 * boxing.
 */
private fun readLanguageRetry(languageRetryState: MutableIntState): Int = languageRetryState.intValue

private fun writeLanguageRetry(languageRetryState: MutableIntState, value: Int) {
    languageRetryState.intValue = value
}

/**
 * Returns the held language list. `writeBrowserLanguages` replaces the whole list.
 */
private fun readBrowserLanguages(browserLanguagesState: MutableState<List<MetadataLanguage>>): List<MetadataLanguage> = browserLanguagesState.value

private fun writeBrowserLanguages(browserLanguagesState: MutableState<List<MetadataLanguage>>, languages: List<MetadataLanguage>) {
    browserLanguagesState.value = languages
}

/**
 * Loading and failed flags share one pattern: a plain Boolean kept in a `MutableState`.
 */
private fun readBrowserLanguagesLoading(browserLanguagesLoadingState: MutableState<Boolean>): Boolean = browserLanguagesLoadingState.value

private fun writeBrowserLanguagesLoading(browserLanguagesLoadingState: MutableState<Boolean>, loading: Boolean) {
    browserLanguagesLoadingState.value = loading
}

private fun readBrowserLanguagesFailed(browserLanguagesFailedState: MutableState<Boolean>): Boolean = browserLanguagesFailedState.value

private fun writeBrowserLanguagesFailed(browserLanguagesFailedState: MutableState<Boolean>, failed: Boolean) {
    browserLanguagesFailedState.value = failed
}

/**
 * Holds the retry value of the last finished language load, the same role `browserLanguagesRetry`
 * plays above.
 */
private fun readBrowserLanguagesLoadedRetry(browserLanguagesLoadedRetryState: MutableIntState): Int = browserLanguagesLoadedRetryState.intValue

private fun writeBrowserLanguagesLoadedRetry(browserLanguagesLoadedRetryState: MutableIntState, value: Int) {
    browserLanguagesLoadedRetryState.intValue = value
}

/**
 * Reads or replaces the backup readiness state holder.
 */
private fun readBackupReadiness(backupReadinessState: MutableState<DesktopBackupReadinessState>): DesktopBackupReadinessState = backupReadinessState.value

private fun writeBackupReadiness(backupReadinessState: MutableState<DesktopBackupReadinessState>, value: DesktopBackupReadinessState) {
    backupReadinessState.value = value
}

/**
 * Registers a dispose callback that closes the given streaming model, the same effect
 * `DesktopProfileContent` sets up inline.
 */
private fun DisposableEffectScope.streamingDisposeEffect(
    streamingModel: DesktopStreamingPreferencesModel,
) = onDispose(streamingModel::close)

/**
 * Each setter passes the property's own name alongside a transform that copies the current
 * UserPreferences with only that field changed; the other fields are kept as they are.
 */
private fun setAchievementsEnabled(
    onUpdatePreferences: (String, (UserPreferences) -> UserPreferences) -> Unit,
    enabled: Boolean,
) = onUpdatePreferences("achievementsEnabled") { it.copy(achievementsEnabled = enabled) }

/**
 * The name passed is "themeId", and the theme id string goes into the copy unchanged.
 */
private fun setThemeId(
    onUpdatePreferences: (String, (UserPreferences) -> UserPreferences) -> Unit,
    themeId: String,
) = onUpdatePreferences("themeId") { it.copy(themeId = themeId) }

/**
 * Replaces only `actionPresentation` in the copied preferences.
 */
private fun setActionPresentation(
    onUpdatePreferences: (String, (UserPreferences) -> UserPreferences) -> Unit,
    value: ActionPresentation,
) = onUpdatePreferences("actionPresentation") { it.copy(actionPresentation = value) }

/**
 * Library card and details header alignment are separate fields, each with its own setter and
 * property name.
 */
private fun setLibraryCardTextAlignment(
    onUpdatePreferences: (String, (UserPreferences) -> UserPreferences) -> Unit,
    value: TextAlignmentPreference,
) = onUpdatePreferences("libraryCardTextAlignment") { it.copy(libraryCardTextAlignment = value) }

private fun setDetailsHeaderTextAlignment(
    onUpdatePreferences: (String, (UserPreferences) -> UserPreferences) -> Unit,
    value: TextAlignmentPreference,
) = onUpdatePreferences("detailsHeaderTextAlignment") { it.copy(detailsHeaderTextAlignment = value) }

/**
 * Stores the topic first and then switches to HELP_ARTICLE, the same order as the help menu lambda
 * in `DesktopProfileContent`, so the article never opens with a stale topic.
 */
private fun selectHelpTopic(
    selectedHelpTopicState: MutableState<DesktopHelpTopic>,
    pageState: MutableState<DesktopProfilePage>,
    topic: DesktopHelpTopic,
) {
    writeHelpTopic(selectedHelpTopicState, topic)
    writePage(pageState, DesktopProfilePage.HELP_ARTICLE)
}
