/*
 * Starts the desktop app as a single instance and runs its window until the user exits. `main`
 * first takes the single-instance guard, or notifies the running instance and returns. It then
 * prepares the data directory, starts logging and builds the app container. Only then does it run
 * the Compose application, which holds all window, tray, sidebar, navigation and welcome state in
 * remembered holders and hands it to `SeriesOrganizerDesktopApp` through `DesktopSessionHost`.
 * Each exit path goes through `closeApp`, which saves the window geometry before ending the
 * application; `main`'s `finally` then closes the container and after it the guard.
 */
package com.torririo.seriesorganizer.desktop.app

import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Tray
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.WindowPlacement
import androidx.compose.ui.window.WindowPosition
import androidx.compose.ui.window.application
import androidx.compose.ui.window.rememberWindowState
import com.torririo.seriesorganizer.desktop.logging.DesktopAppLog
import com.torririo.seriesorganizer.desktop.resources.Res
import com.torririo.seriesorganizer.desktop.resources.app_icon
import com.torririo.seriesorganizer.desktop.resources.desktop_window_title
import com.torririo.seriesorganizer.desktop.resources.desktop_window_title_unread
import com.torririo.seriesorganizer.desktop.resources.tray_exit
import com.torririo.seriesorganizer.desktop.resources.tray_open
import com.torririo.seriesorganizer.desktop.resources.welcome_mark_dark
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import java.awt.Dimension
import java.awt.EventQueue
import java.awt.SystemTray
import java.util.Locale

fun main() {
    // The default locale is read once here and reused for the whole run, both as the app locale
    // and, through its country, as the device region passed to the session host.
    val systemAppLocale = Locale.getDefault()
    val legacyDataDirectory = DesktopAppDirectories.legacyDataDirectory()
    // The guard is built on the legacy data directory, so it can be taken before relocation
    // decides where the real data directory is.
    val singleInstance = DesktopSingleInstance(legacyDataDirectory)
    val dataDirectory = try {
        // When `acquire` returns false, the process only calls `notifyExisting` and leaves `main`,
        // without touching data, logging or any window.
        if (!singleInstance.acquire()) {
            singleInstance.notifyExisting()
            return
        }
        // Relocation runs only while this process holds the guard. The directory it returns is the
        // one used for logging and for the container.
        DesktopDataRelocation().prepare(
            legacyDataDirectory = legacyDataDirectory,
            targetDirectory = DesktopAppDirectories.packagedInstallationDirectory(),
        )
    } catch (error: Exception) {
        // A failure in `acquire`, `notifyExisting` or `prepare` releases the guard, ignoring any
        // error from `close`, and shows the startup error. Logging is not initialized yet, so
        // these failures are not written to the log.
        runCatching { singleInstance.close() }
        DesktopDataStartupError.show()
        return
    }
    // Logging needs the data directory, so nothing before this line can log.
    DesktopAppLog.initialize(dataDirectory)
    DesktopAppLog.i(
        "STARTUP",
        "Application process started: " +
            "os=${System.getProperty("os.name")} ${System.getProperty("os.version")}, " +
            "arch=${System.getProperty("os.arch")}, java=${System.getProperty("java.version")}",
    )
    // A failure here happens before the `try`/`finally` below is entered. The guard therefore has
    // to be closed by hand before the error is rethrown.
    val appContainer = try {
        DesktopAppContainer.create(dataDirectory)
    } catch (error: Throwable) {
        DesktopAppLog.e("STARTUP", "Failed creating desktop app container", error)
        singleInstance.close()
        throw error
    }

    // From here on, the `finally` block closes the container and then the guard, whether the
    // application ends normally or throws.
    try {
        val localPreferences = appContainer.localPreferences
        val windowPreferences = DesktopWindowPreferences(localPreferences)
        val sidebarPreferences = DesktopSidebarPreferences(localPreferences)
        val navigationPreferences = DesktopNavigationPreferences(localPreferences)
        val trayPreferences = DesktopTrayPreferences(localPreferences)
        val welcomePreferences = DesktopWelcomePreferences(localPreferences)
        // The stored geometry is adjusted for the displays attached now before any size or
        // position is taken from it.
        val savedGeometry = desktopWindowGeometryForCurrentDisplays(windowPreferences.load())
        // A saved position is only used when both coordinates are known.
        val savedWindowPosition =
            savedGeometry.xDp?.let { xDp ->
                savedGeometry.yDp?.let { yDp ->
                    WindowPosition.Absolute(
                        x = xDp.dp,
                        y = yDp.dp,
                    )
                }
            } ?: WindowPosition.PlatformDefault
        // With `exitProcessOnExit = false`, `application` returns to `main` once `exitApplication`
        // is called, so the cleanup in `finally` gets to run.
        application(exitProcessOnExit = false) {
    val defaultTitle = stringResource(Res.string.desktop_window_title)
    val notificationCount = remember { mutableIntStateOf(0) }
    // The title uses the unread variant only for a positive count; for example, a count of 3 is
    // formatted into that resource, while 0 shows the default title.
    val windowTitle = if (notificationCount.intValue > 0) {
        stringResource(Res.string.desktop_window_title_unread, notificationCount.intValue)
    } else {
        defaultTitle
    }
    val skipWelcomeWhenSignedIn = remember {
        mutableStateOf(welcomePreferences.loadSkipWhenSignedIn())
    }
    // Tray support is checked once. A saved minimize-to-tray choice is honoured only if the tray
    // is supported, so on systems without a tray the option starts off.
    val currentTrayAvailable = remember { SystemTray.isSupported() }
    val currentMinimizeToTray = remember {
        mutableStateOf(currentTrayAvailable && trayPreferences.load())
    }
    val windowVisible = remember { mutableStateOf(true) }
    // Bumping this counter restarts the restore effect inside the window even when `windowVisible`
    // is already true, which a plain visibility change could not do.
    val activationCounter = remember { mutableStateOf(0) }
    val currentSidebarCollapsed = remember { mutableStateOf(sidebarPreferences.loadCollapsed()) }
    val currentNavigationOrder = remember { mutableStateOf(navigationPreferences.load()) }
    val currentActivityShortcut = remember {
        mutableStateOf(navigationPreferences.loadActivityShortcut())
    }
    // This holds the last non-maximized size. `closeApp` and the sidebar toggle can then use a
    // normal size while the window is maximized.
    val lastFloatingWindowSize = remember {
        mutableStateOf(
            DpSize(
                width = savedGeometry.widthDp.dp,
                height = savedGeometry.heightDp.dp,
            ),
        )
    }
    // Only an absolute saved position is kept; `PlatformDefault` becomes null here.
    val lastFloatingWindowPosition = remember {
        mutableStateOf(savedWindowPosition as? WindowPosition.Absolute)
    }
    val windowState = rememberWindowState(
        placement = if (savedGeometry.maximized) {
            WindowPlacement.Maximized
        } else {
            WindowPlacement.Floating
        },
        isMinimized = false,
        position = savedWindowPosition,
        size = DpSize(
            width = savedGeometry.widthDp.dp,
            height = savedGeometry.heightDp.dp,
        ),
    )
    // Another started instance asks this one to bring its window back.
    DisposableEffect(singleInstance, windowState) {
        // `invokeLater` puts the state changes on the AWT event dispatch thread, whatever thread
        // calls the handler. Incrementing `activationCounter` forces the restore effect to run
        // again.
        singleInstance.setActivationHandler {
            EventQueue.invokeLater {
                windowState.isMinimized = false
                windowVisible.value = true
                activationCounter.value += 1
            }
        }
        // Clearing the handler stops activations from touching state of a window that has left
        // composition.
        onDispose {
            singleInstance.setActivationHandler(null)
        }
    }
    LaunchedEffect(windowState) {
        // Receives the sidebar state and the same size holder that `closeApp` and the sidebar
        // toggle read.
        trackFloatingSize(windowState, currentSidebarCollapsed, lastFloatingWindowSize)
    }
    LaunchedEffect(windowState) {
        // Receives the position holder that `closeApp` falls back to when the window is not
        // floating or is minimized.
        trackFloatingPosition(windowState, lastFloatingWindowPosition)
    }
    // Keying on the preference value restarts the tracking whenever minimize-to-tray is switched
    // on or off.
    LaunchedEffect(windowState, currentMinimizeToTray.value) {
        trackMinimizeToTray(
            windowState = windowState,
            trayAvailable = currentTrayAvailable,
            minimizeToTray = currentMinimizeToTray,
            windowVisible = windowVisible,
        )
    }

    // The tray icon exists only while the option is on and a tray is supported; switching the
    // option off removes it from composition.
    if (currentMinimizeToTray.value && currentTrayAvailable) {
        val openLabel = stringResource(Res.string.tray_open)
        val exitLabel = stringResource(Res.string.tray_exit)
        Tray(
            icon = painterResource(Res.drawable.welcome_mark_dark),
            tooltip = windowTitle,
            onAction = { windowVisible.value = true },
            menu = {
                Item(openLabel, onClick = { windowVisible.value = true })
                Item(
                    exitLabel,
                    onClick = {
                        closeApp(
                            windowState = windowState,
                            windowPreferences = windowPreferences,
                            applicationScope = this@application,
                            lastFloatingWindowSize = lastFloatingWindowSize,
                            lastFloatingWindowPosition = lastFloatingWindowPosition,
                            sidebarCollapsed = currentSidebarCollapsed,
                        )
                    },
                )
            },
        )
    }

    val dockedWindowIcon = painterResource(Res.drawable.app_icon)
    // A close request always runs `closeApp`. Closing the window therefore saves geometry and
    // exits the application, even with minimize-to-tray enabled.
    Window(
        onCloseRequest = {
            closeApp(
                windowState = windowState,
                windowPreferences = windowPreferences,
                applicationScope = this@application,
                lastFloatingWindowSize = lastFloatingWindowSize,
                lastFloatingWindowPosition = lastFloatingWindowPosition,
                sidebarCollapsed = currentSidebarCollapsed,
            )
        },
        state = windowState,
        visible = windowVisible.value,
        title = windowTitle,
        icon = dockedWindowIcon,
    ) {
        val currentWindow = window

        // Runs again on each visibility change and each activation, so a repeated activation of a
        // visible window still tries to restore it.
        LaunchedEffect(windowVisible.value, activationCounter.value) {
            restoreWindowIfVisible(windowState, this@Window, windowVisible)
        }
        // The AWT minimum size is reapplied on every recomposition, using the width for the
        // current sidebar state.
        currentWindow.minimumSize = Dimension(
            desktopWindowMinimumWidth(currentSidebarCollapsed.value),
            DESKTOP_WINDOW_MIN_HEIGHT,
        )
        // One wrapper is kept per AWT window. Its minimum width is updated on each recomposition
        // in line with the AWT minimum set above.
        val minimumSize = remember(currentWindow) { DesktopWindowsMinimumSize(currentWindow) }
        minimumSize.minimumWidthDp = desktopWindowMinimumWidth(currentSidebarCollapsed.value)
        val appIsReadyForMainScreen = remember { mutableStateOf(false) }
        val currentWindowFocused = remember(currentWindow) {
            mutableStateOf(currentWindow.isFocused)
        }
        // The same listener is registered for both focus and window events. `install` runs right
        // away only for an already displayable window, and disposal unregisters both and closes
        // the wrapper.
        DisposableEffect(currentWindow) {
            val listener = WindowFocusListener(minimumSize, currentWindowFocused)
            currentWindow.addWindowFocusListener(listener)
            currentWindow.addWindowListener(listener)
            if (currentWindow.isDisplayable) {
                minimumSize.install()
            }
            onDispose {
                currentWindow.removeWindowFocusListener(listener)
                currentWindow.removeWindowListener(listener)
                minimumSize.close()
            }
        }
        DesktopSessionHost(
            container = appContainer,
            windowFocused = currentWindowFocused.value,
            deviceRegion = systemAppLocale.country,
        ) { session ->
        LaunchedEffect(session.profileId) {
            resetNotificationCount(notificationCount)
        }
        // Re-evaluates skipping the welcome screen whenever the preference or any session input it
        // depends on changes.
        LaunchedEffect(
            skipWelcomeWhenSignedIn.value,
            session.welcomeContinueEnabled,
            session.authState.session,
            session.isProfileLinked,
            session.restorePending,
            session.adoptionPending,
        ) {
            skipWelcomeWhenReady(
                session = session,
                hasEnteredMainScreen = appIsReadyForMainScreen,
                skipWelcomeWhenSignedIn = skipWelcomeWhenSignedIn,
            )
        }

        SeriesOrganizerDesktopApp(
            appContainer = appContainer,
            systemAppLocale = systemAppLocale,
            window = currentWindow,
            skipWelcomeWhenSignedIn = skipWelcomeWhenSignedIn.value,
            onSkipWelcomeWhenSignedInChanged = { enabled ->
                changeWelcomePreference(
                    preferences = welcomePreferences,
                    state = skipWelcomeWhenSignedIn,
                    enabled = enabled,
                )
            },
            minimizeToTray = currentMinimizeToTray.value,
            trayAvailable = currentTrayAvailable,
            onMinimizeToTrayChanged = { enabled ->
                if (trayPreferences.save(enabled)) {
                    currentMinimizeToTray.value = enabled
                    DesktopAppLog.i("TRAY", "Minimize to tray set to $enabled")
                    true
                } else {
                    false
                }
            },
            onShowWindow = {
                windowState.isMinimized = false
                windowVisible.value = true
                activationCounter.value += 1
            },
            sidebarCollapsed = currentSidebarCollapsed.value,
            navigationItems = currentNavigationOrder.value,
            activityNavigationShortcut = currentActivityShortcut.value,
            onActivityNavigationShortcutChanged = { enabled ->
                if (navigationPreferences.saveActivityShortcut(enabled)) {
                    currentActivityShortcut.value = enabled
                    true
                } else {
                    false
                }
            },
            onNavigationItemsChanged = { items ->
                if (navigationPreferences.save(items)) {
                    currentNavigationOrder.value = items
                    true
                } else {
                    false
                }
            },
            onSidebarCollapsedChanged = { collapsed ->
                if (collapsed != currentSidebarCollapsed.value) {
                    val currentSize =
                        if (windowState.placement == WindowPlacement.Floating) {
                            windowState.size
                        } else {
                            lastFloatingWindowSize.value
                        }
                    val transitionWidth =
                        desktopWindowWidthAfterSidebarToggle(
                            currentWidthDp = currentSize.width.value,
                            wasCollapsed = currentSidebarCollapsed.value,
                            collapsed = collapsed,
                        )
                    // The minimum sizes are updated before any resize, so the transition size is
                    // checked against the minimum for the new sidebar state rather than the old
                    // one.
                    currentSidebarCollapsed.value = collapsed
                    minimumSize.minimumWidthDp = desktopWindowMinimumWidth(collapsed)
                    currentWindow.minimumSize = Dimension(
                        desktopWindowMinimumWidth(collapsed),
                        DESKTOP_WINDOW_MIN_HEIGHT,
                    )
                    val transitionSize = DpSize(
                        width = transitionWidth.dp,
                        height = currentSize.height,
                    )
                    // A maximized window is not resized; only the remembered floating size
                    // changes, and that is what `closeApp` will save. The result of saving the
                    // collapsed flag is ignored.
                    if (windowState.placement == WindowPlacement.Floating) {
                        windowState.size = transitionSize
                    }
                    lastFloatingWindowSize.value = transitionSize
                    sidebarPreferences.saveCollapsed(collapsed)
                }
            },
            onNotificationCountChanged = { count ->
                notificationCount.intValue = count
            },
            showWelcomeScreen = !appIsReadyForMainScreen.value,
            canContinueWelcomeScreen = session.welcomeContinueEnabled,
            onWelcomeContinue = { enabled ->
                if (changeWelcomePreference(
                        preferences = welcomePreferences,
                        state = skipWelcomeWhenSignedIn,
                        enabled = enabled,
                    )
                ) {
                    DesktopAppLog.i("STARTUP", "Welcome screen continued to main window")
                    appIsReadyForMainScreen.value = true
                    true
                } else {
                    false
                }
            },
            libraryRepository = appContainer.libraryRepository,
            authState = session.authState,
            onAuthSignInLoaded = session.onSignIn,
            onAuthSignOutLoaded = session.onSignOut,
            onAuthRestoreUi = session.restoreUiState,
            onInitialBackupUi = session.initialBackupUiState,
            onManualBackupUi = session.manualBackupUiState,
            onBackUpNowLoaded = session.onBackUpNow,
            onAccountDeletionUi = session.accountDeletionUiState,
            onDeleteAccountLoaded = session.onDeleteAccount,
            accountSyncUi = session.accountSyncUiState,
            onAccountSyncNowLoaded = session.onSyncNow,
            onAccountPreferenceReviewResolveLoaded = session.onResolvePreferenceReview,
            onAccountInitialLibraryReviewResolveLoaded = session.onResolveInitialLibraryReview,
            isProfileLinkedToBackup = session.isProfileLinked,
            restoreAvailable = session.restorePending,
            adoptionAvailable = session.adoptionPending,
            onRestoreAvailableLoaded = session.onRestore,
            onRestoreSelectedLoaded = session.onRestoreSelected,
            onCancelRestoreLoaded = session.onCancelRestore,
            onCreateInitialBackupLoaded = session.onCreateInitialBackup,
            refreshLibraryAfterProfileId = session.refreshAfterRestoreProfileId,
            onLibraryRefreshStarted = session.onRefreshStarted,
            authAvailable = appContainer.authAvailable,
            backupReadinessService = appContainer.backupReadinessService,
            cloudBackupPresenceRepository = appContainer.cloudBackupPresenceRepository,
            libraryPosterStorage = appContainer.libraryPosterStorage,
            librarySyncStatusRepository = appContainer.librarySyncStatusRepository,
            libraryMetadataRefreshService = appContainer.libraryMetadataRefreshService,
            libraryAddService = appContainer.libraryAddService,
            titleMetadataStore = appContainer.titleMetadataStore,
            titleSearchRepository = appContainer.titleSearchRepository,
            metadataLanguageRepository = appContainer.metadataLanguageRepository,
            titleDetailsProvider = appContainer.titleDetailsProvider,
            mediaArtworkProvider = appContainer.mediaArtworkProvider,
            mediaCastProvider = appContainer.mediaCastProvider,
            mediaVideoProvider = appContainer.mediaVideoProvider,
            watchProviderRepository = appContainer.watchProviderRepository,
            movieReleaseRepository = appContainer.movieReleaseRepository,
            episodeDetailsLoader = appContainer.tvShowDetailsLoader,
            movieDetailsLoader = appContainer.movieDetailsLoader,
            episodeTrackingRepository = appContainer.episodeTrackingRepository,
            rssReleaseRepository = appContainer.rssReleaseRepository,
            rssMovieReleaseRepository = appContainer.rssMovieReleaseRepository,
            rssTitleReleaseRefreshService = appContainer.rssReleaseRefreshService,
            rssMovieReleaseRefreshService = appContainer.rssMovieReleaseRefreshService,
            movieTrackingRepository = appContainer.movieTrackingRepository,
            tvShowTrackingRepository = appContainer.tvShowTrackingRepository,
            userPreferencesRepository = appContainer.userPreferencesRepository,
            signedInUserPreferences = session.userPreferences,
            activeProfileId = session.profileId,
        )
        }
    }
        }
    } catch (error: Throwable) {
        // Errors from the application are logged and rethrown; the `finally` below still runs
        // first.
        DesktopAppLog.e("APP", "Desktop application terminated with an error", error)
        throw error
    } finally {
        // The nested `finally` closes the guard even if closing the container throws.
        try {
            appContainer.close()
        } finally {
            singleInstance.close()
            DesktopAppLog.i("APP", "Desktop application closed")
        }
    }
}

/**
 * Returns true at once when the value is unchanged; for example, state true with enabled true
 * performs no save. Otherwise it saves, and only a successful save updates the state and is
 * logged. It returns the save result.
 */
internal fun changeWelcomePreference(
    preferences: DesktopWelcomePreferences,
    state: androidx.compose.runtime.MutableState<Boolean>,
    enabled: Boolean,
): Boolean {
    if (state.value == enabled) return true
    return preferences.saveSkipWhenSignedIn(enabled).also { saved ->
        if (saved) {
            state.value = enabled
            DesktopAppLog.i("STARTUP", "Skip Welcome when signed in set to $enabled")
        }
    }
}

/**
 * Saves the window geometry and then ends the application. The size is the current one for a
 * floating window, otherwise the remembered floating size. The position is the current absolute
 * position only for a floating, non-minimized window, and otherwise the last recorded floating
 * position, which may be null.
 */
internal fun closeApp(
    windowState: androidx.compose.ui.window.WindowState,
    windowPreferences: DesktopWindowPreferences,
    applicationScope: androidx.compose.ui.window.ApplicationScope,
    lastFloatingWindowSize: androidx.compose.runtime.MutableState<DpSize>,
    lastFloatingWindowPosition: androidx.compose.runtime.MutableState<WindowPosition.Absolute?>,
    sidebarCollapsed: androidx.compose.runtime.MutableState<Boolean>,
) {
    val normalSize =
        if (windowState.placement == WindowPlacement.Floating) {
            windowState.size
        } else {
            lastFloatingWindowSize.value
        }
    val normalPosition =
        if (windowState.placement == WindowPlacement.Floating && !windowState.isMinimized) {
            windowState.position as? WindowPosition.Absolute
                ?: lastFloatingWindowPosition.value
        } else {
            lastFloatingWindowPosition.value
        }
    // Dimensions are truncated and then clamped. For example, a width of 1023.6 dp with a minimum
    // of 1100 is saved as 1100, and anything above 10,000 is saved as 10,000. A null position is
    // stored as null coordinates, which `main` turns into the platform default on the next start.
    windowPreferences.save(
        DesktopWindowGeometry(
            widthDp =
                normalSize.width.value
                    .toInt()
                    .coerceIn(desktopWindowMinimumWidth(sidebarCollapsed.value), 10_000),
            heightDp =
                normalSize.height.value
                    .toInt()
                    .coerceIn(DESKTOP_WINDOW_MIN_HEIGHT, 10_000),
            maximized = windowState.placement == WindowPlacement.Maximized,
            xDp = normalPosition?.x?.value?.toInt(),
            yDp = normalPosition?.y?.value?.toInt(),
        ),
    )
    // Exiting lets `application` return in `main`, whose `finally` then closes the container and
    // the single-instance guard.
    applicationScope.exitApplication()
}
