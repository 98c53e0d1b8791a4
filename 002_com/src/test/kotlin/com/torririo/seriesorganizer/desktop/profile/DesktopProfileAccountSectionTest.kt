/*
 * Renders AccountSettings headless for one signed-in account and checks which backup, sync-status
 * and deletion controls appear. Every test goes through showSection, which fills each parameter
 * with fixed values. The callbacks under test append labels to the calls list, so each test
 * compares that list with the actions it expects, in order. The sync state lives in Compose state,
 * so assigning it after the content is set recomposes the section without a second setContent.
 */
package com.torririo.seriesorganizer.desktop.profile

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.torririo.seriesorganizer.desktop.app.DesktopAccountDeletionUiState
import com.torririo.seriesorganizer.desktop.app.DesktopAccountSyncMessage
import com.torririo.seriesorganizer.desktop.app.DesktopAccountSyncUiState
import com.torririo.seriesorganizer.desktop.app.DesktopInitialBackupUiState
import com.torririo.seriesorganizer.desktop.app.DesktopManualBackupUiState
import com.torririo.seriesorganizer.desktop.app.DesktopRestoreUiState
import com.torririo.seriesorganizer.desktop.auth.DesktopAuthState
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncAutoFrequency
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncAutoSettings
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncAutoSettingsStore
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncCapacityExceeded
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncCapacityStage
import com.torririo.seriesorganizer.domain.auth.AccountId
import com.torririo.seriesorganizer.domain.auth.AuthSession
import com.torririo.seriesorganizer.domain.backup.BackupAdoptionAssessment
import com.torririo.seriesorganizer.domain.backup.BackupAdoptionRecommendation
import com.torririo.seriesorganizer.domain.backup.CloudBackupStatus
import com.torririo.seriesorganizer.domain.backup.LocalBackupSummary
import com.torririo.seriesorganizer.domain.model.MediaType
import com.torririo.seriesorganizer.domain.model.TitleMetadata
import com.torririo.seriesorganizer.domain.repository.TitleMetadataStore
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Rule
import org.junit.Test
import kotlin.test.assertEquals

// The account section for a signed-in user, with each account job's start reporting to the host.
class DesktopProfileAccountSectionTest {
    @get:Rule
    val compose = createComposeRule()

    /**
     * Holds host callbacks in the order they fire. The deletion entry includes its keepLocal flag,
     * so the two ways of deleting can be told apart.
     */
    private val calls = mutableListOf<String>()
    /**
     * Read inside showSection's content, so a later assignment reaches the shown section through
     * recomposition. It starts as the default sync state.
     */
    private var syncState by mutableStateOf(DesktopAccountSyncUiState())

    /**
     * Builds a ready state in which a cloud backup exists. Only the recommendation differs between
     * tests, and the two backup tests show it changes which backup actions are offered.
     */
    private fun ready(recommendation: BackupAdoptionRecommendation) = DesktopBackupReadinessState.Ready(
        BackupAdoptionAssessment(
            local = LocalBackupSummary(2, 1, 0, 0, 0),
            cloudBackupExists = true,
            recommendation = recommendation,
            cloudBackupStatus = CloudBackupStatus("b1", "2026-01-02T00:00:00Z"),
        ),
    )

    /**
     * The section sits in a vertically scrolling column so that performScrollTo can bring lower
     * rows into view before they are clicked.
     */
    private fun showSection(linked: Boolean, readiness: DesktopBackupReadinessState) = compose.setContent {
        Column(Modifier.verticalScroll(rememberScrollState())) {
            AccountSettings(
                state = DesktopAuthState(session = AuthSession.SignedIn(AccountId("account-1")), isLoading = false),
                available = true,
                backupReadiness = readiness,
                onRetryBackupReadiness = {},
                cloudBackupPresenceRepository = null,
                restoreUiState = DesktopRestoreUiState(),
                initialBackupUiState = DesktopInitialBackupUiState(),
                manualBackupUiState = DesktopManualBackupUiState(),
                onBackUpNow = { calls += "back up now" },
                accountDeletionUiState = DesktopAccountDeletionUiState(),
                onDeleteAccount = { calls += "delete keepLocal=$it" },
                accountSyncUiState = syncState,
                onSyncNow = {},
                onResolvePreferenceReview = { _, _ -> },
                onResolveInitialLibraryReview = { _, _ -> },
                titleMetadataStore = object : TitleMetadataStore {
                    // An empty title store: observeAll emits nothing, get finds nothing and upsert
                    // does nothing.
                    override fun observeAll() = emptyFlow<List<TitleMetadata>>()
                    override suspend fun get(mediaType: MediaType, mediaId: Int): TitleMetadata? = null
                    override suspend fun upsert(metadata: TitleMetadata) = Unit
                },
                accountSyncAutoSettingsStore = object : AccountSyncAutoSettingsStore {
                    // Automatic sync always reads as off, and writes are dropped.
                    override fun read() = AccountSyncAutoSettings(AccountSyncAutoFrequency.OFF)
                    override fun write(settings: AccountSyncAutoSettings) = Unit
                },
                isProfileLinked = linked,
                restorePending = false,
                adoptionPending = false,
                onRestoreCloudBackup = { calls += "restore latest" },
                onRestoreSelectedCloudBackup = {},
                onCancelCloudRestore = {},
                onCreateInitialBackup = { calls += "first backup" },
                onSignIn = {},
                onSignOut = {},
                onBack = {},
            )
        }
    }

    @Test
    fun linkedProfileWithABackupOffersBackUpNow() {
        // With a linked profile and a cloud backup, Back up now is enabled, and one click reaches
        // onBackUpNow once.
        showSection(linked = true, readiness = ready(BackupAdoptionRecommendation.KEEP_BOTH_SEPARATE))
        compose.onNodeWithText("Back up now").performScrollTo().assertIsEnabled().performClick()
        assertEquals(listOf("back up now"), calls)
    }

    @Test
    fun unlinkedProfileIsOfferedTheFirstBackupOfItsLibraryAndTheLatestCloudBackup() {
        // An unlinked profile gets no Back up now. Instead, keeping the device's library and
        // confirming calls onCreateInitialBackup, and Restore from cloud calls
        // onRestoreCloudBackup, in that order.
        showSection(linked = false, readiness = ready(BackupAdoptionRecommendation.USE_DEVICE_DATA))
        compose.onNodeWithText("Back up now").assertDoesNotExist()
        compose.onNodeWithText("Keep this device's library").performScrollTo().performClick()
        // onNodeWithText matches the whole text by default, so this finds only a node labelled
        // exactly Back up.
        compose.onNodeWithText("Back up").performClick()
        compose.onNodeWithText("Restore from cloud").performScrollTo().performClick()
        assertEquals(listOf("first backup", "restore latest"), calls)
    }

    @Test
    fun syncStatusNamesWhatTheSyncReported() {
        // 1200 records against a limit of 1000 at the initialization stage must show as the
        // first-sync limit message, with both numbers in it.
        syncState = DesktopAccountSyncUiState(
            message = DesktopAccountSyncMessage.CAPACITY_EXCEEDED,
            capacity = AccountSyncCapacityExceeded(1200, 1000, AccountSyncCapacityStage.INITIALIZATION),
        )
        showSection(linked = true, readiness = DesktopBackupReadinessState.Loading)
        compose.onNodeWithText("Your library has 1200 records, more than the 1000 that can be synced the first time.")
            .assertExists()
        // Because syncState is Compose state, the paused message appears without calling
        // setContent again.
        syncState = DesktopAccountSyncUiState(message = DesktopAccountSyncMessage.PAUSED)
        compose.onNodeWithText("Sync is paused.").assertExists()
    }

    @Test
    fun deletingTheAccountOfALinkedProfileCanEraseItsLibrary() {
        showSection(linked = true, readiness = DesktopBackupReadinessState.Loading)
        compose.onNodeWithText("Permanently delete your account and its cloud data").performScrollTo().performClick()
        // Limiting the match to toggleable nodes inside a dialog picks the deletion dialog's
        // option; onNode fails if more than one node matches.
        compose.onNode(isToggleable() and hasAnyAncestor(isDialog())).performClick()
        compose.onNodeWithText("Continue").performClick()
        // With the option switched, the confirmation text names the library on this device along
        // with the account and cloud data.
        compose.onNodeWithText("Your account, its cloud data and the library on this device will be deleted. This cannot be undone.")
            .assertExists()
        // Matched only within the dialog, so a node with the same text elsewhere on the page
        // cannot be clicked instead.
        compose.onNode(hasText("Delete account") and hasAnyAncestor(isDialog())).performClick()
        // The switched option reaches the host as keepLocal=false, and no other callback fired.
        assertEquals(listOf("delete keepLocal=false"), calls)
    }
}
