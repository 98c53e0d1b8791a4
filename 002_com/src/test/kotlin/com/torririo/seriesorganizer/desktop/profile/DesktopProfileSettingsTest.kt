/*
 * Covers three settings pieces: a switch row inside a titled group, the About page rows, and the
 * automatic-sync choice on the account page. Callbacks feed local lists and counters, and each
 * test asserts on them after simulated clicks. In the switch test, enabled is Compose state, so
 * changing it recomposes the row in place. The account test uses FakeAutoSettingsStore, whose
 * write can be set to throw, to show that a failed save leaves the stored choice unchanged and the
 * page shows an error. NoTitles supplies an empty title store.
 */
package com.torririo.seriesorganizer.desktop.profile

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.torririo.seriesorganizer.desktop.app.DesktopAccountDeletionUiState
import com.torririo.seriesorganizer.desktop.app.DesktopAccountSyncUiState
import com.torririo.seriesorganizer.desktop.app.DesktopInitialBackupUiState
import com.torririo.seriesorganizer.desktop.app.DesktopManualBackupUiState
import com.torririo.seriesorganizer.desktop.app.DesktopRestoreUiState
import com.torririo.seriesorganizer.desktop.auth.DesktopAuthState
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncAutoFrequency
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncAutoSettings
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncAutoSettingsStore
import com.torririo.seriesorganizer.domain.auth.AccountId
import com.torririo.seriesorganizer.domain.auth.AuthSession
import com.torririo.seriesorganizer.domain.model.MediaType
import com.torririo.seriesorganizer.domain.model.TitleMetadata
import com.torririo.seriesorganizer.domain.repository.TitleMetadataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Rule
import org.junit.Test
import kotlin.test.assertEquals

// Renders the profile settings rows headless and drives them as a user would.
class DesktopProfileSettingsTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun switchRowInGroupShowsItsTextsAndTogglesFromTheWholeRowOnlyWhileEnabled() {
        // Every value the switch row reports is collected here. An unchanged list after a click
        // shows that nothing was reported.
        val changes = mutableListOf<Boolean>()
        // Compose state, so setting it to false later disables the already shown row.
        var enabled by mutableStateOf(true)
        compose.setContent {
            SettingsGroup("Playback") {
                // The row starts unchecked, so its first toggle reports true.
                SwitchRow("Autoplay", "Start the next episode", checked = false, enabled = enabled) { changes += it }
            }
        }
        // The group title is shown in upper case, so PLAYBACK is looked up and not Playback.
        compose.onNodeWithText("PLAYBACK").assertExists()
        // Clicking the subtitle, not the switch itself, still toggles the row, which shows the
        // whole row is clickable.
        compose.onNodeWithText("Start the next episode").performClick()
        assertEquals(listOf(true), changes)
        enabled = false
        // Once disabled, a click on the title reports nothing, so the list still holds the single
        // true.
        compose.onNodeWithText("Autoplay").performClick()
        assertEquals(listOf(true), changes)
    }

    @Test
    fun aboutPageRowsReportTheirClicksAndShowARunningUpdateCheck() {
        // Counters and a list record which About rows were clicked, and how often.
        var checks = 0
        var helpOpened = 0
        val creditsOpened = mutableListOf<String>()
        compose.setContent {
            Column(Modifier.verticalScroll(rememberScrollState())) {
                AboutSettings(
                    updateResult = null,
                    checkingForUpdates = true,
                    onCheckForUpdates = { checks++ },
                    onOpenPrivacyPolicy = {},
                    onOpenSupport = {},
                    onOpenWebsite = {},
                    onOpenCreatorEmail = {},
                    onOpenDiagnosticLogs = {},
                    onOpenTmdb = { creditsOpened += "TMDB" },
                    onOpenJustWatch = { creditsOpened += "JustWatch" },
                    onOpenHelp = { helpOpened++ },
                    onBack = {},
                )
            }
        }
        // The running label and the Check for updates row are both present. The row still reacts
        // to clicks, which is counted once below.
        compose.onNodeWithText("Checking for updates…").assertExists()
        compose.onNodeWithText("Check for updates").performScrollTo().performClick()
        compose.onNodeWithText("Help").performScrollTo().performClick()
        assertEquals(1, checks)
        assertEquals(1, helpOpened)
        // Each credit row calls its own callback, and the list shows they fired in click order.
        compose.onNodeWithText("Title data and images from TMDB").performScrollTo().performClick()
        compose.onNodeWithText("Streaming data from JustWatch").performScrollTo().performClick()
        assertEquals(listOf("TMDB", "JustWatch"), creditsOpened)
    }

    @Test
    fun automaticSyncChoiceIsWrittenToTheStoreAndAFailedWriteKeepsTheOldChoice() {
        // The store starts at OFF, so choosing On is a real change that gets written.
        val store = FakeAutoSettingsStore(AccountSyncAutoSettings(AccountSyncAutoFrequency.OFF))
        compose.setContent {
            Column(Modifier.verticalScroll(rememberScrollState())) {
                AccountSettings(
                    state = DesktopAuthState(
                        session = AuthSession.SignedIn(AccountId("account-1"), email = "viewer@example.org"),
                        isLoading = false,
                    ),
                    available = true,
                    backupReadiness = DesktopBackupReadinessState.Loading,
                    onRetryBackupReadiness = {},
                    cloudBackupPresenceRepository = null,
                    restoreUiState = DesktopRestoreUiState(),
                    initialBackupUiState = DesktopInitialBackupUiState(),
                    manualBackupUiState = DesktopManualBackupUiState(),
                    onBackUpNow = {},
                    accountDeletionUiState = DesktopAccountDeletionUiState(),
                    onDeleteAccount = {},
                    accountSyncUiState = DesktopAccountSyncUiState(),
                    onSyncNow = {},
                    onResolvePreferenceReview = { _, _ -> },
                    onResolveInitialLibraryReview = { _, _ -> },
                    titleMetadataStore = NoTitles,
                    accountSyncAutoSettingsStore = store,
                    isProfileLinked = true,
                    restorePending = false,
                    adoptionPending = false,
                    onRestoreCloudBackup = {},
                    onRestoreSelectedCloudBackup = {},
                    onCancelCloudRestore = {},
                    onCreateInitialBackup = {},
                    onSignIn = {},
                    onSignOut = {},
                    onBack = {},
                )
            }
        }
        // The signed-in account's email from the session is shown on the page.
        compose.onNodeWithText("viewer@example.org").assertExists()
        // Choosing On writes exactly one ENABLED setting through the store, and no error text
        // follows a successful write.
        compose.onNodeWithText("On").performScrollTo().performClick()
        assertEquals(listOf(AccountSyncAutoFrequency.ENABLED), store.written.map { it.frequency })
        compose.onNodeWithText("The setting could not be saved.").assertDoesNotExist()

        // From here, write throws an IllegalStateException from check before changing anything.
        store.failing = true
        compose.onNodeWithText("Off").performScrollTo().performClick()
        // The page catches the failed write and shows the error text; an uncaught throw would fail
        // the test.
        compose.onNodeWithText("The setting could not be saved.").assertExists()
        // The store still holds ENABLED, because the throw came before the assignment in write.
        assertEquals(AccountSyncAutoFrequency.ENABLED, store.settings.frequency)
    }

    /**
     * Counts successful writes and can be set to fail. check throws before written or settings is
     * touched, so a failed write leaves both as they were.
     */
    private class FakeAutoSettingsStore(var settings: AccountSyncAutoSettings) : AccountSyncAutoSettingsStore {
        val written = mutableListOf<AccountSyncAutoSettings>()
        var failing = false

        override fun read(): AccountSyncAutoSettings = settings

        override fun write(settings: AccountSyncAutoSettings) {
            check(!failing) { "disk full" }
            written += settings
            this.settings = settings
        }
    }

    /**
     * A title store with no titles: observeAll emits nothing, get returns null and upsert does
     * nothing.
     */
    private object NoTitles : TitleMetadataStore {
        override fun observeAll(): Flow<List<TitleMetadata>> = emptyFlow()
        override suspend fun get(mediaType: MediaType, mediaId: Int): TitleMetadata? = null
        override suspend fun upsert(metadata: TitleMetadata) = Unit
    }
}
