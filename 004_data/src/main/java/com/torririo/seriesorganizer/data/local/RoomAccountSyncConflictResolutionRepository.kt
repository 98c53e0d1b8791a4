/*
 * Settles one blocked account-sync conflict inside a single write transaction, using the choice
 * the user made on a review screen. The code first checks that the profile and account are still
 * linked to each other, that the review the user saw is still the current one, and that the sync
 * cursor sits just before the blocked event. If all three hold, it clears any pending local edits
 * and outbox entries for the record. It writes the cloud value into the local tables only when the
 * cloud value is chosen, and it always stores the incoming payload as the confirmed record.
 * Finally it advances the cursor and, when this device's differing value is kept, queues a new
 * local edit for upload.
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
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncBlockedChangeRepository
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncBlockedReview
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncConflictResolutionRepository
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncPayloadCodec
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncPayloadValidator
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncResolutionChoice
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncResolutionResult
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncValue
import com.torririo.seriesorganizer.domain.accountsync.accountSyncUserValue
import com.torririo.seriesorganizer.domain.auth.AccountId
import com.torririo.seriesorganizer.domain.repository.ProfileAccountLinkRepository

class RoomAccountSyncConflictResolutionRepository(
    private val database: RoomDatabase,
    private val links: ProfileAccountLinkRepository,
    private val state: AccountSyncStateDao,
    private val edits: AccountSyncLocalEditDao,
    private val outbox: AccountSyncOutboxDao,
    library: LibraryEntryDao,
    movies: MovieTrackingDao,
    shows: TvShowTrackingDao,
    episodes: EpisodeTrackingDao,
    private val reviews: AccountSyncBlockedChangeRepository,
    private val nowEpochMillis: () -> Long = { System.currentTimeMillis() },
) : AccountSyncConflictResolutionRepository {
    // The library, movie, show and episode DAOs are kept only inside this writer. The state DAO is
    // passed in as the source of field changes, so cloud values reach the local tables through
    // this single path.
    private val valueWriter = RoomAccountSyncReviewedValueWriter(
        library = library,
        movies = movies,
        shows = shows,
        episodes = episodes,
        fieldChanges = state,
    )

    override suspend fun resolve(
        profileId: String,
        accountId: AccountId,
        displayedReview: AccountSyncBlockedReview,
        choice: AccountSyncResolutionChoice,
    ): AccountSyncResolutionResult {
        // Blank ids are rejected with an IllegalArgumentException before any transaction is
        // opened.
        require(profileId.isNotBlank() && accountId.value.isNotBlank()) {
            "Account-sync resolution needs a profile and account."
        }
        // Running every check and write in one transaction means the checks and the writes see the
        // same rows.
        return database.withWriteTransaction {
            // The link must hold in both directions. If either lookup disagrees, NotActive is
            // returned and nothing is written.
            if (links.linkedAccountId(profileId) != accountId ||
                links.linkedProfileId(accountId) != profileId
            ) {
                return@withWriteTransaction AccountSyncResolutionResult.NotActive
            }

            val currentReview = reviews.blockedReview(profileId, accountId)
                ?: return@withWriteTransaction AccountSyncResolutionResult.NoBlockedChange
            // The review is compared by equality with what the user was shown. Any change since
            // then returns StaleReview, so a choice is never applied to values the user did not
            // see.
            if (currentReview != displayedReview) {
                return@withWriteTransaction AccountSyncResolutionResult.StaleReview
            }

            val change = currentReview.change
            val event = change.event
            val incoming = event.payload
            val recordKind = incoming.recordKind
            val recordKey = incoming.recordKey()
            // requireNotNull throws when no cursor row exists for this profile and account.
            val cursor = requireNotNull(state.cursor(profileId, accountId.value))
            // For example, with lastSequence 41, the event must have sequence 42, and the cursor
            // must be blocked at 42 with the same operation id and revision. The Long.MAX_VALUE
            // bound keeps lastSequence + 1 from overflowing.
            check(
                cursor.lastSequence < Long.MAX_VALUE &&
                    event.sequence == cursor.lastSequence + 1L &&
                    cursor.blockedSequence == event.sequence &&
                    cursor.blockedOperationId == event.operationId &&
                    cursor.blockedRevision == event.revision,
            ) {
                "Account-sync resolution no longer matches the blocked event."
            }

            val selectedValue = when (choice) {
                AccountSyncResolutionChoice.KEEP_THIS_DEVICE -> currentReview.thisDeviceValue
                AccountSyncResolutionChoice.USE_CLOUD -> currentReview.cloudValue
            }
            // The payload keeps the incoming record's identity. Only the value and timestamp
            // change, and the timestamp is taken from this device only when its value is kept.
            val resolvedPayload = incoming.copy(
                value = selectedValue,
                changedAtEpochMillis = if (choice == AccountSyncResolutionChoice.KEEP_THIS_DEVICE) {
                    currentReview.thisDeviceChangedAtEpochMillis
                } else {
                    incoming.changedAtEpochMillis
                },
            )
            AccountSyncPayloadValidator.validate(resolvedPayload)
            // An upload is queued only when this device's value wins and differs from the cloud's,
            // watch times and bulk flags aside. Keeping a value equal to the cloud's needs no upload.
            val requiresUpload = choice == AccountSyncResolutionChoice.KEEP_THIS_DEVICE &&
                !sameUserValue(selectedValue, currentReview.cloudValue)
            // When no upload is needed, the time is 0 and is never stored. The check below rejects
            // a clock that returns a negative time.
            val editTimestamp = if (requiresUpload) nowEpochMillis() else 0L
            require(editTimestamp >= 0) {
                "Account-sync resolution needs a valid edit time."
            }

            // Pending edits and outbox rows for this record are removed before anything new is
            // written. This way the edit appended below is the only pending change left for the
            // record.
            edits.deleteForResolvedRecord(profileId, accountId.value, recordKind.wireName, recordKey)
            outbox.deleteForResolvedRecord(profileId, accountId.value, recordKind.wireName, recordKey)
            if (choice == AccountSyncResolutionChoice.USE_CLOUD) {
                // Keeping this device's value leaves the local tables as they are, since they
                // already hold that value.
                valueWriter.apply(
                    profileId,
                    incoming.copy(value = currentReview.cloudValue),
                )
            }
            // The confirmed record always stores the incoming cloud payload at the event's
            // revision, whatever the choice was.
            state.putConfirmedRecord(
                AccountSyncConfirmedRecordEntity(
                    profileId = profileId,
                    accountId = accountId.value,
                    recordKind = recordKind.wireName,
                    recordKey = recordKey,
                    revision = event.revision,
                    payloadJson = AccountSyncPayloadCodec.encode(incoming),
                ),
            )
            // The cursor moves lastSequence to the event's sequence, for example from 41 to 42.
            state.putCursor(
                AccountSyncCursorEntity(
                    profileId = profileId,
                    accountId = accountId.value,
                    lastSequence = event.sequence,
                ),
            )
            if (requiresUpload) {
                edits.append(
                    AccountSyncLocalEditEntity(
                        profileId = profileId,
                        accountId = accountId.value,
                        recordKind = recordKind.wireName,
                        recordKey = recordKey,
                        payloadJson = AccountSyncPayloadCodec.encode(resolvedPayload),
                        createdAtEpochMillis = editTimestamp,
                    ),
                )
            }
            // needsUpload is true only when the kept device value differs from the cloud value as
            // the user sees it.
            AccountSyncResolutionResult.Resolved(needsUpload = requiresUpload)
        }
    }

    // Watch times and bulk flags are ignored when comparing the values the user sees.
    private fun sameUserValue(left: AccountSyncValue?, right: AccountSyncValue?): Boolean =
        accountSyncUserValue(left) == accountSyncUserValue(right)
}
