package com.torririo.seriesorganizer.desktop.app

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.torririo.seriesorganizer.desktop.common.DesktopScreenSurface
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncActivationResult
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncBaselineActivationResult
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncBootstrapAssessment
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncBootstrapResult
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncInitialLibraryReview
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncManualResult
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncPullPageResult
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncRoundResult
import com.torririo.seriesorganizer.domain.accountsync.capacityExceededOrNull
import com.torririo.seriesorganizer.domain.auth.AuthSession
import com.torririo.seriesorganizer.domain.preferencesync.PreferenceSyncResult
import com.torririo.seriesorganizer.domain.profile.UserPreferences

/**
 * Each review field is non-null only for the result shape it belongs to. preferenceReview needs
 * PreferencesStopped with NeedsChoice, and every other result leaves it null.
 */
internal fun desktopAccountSyncUiState(result: AccountSyncManualResult): DesktopAccountSyncUiState =
    DesktopAccountSyncUiState(
        message = result.toDesktopAccountSyncMessage(),
        accountDifferences = result.accountSyncDifferences(),
        capacityExceeded = result.capacityExceededOrNull(),
        initialLibraryReview = result.initialLibraryReviewOrNull(),
        preferenceReview = (
            (result as? AccountSyncManualResult.PreferencesStopped)?.reason
                as? PreferenceSyncResult.NeedsChoice
            )?.review,
    )

/**
 * Only a preparation stop with a bootstrap NeedsReview carries a library review. An
 * installation-stage review never does.
 */
private fun AccountSyncManualResult.initialLibraryReviewOrNull(): AccountSyncInitialLibraryReview? =
    ((this as? AccountSyncManualResult.ActivationStopped)?.reason
        as? AccountSyncActivationResult.PreparationStopped)
        ?.reason
        ?.let { it as? AccountSyncBootstrapResult.NeedsReview }
        ?.libraryReview

/**
 * Differences can come from either activation stage. Preparation and installation each carry their
 * own NeedsReview, and any other result gives null.
 */
private fun AccountSyncManualResult.accountSyncDifferences(): AccountSyncBootstrapAssessment.NeedsReview? =
    when (val activation = (this as? AccountSyncManualResult.ActivationStopped)?.reason) {
        is AccountSyncActivationResult.PreparationStopped ->
            (activation.reason as? AccountSyncBootstrapResult.NeedsReview)?.assessment
        is AccountSyncActivationResult.InstallationStopped ->
            (activation.reason as? AccountSyncBaselineActivationResult.NeedsReview)?.assessment
        else -> null
    }

private fun AccountSyncManualResult.toDesktopAccountSyncMessage(): DesktopAccountSyncMessage =
    when (this) {
        is AccountSyncManualResult.PreferencesStopped ->
            when (reason) {
                is PreferenceSyncResult.NeedsChoice ->
                    DesktopAccountSyncMessage.PREFERENCES_REVIEW_REQUIRED
                else -> DesktopAccountSyncMessage.RETRY
            }
        is AccountSyncManualResult.ActivationStopped ->
            when (val activation = reason) {
                is AccountSyncActivationResult.PreparationStopped ->
                    when (val bootstrap = activation.reason) {
                        AccountSyncBootstrapResult.NoCloudBackup ->
                            DesktopAccountSyncMessage.BACKUP_REQUIRED
                        is AccountSyncBootstrapResult.CapacityExceeded ->
                            DesktopAccountSyncMessage.CAPACITY_EXCEEDED
                        is AccountSyncBootstrapResult.NeedsReview ->
                            DesktopAccountSyncMessage.REVIEW_REQUIRED
                        is AccountSyncBootstrapResult.BackupChanged,
                        is AccountSyncBootstrapResult.DifferentBaseline,
                        is AccountSyncBootstrapResult.PreexistingChanges,
                        -> DesktopAccountSyncMessage.BASELINE_CHANGED
                        is AccountSyncBootstrapResult.BaselineVerified,
                        is AccountSyncBootstrapResult.CurrentStateVerified,
                        -> DesktopAccountSyncMessage.RETRY
                    }
                is AccountSyncActivationResult.InstallationStopped ->
                    when (val baseline = activation.reason) {
                        is AccountSyncBaselineActivationResult.NeedsReview,
                        AccountSyncBaselineActivationResult.PendingLocalOperations,
                        -> DesktopAccountSyncMessage.REVIEW_REQUIRED
                        else -> DesktopAccountSyncMessage.RETRY
                    }
                // An account that is not linked, or is already active, gets no specific message
                // here and is shown as a retry.
                AccountSyncActivationResult.NotLinked,
                is AccountSyncActivationResult.Active,
                -> DesktopAccountSyncMessage.RETRY
            }
        is AccountSyncManualResult.RoundFinished ->
            when {
                // Pending preferences are checked before the limit and the round outcome, so they
                // report MORE_REMAIN even when the limit was also reached.
                preferencesPending -> DesktopAccountSyncMessage.MORE_REMAIN
                // A reached limit hides the round outcome, including conflicts and pull results.
                limitReached -> DesktopAccountSyncMessage.LIMIT_REACHED
                else -> when (val finishedRound = round) {
                    is AccountSyncRoundResult.NoPendingChanges -> when {
                        // With nothing to submit, the pull count decides the message. For example,
                        // 3 pulled events give ROUND_COMPLETE and 0 give UP_TO_DATE.
                        finishedRound.pulledEventCount > 0 -> DesktopAccountSyncMessage.ROUND_COMPLETE
                        else -> DesktopAccountSyncMessage.UP_TO_DATE
                    }
                    is AccountSyncRoundResult.NotActiveAfterPull ->
                        DesktopAccountSyncMessage.RETRY
                    is AccountSyncRoundResult.PullStopped -> finishedRound.result.toDesktopAccountSyncMessage()
                    is AccountSyncRoundResult.Submitted ->
                        if (finishedRound.hasConflicts) {
                            // Conflicts win over any post-submit pull result, even one with more
                            // pages.
                            DesktopAccountSyncMessage.PAUSED
                        } else {
                            // After a submit, CaughtUp reports ROUND_COMPLETE rather than
                            // UP_TO_DATE because this round sent changes. The standalone pull
                            // mapping below would say UP_TO_DATE, so it is only used for the
                            // remaining cases.
                            when (val pull = finishedRound.postPull) {
                                is AccountSyncPullPageResult.CaughtUp -> DesktopAccountSyncMessage.ROUND_COMPLETE
                                is AccountSyncPullPageResult.Applied -> when {
                                    pull.hasMore -> DesktopAccountSyncMessage.MORE_REMAIN
                                    else -> DesktopAccountSyncMessage.ROUND_COMPLETE
                                }
                                else -> pull.toDesktopAccountSyncMessage()
                            }
                        }
                }
            }
    }

/**
 * This mapping is used for a pull that stopped a round, or for a post-submit pull that neither
 * caught up nor applied.
 */
private fun AccountSyncPullPageResult.toDesktopAccountSyncMessage(): DesktopAccountSyncMessage =
    when (this) {
        is AccountSyncPullPageResult.Applied -> when {
            hasMore -> DesktopAccountSyncMessage.MORE_REMAIN
            else -> DesktopAccountSyncMessage.ROUND_COMPLETE
        }
        is AccountSyncPullPageResult.Blocked -> DesktopAccountSyncMessage.PAUSED
        is AccountSyncPullPageResult.CaughtUp -> DesktopAccountSyncMessage.UP_TO_DATE
        // These outcomes carry no detail for the user, so they ask for a retry.
        AccountSyncPullPageResult.NotActive,
        is AccountSyncPullPageResult.RestartRequired,
        -> DesktopAccountSyncMessage.RETRY
    }

/**
 * Waits unless the restore offer was made and the reconciled session matches
 * the signed-in session. Once they match, a linked account consumes the offer
 * and an unlinked one checks the cloud first.
 */
internal fun postSignInRestoreOfferDecision(
    offered: Boolean,
    session: AuthSession.SignedIn,
    reconciledSession: AuthSession?,
    linked: Boolean,
): PostSignInRestoreOfferDecision =
    if (!offered || reconciledSession != session) PostSignInRestoreOfferDecision.WAIT
    else if (linked) PostSignInRestoreOfferDecision.CONSUME
    else PostSignInRestoreOfferDecision.CHECK_CLOUD

@Composable
private fun DesktopSessionHostBody(
    profileSessionState: MutableState<DesktopProfileSessionState>,
    container: DesktopAppContainer,
    windowFocused: Boolean,
    content: @Composable (UserPreferences) -> Unit,
) {
    // Reading profileSessionState.value here makes this body recompose when the profile changes,
    // so appearance follows the current profile's preferences.
    DesktopSessionAppearance(profileSessionState.value.profileId, container.userPreferencesRepository) { preferences ->
    DesktopScreenSurface(Modifier.fillMaxSize()) {
        // The coordinator sits inside the appearance and the surface, so it receives the same
        // preferences the appearance applied.
        DesktopSessionCoordinator(
            container = container,
            windowFocused = windowFocused,
            profileSessionState = profileSessionState,
            preferences = preferences,
            content = content,
        )
    }}
}
