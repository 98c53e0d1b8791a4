/*
 * Resolves a blocked account sync for one profile and account in two steps: prepare builds a
 * review of how the cloud state differs from local data, and apply commits the user's choices for
 * that review. Both run inside a Room write transaction and first check that the profile and
 * account link to each other and that the cursor holds a blocked sequence. prepare captures a
 * snapshot, pending watch records, reconciliation context, protected records and a hash token, and
 * apply recomputes each one and returns StaleReview on any mismatch. So prepare must come before
 * apply, with no local sync change in between. apply then replaces the confirmed records with the
 * cloud ones, writes the chosen values, queues local edits for upload and advances the cursor.
 */
package com.torririo.seriesorganizer.data.local

import androidx.room3.RoomDatabase
import androidx.room3.withWriteTransaction

import com.torririo.seriesorganizer.data.local.dao.AccountSyncLocalEditDao
import com.torririo.seriesorganizer.data.local.dao.AccountSyncOutboxDao
import com.torririo.seriesorganizer.data.local.dao.AccountSyncStateDao
import com.torririo.seriesorganizer.data.local.dao.EpisodeTrackingDao
import com.torririo.seriesorganizer.data.local.dao.LibraryEntryDao
import com.torririo.seriesorganizer.data.local.dao.MovieTrackingDao
import com.torririo.seriesorganizer.data.local.dao.TvShowTrackingDao
import com.torririo.seriesorganizer.data.local.entity.AccountSyncConfirmedRecordEntity
import com.torririo.seriesorganizer.data.local.entity.AccountSyncCursorEntity
import com.torririo.seriesorganizer.data.local.entity.AccountSyncLocalEditEntity
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncConfirmedValue
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncConflictBatchResult
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncConflictBatchReview
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncConflictBatchStore
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncCurrentState
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncCurrentStateVerifier
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncPayloadCodec
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncPayloadValidator
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncReconciliationContext
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncRecordKind
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncResolutionChoice
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncValue
import com.torririo.seriesorganizer.domain.accountsync.accountSyncProtectedWatchRecords
import com.torririo.seriesorganizer.domain.accountsync.accountSyncReconciliationPlan
import com.torririo.seriesorganizer.domain.accountsync.accountSyncSameUserState
import com.torririo.seriesorganizer.domain.accountsync.accountSyncUserValue
import com.torririo.seriesorganizer.domain.accountsync.thisDeviceValue
import com.torririo.seriesorganizer.domain.accountsync.selectedPayload
import com.torririo.seriesorganizer.domain.auth.AccountId
import com.torririo.seriesorganizer.domain.repository.CloudBackupSnapshotRepository
import com.torririo.seriesorganizer.domain.repository.ProfileAccountLinkRepository

import java.security.MessageDigest

/**
 * The library, movie, show and episode DAOs are only handed on to the writer. nowEpochMillis
 * stamps queued edits and must not return a negative value, or apply fails its require.
 */
internal class RoomAccountSyncConflictBatchStore(
    private val database: RoomDatabase,
    private val links: ProfileAccountLinkRepository,
    private val snapshots: CloudBackupSnapshotRepository,
    private val state: AccountSyncStateDao,
    private val edits: AccountSyncLocalEditDao,
    private val outbox: AccountSyncOutboxDao,
    library: LibraryEntryDao,
    movies: MovieTrackingDao,
    shows: TvShowTrackingDao,
    episodes: EpisodeTrackingDao,
    private val nowEpochMillis: () -> Long = { System.currentTimeMillis() },
) : AccountSyncConflictBatchStore {
    // Used by apply when the chosen user value differs from this device's value.
    private val writer =
        RoomAccountSyncReviewedValueWriter(library, movies, shows, episodes, state)
    // Used by apply when the chosen user value matches this device's value but the payload still
    // differs from the keep-this-device payload.
    private val fieldChanges = RoomAccountSyncFieldChanges(state)

    // Returns null whenever no review can be built: the sync is not blocked, the cloud is behind
    // the blocking sequence, or the cloud lacks or is older than a confirmed record.
    override suspend fun prepare(
        profileId: String,
        accountId: AccountId,
        cloud: AccountSyncCurrentState,
    ): AccountSyncConflictBatchReview? {
        AccountSyncCurrentStateVerifier.verify(cloud)
        return database.withWriteTransaction {
            if (!isBlocked(profileId, accountId)) return@withWriteTransaction null

            // isBlocked ran in the same transaction and found a cursor with a blocked sequence, so
            // neither requireNotNull should fail here.
            val cursor = requireNotNull(state.cursor(profileId, accountId.value))
            val blockingSequence = requireNotNull(cursor.blockedSequence)
            // For example, with the sync blocked at 42 and the cloud's latest sequence at 40, the
            // cloud has not caught up and no review is offered.
            if (cloud.latestSequence < blockingSequence) return@withWriteTransaction null

            val cloudByKey =
                cloud.records.associateBy { it.payload.recordKind.wireName to it.payload.recordKey() }
            val confirmed = state.confirmedRecords(profileId, accountId.value)
            // Every confirmed record must exist in the cloud at the same or a newer revision. For
            // example, confirmed revision 5 against cloud revision 4 returns null, as does a
            // confirmed record with no cloud entry, while cloud revision 6 passes.
            if (confirmed.any { record ->
                    cloudByKey[record.recordKind to record.recordKey]?.revision
                        ?.let { it >= record.revision } != true
                }
            ) {
                return@withWriteTransaction null
            }

            val watchState = watchReviewState(profileId, accountId)
            val snapshot = snapshots.createSnapshot(profileId)
            // Taken inside the same transaction as the snapshot, so apply can detect any local
            // sync change made after this point.
            val localStateToken = token(profileId, accountId)
            val reviewDifferences =
                accountSyncReconciliationPlan(
                        cloud,
                        snapshot,
                        watchState.pending,
                        watchState.context,
                    )
                    .differences
            val cloudPayloads = cloud.records.map { it.payload }
            // Combines locally protected keys with those that accountSyncProtectedWatchRecords
            // derives from the cloud payloads; apply recomputes this same union to compare.
            val protectedWatchRecords =
                watchState.protectedRecords + accountSyncProtectedWatchRecords(cloudPayloads)
            AccountSyncConflictBatchReview(
                localSnapshot             = snapshot,
                currentState              = cloud,
                localStateToken           = localStateToken,
                pendingWatchRecords       = watchState.pending,
                differences               = reviewDifferences,
                protectedWatchRecords     = protectedWatchRecords,
                reconciliationContext     = watchState.context,
            )
        }
    }

    // choices must line up by index with review.differences; the require rejects any count
    // mismatch before anything is written.
    override suspend fun apply(
        profileId: String,
        accountId: AccountId,
        review: AccountSyncConflictBatchReview,
        choices: List<AccountSyncResolutionChoice>,
    ): AccountSyncConflictBatchResult {
        require(choices.size == review.differences.size)
        return database.withWriteTransaction {
            // NotActive means the block was lifted or the link changed since prepare; StaleReview
            // means local state moved on.
            if (!isBlocked(profileId, accountId)) {
                return@withWriteTransaction AccountSyncConflictBatchResult.NotActive
            }
            // Computed before the token check, although it is only used once the token matches.
            val watchState = watchReviewState(profileId, accountId)
            if (token(profileId, accountId) != review.localStateToken) {
                return@withWriteTransaction AccountSyncConflictBatchResult.StaleReview
            }
            val snapshot = snapshots.createSnapshot(profileId)
            if (
                snapshot != review.localSnapshot ||
                    watchState.pending != review.pendingWatchRecords ||
                    watchState.context != review.reconciliationContext
            ) {
                return@withWriteTransaction AccountSyncConflictBatchResult.StaleReview
            }
            val cloudPayloads = review.currentState.records.map { it.payload }
            val currentProtectedWatchRecords =
                watchState.protectedRecords + accountSyncProtectedWatchRecords(cloudPayloads)
            if (currentProtectedWatchRecords != review.protectedWatchRecords) {
                return@withWriteTransaction AccountSyncConflictBatchResult.StaleReview
            }
            // Only after every staleness check passes does the review's own consistency check run;
            // the writes follow.
            review.verify()
            val plan = review.reconciliationPlan
            val now = nowEpochMillis()
            require(now >= 0L)

            // The confirmed set is replaced, not merged, so records missing from the cloud state
            // stop being confirmed. Being in the transaction, this is undone if any later step
            // throws.
            state.deleteConfirmedRecords(profileId, accountId.value)
            review.currentState.records.forEach { remoteRecord ->
                val remotePayload = remoteRecord.payload
                state.putConfirmedRecord(
                    AccountSyncConfirmedRecordEntity(
                        profileId = profileId,
                        accountId = accountId.value,
                        recordKind = remotePayload.recordKind.wireName,
                        recordKey = remotePayload.recordKey(),
                        revision = remoteRecord.revision,
                        payloadJson = AccountSyncPayloadCodec.encode(remotePayload),
                    )
                )
            }

            // Pairs each manual difference with its choice at the same index, then adds the plan's
            // automatic items with their own selected payload, so all of them go through one path.
            val selectedPayloads =
                review.differences.mapIndexed { index, difference ->
                    difference to
                        difference.selectedPayload(choices[index])
                } + plan.automatic.map { it.difference to it.selectedPayload() }

            selectedPayloads.forEach { (difference, selected) ->
                AccountSyncPayloadValidator.validate(selected)
                // A resolved conflict supersedes anything queued before its review.
                edits.deleteForResolvedRecord(
                    profileId,
                    accountId.value,
                    selected.recordKind.wireName,
                    selected.recordKey(),
                )
                // Both queues are cleared for the record before the new edit below is appended, so
                // that edit is the only one left for this record.
                outbox.deleteForResolvedRecord(
                    profileId,
                    accountId.value,
                    selected.recordKind.wireName,
                    selected.recordKey(),
                )

                val remoteUserValue = accountSyncUserValue(difference.thisDeviceValue)
                // Values differing from this device are written; otherwise only changed fields are kept.
                if (accountSyncUserValue(selected.value) != remoteUserValue) {
                    // The whole selected payload goes to the tracking tables.
                    writer.apply(profileId, selected)
                } else if (
                    !accountSyncSameUserState(
                        selected,
                        difference.selectedPayload(AccountSyncResolutionChoice.KEEP_THIS_DEVICE),
                    )
                ) {
                    // The user value already matches this device, so only the differing fields are
                    // saved rather than the full value being rewritten.
                    fieldChanges.save(profileId, selected)
                }

                // A selection equal to the cloud needs no upload. Any other selection is queued as
                // a local edit so it is later sent to the account.
                val useCloud =
                    difference.selectedPayload(AccountSyncResolutionChoice.USE_CLOUD)
                if (!accountSyncSameUserState(selected, useCloud)) {
                    edits.append(
                        AccountSyncLocalEditEntity(
                            profileId = profileId,
                            accountId = accountId.value,
                            recordKind = selected.recordKind.wireName,
                            recordKey = selected.recordKey(),
                            payloadJson = AccountSyncPayloadCodec.encode(selected),
                            createdAtEpochMillis = now,
                        )
                    )
                }
            }

            // Advances to the cloud's latest sequence only after all confirmed records and
            // selections are written in this transaction.
            state.putCursor(
                AccountSyncCursorEntity(
                    profileId = profileId,
                    accountId = accountId.value,
                    lastSequence = review.currentState.latestSequence,
                )
            )

            // Automatic items whose selection differs from the cloud count as kept on device and
            // the rest as used cloud. For example, choices KEEP, USE_CLOUD, KEEP plus four
            // automatic items, one of which differs, give keptOnDevice 2+1=3 and usedCloud 1+3=4.
            val automaticUseDevice =
                plan.automatic.count { item ->
                    val remote = item.difference.selectedPayload(AccountSyncResolutionChoice.USE_CLOUD)
                    !accountSyncSameUserState(item.selectedPayload(), remote)
                }
            AccountSyncConflictBatchResult.Applied(
                keptOnDevice =
                    choices.count { it == AccountSyncResolutionChoice.KEEP_THIS_DEVICE } +
                        automaticUseDevice,
                usedCloud =
                    choices.count { it == AccountSyncResolutionChoice.USE_CLOUD } +
                        (plan.automatic.size - automaticUseDevice),
            )
        }
    }

    // Reads every pending outbox operation and local edit (limit Int.MAX_VALUE) and reduces them
    // to the watch keys and context that prepare and apply both compare.
    private suspend fun watchReviewState(profileId: String, accountId: AccountId): WatchReviewState {
        val localPending =
            outbox.pending(profileId, accountId.value, Int.MAX_VALUE).map {
                AccountSyncOutboxMapper.toOperation(it).payload
            } +
                edits.pending(profileId, accountId.value, Int.MAX_VALUE).map {
                    AccountSyncPayloadCodec.decode(it.payloadJson)
                }
        // Only watch values count toward pending and protected keys, but the context below keeps
        // all pending payloads.
        val localWatches = localPending.filter { it.value is AccountSyncValue.Watch }
        val confirmed = state.confirmedRecords(profileId, accountId.value)
            .map {
                AccountSyncConfirmedValue(
                    payload = AccountSyncPayloadCodec.decode(it.payloadJson),
                    revision = it.revision,
                )
            }
        // Confirmed records that were already watched stay protected as well.
        val confirmedWatches = confirmed
            .map { it.payload }
            .filter {
                val watch = it.value as? AccountSyncValue.Watch
                // A confirmed watch with a watchCount of zero or less is not protected.
                watch != null && watch.watchCount > 0
            }
        return WatchReviewState(
            pending = localWatches.map { it.recordKind to it.recordKey() }.toSet(),
            protectedRecords =
                accountSyncProtectedWatchRecords(localWatches) +
                    confirmedWatches.map { it.recordKind to it.recordKey() },
            context = AccountSyncReconciliationContext(confirmed, localPending),
        )
    }

    // Equality of this data class drives the staleness checks in apply, so all three fields must
    // compare by value.
    private data class WatchReviewState(
        val pending: Set<Pair<AccountSyncRecordKind, String>>,
        val protectedRecords: Set<Pair<AccountSyncRecordKind, String>>,
        val context: AccountSyncReconciliationContext,
    )

    // SHA-256 fingerprint of the local sync state, used to detect stale reviews.
    private suspend fun token(profileId: String, accountId: AccountId): String {
        /**
         * Joins the string forms of the cursor, confirmed records, pending edits and pending
         * outbox rows in a fixed order. A change that alters any of those strings yields a
         * different token.
         */
        val raw =
            listOf(
                state.cursor(profileId, accountId.value),
                state.confirmedRecords(profileId, accountId.value),
                edits.pending(profileId, accountId.value, Int.MAX_VALUE),
                outbox.pending(profileId, accountId.value, Int.MAX_VALUE),
            ).joinToString("\n")
        /**
         * Each byte of the digest becomes two lowercase hex digits, giving a 64-character string.
         */
        return MessageDigest.getInstance("SHA-256")
            .digest(raw.toByteArray())
            .joinToString("") { "%02x".format(it) }
    }

    // True only when the profile links to this account, the account links back to the same
    // profile, and the cursor exists with a non-null blocked sequence.
    private suspend fun isBlocked(profileId: String, accountId: AccountId): Boolean =
        links.linkedAccountId(profileId)?.equals(accountId) == true &&
            links.linkedProfileId(accountId) == profileId &&
            state.cursor(profileId, accountId.value)?.blockedSequence != null
}
