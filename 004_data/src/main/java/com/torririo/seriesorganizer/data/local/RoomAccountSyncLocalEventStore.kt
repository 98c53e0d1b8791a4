/*
 * Applies remote changes through the router and, when the router reports a pending local edit or a
 * conflict, records that change on the sync cursor as the point where syncing is blocked. The
 * profile and account must point at each other in both directions before the cursor is read or a
 * block is written. The router's result is passed back unchanged whether or not a block was
 * recorded.
 */
package com.torririo.seriesorganizer.data.local

import com.torririo.seriesorganizer.data.local.dao.AccountSyncStateDao
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncBlockedReason
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncLocalApplyResult
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncLocalEventStore
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncPayloadCodec
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncRemoteChange
import com.torririo.seriesorganizer.domain.auth.AccountId
import com.torririo.seriesorganizer.domain.repository.ProfileAccountLinkRepository

/**
 * Local apply store backed by the sync cursor table.
 *
 * Remote changes are applied through the router. A pending local edit or a conflict marks the
 * cursor as blocked at the incoming change, provided the profile and account are still linked.
 */
class RoomAccountSyncLocalEventStore(
    private val links: ProfileAccountLinkRepository,
    private val state: AccountSyncStateDao,
    private val router: RoomAccountSyncLocalEventRouter
) : AccountSyncLocalEventStore {

    /**
     * Returns null both when the two-way link check fails and when no cursor row exists, so
     * callers cannot tell the two cases apart.
     */
    override suspend fun cursor(
        profileId: String,
        accountId: AccountId
    ): Long? = if (
        links.linkedAccountId(profileId) == accountId &&
        links.linkedProfileId(accountId) == profileId
    ) {
        state.cursor(profileId, accountId.value)?.lastSequence
    } else {
        null
    }

    override suspend fun apply(
        profileId: String,
        accountId: AccountId,
        event: AccountSyncRemoteChange
    ): AccountSyncLocalApplyResult {
        val result = router.apply(profileId, accountId, event)
        // Only these two outcomes block; every other result maps to null and leaves the cursor
        // untouched.
        val blockedReason = when (result) {
            AccountSyncLocalApplyResult.PendingLocalEdit ->
                AccountSyncBlockedReason.PENDING_LOCAL_EDIT
            is AccountSyncLocalApplyResult.Conflict -> AccountSyncBlockedReason.CONFLICT
            else -> null
        }
        // The link is checked again after the router has run, so no block is written for a pair
        // that is no longer linked.
        if (
            blockedReason != null &&
            links.linkedAccountId(profileId) == accountId &&
            links.linkedProfileId(accountId) == profileId
        ) {
            // expectedCursor is one below the incoming sequence: for a change with sequence 8 the
            // DAO is given 7, tying the block to the change right after the last applied one; the
            // payload is stored as JSON alongside the operation id and revision.
            state.markBlocked(
                profileId,
                accountId.value,
                expectedCursor = event.sequence - 1,
                sequence = event.sequence,
                operationId = event.operationId,
                revision = event.revision,
                payloadJson = AccountSyncPayloadCodec.encode(event.payload),
                reason = blockedReason.name
            )
        }
        // Returned even when a block was written, so the caller still sees the original Conflict
        // or PendingLocalEdit.
        return result
    }
}
