/*
 * Declares the suspending operations that activate an account-sync baseline for a profile and
 * account. One works from a cloud snapshot plus its baseline remote events, the other from a local
 * snapshot plus the current sync state, and both return an activation result.
 */
package com.torririo.seriesorganizer.domain.accountsync

import com.torririo.seriesorganizer.domain.auth.AccountId

import com.torririo.seriesorganizer.domain.backup.CloudBackupSnapshot

interface AccountSyncBaselineActivationStore {
    suspend fun activate(
        profileId: String,
        accountId: AccountId,
        cloudSnapshot: CloudBackupSnapshot,
        baselineEvents: List<AccountSyncRemoteChange>,
    ): AccountSyncBaselineActivationResult

    suspend fun activateCurrentState(
        profileId: String,
        accountId: AccountId,
        localSnapshot: CloudBackupSnapshot,
        current: AccountSyncCurrentState,
    ): AccountSyncBaselineActivationResult
}
