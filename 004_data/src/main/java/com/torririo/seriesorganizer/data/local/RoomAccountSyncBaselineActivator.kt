/*
 * Seeds local account-sync state for a linked profile and account by writing confirmed records and
 * a sequence cursor in one Room write transaction. `activate` starts from a cloud snapshot plus
 * baseline events, while `activateCurrentState` starts from a current-state record set that must
 * first match a reviewed local backup. Inside the transaction both paths run the same guards in
 * the same order: a two-way link check, no existing cursor, no pending edits or outbox entries, no
 * cursorless confirmed records, and a bootstrap assessment against a fresh local snapshot. Records
 * and cursor are written only after every guard passes.
 */
package com.torririo.seriesorganizer.data.local

import androidx.room3.RoomDatabase
import androidx.room3.withWriteTransaction

import com.torririo.seriesorganizer.data.local.dao.AccountSyncLocalEditDao
import com.torririo.seriesorganizer.data.local.dao.AccountSyncOutboxDao
import com.torririo.seriesorganizer.data.local.dao.AccountSyncStateDao
import com.torririo.seriesorganizer.data.local.entity.AccountSyncConfirmedRecordEntity
import com.torririo.seriesorganizer.data.local.entity.AccountSyncCursorEntity
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncBaselineActivationResult
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncBaselineEventVerifier
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncBootstrapAssessment
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncBootstrapGate
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncCurrentState
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncCurrentStateVerifier
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncPayloadCodec
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncRemoteChange
import com.torririo.seriesorganizer.domain.auth.AccountId
import com.torririo.seriesorganizer.domain.backup.CloudBackupSnapshot
import com.torririo.seriesorganizer.domain.repository.CloudBackupSnapshotRepository
import com.torririo.seriesorganizer.domain.repository.ProfileAccountLinkRepository

/**
 * Holds no state of its own; the database is used only to open write transactions around the
 * repository and DAO calls.
 */
class RoomAccountSyncBaselineActivator(
    private val database: RoomDatabase,
    private val links: ProfileAccountLinkRepository,
    private val localSnapshots: CloudBackupSnapshotRepository,
    private val state: AccountSyncStateDao,
    private val edits: AccountSyncLocalEditDao,
    private val outbox: AccountSyncOutboxDao
) {
    suspend fun activate(
        profileId: String,
        accountId: AccountId,
        cloudSnapshot: CloudBackupSnapshot,
        baselineEvents: List<AccountSyncRemoteChange>
    ): AccountSyncBaselineActivationResult {
        // Fails with IllegalArgumentException before any database work if either identifier is
        // blank.
        require(profileId.isNotBlank() && accountId.value.isNotBlank()) {
            "Account-sync baseline needs a linked profile and account."
        }
        // Verification runs before the transaction, so a throwing verifier leaves the database
        // untouched; the returned sequence becomes the cursor value.
        val baselineSequence = AccountSyncBaselineEventVerifier.verify(cloudSnapshot, baselineEvents)
        return database.withWriteTransaction {
            // Both directions must agree, so a profile linked to this account whose account points
            // elsewhere still yields NotLinked.
            if (links.linkedAccountId(profileId) != accountId || links.linkedProfileId(accountId) != profileId) {
                return@withWriteTransaction AccountSyncBaselineActivationResult.NotLinked
            }
            // A cursor marks activation as done, so repeat calls return AlreadyActive instead of
            // overwriting the baseline.
            if (state.cursor(profileId, accountId.value) != null) {
                return@withWriteTransaction AccountSyncBaselineActivationResult.AlreadyActive
            }
            // Only existence matters, so one row from either queue is enough to refuse activation.
            if (edits.pending(profileId, accountId.value, limit = 1).isNotEmpty() ||
                outbox.pending(profileId, accountId.value, limit = 1).isNotEmpty()
            ) {
                return@withWriteTransaction AccountSyncBaselineActivationResult.PendingLocalOperations
            }
            // Confirmed records with no cursor break the state invariant; the thrown
            // IllegalStateException propagates out of the transaction block.
            if (state.confirmedRecords(profileId, accountId.value).isNotEmpty()) {
                error("Account-sync confirmed records exist without a cursor.")
            }
            // The local snapshot is built inside the transaction, so it is assessed under the same
            // transaction as the guards and the writes that follow.
            when (
                val bootstrap = AccountSyncBootstrapGate.assess(
                    cloudSnapshot = cloudSnapshot,
                    localSnapshot = localSnapshots.createSnapshot(profileId)
                )
            ) {
                AccountSyncBootstrapAssessment.Aligned -> Unit
                is AccountSyncBootstrapAssessment.NeedsReview ->
                    return@withWriteTransaction AccountSyncBaselineActivationResult.NeedsReview(bootstrap)
            }

            // Each baseline event becomes one confirmed record, stored by record kind wire name
            // and record key with its revision and encoded payload.
            baselineEvents.forEach { change ->
                state.putConfirmedRecord(
                    AccountSyncConfirmedRecordEntity(
                        profileId = profileId,
                        accountId = accountId.value,
                        recordKind = change.payload.recordKind.wireName,
                        recordKey = change.payload.recordKey(),
                        revision = change.revision,
                        payloadJson = AccountSyncPayloadCodec.encode(change.payload)
                    )
                )
            }
            // The cursor is written after the records; its presence is what the AlreadyActive
            // guard checks on later calls.
            state.putCursor(
                AccountSyncCursorEntity(
                    profileId = profileId,
                    accountId = accountId.value,
                    lastSequence = baselineSequence
                )
            )
            AccountSyncBaselineActivationResult.Activated(lastAppliedSequence = baselineSequence)
        }
    }

    /**
     * Unlike `activate`, this path verifies no event list; the cursor comes from the current
     * state's latest sequence.
     */
    suspend fun activateCurrentState(
        profileId: String,
        accountId: AccountId,
        localSnapshot: CloudBackupSnapshot,
        currentState: AccountSyncCurrentState
    ): AccountSyncBaselineActivationResult {
        require(profileId.isNotBlank() && accountId.value.isNotBlank())
        // The user payloads drawn from the current state are what gets compared with the reviewed
        // backup below.
        val cloudPayloads = AccountSyncCurrentStateVerifier.userPayloads(currentState)
        // Runs before the transaction; if the payload differences do not assess as Aligned, it
        // throws IllegalArgumentException and nothing is written.
        require(
            AccountSyncBootstrapGate.assess(
                AccountSyncBootstrapGate.differences(cloudPayloads, localSnapshot)
            ) == AccountSyncBootstrapAssessment.Aligned
        ) {
            "Current account-sync state does not match the reviewed backup."
        }
        return database.withWriteTransaction {
            if (links.linkedAccountId(profileId) != accountId || links.linkedProfileId(accountId) != profileId) {
                return@withWriteTransaction AccountSyncBaselineActivationResult.NotLinked
            }
            if (state.cursor(profileId, accountId.value) != null) {
                return@withWriteTransaction AccountSyncBaselineActivationResult.AlreadyActive
            }
            if (edits.pending(profileId, accountId.value, limit = 1).isNotEmpty() ||
                outbox.pending(profileId, accountId.value, limit = 1).isNotEmpty()
            ) {
                return@withWriteTransaction AccountSyncBaselineActivationResult.PendingLocalOperations
            }
            if (state.confirmedRecords(profileId, accountId.value).isNotEmpty()) {
                error("Account-sync confirmed records exist without a cursor.")
            }
            // The reviewed backup stands in the cloud position here, so any local change made
            // after the review produces NeedsReview instead of activation.
            when (
                val bootstrap = AccountSyncBootstrapGate.assess(
                    cloudSnapshot = localSnapshot,
                    localSnapshot = localSnapshots.createSnapshot(profileId)
                )
            ) {
                AccountSyncBootstrapAssessment.Aligned -> Unit
                is AccountSyncBootstrapAssessment.NeedsReview ->
                    return@withWriteTransaction AccountSyncBaselineActivationResult.NeedsReview(bootstrap)
            }
            // Each current-state record is stored with its own revision, in the same shape
            // `activate` uses for events.
            currentState.records.forEach { record ->
                state.putConfirmedRecord(
                    AccountSyncConfirmedRecordEntity(
                        profileId = profileId,
                        accountId = accountId.value,
                        recordKind = record.payload.recordKind.wireName,
                        recordKey = record.payload.recordKey(),
                        revision = record.revision,
                        payloadJson = AccountSyncPayloadCodec.encode(record.payload)
                    )
                )
            }
            // Sets the cursor to the state's latest sequence, so later syncing resumes after that
            // point.
            state.putCursor(
                AccountSyncCursorEntity(
                    profileId = profileId,
                    accountId = accountId.value,
                    lastSequence = currentState.latestSequence
                )
            )
            // Reports the same sequence that was written to the cursor.
            AccountSyncBaselineActivationResult.Activated(currentState.latestSequence)
        }
    }
}
