/*
 * Decides whether a local profile may be bound to a cloud account and, if so, uploads that
 * profile's first backup. localState only reads the link repository to classify the profile and
 * account pair. adopt first stores a pending adoption holding an operation id and an encoded
 * snapshot. It then uploads only if the account has no backup, and afterwards either completes or
 * cancels that pending record. Because the record is stored before the upload, a repeated call
 * reuses the same operation id and payload instead of building new ones.
 */
package com.torririo.seriesorganizer.domain.backup

import com.torririo.seriesorganizer.domain.auth.AccountId
import com.torririo.seriesorganizer.domain.repository.CloudBackupSnapshotRepository
import com.torririo.seriesorganizer.domain.repository.InitialBackupUploadRepository
import com.torririo.seriesorganizer.domain.repository.ProfileAccountLinkRepository
import java.util.concurrent.CancellationException

class InitialBackupAdoptionService(
    private val localSnapshotRepository: CloudBackupSnapshotRepository,
    private val uploadRepository: InitialBackupUploadRepository,
    private val linkRepository: ProfileAccountLinkRepository,
    private val operationIdFactory: () -> String
) {

    /**
     * Checks run in priority order: an existing link, then a pending restore, then a pending
     * adoption. Any mismatch with the given profile or account gives CONFLICT, and having none of
     * the three gives UNLINKED.
     */
    fun localState(profileId: String, accountId: AccountId): LocalProfileAccountState {
        val linkedAccountId = linkRepository.linkedAccountId(profileId)
        if (linkedAccountId != null) {
            return if (linkedAccountId == accountId) {
                LocalProfileAccountState.LINKED
            } else {
                LocalProfileAccountState.CONFLICT
            }
        }
        // A pending restore is matched on the account alone, so a restore for the same account
        // counts as RESTORE_PENDING whatever profile is passed.
        val pendingRestore = linkRepository.pendingRestore()
        if (pendingRestore != null) {
            return if (pendingRestore.accountId == accountId) {
                LocalProfileAccountState.RESTORE_PENDING
            } else {
                LocalProfileAccountState.CONFLICT
            }
        }
        val pending = linkRepository.pendingAdoption() ?: return LocalProfileAccountState.UNLINKED
        return if (pending.profileId == profileId && pending.accountId == accountId) {
            LocalProfileAccountState.ADOPTION_PENDING
        } else {
            LocalProfileAccountState.CONFLICT
        }
    }

    suspend fun adopt(profileId: String, accountId: AccountId): InitialBackupAdoptionResult {
        val linkedAccountId = linkRepository.linkedAccountId(profileId)
        if (linkedAccountId == accountId) {
            return InitialBackupAdoptionResult.AlreadyLinked
        }
        // Adoption is refused if this profile is linked to another account, if another profile
        // already holds this account, or if a restore is in progress.
        if (linkedAccountId != null || linkRepository.linkedProfileId(accountId) != null ||
            linkRepository.pendingRestore() != null
        ) {
            return InitialBackupAdoptionResult.LocalLinkConflict
        }
        // An existing pending adoption is reused rather than replaced. Only when none exists is a
        // live snapshot taken, checked, encoded and stored through beginAdoption.
        val pending = linkRepository.pendingAdoption()
            ?: run {
                val localSnapshot = localSnapshotRepository.createSnapshot(profileId)
                check(localSnapshot.hasMeaningfulData()) {
                    "An initial backup requires meaningful local user data."
                }
                PendingProfileAdoption(
                    profileId,
                    accountId,
                    operationIdFactory(),
                    CloudBackupSnapshotCodec.encode(localSnapshot)
                )
            }.also { created ->
                check(linkRepository.beginAdoption(created)) {
                    "The pending profile adoption could not be stored."
                }
            }
        // A pending adoption left for a different profile or account blocks this call instead of
        // being overwritten.
        if (pending.profileId != profileId || pending.accountId != accountId) {
            return InitialBackupAdoptionResult.LocalLinkConflict
        }
        // The stored payload is decoded when present, and the live local data is read only when
        // the payload is null.
        val snapshot = pending.snapshotPayload?.let(CloudBackupSnapshotCodec::decode)
            ?: localSnapshotRepository.createSnapshot(profileId)
        check(snapshot.hasMeaningfulData()) {
            "An initial backup requires meaningful local user data."
        }
        // Accepted links the returned backup id. AccountAlreadyHasBackup clears the pending record
        // and returns without linking.
        when (val upload = uploadRepository.uploadIfAccountIsEmpty(pending.operationId, snapshot)) {
            is InitialBackupUploadResult.Accepted -> {
                check(linkRepository.completeAdoption(pending, upload.backupId)) {
                    "The confirmed cloud backup could not be linked locally."
                }
            }

            InitialBackupUploadResult.AccountAlreadyHasBackup -> {
                check(linkRepository.cancelAdoption(pending)) {
                    "The rejected profile adoption could not be cleared."
                }
                return InitialBackupAdoptionResult.AccountAlreadyHasBackup
            }
        }
        // Any failure while re-reading local data is treated as "newer changes may remain".
        val hasNewerChanges = try {
            // True when no stored payload existed, or when the local data now differs from the
            // snapshot that was uploaded.
            pending.snapshotPayload == null || localSnapshotRepository.createSnapshot(profileId) != snapshot
        } catch (error: CancellationException) {
            throw error
        } catch (_: Exception) {
            true
        }
        return InitialBackupAdoptionResult.Completed(hasNewerChanges)
    }

    private fun CloudBackupSnapshot.hasMeaningfulData(): Boolean =
        libraryEntries.isNotEmpty() ||
            movieTracking.isNotEmpty() ||
            tvShowTracking.isNotEmpty() ||
            episodeTracking.isNotEmpty() ||
            viewingActivity.isNotEmpty()
}
