/*
 * Decides whether a linked profile's device library can be tied to a backend sync baseline,
 * starting from the newest downloaded cloud backup. With a current-state repository, it
 * initializes the backend, reads the live state and plans reconciliation against a device
 * snapshot. Without one, it compares the backup with the local snapshot before and after
 * initialization and vets any other backup the backend already pins. Every outcome is an
 * AccountSyncBootstrapResult. Differences that need review go to differenceReporter just before
 * NeedsReview is returned.
 */
package com.torririo.seriesorganizer.domain.accountsync

import com.torririo.seriesorganizer.domain.backup.CloudBackupSnapshot
import com.torririo.seriesorganizer.domain.backup.DownloadedCloudBackup
import com.torririo.seriesorganizer.domain.repository.CloudBackupDownloadRepository
import com.torririo.seriesorganizer.domain.repository.CloudBackupSnapshotRepository

/**
 * Executes the linked-profile bootstrap flow before the backend baseline is initialized.
 *
 * The client downloads the latest cloud backup, compares it with the local library and then
 * initializes the backend against that backup ID.
 */
class AccountSyncBootstrapService(
    private val cloudBackups: CloudBackupDownloadRepository,
    private val localSnapshots: CloudBackupSnapshotRepository,
    private val cloudSync: AccountSyncCloudRepository,
    private val differenceReporter: (List<AccountSyncRecordDifference>) -> Unit = {},
    private val currentStateRepository: AccountSyncCurrentStateRepository? = null,
) {
    // Only AccountSyncCapacityException becomes a result here; any other exception, including the
    // require failure for a blank profile ID, reaches the caller.
    suspend fun prepare(profileId: String): AccountSyncBootstrapResult = try {
        prepareBaseline(profileId)
    } catch (failure: AccountSyncCapacityException) {
        AccountSyncBootstrapResult.CapacityExceeded(failure.capacity)
    }

    private suspend fun prepareBaseline(profileId: String): AccountSyncBootstrapResult {
        require(profileId.isNotBlank()) { "A linked profile is required." }
        // With no downloadable backup the flow stops before any snapshot is taken or the backend
        // is contacted.
        val latest: DownloadedCloudBackup = cloudBackups.downloadLatest() ?: return AccountSyncBootstrapResult.NoCloudBackup
        // Copied into a local val so the null check smart-casts for the call below.
        val currentRepository = currentStateRepository
        if (currentRepository != null) {
            // The device snapshot is taken once, before initialization, and only the backup ID
            // travels on; the downloaded backup's own snapshot is not used on this path.
            return prepareAgainstCurrent(
                profileId = profileId,
                backupId = latest.backupId,
                localSnapshot = localSnapshots.createSnapshot(profileId),
                currentRepository = currentRepository,
            )
        }
        // This check runs before the backend is touched, so a library that needs review never gets
        // a baseline initialized.
        val beforeDifferences = AccountSyncBootstrapGate.differences(
            latest.snapshot,
            localSnapshots.createSnapshot(profileId),
        )
        val before = AccountSyncBootstrapGate.assess(beforeDifferences)
        if (before is AccountSyncBootstrapAssessment.NeedsReview) {
            differenceReporter(beforeDifferences)
            return AccountSyncBootstrapResult.NeedsReview(before)
        }

        // Initialization targets the backup just downloaded; the branch below yields a sequence
        // only for Initialized or AlreadyInitialized, and every other case returns its own result.
        val result = cloudSync.initializeFromBackup(latest.backupId)
        val latestSequence = when (result) {
            is AccountSyncInitializationResult.Initialized -> {
                // An Initialized answer naming a different backup than the one requested is not
                // trusted.
                if (result.backupId != latest.backupId) {
                    return AccountSyncBootstrapResult.DifferentBaseline(
                        baselineBackupId = result.backupId,
                        reason = AccountSyncDifferentBaselineReason.UNEXPECTED_INITIALIZATION_MISMATCH,
                    )
                }
                result.latestSequence
            }
            is AccountSyncInitializationResult.AlreadyInitialized -> result.latestSequence
            AccountSyncInitializationResult.NoBackup -> return AccountSyncBootstrapResult.NoCloudBackup
            is AccountSyncInitializationResult.CapacityExceeded -> return AccountSyncBootstrapResult.CapacityExceeded(result.capacity)
            is AccountSyncInitializationResult.StaleBackup -> return AccountSyncBootstrapResult.BackupChanged(result.latestBackupId)
            is AccountSyncInitializationResult.PreexistingChanges -> return AccountSyncBootstrapResult.PreexistingChanges(result.latestSequence)
        }

        // Example: latest is B2 but the backend reports AlreadyInitialized with B1. B1 is
        // downloaded and compared with B2. If the assessment is anything but Aligned,
        // DifferentBaseline is returned; otherwise B1 becomes the baseline, keeping the sequence
        // already returned.
        val baseline = if (result is AccountSyncInitializationResult.AlreadyInitialized && result.backupId != latest.backupId) {
            // The backend already pins another backup; accept it only when its user data
            // matches the latest downloaded backup.
            val downloadedBaseline = cloudBackups.downloadById(result.backupId)
                ?: return AccountSyncBootstrapResult.DifferentBaseline(
                    baselineBackupId = result.backupId,
                    reason = AccountSyncDifferentBaselineReason.PINNED_BACKUP_UNAVAILABLE,
                )
            if (AccountSyncBootstrapGate.assess(downloadedBaseline.snapshot, latest.snapshot) !=
                AccountSyncBootstrapAssessment.Aligned
            ) {
                return AccountSyncBootstrapResult.DifferentBaseline(
                    baselineBackupId = result.backupId,
                    reason = AccountSyncDifferentBaselineReason.PINNED_BACKUP_USER_DATA_DIFFERS,
                )
            }
            downloadedBaseline
        } else {
            latest
        }

        // The local snapshot is rebuilt after initialization so changes made meanwhile are seen;
        // it is compared with latest, not with an accepted pinned baseline.
        val afterDifferences = AccountSyncBootstrapGate.differences(
            latest.snapshot,
            localSnapshots.createSnapshot(profileId),
        )
        val after = AccountSyncBootstrapGate.assess(afterDifferences)
        if (after is AccountSyncBootstrapAssessment.NeedsReview) {
            differenceReporter(afterDifferences)
            return AccountSyncBootstrapResult.NeedsReview(after)
        }
        // ID and snapshot come from the pinned backup when one was accepted, otherwise from
        // latest.
        return AccountSyncBootstrapResult.BaselineVerified(
            backupId = baseline.backupId,
            latestSequence = latestSequence,
            snapshot = baseline.snapshot,
        )
    }

    private suspend fun prepareAgainstCurrent(
        profileId: String,
        backupId: String,
        localSnapshot: CloudBackupSnapshot,
        currentRepository: AccountSyncCurrentStateRepository,
    ): AccountSyncBootstrapResult {
        // Maps results like the other path, except Initialized is accepted whatever backup ID it
        // reports.
        val initialized = when (val result = cloudSync.initializeFromBackup(backupId)) {
            is AccountSyncInitializationResult.Initialized -> result
            is AccountSyncInitializationResult.AlreadyInitialized -> result
            AccountSyncInitializationResult.NoBackup -> return AccountSyncBootstrapResult.NoCloudBackup
            is AccountSyncInitializationResult.CapacityExceeded ->
                return AccountSyncBootstrapResult.CapacityExceeded(result.capacity)
            is AccountSyncInitializationResult.StaleBackup ->
                return AccountSyncBootstrapResult.BackupChanged(result.latestBackupId)
            is AccountSyncInitializationResult.PreexistingChanges ->
                return AccountSyncBootstrapResult.PreexistingChanges(result.latestSequence)
        }
        // A null read ends the flow, naming the requested backup ID as the baseline.
        val current = currentRepository.readCurrentState()
            ?: return AccountSyncBootstrapResult.DifferentBaseline(
                baselineBackupId = backupId,
                reason = AccountSyncDifferentBaselineReason.LIVE_STATE_CHANGED_DURING_READ,
            )
        // The live state is passed as cloud and the device snapshot as local. No watch records
        // are pending.
        val plan = accountSyncReconciliationPlan(
            cloud = current,
            local = localSnapshot,
            pendingWatchRecords = emptySet(),
        )
        // Automatically resolvable differences are assessed together with the unresolved ones, so
        // automatic changes alone can still force a review.
        val assessment = AccountSyncBootstrapGate.assess(
            plan.differences + plan.automatic.map { it.difference },
        )
        if (assessment is AccountSyncBootstrapAssessment.NeedsReview) {
            // Only unresolved differences are reported, and the reporter is skipped when there are
            // none, even though review was triggered.
            if (plan.differences.isNotEmpty()) differenceReporter(plan.differences)
            return AccountSyncBootstrapResult.NeedsReview(
                assessment = assessment,
                libraryReview = AccountSyncInitialLibraryReview(
                    localSnapshot = localSnapshot,
                    currentState = current,
                    differences = plan.differences,
                ),
            )
        }
        // Success pairs the device snapshot taken before initialization with the live state; no
        // backup ID or sequence is returned on this path.
        return AccountSyncBootstrapResult.CurrentStateVerified(
            snapshot = localSnapshot,
            state = current,
        )
    }
}
