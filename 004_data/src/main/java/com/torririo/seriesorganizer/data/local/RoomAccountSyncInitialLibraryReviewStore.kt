/*
 * Applies the choices a user made in an initial library review when a profile first starts syncing
 * with an account. The user's choices are joined with the review plan's automatic resolutions. One
 * write transaction then checks that the link, the sync state and the local snapshot still match
 * what the review saw. If any check fails, it returns a result and writes nothing. Otherwise it
 * stores the cloud state as the confirmed baseline and cursor, then queues device values as local
 * edits or writes cloud values into the local tables, and reports how many went each way.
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
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncBootstrapGate
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncInitialLibraryResolutionResult
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncInitialLibraryReview
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncInitialLibraryReviewStore
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncPayloadCodec
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncResolutionChoice
import com.torririo.seriesorganizer.domain.accountsync.selectedPayload
import com.torririo.seriesorganizer.domain.auth.AccountId
import com.torririo.seriesorganizer.domain.repository.CloudBackupSnapshotRepository
import com.torririo.seriesorganizer.domain.repository.ProfileAccountLinkRepository

class RoomAccountSyncInitialLibraryReviewStore(
    private val database: RoomDatabase,
    private val links: ProfileAccountLinkRepository,
    private val snapshots: CloudBackupSnapshotRepository,
    private val state: AccountSyncStateDao,
    private val edits: AccountSyncLocalEditDao,
    private val outbox: AccountSyncOutboxDao,
    private val library: LibraryEntryDao,
    private val movies: MovieTrackingDao,
    private val shows: TvShowTrackingDao,
    private val episodes: EpisodeTrackingDao,
    private val nowEpochMillis: () -> Long = { System.currentTimeMillis() }
) : AccountSyncInitialLibraryReviewStore {
    // Built from the same DAOs the store holds, so its writes for cloud-chosen payloads happen
    // inside the same transaction as everything else in apply.
    private val valueWriter = RoomAccountSyncReviewedValueWriter(
        library,
        movies,
        shows,
        episodes,
        state
    )

    override suspend fun apply(
        profileId: String,
        accountId: AccountId,
        review: AccountSyncInitialLibraryReview,
        choices: List<AccountSyncResolutionChoice>
    ): AccountSyncInitialLibraryResolutionResult {
        // The choices list is positional: choices[i] resolves differences[i]. Automatic entries
        // are appended after the user's entries in both lists, so effectiveChoices and
        // selectedPayloads line up by index. For example, 3 differences plus 2 automatic entries
        // give 5 entries in each list.
        require(choices.size == review.differences.size)
        review.verify()
        val plan = review.reconciliationPlan
        val effectiveChoices = choices + plan.automatic.map { it.choice }
        val selectedPayloads = review.differences.mapIndexed { index, difference ->
            difference.selectedPayload(choices[index])
        } + plan.automatic.map { it.selectedPayload() }
        // The time is read once, outside the transaction, so every local edit appended below gets
        // the same createdAtEpochMillis.
        val now = nowEpochMillis()
        require(now >= 0)
        // If an early return leaves the block, nothing has been written yet, because every check
        // runs before the first put or append.
        return database.withWriteTransaction {
            // The link must hold in both directions; a profile linked to this account through only
            // one side is rejected.
            if (links.linkedAccountId(profileId) != accountId ||
                links.linkedProfileId(accountId) != profileId
            ) {
                return@withWriteTransaction AccountSyncInitialLibraryResolutionResult.NotLinked
            }
            // A stored cursor means sync has already started for this profile and account, so the
            // review no longer applies.
            if (state.cursor(profileId, accountId.value) != null) {
                return@withWriteTransaction AccountSyncInitialLibraryResolutionResult.AlreadyActive
            }
            // A limit of 1 only tests for existence. Any confirmed record, pending edit or outbox
            // entry means sync state appeared after the review was built.
            if (state.confirmedRecords(profileId, accountId.value).isNotEmpty() ||
                edits.pending(profileId, accountId.value, 1).isNotEmpty() ||
                outbox.pending(profileId, accountId.value, 1).isNotEmpty()
            ) {
                return@withWriteTransaction AccountSyncInitialLibraryResolutionResult.StaleReview
            }
            val currentSnapshot = snapshots.createSnapshot(profileId)
            // A fresh snapshot is compared with the one the review was built from. Any
            // field-change difference or bootstrap difference means the local library changed, so
            // the user's choices may not fit it any more.
            if (currentSnapshot.fieldChanges != review.localSnapshot.fieldChanges ||
                AccountSyncBootstrapGate.differences(
                    review.localSnapshot,
                    currentSnapshot
                ).isNotEmpty()
            ) {
                return@withWriteTransaction AccountSyncInitialLibraryResolutionResult.StaleReview
            }
            // Each cloud record becomes a confirmed record at its own revision, which forms the
            // baseline later sync compares against.
            review.currentState.records.forEach { record ->
                val payload = record.payload
                state.putConfirmedRecord(
                    AccountSyncConfirmedRecordEntity(
                        profileId = profileId,
                        accountId = accountId.value,
                        recordKind = payload.recordKind.wireName,
                        recordKey = payload.recordKey(),
                        revision = record.revision,
                        payloadJson = AccountSyncPayloadCodec.encode(payload)
                    )
                )
            }
            // The cursor is set to the latest sequence the review saw, so later sync continues
            // from that point.
            state.putCursor(
                AccountSyncCursorEntity(
                    profileId = profileId,
                    accountId = accountId.value,
                    lastSequence = review.currentState.latestSequence
                )
            )
            selectedPayloads.forEachIndexed { index, payload ->
                when (effectiveChoices[index]) {
                    // The device value is queued as a pending local edit, which later blocks a
                    // second review through the pending check above.
                    AccountSyncResolutionChoice.KEEP_THIS_DEVICE -> edits.append(
                        AccountSyncLocalEditEntity(
                            profileId = profileId,
                            accountId = accountId.value,
                            recordKind = payload.recordKind.wireName,
                            recordKey = payload.recordKey(),
                            payloadJson = AccountSyncPayloadCodec.encode(payload),
                            createdAtEpochMillis = now
                        )
                    )
                    AccountSyncResolutionChoice.USE_CLOUD -> {
                        // The cloud value overwrites the local library data for that record.
                        valueWriter.apply(profileId, payload)
                    }
                }
            }
            // The counts include the automatic resolutions as well as the user's choices, so their
            // sum equals the number of differences plus the number of automatic entries.
            AccountSyncInitialLibraryResolutionResult.ReadyToSync(
                keptOnDevice = effectiveChoices.count {
                    it == AccountSyncResolutionChoice.KEEP_THIS_DEVICE
                },
                usedCloud = effectiveChoices.count {
                    it == AccountSyncResolutionChoice.USE_CLOUD
                }
            )
        }
    }
}
