/*
 * Builds the whole main window from injected repositories, services and callbacks. It resolves the
 * locale, content language and watch region from the profile's preferences, and it observes the
 * profile's library, tracking, metadata, activity and awards as Compose state. Most state is
 * remembered per activeProfileId, so a profile switch rebuilds the models and clears per-profile
 * selections, while unkeyed values such as the selected destination and the browser profile
 * reference persist. Effects keyed on that state run the feed check, the local scan, inbox
 * matching and the achievement monitor, and their results flow back into state the screens read.
 * Person and detail pages take precedence over the selected destination, and the browser watch
 * prompt, the release-feed dialogs and the snackbar host sit above them in the same Box.
 */
package com.torririo.seriesorganizer.desktop.app

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.key
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.awt.ComposeWindow
import androidx.compose.ui.unit.dp
import com.torririo.seriesorganizer.desktop.auth.DesktopAuthState
import com.torririo.seriesorganizer.desktop.common.DesktopPageHeader
import com.torririo.seriesorganizer.desktop.details.movie.DesktopMovieDetailsLoader
import com.torririo.seriesorganizer.desktop.details.tv.DesktopTvShowDetailsLoader
import com.torririo.seriesorganizer.desktop.localmedia.DesktopLocalMediaPreferences
import com.torririo.seriesorganizer.desktop.localmedia.DesktopLocalMediaScanner
import com.torririo.seriesorganizer.desktop.logging.DesktopAppLog
import com.torririo.seriesorganizer.desktop.profile.DESKTOP_APP_VERSION
import com.torririo.seriesorganizer.desktop.watch.DesktopBrowserWatchLanguageStore
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncInitialLibraryReview
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncResolutionChoice
import com.torririo.seriesorganizer.domain.backup.BackupReadinessService
import com.torririo.seriesorganizer.domain.feed.RssMovieReleaseRefreshService
import com.torririo.seriesorganizer.domain.feed.RssMovieReleaseRepository
import com.torririo.seriesorganizer.domain.feed.RssReleaseRefreshService
import com.torririo.seriesorganizer.domain.feed.RssReleaseRepository
import com.torririo.seriesorganizer.domain.library.LibraryAddService
import com.torririo.seriesorganizer.domain.preferencesync.PreferenceSyncInitialChoice
import com.torririo.seriesorganizer.domain.preferencesync.PreferenceSyncInitialReview
import com.torririo.seriesorganizer.domain.profile.NavigationItem
import com.torririo.seriesorganizer.domain.profile.UserPreferences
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
import com.torririo.seriesorganizer.domain.repository.TitleDetailsProvider
import com.torririo.seriesorganizer.domain.repository.TitleMetadataStore
import com.torririo.seriesorganizer.domain.repository.TvShowTrackingRepository
import com.torririo.seriesorganizer.domain.repository.UserPreferencesRepository
import com.torririo.seriesorganizer.domain.repository.WatchProviderRepository
import com.torririo.seriesorganizer.domain.sync.LibraryMetadataRefreshService
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableIntStateOf
import com.torririo.seriesorganizer.desktop.common.LocalDesktopDeviceRegion
import com.torririo.seriesorganizer.desktop.details.DesktopTitleDetails
import com.torririo.seriesorganizer.desktop.details.DesktopTitleDetailsContent
import com.torririo.seriesorganizer.desktop.details.person.DesktopPersonDetailsContent
import com.torririo.seriesorganizer.desktop.discover.DesktopDiscoverSearchModel
import com.torririo.seriesorganizer.desktop.discover.DesktopDiscoverSearchState
import com.torririo.seriesorganizer.desktop.discover.DesktopMediaKey
import com.torririo.seriesorganizer.desktop.feed.DesktopMovieReleaseFollowDialog
import com.torririo.seriesorganizer.desktop.feed.DesktopReleaseFeedAddPrompt
import com.torririo.seriesorganizer.desktop.feed.DesktopSiteNewsPreference
import com.torririo.seriesorganizer.desktop.feed.DesktopTvReleaseFollowDialog
import com.torririo.seriesorganizer.desktop.library.DesktopLibraryRefreshCheckpointStore
import com.torririo.seriesorganizer.desktop.library.DesktopLibraryActionsModel
import com.torririo.seriesorganizer.desktop.library.DesktopLibrarySyncModel
import com.torririo.seriesorganizer.desktop.library.DesktopLibrarySyncUiState
import com.torririo.seriesorganizer.desktop.localmedia.DesktopLocalMediaContent
import com.torririo.seriesorganizer.desktop.localmedia.DesktopLocalMediaLauncher
import com.torririo.seriesorganizer.desktop.localmedia.DesktopLocalMediaScan
import com.torririo.seriesorganizer.desktop.localmedia.localMediaFileId
import com.torririo.seriesorganizer.desktop.localmedia.localMediaRootId
import com.torririo.seriesorganizer.desktop.localmedia.rememberLocalMediaWatchByPath
import com.torririo.seriesorganizer.desktop.profile.DesktopAboutActions
import com.torririo.seriesorganizer.desktop.profile.DesktopProfileContent
import com.torririo.seriesorganizer.desktop.resources.Res
import com.torririo.seriesorganizer.desktop.resources.sidebar_collapse
import com.torririo.seriesorganizer.desktop.resources.sidebar_expand
import com.torririo.seriesorganizer.desktop.resources.update_available_short
import com.torririo.seriesorganizer.desktop.profile.DesktopProfileSetupScreen
import com.torririo.seriesorganizer.desktop.watch.BrowserWatchInboxItem
import com.torririo.seriesorganizer.desktop.watch.DesktopBrowserWatchAliasStore
import com.torririo.seriesorganizer.desktop.watch.DesktopBrowserWatchEpisodeDialog
import com.torririo.seriesorganizer.desktop.watch.DesktopBrowserWatchLinkDialog
import com.torririo.seriesorganizer.desktop.watch.DesktopBrowserWatchPrompt
import com.torririo.seriesorganizer.desktop.watch.DesktopMatchLanguageCatalog
import com.torririo.seriesorganizer.desktop.watch.DesktopMatchLanguageCatalogProgress
import com.torririo.seriesorganizer.domain.profile.ProfileSetupPage
import com.torririo.seriesorganizer.domain.profile.UserPreferenceEditor
import com.torririo.seriesorganizer.domain.watch.WatchDetectedTitle
import com.torririo.seriesorganizer.domain.watch.WatchEpisodeMatch
import com.torririo.seriesorganizer.domain.watch.WatchTitleMatch
import com.torririo.seriesorganizer.desktop.watch.DesktopBrowserWatchBridge
import com.torririo.seriesorganizer.desktop.watch.DesktopBrowserWatchBridgeHost
import com.torririo.seriesorganizer.desktop.watch.DesktopBrowserWatchInboxContent
import com.torririo.seriesorganizer.desktop.watch.DesktopBrowserWatchInboxStore
import com.torririo.seriesorganizer.desktop.watch.DesktopBrowserWatchRecorder
import com.torririo.seriesorganizer.desktop.watch.DesktopBrowserWatchTrustStore
import com.torririo.seriesorganizer.desktop.watch.DesktopBrowserWatchPreferences
import com.torririo.seriesorganizer.desktop.watch.browserWatchDiscoverMediaType
import com.torririo.seriesorganizer.desktop.watch.browserWatchDiscoverQuery
import com.torririo.seriesorganizer.domain.feed.RssMovieReleaseRefreshResult
import com.torririo.seriesorganizer.domain.feed.RssReleaseRefreshResult
import java.awt.Toolkit
import com.torririo.seriesorganizer.desktop.watch.DesktopEpisodeMarkerStore
import com.torririo.seriesorganizer.desktop.watch.DesktopWatchLibraryMatch
import com.torririo.seriesorganizer.desktop.watch.DesktopWatchLibraryMatchService
import com.torririo.seriesorganizer.domain.achievements.AchievementAwardMonitor
import com.torririo.seriesorganizer.domain.achievements.AchievementAwardService
import com.torririo.seriesorganizer.domain.achievements.AchievementDashboard
import com.torririo.seriesorganizer.domain.localmedia.LocalMediaMatch
import com.torririo.seriesorganizer.domain.model.Media
import com.torririo.seriesorganizer.domain.model.MediaType
import com.torririo.seriesorganizer.domain.model.Movie
import com.torririo.seriesorganizer.domain.model.TvShow
import com.torririo.seriesorganizer.domain.profile.resolveContentLanguage
import com.torririo.seriesorganizer.domain.profile.resolveWatchRegion
import java.util.concurrent.atomic.AtomicReference
import javax.swing.JFileChooser
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.getString
import org.jetbrains.compose.resources.painterResource
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.withContext

/**
 * Root of the window: the welcome screen until the session is ready, then the sidebar and the
 * selected destination. It also drives the background work of the running app: the automatic
 * release-feed check on the feed settings' interval, the periodic local media scan, the automatic
 * update check and the unread count shown in the window title.
 */
@Suppress("LongParameterList", "LongMethod")
@Composable
internal fun SeriesOrganizerDesktopApp(
    appContainer: DesktopAppContainer,
    systemAppLocale: Locale,
    window: ComposeWindow,
    skipWelcomeWhenSignedIn: Boolean,
    onSkipWelcomeWhenSignedInChanged: (Boolean) -> Boolean,
    minimizeToTray: Boolean,
    trayAvailable: Boolean,
    onMinimizeToTrayChanged: (Boolean) -> Boolean,
    onShowWindow: () -> Unit,
    sidebarCollapsed: Boolean,
    navigationItems: List<NavigationItem>,
    activityNavigationShortcut: Boolean,
    onActivityNavigationShortcutChanged: (Boolean) -> Boolean,
    onNavigationItemsChanged: (List<NavigationItem>) -> Boolean,
    onSidebarCollapsedChanged: (Boolean) -> Unit,
    onNotificationCountChanged: (Int) -> Unit,
    showWelcomeScreen: Boolean,
    canContinueWelcomeScreen: Boolean,
    onWelcomeContinue: (Boolean) -> Boolean,
    libraryRepository: LibraryRepository,
    authState: DesktopAuthState,
    onAuthSignInLoaded: () -> Unit,
    onAuthSignOutLoaded: () -> Unit,
    onAuthRestoreUi: DesktopRestoreUiState,
    onInitialBackupUi: DesktopInitialBackupUiState,
    onManualBackupUi: DesktopManualBackupUiState,
    onBackUpNowLoaded: () -> Unit,
    onAccountDeletionUi: DesktopAccountDeletionUiState,
    onDeleteAccountLoaded: (Boolean) -> Unit,
    accountSyncUi: DesktopAccountSyncUiState,
    onAccountSyncNowLoaded: () -> Unit,
    onAccountPreferenceReviewResolveLoaded: (PreferenceSyncInitialReview, PreferenceSyncInitialChoice) -> Unit,
    onAccountInitialLibraryReviewResolveLoaded: (AccountSyncInitialLibraryReview, List<AccountSyncResolutionChoice>) -> Unit,
    isProfileLinkedToBackup: Boolean,
    restoreAvailable: Boolean,
    adoptionAvailable: Boolean,
    onRestoreAvailableLoaded: () -> Unit,
    onRestoreSelectedLoaded: (String) -> Unit,
    onCancelRestoreLoaded: () -> Unit,
    onCreateInitialBackupLoaded: () -> Unit,
    refreshLibraryAfterProfileId: String?,
    onLibraryRefreshStarted: () -> Unit,
    authAvailable: Boolean,
    backupReadinessService: BackupReadinessService?,
    cloudBackupPresenceRepository: CloudBackupPresenceRepository?,
    libraryPosterStorage: LibraryPosterStorage,
    librarySyncStatusRepository: LibrarySyncStatusRepository,
    libraryMetadataRefreshService: LibraryMetadataRefreshService?,
    libraryAddService: LibraryAddService,
    titleMetadataStore: TitleMetadataStore,
    titleSearchRepository: MediaSearchRepository?,
    metadataLanguageRepository: MetadataLanguageRepository?,
    titleDetailsProvider: TitleDetailsProvider?,
    mediaArtworkProvider: MediaArtworkProvider?,
    mediaCastProvider: MediaCastProvider?,
    mediaVideoProvider: MediaVideoProvider?,
    watchProviderRepository: WatchProviderRepository?,
    movieReleaseRepository: MovieReleaseRepository?,
    episodeDetailsLoader: DesktopTvShowDetailsLoader,
    movieDetailsLoader: DesktopMovieDetailsLoader,
    episodeTrackingRepository: EpisodeTrackingRepository,
    rssReleaseRepository: RssReleaseRepository,
    rssMovieReleaseRepository: RssMovieReleaseRepository,
    rssTitleReleaseRefreshService: RssReleaseRefreshService,
    rssMovieReleaseRefreshService: RssMovieReleaseRefreshService,
    movieTrackingRepository: MovieTrackingRepository,
    tvShowTrackingRepository: TvShowTrackingRepository,
    userPreferencesRepository: UserPreferencesRepository,
    signedInUserPreferences: UserPreferences,
    activeProfileId: String,
) {
    // Compose resources and the formatters read Locale.getDefault(), so the profile's app language
    // is set there, and the screens below are rebuilt under it when it changes.
    val appLocale = resolveDesktopAppLocale(signedInUserPreferences.appLanguage, systemAppLocale)
    // Comparing first keeps the JVM-wide default from being rewritten on every recomposition. Only
    // a change of the profile's app language, or of the system locale passed in, triggers a write.
    if (Locale.getDefault() != appLocale) Locale.setDefault(appLocale)
    // While the welcome screen shows, nothing below is composed. None of the effects, models or
    // bridges further down start until the caller clears showWelcomeScreen.
    if (showWelcomeScreen) {
        // key(appLocale) discards and rebuilds the welcome content when the locale changes, so
        // strings resolved under the old default are read again.
        key(appLocale) {
            DesktopWelcomeContent(
                authState = authState,
                authAvailable = authAvailable,
                canContinue = canContinueWelcomeScreen,
                skipWhenSignedIn = skipWelcomeWhenSignedIn,
                onSignIn = onAuthSignInLoaded,
                onSignOut = onAuthSignOutLoaded,
                onContinue = onWelcomeContinue,
            )
        }
        // Composables below are skipped on this path. If the welcome screen comes back later, the
        // state remembered below is forgotten and starts again from its initial values afterwards.
        return
    }
    // One snackbar host serves the whole window. The update notice, achievement announcements and
    // the helpers' messages below all queue on it.
    val snackbarHostState = remember { SnackbarHostState() }
    // This scope belongs to the composition of this root. Coroutines launched from click handlers
    // are cancelled when the root leaves composition, not when the profile changes.
    val scope = rememberCoroutineScope()
    val deviceRegion = LocalDesktopDeviceRegion.current
    val preferences = signedInUserPreferences
    // Both values are recomputed on each composition from the current preferences. The watch
    // region is resolved from the preference together with the device region from the composition
    // local.
    val contentLanguage = resolveContentLanguage(preferences)
    val watchRegion = resolveWatchRegion(preferences.watchRegion, deviceRegion)
    // This is null until the first settings arrive. The sidebar list below reads null as showing
    // Releases.
    val feedSettings by remember(activeProfileId) {
        rssReleaseRepository.observeSettings(activeProfileId)
    }.collectAsState(initial = null)
    // Keyed on the container rather than the profile, because every call on these preferences
    // takes the profile id.
    val localMediaPreferences = remember(appContainer) {
        DesktopLocalMediaPreferences(appContainer.localPreferences)
    }
    // Read once per profile as a triple. As the uses below show, first is the folder, second the
    // sidebar flag and third the scan interval in minutes. The Profile callbacks reload it after
    // each write.
    val localMediaSettings = remember(activeProfileId) {
        mutableStateOf(loadLocalMediaSettings(localMediaPreferences, activeProfileId))
    }
    // Each observed list starts empty. On the first frame after a profile switch, the library
    // reads as empty until the new flow emits.
    val libraryEntries = remember(activeProfileId) {
        libraryRepository.observeForProfile(activeProfileId)
    }.collectAsState(initial = emptyList())
    // Metadata is not per profile, so this flow is kept across profile switches and rebuilt only
    // with a new store.
    val titleMetadata = remember(titleMetadataStore) {
        titleMetadataStore.observeAll()
    }.collectAsState(initial = emptyList())
    val movieTracking = remember(activeProfileId) {
        movieTrackingRepository.observeForProfile(activeProfileId)
    }.collectAsState(initial = emptyList())
    val tvShowTracking = remember(activeProfileId) {
        tvShowTrackingRepository.observeForProfile(activeProfileId)
    }.collectAsState(initial = emptyList())
    val episodeTracking = remember(activeProfileId) {
        episodeTrackingRepository.observeForProfile(activeProfileId)
    }.collectAsState(initial = emptyList())
    // Only these two are read by delegation. The other lists stay State objects because helpers
    // below receive the State itself and read its value when they run.
    val viewingActivity by remember(activeProfileId) {
        appContainer.viewingActivityRepository.observeForProfile(activeProfileId)
    }.collectAsState(initial = emptyList())
    val achievementAwards by remember(activeProfileId) {
        appContainer.achievementAwardRepository.observeForProfile(activeProfileId)
    }.collectAsState(initial = emptyList())
    // These remembers have no key, so the selected destination and any open details survive a
    // profile switch.
    var selected by remember { mutableStateOf(DesktopDestination.LIBRARY) }
    var openDetails by remember { mutableStateOf<DesktopTitleDetails?>(null) }
    // This is set only by Discover when it opens details. viewDetails clears it for every other
    // source, so the details page gets an add action only for a title opened from Discover.
    var openDetailsAdd by remember { mutableStateOf<(() -> Unit)?>(null) }
    var openPersonId by remember { mutableStateOf<Int?>(null) }
    // Both states are keyed by a credit's media type and id: one holds the credit being added, the
    // other the credit whose add failed. onAddCredit clears the error when it starts, and a failed
    // load clears the adding key.
    val personCreditAddingKey = remember { mutableStateOf<Pair<MediaType, Int>?>(null) }
    val personCreditAddErrorKey = remember { mutableStateOf<Pair<MediaType, Int>?>(null) }
    // A title just added from a person's credits is offered a release feed, then its follow dialog.
    var releaseFeedPromptMedia by remember { mutableStateOf<Media?>(null) }
    // The follow dialog below is chosen by this media's runtime type, Movie or TvShow.
    var releaseFeedFollowMedia by remember { mutableStateOf<Media?>(null) }
    // Bumped after each successful automatic feed check. The Releases screen receives it as
    // refreshKey.
    var releasesRefreshKey by remember { mutableIntStateOf(0) }

    // A fresh profile (setup not finished, empty library) is set up before the main screen.
    val profileSetupEligible = remember(activeProfileId) { mutableStateOf(false) }
    LaunchedEffect(activeProfileId) {
        // Runs once per profile. A later change such as adding titles does not recompute the flag.
        // Finishing setup ends the setup screen through preferences.profileSetupCompleted instead.
        profileSetupEligible.value = isProfileSetupEligible(userPreferencesRepository, libraryRepository, activeProfileId)
    }
    // The editor is bound to one profile id, so it is rebuilt on a switch and setup choices go to
    // the new profile.
    val preferenceEditor = remember(activeProfileId) { UserPreferenceEditor(userPreferencesRepository, activeProfileId) }
    // Setup starts on its first page for each profile. The saving and error flags below are
    // unkeyed and carry across profiles.
    val setupPage = remember(activeProfileId) { mutableStateOf(ProfileSetupPage.LANGUAGES) }
    val setupSaving = remember { mutableStateOf(false) }
    val setupSaveError = remember { mutableStateOf(false) }

    // Local media: the chosen folder, the last scan and the flags the screen shows.
    val localMediaRoot = remember(activeProfileId) { mutableStateOf(localMediaSettings.value.first) }
    // No scan is kept between profiles. A null scan also empties the per-title file map and the
    // unread id set below.
    val localMediaScan = remember(activeProfileId) { mutableStateOf<DesktopLocalMediaScan?>(null) }
    val localMediaScanning = remember { mutableStateOf(false) }
    val localMediaScanFailed = remember { mutableStateOf(false) }
    val localMediaOpenFailed = remember { mutableStateOf(false) }
    val localMediaFocusedTitle = remember { mutableStateOf<Pair<MediaType, Int>?>(null) }
    // A counter bumped by Rescan. Because it is a key of the scan effect, each increment restarts
    // the scan loop at once.
    val localMediaScanRequest = remember { mutableIntStateOf(0) }
    val languageStore = remember(appContainer) { DesktopBrowserWatchLanguageStore(appContainer.localPreferences) }
    // Null means no match language has been chosen. The catalog preload below then does nothing.
    val browserMatchLanguage = remember(activeProfileId) {
        mutableStateOf(languageStore.selectedLanguage(activeProfileId))
    }
    val episodeMarkerStore = remember(appContainer) { DesktopEpisodeMarkerStore(appContainer.localPreferences) }
    // Read once per profile. The Profile callback writes the store first and then this state.
    val episodeMarkerOptions = remember(activeProfileId) { mutableStateOf(episodeMarkerStore.read(activeProfileId)) }

    // Browser watch: the loopback bridge runs while the feature is on; detected titles land in the inbox.
    val browserWatchPreferences = remember(appContainer) { DesktopBrowserWatchPreferences(appContainer.localPreferences) }
    // Not keyed by profile, and the loaders take no profile id. The browser watch switch and its
    // sidebar visibility apply to the whole app.
    var browserWatchEnabled by remember { mutableStateOf(browserWatchPreferences.loadEnabled()) }
    var browserWatchSidebarVisible by remember { mutableStateOf(browserWatchPreferences.loadSidebarVisible()) }
    var browserWatchPairingCode by remember { mutableStateOf<String?>(null) }
    // One inbox store per container. Each profile's list is read through observe(profileId) and
    // changed through calls that take the profile id.
    val browserInboxStore = remember(appContainer) { DesktopBrowserWatchInboxStore() }
    // Keyed on browserWatchEnabled. Turning the feature off drops the host, and the effect below
    // disposes it. Turning it on creates and starts a new host.
    val browserBridgeHost = remember(appContainer, browserWatchEnabled) {
        if (browserWatchEnabled) {
            // The profile is supplied as a lambda over the profile manager rather than as
            // activeProfileId, because the host is not rebuilt when the profile changes.
            DesktopBrowserWatchBridgeHost(
                createBridge = {
                    DesktopBrowserWatchBridge(
                        activeProfileId = { appContainer.activeProfileManager.currentProfileId() },
                        trustStore = DesktopBrowserWatchTrustStore(appContainer.localPreferences),
                        inbox = browserInboxStore,
                        aliasStore = DesktopBrowserWatchAliasStore(appContainer.localPreferences),
                    )
                },
            ).also { it.start() }
        } else {
            null
        }
    }
    // Keyed on the host. A replaced host is disposed once its successor is composed, and the last
    // one is disposed when the root leaves composition.
    DisposableEffect(browserBridgeHost) {
        onDispose { browserBridgeHost?.let { BrowserWatchBridgeDisposer(it).dispose() } }
    }
    // With no host, browserBridge reads null from this flow. The Profile screen then reports the
    // bridge as unavailable, but only while the feature is on.
    val noBridge = remember { MutableStateFlow<DesktopBrowserWatchBridge?>(null) }
    val browserBridge by (browserBridgeHost?.bridge ?: noBridge).collectAsState()
    // The inbox list for this profile. The prompt, the inbox page and the matching effects below
    // all read it.
    val browserInbox = remember(activeProfileId) { browserInboxStore.observe(activeProfileId) }.collectAsState()
    // Built per profile, so matching reads the active profile's library, tracking and aliases,
    // with the shared language store.
    val browserMatchService = remember(activeProfileId) {
        DesktopWatchLibraryMatchService(
            profileId = activeProfileId,
            libraryRepository = libraryRepository,
            titleMetadataStore = titleMetadataStore,
            tvShowDetailsLoader = episodeDetailsLoader,
            episodeTrackingRepository = episodeTrackingRepository,
            movieTrackingRepository = movieTrackingRepository,
            aliasStore = DesktopBrowserWatchAliasStore(appContainer.localPreferences),
            languageStore = languageStore,
            titleSearchRepository = titleSearchRepository,
            tvShowContentProvider = appContainer.browserWatchTvContentProvider,
        )
    }
    // Also built per profile. It records watches into the profile's library and tracking, and it
    // is given the inbox store and the container's receipts.
    val browserRecorder = remember(activeProfileId) {
        DesktopBrowserWatchRecorder(
            profileId = activeProfileId,
            library = libraryRepository,
            movies = movieTrackingRepository,
            episodes = episodeTrackingRepository,
            inbox = browserInboxStore,
            receipts = appContainer.watchRecordingReceipts,
        )
    }
    // Cached matches keyed by inbox item id. The effect below replaces the whole map whenever the
    // inbox, the language or the library changes.
    val browserInboxMatches = remember(activeProfileId) { mutableStateOf<Map<String, DesktopWatchLibraryMatch>>(emptyMap()) }
    // Ids whose watch is being recorded. An id is added here before confirmBrowserWatch is
    // launched, and the helper receives this state.
    val browserRecordingIds = remember { mutableStateOf<Set<String>>(emptySet()) }
    // Set to true before a bulk mark or bulk removal starts. The helper that runs it receives the
    // state.
    val browserBulkRunning = remember { mutableStateOf(false) }
    // The item opened through Review. While it is set, the pending-detection effect below leaves
    // the prompt alone.
    val selectedBrowserInboxId = remember { mutableStateOf<String?>(null) }
    // A new detection becomes the pending item; the prompt shows it while no item is selected.
    val browserPendingId = remember(activeProfileId) { mutableStateOf<String?>(null) }
    // Restarted per profile on a fresh observe flow. Detections already in the new profile's inbox
    // at the switch do not become pending.
    LaunchedEffect(activeProfileId) { followBrowserWatchDetections(browserInboxStore.observe(activeProfileId), browserPendingId) }
    // One reference for the whole session, so work started under an earlier profile sees the switch.
    val browserProfile = remember { AtomicReference<String?>(null) }
    // Set during composition rather than in an effect, so the value is current before any handler
    // launched from this composition runs.
    browserProfile.set(activeProfileId)
    // A change to the inbox, the match language or the library list restarts this effect and
    // cancels a match run still in progress.
    LaunchedEffect(browserInbox.value, browserMatchLanguage.value, libraryEntries.value) {
        val items = browserInbox.value
        // The helper receives the State objects, not snapshots. zip pairs the results with the
        // list read above and stops at the shorter list, so any unpaired items get no entry.
        val matches = BrowserInboxMatches(browserMatchService, browserInbox, browserMatchLanguage)()
        // For example, three items and three matches give a map with three ids. If two items share
        // an id, associate keeps the later pair.
        browserInboxMatches.value = items.zip(matches).associate { (item, match) -> item.id to match }
    }
    val browserWatchedIds = remember(activeProfileId) { mutableStateOf<Set<String>>(emptySet()) }
    // Recomputed whenever the inbox or the movie or episode tracking changes, so a title marked
    // seen elsewhere updates which inbox items show as watched.
    LaunchedEffect(browserInbox.value, movieTracking.value, episodeTracking.value) {
        // Each item is checked in turn with a suspend call. The result is a set of ids, so the
        // inbox page tests membership by id.
        browserWatchedIds.value = browserInbox.value
            .filter { loadBrowserWatchedStatus(browserMatchService, it.detected, languageStore, activeProfileId) }
            .mapTo(hashSetOf()) { it.id }
    }
    // Review: the match the prompt shows for the selected inbox item, and its choice dialogs.
    val browserMatch = remember(activeProfileId) { mutableStateOf<DesktopWatchLibraryMatch?>(null) }
    // The detected title last put up for review. It is set alongside browserMatch and passed to
    // the link helper.
    val browserMatchedCandidate = remember(activeProfileId) { mutableStateOf<WatchDetectedTitle?>(null) }
    var browserLinkDialog by remember { mutableStateOf(false) }
    var browserEpisodeDialog by remember { mutableStateOf(false) }
    // Clears both the selection and the pending id, so the prompt below, which needs one of them,
    // disappears. It also closes both choice dialogs.
    val closeBrowserPrompt = {
        selectedBrowserInboxId.value = null
        browserPendingId.value = null
        browserMatch.value = null
        browserLinkDialog = false
        browserEpisodeDialog = false
    }
    // Keyed only on the pending id. If a new detection arrives while Review has an item selected,
    // this effect returns without matching it.
    LaunchedEffect(browserPendingId.value) {
        // Returns when the pending id is null or the item has already left the inbox.
        val item = browserInbox.value.firstOrNull { it.id == browserPendingId.value } ?: return@LaunchedEffect
        if (selectedBrowserInboxId.value != null) return@LaunchedEffect
        // The cached match shows first so the prompt can appear at once. If the cache has no
        // entry, the prompt stays hidden until the full match below returns.
        browserMatch.value = browserInboxMatches.value[item.id]
        browserMatchedCandidate.value = item.detected
        val match = matchBrowserCandidate(browserMatchService, item.detected, browserMatchLanguage)
        // The full match is applied only if nothing was selected meanwhile and the same item is
        // still pending. A slow result therefore cannot replace a newer prompt.
        if (selectedBrowserInboxId.value == null && browserPendingId.value == item.id) browserMatch.value = match
    }
    // The match-language catalog preloads the library's titles in the chosen language.
    val matchLanguageCatalogProgress = remember(activeProfileId) { mutableStateOf<DesktopMatchLanguageCatalogProgress?>(null) }
    // Bumped by the Profile screen's retry. Because it is an effect key, each bump reruns the
    // preload.
    var matchLanguageCatalogRetry by remember { mutableIntStateOf(0) }
    // The library size is a key, so adding or removing titles reruns the preload. A change that
    // keeps the count, such as one title swapped for another, does not.
    LaunchedEffect(activeProfileId, browserMatchLanguage.value, matchLanguageCatalogRetry, libraryEntries.value.size) {
        // Cleared first, so an early return below leaves no progress from an earlier language or
        // library on screen.
        matchLanguageCatalogProgress.value = null
        val language = browserMatchLanguage.value ?: return@LaunchedEffect
        val details = titleDetailsProvider ?: return@LaunchedEffect
        // The callback publishes each progress report to the state the Profile screen shows.
        DesktopMatchLanguageCatalog(languageStore, details)
            .preload(activeProfileId, language, libraryEntries.value) { matchLanguageCatalogProgress.value = it }
    }

    // Discover keeps one search model per profile, language and the content settings it reads, so a
    // saved change of services, adult content or archived titles in For You takes effect at once.
    val discoverModel = remember(
        activeProfileId, contentLanguage, watchRegion, titleSearchRepository, preferences.includeAdultContent,
        preferences.selectedWatchProviderIds, preferences.includeArchivedInForYou,
    ) {
        // Without a search repository there is no Discover model. The Discover screen and the
        // details add action then receive null, and find-in-Discover still switches pages but runs
        // no search.
        titleSearchRepository?.let {
            DesktopDiscoverSearchModel(
                titleSearchRepository = it,
                libraryRepository = libraryRepository,
                titleMetadataStore = titleMetadataStore,
                posterStorage = libraryPosterStorage,
                libraryAddService = libraryAddService,
                watchProviderRepository = watchProviderRepository,
                activeProfileId = activeProfileId,
                contentLanguage = contentLanguage,
                includeAdultContent = preferences.includeAdultContent,
                watchRegion = watchRegion,
                myWatchProviderIds = preferences.selectedWatchProviderIds,
                includeArchivedInForYou = preferences.includeArchivedInForYou,
                tvShowDetailsLoader = episodeDetailsLoader,
                movieDetailsLoader = movieDetailsLoader,
                episodeTrackingRepository = episodeTrackingRepository,
                movieTrackingRepository = movieTrackingRepository,
                tvShowTrackingRepository = tvShowTrackingRepository,
            )
        }
    }
    // A model replaced by a key change is closed, and the last model is closed when the root
    // leaves composition.
    DisposableEffect(discoverModel) { onDispose { discoverModel?.close() } }
    // Runs again with each new library list, handing the model the current entries.
    LaunchedEffect(discoverModel, libraryEntries.value) { discoverModel?.forgetTitlesRemovedFromLibrary(libraryEntries.value) }
    // Details collect this when there is no model, so the adding and add-error flags read false.
    val noDiscoverState = remember { MutableStateFlow<DesktopDiscoverSearchState?>(null) }
    // Rebuilt when the profile, the content language or the refresh service changes. It is null
    // without a refresh service, and Profile then shows library sync as unavailable.
    val librarySyncModel = remember(activeProfileId, contentLanguage, libraryMetadataRefreshService) {
        libraryMetadataRefreshService?.let {
            DesktopLibrarySyncModel(
                refreshService = it,
                statusRepository = librarySyncStatusRepository,
                preferencesRepository = userPreferencesRepository,
                profileId = activeProfileId,
                contentLanguage = contentLanguage,
                checkpointStore = DesktopLibraryRefreshCheckpointStore(appContainer.localPreferences),
            )
        }
    }
    // The disposer is created with the current model, which may be null, and it is disposed when
    // the model changes.
    DisposableEffect(librarySyncModel) { LibrarySyncDisposer(librarySyncModel).let { onDispose { it.dispose() } } }
    // With no sync model, Profile reads the default values of DesktopLibrarySyncUiState.
    val noLibrarySync = remember { MutableStateFlow(DesktopLibrarySyncUiState()) }
    // Removal from a library card and from details goes through this one model.
    val libraryActionsModel = remember(appContainer) {
        // Keyed on the container only, so it is not rebuilt on a profile switch. Each removal
        // request carries the library entry itself.
        DesktopLibraryActionsModel(libraryRepository, libraryPosterStorage, movieTrackingRepository, tvShowTrackingRepository)
    }
    DisposableEffect(libraryActionsModel) { onDispose { libraryActionsModel.close() } }
    // Status, running flag, progress, summary and failure flag all come from this one collected
    // state for the Profile screen.
    val librarySyncState by (librarySyncModel?.state ?: noLibrarySync).collectAsState()
    // Runs when the caller names a profile to refresh. If that is not the active profile, or no
    // sync model exists, nothing happens and onLibraryRefreshStarted is not called.
    LaunchedEffect(refreshLibraryAfterProfileId) {
        if (refreshLibraryAfterProfileId == activeProfileId && librarySyncModel != null) {
            onLibraryRefreshStarted()
            librarySyncModel.refresh()
        }
    }
    // Takes the local preferences and the app version. The automatic and manual checks below share
    // it.
    val updateChecker = remember(appContainer) { DesktopUpdateChecker(appContainer.localPreferences, DESKTOP_APP_VERSION) }
    // Shown in Profile only after a manual check sets updateChecked. The automatic check below
    // keeps its result in a local value and does not write here.
    val updateResult = remember { mutableStateOf<DesktopUpdateResult>(DesktopUpdateResult.UpToDate) }
    var updateChecked by remember { mutableStateOf(false) }
    val availableUpdate = remember { mutableStateOf("") }
    val checkingForUpdates = remember { mutableStateOf(false) }
    val siteNewsPreference = remember(appContainer) { DesktopSiteNewsPreference(appContainer.localPreferences) }
    // Keyed by profile, so a switch reads that profile's site news flag. The Profile toggle writes
    // the preference and then this state.
    var siteNewsEnabled by remember(activeProfileId) { mutableStateOf(siteNewsPreference.enabled(activeProfileId)) }

    // The unread count of both release feeds goes to the window title.
    LaunchedEffect(activeProfileId) {
        // combine emits once both flows have emitted, and again on every later change of either.
        // For example, 3 unread episodes and 2 unread movies send 5.
        combine(
            rssReleaseRepository.observeUnreadCount(activeProfileId),
            rssMovieReleaseRepository.observeUnreadCount(activeProfileId),
        ) { tvUnread, movieUnread -> tvUnread + movieUnread }
            .collect { count -> onNotificationCountChanged(count) }
    }
    // The automatic release-feed check restarts whenever the feed settings change and then runs
    // on their interval. An episode counts as unwatched until it has a watch.
    LaunchedEffect(activeProfileId) {
        // collectLatest cancels the running loop, including its delay, when new settings arrive. A
        // changed interval or a switched-off check therefore takes effect at once.
        rssReleaseRepository.observeSettings(activeProfileId).collectLatest { settings ->
            if (!settings.autoCheckEnabled) return@collectLatest
            // Each new settings value triggers an immediate check. After that, the loop waits the
            // configured interval between checks.
            while (true) {
                try {
                    // Only Complete results add their newMatches, and any other result counts as
                    // zero. For example, 2 new show matches and a movie result that is not
                    // Complete give 2.
                    val newMatches = withContext(Dispatchers.IO) {
                        // The lambda marks an episode unwatched when no tracking row for that
                        // season and number has a watchCount above zero. For example, S2E3 tracked
                        // with watchCount 0 still counts as unwatched.
                        val shows = rssTitleReleaseRefreshService.refresh(activeProfileId) { tvShowId, episode ->
                            episodeTrackingRepository.getForTvShow(activeProfileId, tvShowId).none {
                                it.seasonNumber == episode.seasonNumber &&
                                    it.episodeNumber == episode.episodeNumber &&
                                    it.watchCount > 0
                            }
                        }
                        // Movies are refreshed after shows in the same IO block. An exception from
                        // either skips the count and goes to the catch below.
                        val movies = rssMovieReleaseRefreshService.refresh(activeProfileId)
                        ((shows as? RssReleaseRefreshResult.Complete)?.newMatches ?: 0) +
                            ((movies as? RssMovieReleaseRefreshResult.Complete)?.newMatches ?: 0)
                    }
                    // The log line and the beep need both new matches and the sound setting. A
                    // check that finds nothing stays silent.
                    if (newMatches > 0 && settings.playSoundOnMatch) {
                        DesktopAppLog.i("RELEASES", "Automatic release check saved new matches count=$newMatches")
                        Toolkit.getDefaultToolkit().beep()
                    }
                    // Bumped after every check that does not throw, even one with no new matches.
                    // A failed check does not bump it.
                    releasesRefreshKey += 1
                } catch (cancellation: CancellationException) {
                    // Rethrown so collectLatest can cancel this loop. Treating it as a failure
                    // would keep the old loop running.
                    throw cancellation
                } catch (failure: Exception) {
                    // The log records only the exception class. The loop then waits and tries
                    // again on the next interval.
                    DesktopAppLog.w("RELEASES", "Automatic release check failed error=${failure::class.simpleName}")
                }
                // The interval is converted to milliseconds as a Long. For example, 30 minutes
                // waits 1,800,000 ms.
                delay(settings.intervalMinutes * 60_000L)
            }
        }
    }
    // The selected local media folder is scanned on the profile's scan interval, again on request,
    // and again when titles join or leave the library, since the files are matched against them.
    LaunchedEffect(
        activeProfileId,
        localMediaRoot.value,
        localMediaSettings.value.third,
        localMediaScanRequest.intValue,
        libraryEntries.value.size,
        titleMetadata.value.size,
    ) {
        // With no folder chosen, the effect ends here. Choosing a folder changes this key and
        // starts the loop.
        val root = localMediaRoot.value ?: return@LaunchedEffect
        val intervalMinutes = localMediaSettings.value.third
        // One scanner per effect run, reused by every pass of the loop until a key change restarts
        // the effect.
        val scanner = DesktopLocalMediaScanner()
        while (true) {
            // Set at the start of each pass and cleared in finally, so the flag drops even when
            // the scan fails or is cancelled.
            localMediaScanning.value = true
            try {
                // A successful scan replaces the previous one. A failed scan keeps the previous
                // result on screen and only sets the failure flag.
                localMediaScan.value = withContext(Dispatchers.IO) {
                    // The helper receives State objects, so it reads the library, metadata,
                    // language and marker options current at each pass, not those from when the
                    // loop began.
                    scanLocalMedia(
                        localMediaScanner = scanner,
                        root = root,
                        browserMatchLanguage = browserMatchLanguage,
                        browserLanguageStore = languageStore,
                        activeProfileId = activeProfileId,
                        libraryEntries = libraryEntries,
                        tvShowDetailsLoader = episodeDetailsLoader,
                        movieDetailsLoader = movieDetailsLoader,
                        titleMetadata = titleMetadata,
                        episodeMarkerOptions = episodeMarkerOptions,
                        localMediaReadRepository = appContainer.localMediaReadRepository,
                    )
                }
                localMediaScanFailed.value = false
            } catch (cancellation: CancellationException) {
                // Cancellation from a key change or a profile switch passes through, and finally
                // still clears the scanning flag.
                throw cancellation
            } catch (failure: Exception) {
                localMediaScanFailed.value = true
                DesktopAppLog.w("LOCAL_MEDIA", "Local media scan failed error=${failure::class.simpleName}")
            } finally {
                localMediaScanning.value = false
            }
            // The interval is read once per effect run. A new interval restarts the effect through
            // its key on localMediaSettings.value.third.
            delay(intervalMinutes * 60_000L)
        }
    }
    // The automatic update check runs once per start; the checker itself keeps it to once a day.
    LaunchedEffect(appContainer) {
        // Runs once per container. The manual check in Profile calls checkForUpdates separately
        // with its own states.
        val result = withContext(Dispatchers.IO) { checkForUpdate(updateChecker) }
        // Only an Available result is logged and announced, and any other outcome is dropped here.
        if (result is DesktopUpdateResult.Available) {
            DesktopAppLog.i("UPDATE", "Update available version=${result.version}")
            // showSnackbar suspends this effect until the snackbar is dismissed. The other effects
            // run in their own coroutines and are not held up.
            snackbarHostState.showSnackbar(getString(Res.string.update_available_short, result.version))
        }
    }
    // Newly earned achievements are recorded and announced while achievements are on.
    LaunchedEffect(activeProfileId, preferences.achievementsEnabled) {
        // The enabled flag is a key, so turning achievements off cancels the running monitor, and
        // turning them on starts a fresh one.
        if (!preferences.achievementsEnabled) return@LaunchedEffect
        val monitor = AchievementAwardMonitor(
            episodes = episodeTrackingRepository,
            movies = movieTrackingRepository,
            preferences = userPreferencesRepository,
            awards = AchievementAwardService(appContainer.achievementAwardRepository),
            nowEpochMillis = AchievementMonitorClock,
        )
        // The collector receives this effect's scope and the shared snackbar host, so its work
        // ends with the effect.
        val collector = AchievementCollector(this, snackbarHostState)
        // catch hands upstream errors to logAchievementFailure instead of failing the effect. The
        // award flow then completes and the monitor stops until a key changes.
        monitor.newlyAwarded(activeProfileId)
            .catch { error -> logAchievementFailure(collector, error) }
            .collect(collector)
    }

    // Keyed on the scan's root, so a rescan of the same folder keeps this flow, while a new folder
    // swaps it. With no scan, the set is empty.
    val localMediaUnreadIds by remember(activeProfileId, localMediaScan.value?.root) {
        localMediaScan.value?.root?.let {
            appContainer.localMediaReadRepository.observeUnreadFileIds(activeProfileId, localMediaRootId(it))
        } ?: MutableStateFlow(emptySet())
    }.collectAsState(initial = emptySet())
    // Maps each confirmed match's media type and id to its files. For example, two episode files
    // confirmed for the same show give one key with a list of two, and unconfirmed files are left
    // out.
    val localMediaByTitle = remember(localMediaScan.value) {
        localMediaScan.value?.files.orEmpty()
            .mapNotNull { file -> (file.match as? LocalMediaMatch.Confirmed)?.let { (it.title.mediaType to it.title.mediaId) to file } }
            .groupBy({ it.first }, { it.second })
    }
    // Closes any person page and drops a Discover add action, so details opened from any other
    // source carry no add action from an earlier Discover page.
    val viewDetails: (DesktopTitleDetails) -> Unit = { details ->
        openPersonId = null
        openDetailsAdd = null
        openDetails = details
    }

    // Setup takes over only when the check said eligible and the profile has not completed setup.
    // Once profileSetupCompleted is saved and the preferences update, this branch ends.
    if (profileSetupEligible.value && !preferences.profileSetupCompleted) {
        key(appLocale) {
            DesktopProfileSetupScreen(
                preferences = preferences,
                watchProviderRepository = watchProviderRepository,
                contentLanguage = contentLanguage,
                deviceRegion = deviceRegion,
                page = setupPage.value,
                onPageChange = { setupPage.value = it },
                saving = setupSaving.value,
                saveError = setupSaveError.value,
                onUpdatePreferences = { action, transform ->
                    scope.launch { updatePreferences(preferenceEditor, transform, action, setupSaveError, setupSaving) }
                },
                onFinish = {
                    setupSaving.value = true
                    scope.launch {
                        // onFinish sets setupSaving before launching, so the screen shows saving
                        // at once. The helper receives the error and saving states to update.
                        updatePreferences(
                            preferenceEditor, { it.copy(profileSetupCompleted = true) }, "profileSetupCompleted",
                            setupSaveError, setupSaving,
                        )
                    }
                },
            )
        }
        // Like the welcome return, this keeps the sidebar and pages out of composition while setup
        // shows. The effects above are already composed and keep running.
        return
    }
    // Switches to Discover even without a model; the media type, query and search calls are
    // skipped when discoverModel is null. A detected title with no query searches with an empty
    // string.
    val findBrowserItemInDiscover: (BrowserWatchInboxItem) -> Unit = { item ->
        discoverModel?.selectMediaType(browserWatchDiscoverMediaType(item.detected))
        discoverModel?.updateQuery(browserWatchDiscoverQuery(item.detected).orEmpty())
        discoverModel?.search()
        selected = DesktopDestination.DISCOVER
    }

    // Profile is appended when the computed list lacks it, so the settings page stays reachable
    // whatever order or toggles are saved.
    val destinations = desktopSidebarDestinations(
        order = navigationItems,
        showReleases = feedSettings?.showInSidebar ?: true,
        activityShortcut = activityNavigationShortcut,
        showLocalFiles = localMediaSettings.value.second,
        showBrowserWatch = browserWatchEnabled && browserWatchSidebarVisible,
    ).let { if (DesktopDestination.PROFILE in it) it else it + DesktopDestination.PROFILE }
    // The main screens show once the profile has no blocked sync record; a blocked one is reviewed
    // first, since automatic sync stays paused until it is resolved.
    DesktopAccountSyncConflictGate(appContainer, activeProfileId, isProfileLinkedToBackup, titleMetadataStore) {
    // key(appLocale) rebuilds the whole main area on a locale change. State remembered above this
    // point survives, but state inside the screens is reset.
    key(appLocale) { Box(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxSize()) {
            // The width switches between the collapsed and expanded constants, and the labels
            // below are dropped in the collapsed width.
            Column(
                modifier = Modifier.width((if (sidebarCollapsed) DESKTOP_SIDEBAR_COLLAPSED_WIDTH_DP else DESKTOP_SIDEBAR_EXPANDED_WIDTH_DP).dp).fillMaxHeight().padding(8.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                // Only reports the toggle. The new collapsed flag comes back through the
                // sidebarCollapsed parameter.
                IconButton(onClick = { onSidebarCollapsedChanged(!sidebarCollapsed) }) {
                    Icon(painterResource(if (sidebarCollapsed) Res.drawable.sidebar_expand else Res.drawable.sidebar_collapse), contentDescription = null, tint = Color.Unspecified)
                }
                destinations.forEach { destination ->
                    val label = destination.localizedLabel()
                    val color = if (destination == selected) {
                        MaterialTheme.colorScheme.primary
                    } else {
                        MaterialTheme.colorScheme.onSurface
                    }
                    Row(
                        modifier = Modifier.fillMaxWidth()
                            .background(if (destination == selected) MaterialTheme.colorScheme.secondaryContainer else Color.Transparent)
                            .clickable {
                                // Also closes details and any person page, so the chosen
                                // destination shows even when one was open.
                                selected = destination
                                openDetails = null
                                openPersonId = null
                            }.padding(8.dp),
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Collapsed, the icon alone stands for the destination.
                        Icon(painterResource(destination.sidebarIcon()), contentDescription = if (sidebarCollapsed) label else null, tint = Color.Unspecified)
                        if (!sidebarCollapsed) Text(text = label, color = color)
                    }
                }
            }
            Column(Modifier.fillMaxSize().padding(16.dp)) {
                val details = openDetails
                val personId = openPersonId
                // A person page takes precedence over details, and details over the destination.
                // The person page's back action clears only openPersonId, so any details
                // underneath show again.
                if (personId != null) {
                    DesktopPersonDetailsContent(
                        personId = personId,
                        personDetailsProvider = appContainer.personDetailsProvider,
                        contentLanguage = contentLanguage,
                        onCreditSelected = { credit -> viewDetails(DesktopTitleDetails.from(credit)) },
                        libraryKeys = libraryEntries.value.mapTo(hashSetOf()) { it.mediaType to it.mediaId },
                        addingKey = personCreditAddingKey.value,
                        addErrorKey = personCreditAddErrorKey.value,
                        onAddCredit = { credit ->
                            val creditKey = credit.mediaType to credit.mediaId
                            personCreditAddingKey.value = creditKey
                            personCreditAddErrorKey.value = null
                            scope.launch {
                                // A credit carries too little for the Library, so its details are loaded first.
                                val media = runCatching {
                                    // A null provider, a null result and any exception all end as
                                    // null media, which the branch below treats as a failed load.
                                    when (credit.mediaType) {
                                        MediaType.TV_SHOW -> titleDetailsProvider?.getTvShowDetails(credit.mediaId, contentLanguage)
                                        MediaType.MOVIE -> titleDetailsProvider?.getMovieDetails(credit.mediaId, contentLanguage)
                                    }
                                }.getOrNull()
                                // On failure the credit is marked with an error and no longer
                                // shown as being added.
                                if (media == null) {
                                    DesktopAppLog.w("LIBRARY", "Person credit details load failed mediaType=${credit.mediaType} mediaId=${credit.mediaId}")
                                    personCreditAddErrorKey.value = creditKey
                                    personCreditAddingKey.value = null
                                } else {
                                    // On success the helper gets a callback that puts the added
                                    // media up for the release feed prompt, along with the adding
                                    // and error states it clears.
                                    addPersonCreditToLibrary(
                                        libraryAddService, media, activeProfileId, contentLanguage, creditKey,
                                        { added -> releaseFeedPromptMedia = added }, scope, libraryPosterStorage,
                                        personCreditAddErrorKey, personCreditAddingKey,
                                    )
                                }
                            }
                        },
                        onBack = { openPersonId = null },
                    )
                } else if (details != null) {
                    // Checked by media type and id against the current library list, so the page
                    // switches between adding and removing as the library flow updates.
                    val inLibrary = libraryEntries.value.any { it.mediaType == details.mediaType && it.mediaId == details.mediaId }
                    // Collected only inside this branch, so Discover's state is observed only
                    // while details are open.
                    val discoverState by (discoverModel?.state ?: noDiscoverState).collectAsState()
                    val mediaKey = DesktopMediaKey(details.mediaType, details.mediaId)
                    DesktopTitleDetailsContent(
                        details = details,
                        tvShowDetailsLoader = episodeDetailsLoader,
                        movieDetailsLoader = movieDetailsLoader,
                        episodeTrackingRepository = episodeTrackingRepository,
                        movieTrackingRepository = movieTrackingRepository,
                        tvShowTrackingRepository = tvShowTrackingRepository,
                        libraryRepository = libraryRepository,
                        libraryPosterStorage = libraryPosterStorage,
                        activeProfileId = activeProfileId,
                        rssReleaseRepository = rssReleaseRepository,
                        rssMovieReleaseRepository = rssMovieReleaseRepository,
                        titleDetailsProvider = titleDetailsProvider,
                        mediaArtworkProvider = mediaArtworkProvider,
                        mediaCastProvider = mediaCastProvider,
                        mediaVideoProvider = mediaVideoProvider,
                        watchProviderRepository = watchProviderRepository,
                        movieReleaseRepository = movieReleaseRepository,
                        contentLanguage = contentLanguage,
                        fallbackToEnglish = preferences.fallbackToEnglish,
                        watchRegion = watchRegion,
                        selectedWatchProviderIds = preferences.selectedWatchProviderIds,
                        onlyMyWatchProviders = preferences.onlyMyWatchProvidersInDetails,
                        runtimeDisplayFormat = preferences.runtimeDisplayFormat,
                        detailsHeaderTextAlignment = preferences.detailsHeaderTextAlignment,
                        isInLibrary = inLibrary,
                        onAddToLibrary = openDetailsAdd,
                        onAddToLibraryMedia = discoverModel?.let { model -> { media -> model.addToLibrary(media) } },
                        isAddingToLibrary = discoverState?.addingMediaKeys?.contains(mediaKey) == true,
                        libraryAddError = discoverState?.libraryActionFailed == true,
                        onOpenLibraryDetails = {
                            titleMetadata.value.firstOrNull { it.mediaType == details.mediaType && it.mediaId == details.mediaId }
                                ?.let { viewDetails(DesktopTitleDetails.from(it)) }
                        },
                        // The details menu has asked for confirmation already.
                        onRemoveFromLibrary = {
                            libraryEntries.value.firstOrNull { it.mediaType == details.mediaType && it.mediaId == details.mediaId }
                                ?.let { entry ->
                                    libraryActionsModel.requestRemoval(entry)
                                    // confirmRemoval follows requestRemoval at once, so the model
                                    // acts on the entry just requested. If no library entry
                                    // matches the details, nothing is requested.
                                    libraryActionsModel.confirmRemoval()
                                }
                        },
                        onPersonSelected = { openPersonId = it },
                        onBack = { openDetails = null },
                    )
                } else {
                    // These screens show their own page title.
                    if (selected !in SELF_TITLED_DESTINATIONS) {
                        DesktopPageHeader(title = selected.localizedLabel())
                    }
                    when (selected) {
                        // An empty library shows the empty-destination view instead of the library
                        // screen.
                        DesktopDestination.LIBRARY -> if (libraryEntries.value.isEmpty()) {
                            DesktopEmptyDestination(selected)
                        } else {
                            DesktopLibraryScreen(
                                appContainer = appContainer,
                                activeProfileId = activeProfileId,
                                entries = libraryEntries.value,
                                titleMetadata = titleMetadata.value,
                                movieTracking = movieTracking.value,
                                tvShowTracking = tvShowTracking.value,
                                episodeTracking = episodeTracking.value,
                                preferences = preferences,
                                localMediaByTitle = localMediaByTitle,
                                onOpenReleases = { selected = DesktopDestination.RELEASES },
                                onOpenLocalFilesForTitle = { mediaType, mediaId ->
                                    localMediaFocusedTitle.value = mediaType to mediaId
                                    selected = DesktopDestination.LOCAL_FILES
                                },
                                onViewDetails = viewDetails,
                                actionsModel = libraryActionsModel,
                            )
                        }
                        DesktopDestination.UP_NEXT -> DesktopUpNextScreen(
                            appContainer = appContainer,
                            activeProfileId = activeProfileId,
                            entries = libraryEntries.value,
                            movieTracking = movieTracking.value,
                            tvShowTracking = tvShowTracking.value,
                            episodeTracking = episodeTracking.value,
                            preferences = preferences,
                            onViewDetails = viewDetails,
                        )
                        DesktopDestination.CALENDAR -> DesktopCalendarScreen(
                            appContainer = appContainer,
                            deviceRegion = deviceRegion,
                            entries = libraryEntries.value,
                            movieTracking = movieTracking.value,
                            tvShowTracking = tvShowTracking.value,
                            titleMetadata = titleMetadata.value,
                            preferences = preferences,
                            onViewDetails = viewDetails,
                        )
                        // viewDetails clears the add action, so the action Discover supplies is
                        // set after it.
                        DesktopDestination.DISCOVER -> DesktopDiscoverScreen(discoverModel, libraryEntries.value, { added -> releaseFeedPromptMedia = added }) { details, add ->
                            viewDetails(details)
                            openDetailsAdd = add
                        }
                        DesktopDestination.RELEASES -> DesktopReleasesScreen(
                            appContainer = appContainer,
                            activeProfileId = activeProfileId,
                            movieTracking = movieTracking.value,
                            episodeTracking = episodeTracking.value,
                            titleMetadata = titleMetadata.value,
                            refreshKey = releasesRefreshKey,
                            siteNewsEnabled = siteNewsEnabled,
                        )
                        DesktopDestination.LOCAL_FILES -> {
                            val scan = localMediaScan.value
                            // Keyed on the metadata list, so a metadata change resets the map, and
                            // the effect below fills it again.
                            val shows = remember(titleMetadata.value) { mutableStateOf<Map<Int, TvShow>>(emptyMap()) }
                            // For each distinct confirmed TV show in the scan, this takes the
                            // first value the details loader emits, and shows that give null are
                            // left out. For example, files for shows 10, 10 and 20 need two
                            // lookups.
                            LaunchedEffect(scan, titleMetadata.value) {
                                shows.value = scan?.files.orEmpty()
                                    .mapNotNull { (it.match as? LocalMediaMatch.Confirmed)?.title }
                                    .filter { it.mediaType == MediaType.TV_SHOW }
                                    .map { it.mediaId }.distinct()
                                    .mapNotNull { id -> episodeDetailsLoader.observe(id).first() }
                                    .associateBy { it.id }
                            }
                            // The watch info per file path comes from the tracking lists and the
                            // loaded shows. onMarkSeen looks files up in this map.
                            val watchByPath = rememberLocalMediaWatchByPath(
                                files = scan?.files.orEmpty(),
                                movies = movieTracking.value,
                                episodes = episodeTracking.value,
                                shows = shows.value,
                            )
                            // Remembered only while this destination is composed, and created
                            // again each time Local Files opens.
                            val launcher = remember { DesktopLocalMediaLauncher() }
                            // unreadPaths maps the unread file ids back to paths by rebuilding
                            // each file's id from the scan root, the same way the read marks are
                            // written.
                            DesktopLocalMediaContent(
                                root = localMediaRoot.value,
                                scan = scan,
                                scanning = localMediaScanning.value,
                                scanFailed = localMediaScanFailed.value,
                                openFailed = localMediaOpenFailed.value,
                                watchByPath = watchByPath,
                                movieTracking = movieTracking.value,
                                tvShowTracking = tvShowTracking.value,
                                unreadPaths = scan?.let { current ->
                                    current.files.filter { localMediaFileId(current.root, it.path) in localMediaUnreadIds }
                                        .mapTo(hashSetOf()) { it.path }
                                }.orEmpty(),
                                onMarkAllRead = {
                                    scan?.let {
                                        // Launched in the root's scope, not this page's, so
                                        // leaving Local Files does not cancel the write.
                                        scope.launch {
                                            markAllLocalMediaReadRun(activeProfileId, it, snackbarHostState, appContainer.localMediaReadRepository)
                                        }
                                    }
                                },
                                focusedTitle = localMediaFocusedTitle.value,
                                onShowAll = { localMediaFocusedTitle.value = null },
                                onRescan = { localMediaScanRequest.intValue += 1 },
                                onOpenFile = { file ->
                                    scan?.let {
                                        scope.launch {
                                            // The helper receives the scan, the launcher, the
                                            // open-failed flag and the read repository for the
                                            // file being opened.
                                            openLocalMediaFile(
                                                activeProfileId, it, file, snackbarHostState, launcher,
                                                localMediaOpenFailed, appContainer.localMediaReadRepository,
                                            )
                                        }
                                    }
                                },
                                onOpenDetails = { file ->
                                    (file.match as? LocalMediaMatch.Confirmed)?.title?.let { title ->
                                        titleMetadata.value.firstOrNull { it.mediaType == title.mediaType && it.mediaId == title.mediaId }
                                            ?.let { viewDetails(DesktopTitleDetails.from(it)) }
                                    }
                                },
                                onMarkSeen = { file ->
                                    val title = (file.match as? LocalMediaMatch.Confirmed)?.title
                                    val info = watchByPath[file.path]
                                    if (title != null && info != null) {
                                        // Needs both a confirmed title and watch info for the
                                        // path. A file lacking either is ignored without a
                                        // message.
                                        scope.launch {
                                            markLocalMediaSeen(
                                                title, activeProfileId, movieTrackingRepository, info, scan, file,
                                                snackbarHostState, movieTracking, episodeTrackingRepository,
                                                episodeTracking, appContainer.localMediaReadRepository,
                                            )
                                        }
                                    }
                                },
                            )
                        }
                        DesktopDestination.BROWSER_WATCH -> { DesktopBrowserWatchInboxContent(
                            profileId = activeProfileId,
                            items = browserInbox.value,
                            matchesById = browserInboxMatches.value,
                            watchedIds = browserWatchedIds.value,
                            recordingIds = browserRecordingIds.value,
                            movieTracking = movieTracking.value,
                            tvShowTracking = tvShowTracking.value,
                            bulkRunning = browserBulkRunning.value,
                            onMarkAllSeen = { requests ->
                                browserBulkRunning.value = true
                                scope.launch {
                                    // The pending id goes as its value at click time. Selection,
                                    // matches and the bulk flag go as State objects the helper can
                                    // change, and browserProfile lets it notice a profile switch
                                    // during the run.
                                    markAllBrowserWatchSeenRun(
                                        browserProfile, activeProfileId, browserPendingId.value, browserInboxStore, closeBrowserPrompt,
                                        snackbarHostState, browserRecorder, requests, browserMatchService,
                                        browserMatchLanguage.value, browserInboxMatches,
                                        selectedBrowserInboxId, browserBulkRunning,
                                    )
                                }
                            },
                            onRemoveAll = { items ->
                                browserBulkRunning.value = true
                                scope.launch {
                                    // Removal gets the same profile reference and prompt-closing
                                    // action, plus the list of items the page passed in.
                                    removeAllBrowserWatch(
                                        browserProfile, activeProfileId, items, closeBrowserPrompt, snackbarHostState,
                                        browserRecorder, browserPendingId.value, selectedBrowserInboxId, browserBulkRunning,
                                    )
                                }
                            },
                            onMarkSeen = { item ->
                                val match = browserInboxMatches.value[item.id]
                                if (match != null) {
                                    // Marked as recording before the launch, so the page reflects
                                    // it at once. An item without a cached match is not marked
                                    // from here.
                                    browserRecordingIds.value += item.id
                                    scope.launch {
                                        // Called with true here and with false from the prompt's
                                        // confirm below; the remaining arguments differ only in
                                        // where the match and item come from.
                                        confirmBrowserWatch(
                                            browserProfile, activeProfileId, true, match, item, browserPendingId.value, closeBrowserPrompt,
                                            snackbarHostState, browserRecorder, browserMatchService,
                                            browserMatchLanguage.value, browserInboxMatches, selectedBrowserInboxId,
                                            browserMatch, browserRecordingIds,
                                        )
                                    }
                                }
                            },
                            onReview = { item ->
                                selectedBrowserInboxId.value = item.id
                                browserMatch.value = browserInboxMatches.value[item.id]
                                browserMatchedCandidate.value = item.detected
                                // The prompt opens on the cached match and then shows the full match.
                                scope.launch {
                                    // Applied only while this item is still selected. Reviewing
                                    // another item, or closing the prompt, discards the result.
                                    val match = matchBrowserCandidate(browserMatchService, item.detected, browserMatchLanguage)
                                    if (selectedBrowserInboxId.value == item.id) browserMatch.value = match
                                }
                            },
                            onFindInDiscover = findBrowserItemInDiscover,
                            onRemove = { item -> browserInboxStore.remove(activeProfileId, item.id) },
                        )
                        }
                        DesktopDestination.ACTIVITY -> DesktopActivityScreen(
                            activeProfileId, viewingActivity, titleMetadata.value, episodeTracking.value, movieTracking.value,
                        )
                        // Each settings callback below saves first and updates its state only when
                        // the save returns true, or returns true itself after writing.
                        DesktopDestination.PROFILE -> DesktopProfileContent(
                            browserWatchBridgeAvailable = !browserWatchEnabled || browserBridge != null,
                            browserWatchEnabled = browserWatchEnabled,
                            onBrowserWatchEnabledChange = { enabled ->
                                browserWatchPreferences.saveEnabled(enabled).also { if (it) browserWatchEnabled = enabled }
                            },
                            browserWatchSidebarVisible = browserWatchSidebarVisible,
                            onBrowserWatchSidebarChange = { visible ->
                                browserWatchPreferences.saveSidebarVisible(visible).also { if (it) browserWatchSidebarVisible = visible }
                            },
                            browserWatchPairingCode = browserWatchPairingCode,
                            onCreateBrowserWatchPairingCode = { browserWatchPairingCode = browserBridge?.createPairingCode() },
                            browserWatchMatchLanguage = browserMatchLanguage.value,
                            matchLanguageCatalogProgress = matchLanguageCatalogProgress.value,
                            onRetryMatchLanguageCatalog = { matchLanguageCatalogRetry += 1 },
                            browserWatchLanguageAvailable = metadataLanguageRepository != null,
                            metadataLanguageRepository = metadataLanguageRepository,
                            onBrowserWatchMatchLanguageChange = { language ->
                                scope.launch {
                                    // The saver receives the language State to update and the
                                    // snackbar host, and it runs in the root scope.
                                    BrowserMatchLanguageSaver(language, snackbarHostState, languageStore, activeProfileId, browserMatchLanguage)()
                                }
                            },
                            episodeMarkerOptions = episodeMarkerOptions.value,
                            onEpisodeMarkerOptionsChange = { options ->
                                episodeMarkerStore.save(activeProfileId, options)
                                episodeMarkerOptions.value = options
                            },
                            localMediaRoot = localMediaRoot.value,
                            localMediaSidebarVisible = localMediaSettings.value.second,
                            localMediaScanIntervalMinutes = localMediaSettings.value.third,
                            onLocalMediaSidebarChange = { show ->
                                localMediaPreferences.setShowInSidebar(activeProfileId, show)
                                localMediaSettings.value = loadLocalMediaSettings(localMediaPreferences, activeProfileId)
                                true
                            },
                            onLocalMediaScanIntervalChange = { minutes ->
                                localMediaPreferences.setScanIntervalMinutes(activeProfileId, minutes)
                                localMediaSettings.value = loadLocalMediaSettings(localMediaPreferences, activeProfileId)
                                true
                            },
                            onChooseLocalMediaFolder = {
                                val chooser = JFileChooser().apply { fileSelectionMode = JFileChooser.DIRECTORIES_ONLY }
                                if (chooser.showOpenDialog(window) == JFileChooser.APPROVE_OPTION) {
                                    // showOpenDialog is modal and blocks the calling thread until
                                    // the dialog closes. The chosen folder is then handled in a
                                    // coroutine.
                                    scope.launch {
                                        selectLocalMediaFolder(
                                            chooser.selectedFile.toPath(), snackbarHostState, localMediaPreferences,
                                            activeProfileId, localMediaScan, localMediaRoot, localMediaScanFailed,
                                            localMediaOpenFailed, localMediaFocusedTitle,
                                        )
                                    }
                                }
                            },
                            onRemoveLocalMediaFolder = {
                                scope.launch {
                                    // Removing the folder hands every local media state to the
                                    // helper, so the root, scan, focus and flags can all be reset
                                    // together.
                                    clearLocalMediaFolder(
                                        snackbarHostState, localMediaPreferences, activeProfileId, localMediaRoot,
                                        localMediaScan, localMediaFocusedTitle, localMediaScanFailed, localMediaOpenFailed,
                                    )
                                }
                            },
                            onOpenLocalFiles = { selected = DesktopDestination.LOCAL_FILES },
                            navigationOrder = navigationItems,
                            activityShortcut = activityNavigationShortcut,
                            onActivityShortcutChange = onActivityNavigationShortcutChanged,
                            onNavigationOrderChange = onNavigationItemsChanged,
                            onOpenViewingActivity = { selected = DesktopDestination.ACTIVITY },
                            openViewingActivitySettings = false,
                            skipWelcomeWhenSignedIn = skipWelcomeWhenSignedIn,
                            onSkipWelcomeChange = onSkipWelcomeWhenSignedInChanged,
                            minimizeToTray = minimizeToTray,
                            trayAvailable = trayAvailable,
                            onMinimizeToTrayChange = onMinimizeToTrayChanged,
                            authState = authState,
                            onSignIn = onAuthSignInLoaded,
                            onSignOut = onAuthSignOutLoaded,
                            restoreUiState = onAuthRestoreUi,
                            initialBackupUiState = onInitialBackupUi,
                            manualBackupUiState = onManualBackupUi,
                            onBackUpNow = onBackUpNowLoaded,
                            accountDeletionUiState = onAccountDeletionUi,
                            onDeleteAccount = onDeleteAccountLoaded,
                            accountSyncUiState = accountSyncUi,
                            onSyncNow = onAccountSyncNowLoaded,
                            onResolvePreferenceReview = onAccountPreferenceReviewResolveLoaded,
                            onResolveInitialLibraryReview = onAccountInitialLibraryReviewResolveLoaded,
                            titleMetadataStore = titleMetadataStore,
                            rssReleaseRepository = rssReleaseRepository,
                            rssMovieReleaseRepository = rssMovieReleaseRepository,
                            siteNewsEnabled = siteNewsEnabled,
                            onSiteNewsEnabledChange = { enabled ->
                                siteNewsPreference.setEnabled(activeProfileId, enabled)
                                siteNewsEnabled = enabled
                                true
                            },
                            onViewReleaseMatches = { selected = DesktopDestination.RELEASES },
                            accountSyncAutoSettingsStore = appContainer.accountSyncAutoSettingsStore,
                            isProfileLinked = isProfileLinkedToBackup,
                            restorePending = restoreAvailable,
                            adoptionPending = adoptionAvailable,
                            onRestoreCloudBackup = onRestoreAvailableLoaded,
                            onRestoreSelectedCloudBackup = onRestoreSelectedLoaded,
                            onCancelCloudRestore = onCancelRestoreLoaded,
                            onCreateInitialBackup = onCreateInitialBackupLoaded,
                            authAvailable = authAvailable,
                            backupReadinessService = backupReadinessService,
                            cloudBackupPresenceRepository = cloudBackupPresenceRepository,
                            activeProfileId = activeProfileId,
                            preferences = preferences,
                            achievementEntries = AchievementDashboard.entries(
                                activeProfileId, episodeTracking.value, movieTracking.value, achievementAwards,
                            ),
                            librarySyncStatus = librarySyncState.status,
                            librarySyncRunning = librarySyncState.isRunning,
                            librarySyncProgress = librarySyncState.progress,
                            librarySyncSummary = librarySyncState.summary,
                            librarySyncRunFailed = librarySyncState.hasRunFailure,
                            librarySyncAvailable = librarySyncModel != null,
                            watchProviderRepository = watchProviderRepository,
                            contentLanguage = contentLanguage,
                            onUpdateLibrary = { librarySyncModel?.refresh() },
                            onRetryFailedLibraryUpdate = { librarySyncModel?.retryFailed() },
                            updateResult = updateResult.value.takeIf { updateChecked },
                            checkingForUpdates = checkingForUpdates.value,
                            onCheckForUpdates = {
                                checkingForUpdates.value = true
                                updateChecked = true
                                scope.launch { checkForUpdates(updateChecker, updateResult, availableUpdate, checkingForUpdates) }
                            },
                            onOpenPrivacyPolicy = DesktopAboutActions::openPrivacyPolicy,
                            onOpenSupport = DesktopAboutActions::openSupport,
                            onOpenWebsite = DesktopAboutActions::openWebsite,
                            onOpenCreatorEmail = DesktopAboutActions::openCreatorEmail,
                            onOpenDiagnosticLogs = DesktopAboutActions::openDiagnosticLogs,
                            onOpenTmdb = DesktopAboutActions::openTmdb,
                            onOpenJustWatch = DesktopAboutActions::openJustWatch,
                            onUpdatePreferences = { reason, transform ->
                                DesktopAppLog.i("PROFILE", "Preferences updated reason=$reason")
                                scope.launch { userPreferencesRepository.update(activeProfileId, transform) }
                            },
                        )
                    }
                }
            }
        }
        // The prompt shows the selected inbox item, or else the pending one, over any page.
        val reviewItem = browserInbox.value.firstOrNull { it.id == (selectedBrowserInboxId.value ?: browserPendingId.value) }
        val reviewMatch = browserMatch.value
        // An item that has left the inbox, or a null match, hides the prompt without clearing the
        // ids.
        if (reviewItem != null && reviewMatch != null) {
            DesktopBrowserWatchPrompt(
                detected = reviewItem.detected,
                result = reviewMatch,
                onConfirm = {
                    browserRecordingIds.value += reviewItem.id
                    scope.launch {
                        // The match captured when the prompt was composed is recorded, including
                        // any episode chosen in the dialog.
                        confirmBrowserWatch(
                            browserProfile, activeProfileId, false, reviewMatch, reviewItem, browserPendingId.value,
                            closeBrowserPrompt, snackbarHostState, browserRecorder, browserMatchService,
                            browserMatchLanguage.value, browserInboxMatches, selectedBrowserInboxId,
                            browserMatch, browserRecordingIds,
                        )
                    }
                },
                onOpenDetails = {
                    val key = (reviewMatch.title as? WatchTitleMatch.Matched)?.title?.key
                    closeBrowserPrompt()
                    titleMetadata.value.firstOrNull { it.mediaType == key?.mediaType && it.mediaId == key.mediaId }
                        ?.let { viewDetails(DesktopTitleDetails.from(it)) }
                },
                onLinkTitle = { browserLinkDialog = true },
                onFindInDiscover = {
                    closeBrowserPrompt()
                    findBrowserItemInDiscover(reviewItem)
                },
                onChooseEpisode = { browserEpisodeDialog = true },
                onDismiss = closeBrowserPrompt,
            )
            // The dialog closes before linking starts. The helper applies the result through the
            // match and candidate states it receives.
            if (browserLinkDialog) {
                DesktopBrowserWatchLinkDialog(
                    detected = reviewItem.detected,
                    match = reviewMatch.title,
                    entries = libraryEntries.value,
                    metadata = titleMetadata.value,
                    onChoose = { chosen ->
                        browserLinkDialog = false
                        scope.launch {
                            linkWatchBrowserTitle(
                                reviewItem.detected, chosen, browserMatchService, reviewMatch,
                                snackbarHostState, browserMatchLanguage.value, browserMatch,
                                browserMatchedCandidate,
                            )
                        }
                    },
                    onDismiss = { browserLinkDialog = false },
                )
            }
            if (browserEpisodeDialog) {
                // A chosen episode becomes a ManuallyChosen match on a copy of the current match,
                // and choosing none (null) clears the episode.
                DesktopBrowserWatchEpisodeDialog(
                    detected = reviewItem.detected,
                    episodes = reviewMatch.episodeOptions,
                    onChoose = { episode ->
                        browserEpisodeDialog = false
                        browserMatch.value = reviewMatch.copy(
                            episode = episode?.let { WatchEpisodeMatch.ManuallyChosen(it) },
                        )
                    },
                    onDismiss = { browserEpisodeDialog = false },
                )
            }
        }
        // Offered after a title is added from Discover or from a person's credits. Configure moves
        // the media on to the follow dialog below.
        releaseFeedPromptMedia?.let { media ->
            DesktopReleaseFeedAddPrompt(
                mediaTitle = media.title,
                onConfigure = {
                    releaseFeedPromptMedia = null
                    releaseFeedFollowMedia = media
                },
                onDismiss = { releaseFeedPromptMedia = null },
            )
        }
        // The dialog is picked by the media's type. The release year is the first four characters
        // of releaseDate parsed as a number: a date beginning 2021 gives 2021, and a shorter or
        // non-numeric date gives null.
        when (val media = releaseFeedFollowMedia) {
            is Movie -> DesktopMovieReleaseFollowDialog(
                profileId = activeProfileId,
                movieId = media.id,
                movieTitle = media.title,
                releaseYear = media.releaseDate?.take(4)?.toIntOrNull(),
                repository = rssMovieReleaseRepository,
                initiallyEnabled = true,
                onDismiss = { releaseFeedFollowMedia = null },
            )
            is TvShow -> DesktopTvReleaseFollowDialog(
                profileId = activeProfileId,
                tvShowId = media.id,
                showTitle = media.title,
                repository = rssReleaseRepository,
                initiallyEnabled = true,
                onDismiss = { releaseFeedFollowMedia = null },
            )
            null -> Unit
        }
        // Placed last in the Box, so it is drawn above the main row and the browser watch prompt.
        SnackbarHost(snackbarHostState, Modifier.align(Alignment.BottomCenter))
    } } }
}

/**
 * These destinations draw their own header. Every other destination gets DesktopPageHeader above
 * its content.
 */
private val SELF_TITLED_DESTINATIONS = setOf(
    DesktopDestination.CALENDAR,
    DesktopDestination.DISCOVER,
    DesktopDestination.LOCAL_FILES,
    DesktopDestination.PROFILE,
)
