package com.torririo.seriesorganizer.desktop.app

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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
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
import com.torririo.seriesorganizer.domain.auth.AuthSession
import com.torririo.seriesorganizer.domain.backup.BackupReadinessService
import com.torririo.seriesorganizer.domain.feed.RssMovieReleaseRefreshService
import com.torririo.seriesorganizer.domain.feed.RssMovieReleaseRepository
import com.torririo.seriesorganizer.domain.feed.RssReleaseRefreshService
import com.torririo.seriesorganizer.domain.feed.RssReleaseRepository
import com.torririo.seriesorganizer.domain.library.LibraryAddService
import com.torririo.seriesorganizer.domain.localmedia.EpisodeMarkerOptions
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
@Suppress("LongParameterList", "UNUSED_PARAMETER")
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
    if (showWelcomeScreen) {
        DesktopWelcomeContent(
            authState = authState,
            authAvailable = authAvailable,
            canContinue = canContinueWelcomeScreen,
            skipWhenSignedIn = skipWelcomeWhenSignedIn,
            onSignIn = onAuthSignInLoaded,
            onSignOut = onAuthSignOutLoaded,
            onContinue = onWelcomeContinue,
        )
        return
    }
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    val feedSettings by remember(activeProfileId) {
        rssReleaseRepository.observeSettings(activeProfileId)
    }.collectAsState(initial = null)
    val localMediaPreferences = remember(appContainer) {
        DesktopLocalMediaPreferences(appContainer.localPreferences)
    }
    val localMediaSettings = remember(activeProfileId) {
        loadLocalMediaSettings(localMediaPreferences, activeProfileId)
    }
    val libraryEntries = remember(activeProfileId) {
        libraryRepository.observeForProfile(activeProfileId)
    }.collectAsState(initial = emptyList())
    val titleMetadata = remember(titleMetadataStore) {
        titleMetadataStore.observeAll()
    }.collectAsState(initial = emptyList())
    var selected by remember { mutableStateOf(DesktopDestination.LIBRARY) }

    // The unread count of both release feeds goes to the window title.
    LaunchedEffect(activeProfileId) {
        combine(
            rssReleaseRepository.observeUnreadCount(activeProfileId),
            rssMovieReleaseRepository.observeUnreadCount(activeProfileId),
        ) { tvUnread, movieUnread -> tvUnread + movieUnread }
            .collect { count -> onNotificationCountChanged(count) }
    }
    // The automatic release-feed check restarts whenever the feed settings change and then runs
    // on their interval. An episode counts as unwatched until it has a watch.
    LaunchedEffect(activeProfileId) {
        rssReleaseRepository.observeSettings(activeProfileId).collectLatest { settings ->
            if (!settings.autoCheckEnabled) return@collectLatest
            while (true) {
                try {
                    withContext(Dispatchers.IO) {
                        rssTitleReleaseRefreshService.refresh(activeProfileId) { tvShowId, episode ->
                            episodeTrackingRepository.getForTvShow(activeProfileId, tvShowId).none {
                                it.seasonNumber == episode.seasonNumber &&
                                    it.episodeNumber == episode.episodeNumber &&
                                    it.watchCount > 0
                            }
                        }
                        rssMovieReleaseRefreshService.refresh(activeProfileId)
                    }
                } catch (cancellation: CancellationException) {
                    throw cancellation
                } catch (failure: Exception) {
                    DesktopAppLog.w("RELEASES", "Automatic release check failed error=${failure::class.simpleName}")
                }
                delay(settings.intervalMinutes * 60_000L)
            }
        }
    }
    // The selected local media folder is scanned on the profile's scan interval.
    LaunchedEffect(activeProfileId, localMediaSettings) {
        val (root, _, intervalMinutes) = localMediaSettings
        if (root == null) return@LaunchedEffect
        val scanner = DesktopLocalMediaScanner()
        val languageStore = DesktopBrowserWatchLanguageStore(appContainer.localPreferences)
        while (true) {
            try {
                withContext(Dispatchers.IO) {
                    scanLocalMedia(
                        localMediaScanner = scanner,
                        root = root,
                        browserMatchLanguage = mutableStateOf(null),
                        browserLanguageStore = languageStore,
                        activeProfileId = activeProfileId,
                        libraryEntries = libraryEntries,
                        tvShowDetailsLoader = episodeDetailsLoader,
                        movieDetailsLoader = movieDetailsLoader,
                        titleMetadata = titleMetadata,
                        episodeMarkerOptions = mutableStateOf(EpisodeMarkerOptions()),
                        localMediaReadRepository = appContainer.localMediaReadRepository,
                    )
                }
            } catch (cancellation: CancellationException) {
                throw cancellation
            } catch (failure: Exception) {
                DesktopAppLog.w("LOCAL_MEDIA", "Local media scan failed error=${failure::class.simpleName}")
            }
            delay(intervalMinutes * 60_000L)
        }
    }
    // The automatic update check runs once per start; the checker itself keeps it to once a day.
    LaunchedEffect(appContainer) {
        val result = withContext(Dispatchers.IO) {
            checkForUpdate(DesktopUpdateChecker(appContainer.localPreferences, DESKTOP_APP_VERSION))
        }
        if (result is DesktopUpdateResult.Available) {
            DesktopAppLog.i("UPDATE", "Update available version=${result.version}")
            snackbarHostState.showSnackbar(result.version)
        }
    }

    val destinations = desktopSidebarDestinations(
        order = navigationItems,
        showReleases = feedSettings?.showInSidebar ?: true,
        activityShortcut = activityNavigationShortcut,
        showLocalFiles = localMediaSettings.second,
    ).let { if (DesktopDestination.PROFILE in it) it else it + DesktopDestination.PROFILE }
    Box(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxSize()) {
            Column(
                modifier = Modifier.width(if (sidebarCollapsed) 72.dp else 220.dp).fillMaxHeight().padding(8.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                TextButton(onClick = { onSidebarCollapsedChanged(!sidebarCollapsed) }) {
                    Text(if (sidebarCollapsed) "»" else "«")
                }
                destinations.forEach { destination ->
                    val label = destination.localizedLabel()
                    Text(
                        text = if (sidebarCollapsed) label.take(1) else label,
                        color = if (destination == selected) {
                            MaterialTheme.colorScheme.primary
                        } else {
                            MaterialTheme.colorScheme.onSurface
                        },
                        modifier = Modifier.fillMaxWidth().clickable { selected = destination }.padding(8.dp),
                    )
                }
            }
            Column(Modifier.fillMaxSize().padding(16.dp)) {
                DesktopPageHeader(title = selected.localizedLabel())
                when (selected) {
                    DesktopDestination.LIBRARY -> if (libraryEntries.value.isEmpty()) {
                        DesktopEmptyDestination(selected)
                    } else {
                        val titles = titleMetadata.value.associateBy { it.mediaType to it.mediaId }
                        LazyColumn {
                            items(libraryEntries.value) { entry ->
                                Text(
                                    text = titles[entry.mediaType to entry.mediaId]?.title ?: "${entry.mediaType} ${entry.mediaId}",
                                    modifier = Modifier.padding(vertical = 4.dp),
                                )
                            }
                        }
                    }
                    DesktopDestination.PROFILE -> DesktopProfileSettings(
                        authState = authState,
                        authAvailable = authAvailable,
                        onSignIn = onAuthSignInLoaded,
                        onSignOut = onAuthSignOutLoaded,
                        skipWelcomeWhenSignedIn = skipWelcomeWhenSignedIn,
                        onSkipWelcomeWhenSignedInChanged = onSkipWelcomeWhenSignedInChanged,
                        minimizeToTray = minimizeToTray,
                        trayAvailable = trayAvailable,
                        onMinimizeToTrayChanged = onMinimizeToTrayChanged,
                        activityNavigationShortcut = activityNavigationShortcut,
                        onActivityNavigationShortcutChanged = onActivityNavigationShortcutChanged,
                    )
                    else -> DesktopEmptyDestination(selected)
                }
            }
        }
        SnackbarHost(snackbarHostState, Modifier.align(Alignment.BottomCenter))
    }
}

@Composable
private fun DesktopEmptyDestination(destination: DesktopDestination) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(destination.localizedEmptyTitle(), style = MaterialTheme.typography.titleMedium)
        Text(destination.localizedEmptyMessage())
    }
}

@Suppress("LongParameterList")
@Composable
private fun DesktopProfileSettings(
    authState: DesktopAuthState,
    authAvailable: Boolean,
    onSignIn: () -> Unit,
    onSignOut: () -> Unit,
    skipWelcomeWhenSignedIn: Boolean,
    onSkipWelcomeWhenSignedInChanged: (Boolean) -> Boolean,
    minimizeToTray: Boolean,
    trayAvailable: Boolean,
    onMinimizeToTrayChanged: (Boolean) -> Boolean,
    activityNavigationShortcut: Boolean,
    onActivityNavigationShortcutChanged: (Boolean) -> Boolean,
) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        if (authAvailable) {
            if (authState.session is AuthSession.SignedIn) {
                Button(onClick = onSignOut, enabled = !authState.isActionRunning) { Text("Sign out") }
            } else {
                Button(onClick = onSignIn, enabled = !authState.isActionRunning) { Text("Sign in") }
            }
        }
        DesktopSettingSwitch("Skip welcome when signed in", skipWelcomeWhenSignedIn, onSkipWelcomeWhenSignedInChanged)
        if (trayAvailable) {
            DesktopSettingSwitch("Minimize to tray", minimizeToTray, onMinimizeToTrayChanged)
        }
        DesktopSettingSwitch("Activity in sidebar", activityNavigationShortcut, onActivityNavigationShortcutChanged)
    }
}

@Composable
private fun DesktopSettingSwitch(label: String, checked: Boolean, onChange: (Boolean) -> Boolean) {
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        Switch(checked = checked, onCheckedChange = { onChange(it) })
        Text(label)
    }
}
