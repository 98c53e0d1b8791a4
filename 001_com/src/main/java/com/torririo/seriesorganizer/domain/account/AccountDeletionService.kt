/*
 * Deletes the signed-in account remotely, then finishes the local cleanup under one mutex so
 * deletion and resumption never overlap. Before any local step, finish persists a receipt through
 * the operation store and mirrors it in the pending flow. It clears the receipt only after the
 * sync state, profile data, link and session steps have all succeeded. On any failure the receipt
 * stays, the session is cleared anyway, and AccountDeletionCleanupRequired is thrown. A later call
 * to resumeLocalCleanup then replays finish with the same operation.
 */
package com.torririo.seriesorganizer.domain.account

import com.torririo.seriesorganizer.domain.auth.AccountId
import com.torririo.seriesorganizer.domain.profile.AccountProfileSessionService
import com.torririo.seriesorganizer.domain.profile.ActiveProfileManager
import com.torririo.seriesorganizer.domain.profile.ProfileSessionTransition
import com.torririo.seriesorganizer.domain.repository.AccountDeletionOperationStore
import com.torririo.seriesorganizer.domain.repository.AccountDeletionRepository
import com.torririo.seriesorganizer.domain.repository.AuthRepository
import com.torririo.seriesorganizer.domain.repository.LocalProfileDataRepository
import com.torririo.seriesorganizer.domain.repository.ProfileAccountLinkRepository
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Coordinates remote account deletion with the local cleanup that follows it.
 *
 * After the remote deletion, an operation receipt is persisted and kept pending
 * until the local cleanup has completed, so an interrupted cleanup can be resumed.
 */
class AccountDeletionService(
    private val remoteDeletionRepository: AccountDeletionRepository,
    private val localProfileDataRepository: LocalProfileDataRepository,
    private val authRepository: AuthRepository,
    private val linkRepository: ProfileAccountLinkRepository,
    private val activeProfileManager: ActiveProfileManager,
    private val accountProfileSessionService: AccountProfileSessionService,
    private val operationStore: AccountDeletionOperationStore
) {
    /**
     * Serializes deleteAccount and resumeLocalCleanup, so two finish runs never touch the same
     * receipt at once.
     */
    private val mutex = Mutex()
    /**
     * Seeded from the store at construction, so a receipt left by an earlier run is visible in
     * pendingCleanup right away.
     */
    private val pending = MutableStateFlow(operationStore.pending())
    val pendingCleanup: StateFlow<PendingAccountDeletion?> = pending.asStateFlow()

    /**
     * Permanently deletes the account and then keeps or removes its linked
     * local profile data. No deletion can start while a cleanup is pending.
     */
    suspend fun deleteAccount(
        accountId: AccountId,
        localData: DeletedAccountLocalData
    ): ProfileSessionTransition = mutex.withLock {
        if (pending.value != null || operationStore.pending() != null) {
            error("Finish the confirmed deletion's local cleanup first.")
        }
        val profileId = linkRepository.linkedProfileId(accountId)
        // An account with no linked profile passes this check and skips all profile cleanup in
        // finish.
        if (profileId != null && profileId != activeProfileManager.currentProfileId()) {
            error("Account deletion requires its linked local profile to be active.")
        }
        // The remote deletion cannot be undone; the local cleanup that follows
        // runs non-cancellable and stays recorded until it completes.
        remoteDeletionRepository.deleteCurrentAccount()
        val operation = PendingAccountDeletion(
            accountId = accountId,
            profileId = profileId,
            localData = localData
        )
        // The caller's cancellation cannot stop cleanup halfway once the remote account is already
        // gone.
        withContext(NonCancellable) { finish(operation) }
    }

    /** Resumes a pending local cleanup, if there is one. */
    suspend fun resumeLocalCleanup(): ProfileSessionTransition = mutex.withLock {
        // Prefers the in-memory operation and falls back to the persisted receipt when memory
        // holds none.
        val operation = pending.value ?: operationStore.pending()
            ?: return ProfileSessionTransition.UNCHANGED
        withContext(NonCancellable) { finish(operation) }
    }

    private suspend fun finish(operation: PendingAccountDeletion): ProfileSessionTransition {
        // On success the block returns from finish directly, so this value is only ever the caught
        // throwable.
        val failure: Throwable = try {
            // Saving again on resume is harmless, and the receipt must exist before any local data
            // changes.
            if (!operationStore.save(operation)) error("The deletion receipt could not be persisted.")
            val activeBefore = activeProfileManager.currentProfileId()
            val profileId = operation.profileId
            if (profileId != null) {
                val remainingLink = linkRepository.linkedAccountId(profileId)
                // A null link means an earlier attempt already unlinked the profile, so cleanup
                // continues. A different account means the profile was reused, so cleanup stops.
                if (remainingLink != null && remainingLink != operation.accountId) {
                    error("The profile now belongs to another account.")
                }
                // The app switches away to guest before the data is deleted, so the active profile
                // never points at removed data.
                if (operation.localData == DeletedAccountLocalData.DELETE &&
                    activeProfileManager.currentProfileId() == profileId
                ) {
                    accountProfileSessionService.activateGuestIfCurrentProfileIsLinked()
                    if (activeProfileManager.currentProfileId() == profileId) {
                        error("The deleted profile could not be isolated.")
                    }
                }
                localProfileDataRepository.deleteAccountSyncState(profileId, operation.accountId)
                if (operation.localData == DeletedAccountLocalData.DELETE) {
                    localProfileDataRepository.deleteProfileData(profileId)
                }
                // Unlinking only while a link remains lets a resumed run pass this step after a
                // prior success.
                if (remainingLink != null && !linkRepository.unlink(profileId, operation.accountId)) {
                    error("The profile link could not be cleared.")
                }
                // With KEEP_AS_GUEST, the same profile and its data stay active as guest data.
                if (operation.localData == DeletedAccountLocalData.KEEP_AS_GUEST &&
                    !activeProfileManager.activateAsGuest(profileId)
                ) {
                    error("Local data could not become guest data.")
                }
            }
            authRepository.clearLocalSession()
            if (!operationStore.clear(operation)) error("The completed deletion receipt could not be cleared.")
            pending.value = null
            // For example, DELETE on the active profile switches to guest, so the ids differ and
            // the result is ACTIVE_PROFILE_CHANGED.
            return if (activeBefore == activeProfileManager.currentProfileId()) {
                ProfileSessionTransition.UNCHANGED
            } else {
                ProfileSessionTransition.ACTIVE_PROFILE_CHANGED
            }
        } catch (t: Throwable) {
            t
        }
        // On failure the receipt stays pending and the local session is still cleared.
        pending.value = operation
        // A second failure while clearing the session is attached as suppressed and does not
        // replace the original cause.
        runCatching { authRepository.clearLocalSession() }.exceptionOrNull()?.let { failure.addSuppressed(it) }
        throw AccountDeletionCleanupRequired(failure)
    }
}
