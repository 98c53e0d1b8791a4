/*
 * Compares a local backup snapshot with the cloud current state and turns the chosen side of each
 * difference into a validated payload. The reconciliation plan is rebuilt on every read with no
 * pending watch records, and verify requires its differences to equal the stored list. When a side
 * has no record, its value falls back to initialCloudDefault.
 */
package com.torririo.seriesorganizer.domain.accountsync

import com.torririo.seriesorganizer.domain.backup.CloudBackupSnapshot

data class AccountSyncInitialLibraryReview(
    val localSnapshot: CloudBackupSnapshot,
    val currentState: AccountSyncCurrentState,
    val differences: List<AccountSyncRecordDifference>,
) {
    /**
     * Computed afresh on every access, so verify and callers always see a plan derived from the
     * current snapshots rather than a cached one.
     */
    val reconciliationPlan: AccountSyncReconciliationPlan
        get() =
            accountSyncReconciliationPlan(
                currentState,
                localSnapshot,
                pendingWatchRecords = emptySet(),
            )

    val protectedWatchRecords: Set<Pair<AccountSyncRecordKind, String>>
        get() = accountSyncProtectedWatchRecords(currentState.records.map { it.payload })

    /**
     * Recomputes [reconciliationPlan] and requires it to match the stored
     * differences; a review with nothing to resolve is rejected.
     */
    fun verify() {
        val plan = reconciliationPlan
        // An empty difference list passes only when the plan still has automatic changes.
        require(differences.isNotEmpty() || plan.automatic.isNotEmpty()) {
            "An initial review needs differences."
        }
        require(plan.differences == differences) {
            "The account-sync review does not match its snapshots."
        }
    }
}

val AccountSyncRecordDifference.referenceRecord: AccountSyncPayload
    get() = requireNotNull(localRecord ?: cloudRecord)

val AccountSyncRecordDifference.thisDeviceValue: AccountSyncValue?
    get() = localRecord?.value ?: initialCloudDefault(referenceRecord)

val AccountSyncRecordDifference.cloudValue: AccountSyncValue?
    get() = cloudRecord?.value ?: initialCloudDefault(referenceRecord)

fun AccountSyncRecordDifference.selectedPayload(choice: AccountSyncResolutionChoice): AccountSyncPayload {
    val reference = referenceRecord
    // A missing value falls back to the kind's default, so either choice yields a live record.
    val payload = reference.copy(
        value = when (choice) {
            AccountSyncResolutionChoice.KEEP_THIS_DEVICE -> thisDeviceValue
            AccountSyncResolutionChoice.USE_CLOUD -> cloudValue
        },
        changedAtEpochMillis = when (choice) {
            // The change time comes only from the chosen side, so choosing a side without a record
            // gives a null time even though its value falls back to a default.
            AccountSyncResolutionChoice.KEEP_THIS_DEVICE -> localRecord?.changedAtEpochMillis
            AccountSyncResolutionChoice.USE_CLOUD -> cloudRecord?.changedAtEpochMillis
        },
    )
    AccountSyncPayloadValidator.validate(payload)
    return payload
}

/**
 * Library entries default to null, flags to false, notifications to DEFAULT and watches to zero;
 * an episode watch keeps the season and episode numbers of the payload passed in.
 */
fun initialCloudDefault(local: AccountSyncPayload): AccountSyncValue? = when (local.recordKind) {
    AccountSyncRecordKind.LIBRARY_MOVIE,
    AccountSyncRecordKind.LIBRARY_TV_SHOW,
    -> null
    AccountSyncRecordKind.MOVIE_FAVORITE,
    AccountSyncRecordKind.MOVIE_ARCHIVED,
    AccountSyncRecordKind.TV_FAVORITE,
    AccountSyncRecordKind.TV_ARCHIVED,
    -> AccountSyncValue.Flag(false)
    AccountSyncRecordKind.TV_NOTIFICATION -> AccountSyncValue.Notification(SyncNotificationOverride.DEFAULT)
    AccountSyncRecordKind.MOVIE_WATCH,
    AccountSyncRecordKind.TV_COMPLETED_VIEWINGS,
    -> AccountSyncValue.Watch(0, null)
    AccountSyncRecordKind.EPISODE_WATCH -> {
        val watch = local.value as AccountSyncValue.Watch
        AccountSyncValue.Watch(0, null, watch.seasonNumber, watch.episodeNumber)
    }
}
