/*
 * Restores a cloud backup into a new local profile linked to an account, or cancels a restore left
 * pending. All three public operations run under one mutex, so restores and cancellations on this
 * instance never interleave. A restore first switches to a profile already linked to the account.
 * Otherwise it refuses on a pending adoption or a mismatched pending restore. If neither applies,
 * it downloads the backup, records a pending restore, writes the snapshot, completes the link and
 * activates the profile. The pending record lets an interrupted restore resume with the same
 * profile ID and backup ID.
 */
package com.torririo.seriesorganizer.domain.backup

import com.torririo.seriesorganizer.domain.auth.AccountId
import com.torririo.seriesorganizer.domain.profile.ActiveProfileManager
import com.torririo.seriesorganizer.domain.repository.CloudBackupDownloadRepository
import com.torririo.seriesorganizer.domain.repository.CloudBackupRestoreRepository
import com.torririo.seriesorganizer.domain.repository.ProfileAccountLinkRepository
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class CloudBackupRestoreService(
    private val downloadRepository: CloudBackupDownloadRepository,
    private val localRestoreRepository: CloudBackupRestoreRepository,
    private val linkRepository: ProfileAccountLinkRepository,
    private val activeProfileManager: ActiveProfileManager,
    private val profileIdFactory: () -> String,
) {
    /**
     * Kotlin's Mutex is not reentrant, so code running under it calls the private restore directly
     * and never the public entry points.
     */
    private val operationMutex = Mutex()

    suspend fun restoreLatest(accountId: AccountId): CloudBackupRestoreResult =
        operationMutex.withLock {
            // A null selection downloads the latest backup, unless a pending restore already fixes
            // which backup ID to use.
            restore(accountId, selectedBackupId = null)
        }

    suspend fun restoreSelected(accountId: AccountId, backupId: String): CloudBackupRestoreResult {
        // A blank ID fails with IllegalArgumentException before the lock is taken.
        require(backupId.isNotBlank()) { "A cloud-backup ID is required." }
        return operationMutex.withLock {
            restore(accountId, selectedBackupId = backupId)
        }
    }

    suspend fun cancelPendingRestore(accountId: AccountId): CloudBackupRestoreCancellationResult =
        operationMutex.withLock {
            val pending = linkRepository.pendingRestore()
                ?: return@withLock CloudBackupRestoreCancellationResult.NOTHING_PENDING
            // Cancellation is refused in several cases: the pending restore belongs to another
            // account, or its profile is the current or remembered guest profile. It is also
            // refused when either the profile or the account is already linked, or when an
            // adoption is pending. In these cases no local data is touched.
            if (
                pending.accountId != accountId ||
                pending.profileId == activeProfileManager.currentProfileId() ||
                pending.profileId == activeProfileManager.rememberedGuestProfileId() ||
                linkRepository.linkedAccountId(pending.profileId) != null ||
                linkRepository.linkedProfileId(accountId) != null ||
                linkRepository.pendingAdoption() != null
            ) {
                return@withLock CloudBackupRestoreCancellationResult.LOCAL_CONFLICT
            }
            // Local profile data is discarded first, then the pending record is cancelled; a false
            // result from cancelRestore makes check throw IllegalStateException.
            localRestoreRepository.discardPendingProfile(pending.profileId)
            check(linkRepository.cancelRestore(pending)) {
                "The pending restore cancellation could not be stored."
            }
            CloudBackupRestoreCancellationResult.CANCELLED
        }

    private suspend fun restore(
        accountId: AccountId,
        selectedBackupId: String?,
    ): CloudBackupRestoreResult {
        val linkedProfileId = linkRepository.linkedProfileId(accountId)
        // An account that already has a linked profile just switches to it, and an explicit backup
        // choice is refused rather than overwriting that profile.
        if (linkedProfileId != null) {
            if (selectedBackupId != null) return CloudBackupRestoreResult.LocalLinkConflict
            check(activeProfileManager.activate(linkedProfileId)) {
                "The existing account profile could not be activated."
            }
            return CloudBackupRestoreResult.ExistingProfileActivated
        }
        if (linkRepository.pendingAdoption() != null) return CloudBackupRestoreResult.LocalLinkConflict
        val pending = linkRepository.pendingRestore()
        // A pending restore for another account, or for a backup other than the selected one, is a
        // conflict. With no selection, this account's pending restore resumes; for example,
        // pending backup b1 is used even if b2 is now the latest.
        if (
            pending != null &&
            (pending.accountId != accountId ||
                (selectedBackupId != null && pending.backupId != selectedBackupId))
        ) {
            return CloudBackupRestoreResult.LocalLinkConflict
        }

        // A pending restore resumes with the backup it already reserved.
        val backup = if (pending == null) {
            if (selectedBackupId == null) downloadRepository.downloadLatest()
            else downloadRepository.downloadById(selectedBackupId)
        } else {
            downloadRepository.downloadById(pending.backupId)
        } ?: return if (pending == null) {
            CloudBackupRestoreResult.NoCloudBackup
        } else {
            CloudBackupRestoreResult.ReservedBackupUnavailable
        }
        check(selectedBackupId == null || backup.backupId == selectedBackupId) {
            "The downloaded backup differs from the selected backup."
        }
        // The pending record is stored before any local data is written, so a later call resumes
        // with this same profile ID.
        val restore = pending ?: PendingProfileRestore(
            profileId = newProfileId(),
            accountId = accountId,
            backupId = backup.backupId,
        ).also {
            check(linkRepository.beginRestore(it)) { "The pending cloud restore could not be stored." }
        }
        check(backup.backupId == restore.backupId) {
            "The downloaded backup differs from the pending restore."
        }

        // The steps run in this order: write the snapshot, link the account, then activate the
        // profile. Each check throws IllegalStateException when its step reports failure.
        localRestoreRepository.replacePendingProfile(restore.profileId, backup.snapshot)
        check(linkRepository.completeRestore(restore, restore.backupId)) {
            "The restored local profile could not be linked to its account."
        }
        check(activeProfileManager.activate(restore.profileId)) {
            "The restored local profile could not be activated."
        }
        // Library counts come from the snapshot's own totals, while tracking counts are the sizes
        // of its tracking lists.
        return CloudBackupRestoreResult.Completed(
            backupId = restore.backupId,
            profileId = restore.profileId,
            restored = LocalBackupSummary(
                libraryMovieCount = backup.snapshot.movieCount,
                libraryTvShowCount = backup.snapshot.tvShowCount,
                movieTrackingCount = backup.snapshot.movieTracking.size,
                tvShowTrackingCount = backup.snapshot.tvShowTracking.size,
                episodeTrackingCount = backup.snapshot.episodeTracking.size,
            ),
        )
    }

    private fun newProfileId(): String {
        // Each of the three candidates is rejected if it is blank or equals the current profile
        // ID; after three rejections the call throws IllegalStateException.
        repeat(PROFILE_ID_GENERATION_ATTEMPTS) {
            val candidate = profileIdFactory()
            if (candidate.isNotBlank() && candidate != activeProfileManager.currentProfileId()) return candidate
        }
        error("A distinct restore profile ID could not be generated.")
    }

    private companion object {
        const val PROFILE_ID_GENERATION_ATTEMPTS = 3
    }
}
