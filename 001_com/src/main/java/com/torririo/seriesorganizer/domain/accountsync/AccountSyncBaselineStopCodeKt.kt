/*
 * Maps a manual account-sync result to a baseline stop code. It unwraps an activation stop, then a
 * preparation stop, then matches the bootstrap reason inside.
 */
@file:JvmName("AccountSyncBaselineStopCodeKt")

package com.torririo.seriesorganizer.domain.accountsync

fun AccountSyncManualResult.baselineStopCode(): AccountSyncBaselineStopCode? {
    // Any other result kind gives null, and so does an activation stop whose reason is not a
    // preparation stop.
    val stopped = this as? AccountSyncManualResult.ActivationStopped ?: return null
    val preparation = stopped.reason as? AccountSyncActivationResult.PreparationStopped ?: return null
    // Different-baseline and capacity results are split further by their sub-reason or stage, one
    // code for each case. Bootstrap reasons not listed here fall through to null.
    return when (val reason = preparation.reason) {
        is AccountSyncBootstrapResult.BackupChanged ->
            AccountSyncBaselineStopCode.LATEST_BACKUP_CHANGED
        is AccountSyncBootstrapResult.DifferentBaseline -> when (reason.reason) {
            AccountSyncDifferentBaselineReason.UNEXPECTED_INITIALIZATION_MISMATCH ->
                AccountSyncBaselineStopCode.DIFFERENT_INITIALIZED_BASELINE
            AccountSyncDifferentBaselineReason.PINNED_BACKUP_UNAVAILABLE ->
                AccountSyncBaselineStopCode.PINNED_BACKUP_UNAVAILABLE
            AccountSyncDifferentBaselineReason.PINNED_BACKUP_USER_DATA_DIFFERS ->
                AccountSyncBaselineStopCode.PINNED_BACKUP_USER_DATA_DIFFERS
            AccountSyncDifferentBaselineReason.LIVE_STATE_CHANGED_DURING_READ ->
                AccountSyncBaselineStopCode.LIVE_STATE_CHANGED_DURING_READ
        }
        is AccountSyncBootstrapResult.PreexistingChanges ->
            AccountSyncBaselineStopCode.PREEXISTING_CLOUD_CHANGES
        is AccountSyncBootstrapResult.CapacityExceeded -> when (reason.capacity.stage) {
            AccountSyncCapacityStage.INITIALIZATION ->
                AccountSyncBaselineStopCode.INITIALIZATION_CAPACITY_EXCEEDED
            AccountSyncCapacityStage.CURRENT_STATE_READ ->
                AccountSyncBaselineStopCode.CURRENT_STATE_CAPACITY_EXCEEDED
        }
        else -> null
    }
}
