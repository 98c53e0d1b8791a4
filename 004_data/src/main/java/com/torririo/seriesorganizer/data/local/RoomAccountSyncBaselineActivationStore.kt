/*
 * Adapts RoomAccountSyncBaselineActivator to the domain's AccountSyncBaselineActivationStore
 * interface. Both calls pass their arguments through unchanged and return the delegate's result as
 * is.
 */
package com.torririo.seriesorganizer.data.local

import com.torririo.seriesorganizer.domain.auth.AccountId
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncBaselineActivationResult
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncBaselineActivationStore
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncCurrentState
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncRemoteChange
import com.torririo.seriesorganizer.domain.backup.CloudBackupSnapshot

class RoomAccountSyncBaselineActivationStore(
    private val delegate: RoomAccountSyncBaselineActivator,
) : AccountSyncBaselineActivationStore {
    /**
     * Activation from a cloud snapshot plus a list of remote change events, with all of the work
     * done by the delegate.
     */
    override suspend fun activate(
        profileId: String,
        accountId: AccountId,
        cloudSnapshot: CloudBackupSnapshot,
        baselineEvents: List<AccountSyncRemoteChange>,
    ): AccountSyncBaselineActivationResult = delegate.activate(profileId, accountId, cloudSnapshot, baselineEvents)

    /**
     * Activation from a local snapshot and the current sync state instead of remote events.
     */
    override suspend fun activateCurrentState(
        profileId: String,
        accountId: AccountId,
        localSnapshot: CloudBackupSnapshot,
        current: AccountSyncCurrentState,
    ): AccountSyncBaselineActivationResult = delegate.activateCurrentState(profileId, accountId, localSnapshot, current)
}
