/*
 * Decides whether a profile and account pair can start syncing, and installs the starting state
 * when it can. The profile and account must link to each other in both directions, and an existing
 * cursor is returned early. Otherwise the bootstrap service prepares the profile. A review with no
 * differences goes to the review service when one is given. Apart from that path, only a verified
 * baseline or a verified current state reaches the activation store. The link is checked again
 * after the slow steps, and the store's outcomes are mapped onto activation results.
 */
package com.torririo.seriesorganizer.domain.accountsync

import com.torririo.seriesorganizer.domain.auth.AccountId
import com.torririo.seriesorganizer.domain.repository.ProfileAccountLinkRepository

/**
 * Activates account sync for a linked profile/account pair.
 *
 * A verified account baseline or verified current state is installed. A prepared initial library
 * review without differences is applied directly when a review service is available.
 */
class AccountSyncActivationService(
    private val links: ProfileAccountLinkRepository,
    private val localEvents: AccountSyncLocalEventStore,
    private val bootstrap: AccountSyncBootstrapService,
    private val loader: AccountSyncBaselineEventLoader,
    private val installation: AccountSyncBaselineActivationStore,
    private val initialReview: AccountSyncInitialLibraryReviewService? = null,
) {
    /**
     * Activates an exact profile-account link. Once an account-scoped cursor exists, the
     * installer is not run again and the existing cursor is reported.
     */
    suspend fun activateIfNeeded(
        profileId: String,
        accountId: AccountId,
    ): AccountSyncActivationResult {
        // Blank ids fail with IllegalArgumentException before any repository is touched.
        require(profileId.isNotBlank() && accountId.value.isNotBlank()) {
            "Account-sync activation needs a profile and account."
        }
        if (!isLinked(profileId, accountId)) return AccountSyncActivationResult.NotLinked

        // A stored cursor means this pair was activated before, so no preparation runs and that
        // cursor is reported with newlyActivated false.
        localEvents.cursor(profileId, accountId)?.let { lastAppliedSequence ->
            return AccountSyncActivationResult.Active(
                cursor = lastAppliedSequence,
                newlyActivated = false,
            )
        }

        val prepared = bootstrap.prepare(profileId)
        // Only a NeedsReview result carries a library review; any other result leaves this null
        // and skips the review path.
        val differentReview = (prepared as? AccountSyncBootstrapResult.NeedsReview)
            ?.libraryReview
        // A review with differences needs user choices, so it falls through and ends as
        // PreparationStopped below.
        if (initialReview != null && differentReview != null && differentReview.differences.isEmpty()) {
            return when (
                val resolved = initialReview.apply(
                    profileId = profileId,
                    accountId = accountId,
                    review = differentReview,
                    choices = emptyList(),
                )
            ) {
                is AccountSyncInitialLibraryResolutionResult.ReadyToSync -> {
                    // The reported cursor is the review's latest sequence, not a fresh cursor
                    // read.
                    AccountSyncActivationResult.Active(
                        cursor = differentReview.currentState.latestSequence,
                        newlyActivated = true,
                    )
                }
                AccountSyncInitialLibraryResolutionResult.AlreadyActive -> {
                    // If the review service says the pair is already active but no cursor is
                    // stored, the original preparation result is returned as stopped.
                    localEvents.cursor(profileId, accountId)?.let { frontier ->
                        AccountSyncActivationResult.Active(
                            cursor = frontier,
                            newlyActivated = false,
                        )
                    } ?: AccountSyncActivationResult.PreparationStopped(prepared)
                }
                AccountSyncInitialLibraryResolutionResult.NotLinked -> {
                    AccountSyncActivationResult.NotLinked
                }
                // A stale review is reported as a different current-state baseline that changed
                // while it was read.
                AccountSyncInitialLibraryResolutionResult.StaleReview -> {
                    AccountSyncActivationResult.PreparationStopped(
                        AccountSyncBootstrapResult.DifferentBaseline(
                            "current-state",
                            AccountSyncDifferentBaselineReason.LIVE_STATE_CHANGED_DURING_READ,
                        ),
                    )
                }
            }
        }

        if (prepared !is AccountSyncBootstrapResult.BaselineVerified &&
            prepared !is AccountSyncBootstrapResult.CurrentStateVerified
        ) {
            return AccountSyncActivationResult.PreparationStopped(prepared)
        }
        // The link is checked again because preparation may have taken time, and the link can
        // change meanwhile.
        if (!isLinked(profileId, accountId)) return AccountSyncActivationResult.NotLinked

        val installResult = when (prepared) {
            is AccountSyncBootstrapResult.BaselineVerified -> {
                val events = loader.load(prepared.snapshot, prepared.latestSequence)
                // Loading baseline events can also take time, so the link is checked once more
                // just before installing.
                if (!isLinked(profileId, accountId)) {
                    return AccountSyncActivationResult.NotLinked
                }
                installation.activate(
                    profileId = profileId,
                    accountId = accountId,
                    cloudSnapshot = prepared.snapshot,
                    baselineEvents = events,
                )
            }
            is AccountSyncBootstrapResult.CurrentStateVerified -> {
                installation.activateCurrentState(
                    profileId = profileId,
                    accountId = accountId,
                    localSnapshot = prepared.snapshot,
                    current = prepared.state,
                )
            }
            else -> error("Unverified account-sync preparation cannot activate.")
        }

        // Only Activated counts as newly active; any outcome other than these three becomes
        // InstallationStopped.
        return when (installResult) {
            is AccountSyncBaselineActivationResult.Activated -> {
                AccountSyncActivationResult.Active(
                    cursor = installResult.lastAppliedSequence,
                    newlyActivated = true,
                )
            }
            AccountSyncBaselineActivationResult.AlreadyActive -> {
                // AlreadyActive without a stored cursor is treated as stopped, not as active.
                val frontier = localEvents.cursor(profileId, accountId)
                    ?: return AccountSyncActivationResult.InstallationStopped(installResult)
                AccountSyncActivationResult.Active(
                    cursor = frontier,
                    newlyActivated = false,
                )
            }
            AccountSyncBaselineActivationResult.NotLinked -> AccountSyncActivationResult.NotLinked
            else -> AccountSyncActivationResult.InstallationStopped(installResult)
        }
    }

    /** The link must hold in both directions: profile to account and account to profile. */
    private fun isLinked(profileId: String, accountId: AccountId): Boolean =
        links.linkedAccountId(profileId) == accountId && links.linkedProfileId(accountId) == profileId
}
