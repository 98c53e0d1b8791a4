/*
 * Backs up one profile's local data to the cloud with a conditional upload against a confirmed
 * baseline backup ID, and lets a later user decision adopt the cloud's latest backup as that
 * baseline. backUpNow checks the profile–account link, settles a baseline when none is stored,
 * then resumes or records a pending operation before uploading, so an interrupted upload can be
 * retried with the same operation ID and snapshot. Stops that need the user carry a
 * CloudBackupConflictReview built by cloudChanged, and resolveConflict accepts that review only if
 * the baseline, latest cloud backup, pending operation and local fingerprint still match it. The
 * link repository holds the baseline and its fingerprint, changed by expected-value updates, and
 * the operation store holds the pending operation that pending() returns.
 */
package com.torririo.seriesorganizer.domain.backup

import com.torririo.seriesorganizer.domain.auth.AccountId
import com.torririo.seriesorganizer.domain.repository.CloudBackupDownloadRepository
import com.torririo.seriesorganizer.domain.repository.CloudBackupSnapshotRepository
import com.torririo.seriesorganizer.domain.repository.CloudBackupUploadRepository
import com.torririo.seriesorganizer.domain.repository.ConditionalBackupUploadResult
import com.torririo.seriesorganizer.domain.repository.ManualCloudBackupOperationStore
import com.torririo.seriesorganizer.domain.repository.ProfileAccountLinkRepository
import java.util.concurrent.CancellationException

/**
 * Collaborators are injected; operationIdFactory supplies the ID of each new pending operation,
 * and the upload receives that ID, so a resumed operation is sent with the same ID again.
 */
class ManualCloudBackupService(
    private val localSnapshotRepository: CloudBackupSnapshotRepository,
    private val uploadRepository: CloudBackupUploadRepository,
    private val downloadRepository: CloudBackupDownloadRepository,
    private val operationStore: ManualCloudBackupOperationStore,
    private val linkRepository: ProfileAccountLinkRepository,
    private val operationIdFactory: () -> String,
) {
    /**
     * Expected stops are returned as results, while a local store write that returns false throws
     * IllegalStateException through check. The steps run in order: link check, baseline settling,
     * operation choice, conditional upload, then baseline advance and operation clearing.
     */
    suspend fun backUpNow(
        profileId: String,
        accountId: AccountId,
    ): ManualCloudBackupResult {
        // The link must hold in both directions; profile "p" linked to account A while A points to
        // profile "q" counts as a conflict.
        if (linkRepository.linkedAccountId(profileId) != accountId ||
            linkRepository.linkedProfileId(accountId) != profileId
        ) {
            return ManualCloudBackupResult.LocalLinkConflict
        }
        // A var because the no-baseline branch sets it; the conflict branch and the later advance
        // calls read that updated value.
        var confirmedBackupId =
            linkRepository.confirmedBackupId(
                profileId = profileId,
                accountId = accountId,
            )
        val pending =
            operationStore.pending()?.also {
                // A pending operation left by another profile or account blocks this call instead
                // of being discarded.
                if (it.profileId != profileId || it.accountId != accountId) {
                    return ManualCloudBackupResult.LocalLinkConflict
                }
            }
        // These keep the download and local snapshot taken in the no-baseline branch so the next
        // step reuses them; a non-null initialLocalSnapshot also marks that the baseline was set
        // during this call.
        var initialLatest: DownloadedCloudBackup? = null
        var initialLocalSnapshot: CloudBackupSnapshot? = null

        // Without a confirmed baseline, the latest cloud backup is adopted only if it matches
        // the local data or the snapshot of the pending operation.
        if (confirmedBackupId == null) {
            val latest =
                downloadRepository.downloadLatest()
                    ?: return ManualCloudBackupResult.CloudChanged(CloudBackupStopReason.NO_LATEST_BACKUP_FOR_UNKNOWN_BASELINE)
            initialLatest = latest
            val localSnapshot = localSnapshotRepository.createSnapshot(profileId)
            initialLocalSnapshot = localSnapshot
            val pendingSnapshot =
                pending?.snapshotPayload?.let(CloudBackupSnapshotCodec::decode)
            // Matching the pending snapshot covers an earlier upload that reached the cloud but
            // whose confirmation was never saved locally.
            if (latest.snapshot != localSnapshot && latest.snapshot != pendingSnapshot) {
                return cloudChanged(
                    CloudBackupStopReason.UNKNOWN_BASELINE_SNAPSHOT_DIFFERS,
                    profileId,
                    accountId,
                    confirmedBackupId,
                    pending,
                    latest,
                    localSnapshot,
                )
            }
            // With an expected ID of null, this succeeds only if no baseline has been stored in
            // the meantime.
            val baselineSaved =
                linkRepository.advanceConfirmedBackupId(
                    profileId = profileId,
                    accountId = accountId,
                    expectedBackupId = null,
                    newBackupId = latest.backupId,
                )
            check(baselineSaved) { "The confirmed backup ID could not be saved locally." }
            confirmedBackupId = latest.backupId
            // The fingerprint is saved only when the cloud holds exactly the local data; when only
            // the pending snapshot matched, local data still differs and must be uploaded.
            if (latest.snapshot == localSnapshot) {
                val fingerprintSaved =
                    linkRepository.saveConfirmedBackupFingerprint(
                        profileId = profileId,
                        accountId = accountId,
                        backupId = latest.backupId,
                        fingerprint = CloudBackupSnapshotFingerprint.of(localSnapshot),
                    )
                check(fingerprintSaved) { "The confirmed backup fingerprint could not be saved locally." }
            }
            // A pending operation without an expected backup ID cannot be uploaded conditionally,
            // so it is cleared once a baseline exists.
            if (pending?.expectedBackupId == null && pending != null) {
                check(operationStore.complete(pending)) { "The legacy cloud-backup operation could not be cleared." }
            }
        }
        // Only an operation with an expected backup ID is resumed, and it is uploaded with its
        // stored snapshot, not with current local data.
        val pendingOperation = pending?.takeIf { it.expectedBackupId != null }
        val operation: PendingManualCloudBackup

        if (pendingOperation != null) {
            operation = pendingOperation
        } else {
            val latestSnapshot = initialLocalSnapshot ?: localSnapshotRepository.createSnapshot(profileId)
            val payload = CloudBackupSnapshotCodec.encode(latestSnapshot)
            // Non-null here because the no-baseline branch either returned or set it.
            val currentExpectedBackupId = checkNotNull(confirmedBackupId)
            val latest =
                initialLatest
                    ?: downloadRepository.downloadLatest()
                        ?: return ManualCloudBackupResult.CloudChanged(CloudBackupStopReason.NO_LATEST_BACKUP_FOR_FINGERPRINT_CHECK)
            // The cloud must still be at the baseline; with baseline "b1" and latest "b2" another
            // upload has happened, so the user gets a review.
            if (latest.backupId != currentExpectedBackupId) {
                return cloudChanged(
                    CloudBackupStopReason.LATEST_BACKUP_ID_DIFFERS,
                    profileId,
                    accountId,
                    currentExpectedBackupId,
                    pending,
                    latest,
                    latestSnapshot,
                )
            }
            // The fingerprint is taken from the encoded payload, the same form a Current upload
            // later saves.
            val localFingerprint = CloudBackupSnapshotFingerprint.ofPayload(payload)
            val savedFingerprint =
                linkRepository.confirmedBackupFingerprint(
                    profileId = profileId,
                    accountId = accountId,
                    backupId = currentExpectedBackupId,
                )
            // Skipping the upload is considered only when there is no pending operation at all.
            if (pending == null) {
                when {
                    savedFingerprint == localFingerprint -> return ManualCloudBackupResult.NoChanges

                    // Covers a baseline stored before this call without a fingerprint: when the
                    // cloud backup equals local data, the fingerprint is filled in instead of
                    // uploading.
                    savedFingerprint == null &&
                        initialLocalSnapshot == null &&
                        latest.snapshot == latestSnapshot -> {
                        check(
                            linkRepository.saveConfirmedBackupFingerprint(
                                profileId = profileId,
                                accountId = accountId,
                                backupId = currentExpectedBackupId,
                                fingerprint = localFingerprint,
                            ),
                        )
                        return ManualCloudBackupResult.NoChanges
                    }
                }
            }
            val newOperation =
                PendingManualCloudBackup(
                    profileId = profileId,
                    accountId = accountId,
                    operationId = operationIdFactory(),
                    expectedBackupId = currentExpectedBackupId,
                    snapshotPayload = payload,
                )
            // The operation is persisted before uploading, so if the process stops after the
            // upload the next call finds the same operation ID and snapshot.
            check(operationStore.begin(newOperation)) { "The pending cloud-backup operation could not be stored." }
            operation = newOperation
        }
        // These stops apply to a resumed operation whose stored data is missing or no longer
        // decodes.
        val payload = operation.snapshotPayload
            ?: return ManualCloudBackupResult.CloudChanged(CloudBackupStopReason.PENDING_SNAPSHOT_MISSING)
        val snapshot =
            CloudBackupSnapshotCodec.decode(payload)
                ?: return ManualCloudBackupResult.CloudChanged(CloudBackupStopReason.PENDING_SNAPSHOT_MISSING)
        val expectedBackupId =
            operation.expectedBackupId
                ?: return ManualCloudBackupResult.CloudChanged(CloudBackupStopReason.PENDING_EXPECTED_BACKUP_MISSING)

        // The upload is conditional on expectedBackupId still being the cloud's current backup.
        when (val outcome = uploadRepository.upload(operation.operationId, expectedBackupId, snapshot)) {
            ConditionalBackupUploadResult.Conflict -> {
                // The reason records whether a fresh or a resumed operation hit the conflict.
                val reason =
                    if (pendingOperation == null) {
                        CloudBackupStopReason.UPLOAD_CONFLICT_NEW_OPERATION
                    } else {
                        CloudBackupStopReason.UPLOAD_CONFLICT_REUSED_OPERATION
                    }
                // With baseline and expected ID both "b1", a latest of "b2" gets a review and a
                // latest of "b1" does not; with baseline "b2" and expected "b1", any downloaded
                // latest gets a review. Nothing downloaded means no review.
                val latest = downloadRepository.downloadLatest()
                val currentLocal = localSnapshotRepository.createSnapshot(profileId)
                // confirmedBackupId may have been set above. A review is built only when the cloud
                // holds a backup other than that baseline or the operation's expected backup.
                return if (latest != null &&
                    (latest.backupId != confirmedBackupId || latest.backupId != expectedBackupId)
                ) {
                    cloudChanged(reason, profileId, accountId, confirmedBackupId, operation, latest, currentLocal)
                } else {
                    ManualCloudBackupResult.CloudChanged(reason)
                }
            }

            is ConditionalBackupUploadResult.Current,
            is ConditionalBackupUploadResult.Superseded,
            -> {
                val status =
                    when (outcome) {
                        is ConditionalBackupUploadResult.Current -> outcome.status
                        is ConditionalBackupUploadResult.Superseded -> outcome.status
                        // Needed only to make the inner when exhaustive; outcome is already
                        // Current or Superseded here.
                        ConditionalBackupUploadResult.Conflict -> error("Already handled")
                    }
                // The baseline moves from confirmedBackupId to the receipt's backup ID only if the
                // stored value is unchanged. Current also stores the uploaded payload's
                // fingerprint, so a later call with unchanged data returns NoChanges; Superseded
                // stores the ID alone.
                val advanced =
                    if (outcome is ConditionalBackupUploadResult.Current) {
                        linkRepository.advanceConfirmedBackupWithFingerprint(
                            profileId = profileId,
                            accountId = accountId,
                            expectedBackupId = confirmedBackupId,
                            newBackupId = status.backupId,
                            fingerprint = CloudBackupSnapshotFingerprint.ofPayload(payload),
                        )
                    } else {
                        linkRepository.advanceConfirmedBackupId(
                            profileId = profileId,
                            accountId = accountId,
                            expectedBackupId = confirmedBackupId,
                            newBackupId = status.backupId,
                        )
                    }
                check(advanced) { "The confirmed backup ID could not be saved locally." }
                // Cleared only after the baseline advanced, so a failure between the two leaves
                // the operation to be resumed.
                check(operationStore.complete(operation)) { "The confirmed cloud-backup operation could not be cleared." }
                if (outcome is ConditionalBackupUploadResult.Superseded) {
                    // A review is built only when a different backup is downloaded; its expected
                    // ID is the receipt's backup ID, now the baseline, with no pending operation.
                    val latest = downloadRepository.downloadLatest()
                    if (latest == null || latest.backupId == status.backupId) {
                        return ManualCloudBackupResult.CloudChanged(CloudBackupStopReason.UPLOAD_RECEIPT_SUPERSEDED)
                    }
                    val currentLocal = localSnapshotRepository.createSnapshot(profileId)
                    return cloudChanged(
                        CloudBackupStopReason.UPLOAD_RECEIPT_SUPERSEDED,
                        profileId,
                        accountId,
                        status.backupId,
                        null,
                        latest,
                        currentLocal,
                    )
                }
                // If the local data cannot be read again, newer local changes are assumed to remain.
                val currentLocal =
                    try {
                        localSnapshotRepository.createSnapshot(profileId) != snapshot
                    } catch (cancelled: CancellationException) {
                        // Rethrown ahead of the generic catch so coroutine cancellation is not
                        // turned into a result.
                        throw cancelled
                    } catch (e: Exception) {
                        true
                    }
                // The counts describe the snapshot that was uploaded, not the local data as
                // re-read.
                return ManualCloudBackupResult.Completed(
                    status = status,
                    local =
                        LocalBackupSummary(
                            libraryMovieCount = snapshot.movieCount,
                            libraryTvShowCount = snapshot.tvShowCount,
                            movieTrackingCount = snapshot.movieTracking.size,
                            tvShowTrackingCount = snapshot.tvShowTracking.size,
                            episodeTrackingCount = snapshot.episodeTracking.size,
                        ),
                    newerLocalChangesRemain = currentLocal,
                )
            }
        }
    }

    /**
     * Adopts the cloud's latest backup as the baseline once the user accepts a review, then
     * returns NoChanges if that backup equals local data or runs backUpNow against the new
     * baseline.
     */
    suspend fun resolveConflict(
        profileId: String,
        accountId: AccountId,
        review: CloudBackupConflictReview,
    ): ManualCloudBackupResult {
        // A review made for another profile or account is refused before any reads.
        if (review.profileId != profileId || review.accountId != accountId) {
            return ManualCloudBackupResult.LocalLinkConflict
        }
        if (linkRepository.linkedAccountId(profileId) != accountId ||
            linkRepository.linkedProfileId(accountId) != profileId
        ) {
            return ManualCloudBackupResult.LocalLinkConflict
        }
        val currentBaseline = linkRepository.confirmedBackupId(profileId, accountId)
        val pending = operationStore.pending()
        if (pending != null && (pending.profileId != profileId || pending.accountId != accountId)) {
            return ManualCloudBackupResult.LocalLinkConflict
        }
        val latest = downloadRepository.downloadLatest()
            ?: return ManualCloudBackupResult.CloudChanged(CloudBackupStopReason.NO_LATEST_BACKUP_FOR_FINGERPRINT_CHECK)
        val local = localSnapshotRepository.createSnapshot(profileId)
        // The review only applies if nothing changed since it was shown.
        if (currentBaseline != review.expectedBackupId ||
            latest.backupId != review.currentBackupId ||
            pending?.operationId != review.pendingOperationId ||
            CloudBackupSnapshotFingerprint.of(local) != review.localFingerprint
        ) {
            // A stale review is answered with a fresh one built from current state, using
            // LATEST_BACKUP_ID_DIFFERS whichever field changed.
            return cloudChanged(
                CloudBackupStopReason.LATEST_BACKUP_ID_DIFFERS,
                profileId,
                accountId,
                currentBaseline,
                pending,
                latest,
                local,
            )
        }
        // An expected-value update from currentBaseline, which may be null when no baseline was
        // stored; the fingerprint is saved only when cloud and local data are equal.
        val advanced =
            if (latest.snapshot == local) {
                linkRepository.advanceConfirmedBackupWithFingerprint(
                    profileId = profileId,
                    accountId = accountId,
                    expectedBackupId = currentBaseline,
                    newBackupId = latest.backupId,
                    fingerprint = CloudBackupSnapshotFingerprint.of(local),
                )
            } else {
                linkRepository.advanceConfirmedBackupId(profileId, accountId, currentBaseline, latest.backupId)
            }
        check(advanced) { "The cloud-backup baseline could not be saved locally." }
        // The pending operation is cleared because its expected backup is no longer the baseline.
        if (pending != null) check(operationStore.complete(pending)) { "The stale cloud-backup operation could not be cleared." }
        // The recursive backUpNow finds the adopted baseline and no pending operation, so it
        // checks current local data against that backup and uploads it if needed.
        return if (latest.snapshot == local) ManualCloudBackupResult.NoChanges else backUpNow(profileId, accountId)
    }

    /**
     * Captures what resolveConflict later compares, namely the baseline, latest ID, pending
     * operation ID and local fingerprint, plus device and cloud totals and the cloud backup's
     * creation time for display.
     */
    private fun cloudChanged(
        reason: CloudBackupStopReason,
        profileId: String,
        accountId: AccountId,
        expectedBackupId: String?,
        pending: PendingManualCloudBackup?,
        latest: DownloadedCloudBackup,
        local: CloudBackupSnapshot,
    ) = ManualCloudBackupResult.CloudChanged(
        reason,
        CloudBackupConflictReview(
            profileId = profileId,
            accountId = accountId,
            expectedBackupId = expectedBackupId,
            currentBackupId = latest.backupId,
            pendingOperationId = pending?.operationId,
            localFingerprint = CloudBackupSnapshotFingerprint.of(local),
            deviceTotals = local.comparisonTotals(),
            cloudTotals = latest.snapshot.comparisonTotals(),
            cloudCreatedAtIso = latest.createdAtIso,
        ),
    )
}
