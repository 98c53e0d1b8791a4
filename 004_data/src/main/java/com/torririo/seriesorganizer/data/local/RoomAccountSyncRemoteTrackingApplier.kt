/*
 * Applies one remote change to a movie or TV tracking flag or to a TV notification override, all
 * inside a single Room write transaction. `apply` first rejects malformed events and then checks
 * several things in order: the profile/account link, the per-account sequence cursor, pending
 * local work and the confirmed revision. Any of these checks can stop the event before anything is
 * written. It then merges three values: the last confirmed value, the value in the local tracking
 * row and the remote value. It writes the tracking row only when the merged value differs from
 * local. Last, it stores the remote payload as the new confirmed record, advances the cursor and
 * saves field changes through `RoomAccountSyncFieldChanges`.
 */
package com.torririo.seriesorganizer.data.local

import androidx.room3.RoomDatabase
import androidx.room3.withWriteTransaction

import com.torririo.seriesorganizer.data.local.dao.AccountSyncLocalEditDao
import com.torririo.seriesorganizer.data.local.dao.AccountSyncOutboxDao
import com.torririo.seriesorganizer.data.local.dao.AccountSyncStateDao
import com.torririo.seriesorganizer.data.local.dao.MovieTrackingDao
import com.torririo.seriesorganizer.data.local.dao.TvShowTrackingDao
import com.torririo.seriesorganizer.data.local.entity.AccountSyncConfirmedRecordEntity
import com.torririo.seriesorganizer.data.local.entity.AccountSyncCursorEntity
import com.torririo.seriesorganizer.data.local.entity.MovieTrackingEntity
import com.torririo.seriesorganizer.data.local.entity.TvShowTrackingEntity
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncMergeRules
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncPayloadCodec
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncPayloadValidator
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncRecordKind
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncRemoteChange
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncRemoteTrackingResult
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncValue
import com.torririo.seriesorganizer.domain.accountsync.SyncMergeDecision
import com.torririo.seriesorganizer.domain.accountsync.SyncNotificationOverride
import com.torririo.seriesorganizer.domain.auth.AccountId
import com.torririo.seriesorganizer.domain.repository.ProfileAccountLinkRepository

/**
 * The link repository, the sync-state DAOs and the tracking DAOs are all read and written inside
 * the same `database` transaction, so the checks and the writes see one consistent state.
 */
class RoomAccountSyncRemoteTrackingApplier(
    private val database: RoomDatabase,
    private val links: ProfileAccountLinkRepository,
    private val state: AccountSyncStateDao,
    private val edits: AccountSyncLocalEditDao,
    private val outbox: AccountSyncOutboxDao,
    private val movies: MovieTrackingDao,
    private val shows: TvShowTrackingDao
) {
    /**
     * Expected outcomes come back as result values. Malformed input, an out-of-order revision or
     * an invalid stored record throws instead, through `require` or `requireNotNull`.
     */
    suspend fun apply(
        profileId: String,
        accountId: AccountId,
        event: AccountSyncRemoteChange
    ): AccountSyncRemoteTrackingResult {
        // These checks run before the transaction opens, so a blank id or a non-positive sequence
        // or revision throws without touching the database.
        require(
            profileId.isNotBlank() &&
                accountId.value.isNotBlank() &&
                event.sequence > 0L &&
                event.revision > 0L &&
                event.operationId.isNotBlank()
        ) { "Remote tracking event identity, sequence, and revision are required." }
        AccountSyncPayloadValidator.validate(event.payload)
        require(event.payload.baseRevision == null) {
            "Remote tracking events cannot carry an upload base revision."
        }

        return database.withWriteTransaction {
            // The link must match in both directions. A profile linked to another account, or an
            // account linked to another profile, gives `NotActive` and nothing is written.
            if (links.linkedAccountId(profileId) != accountId ||
                links.linkedProfileId(accountId) != profileId
            ) {
                return@withWriteTransaction AccountSyncRemoteTrackingResult.NotActive
            }

            // There is no cursor row yet for this pair, so the event is treated as not active
            // instead of starting from sequence zero.
            val cursor = state.cursor(profileId, accountId.value)
                ?: return@withWriteTransaction AccountSyncRemoteTrackingResult.NotActive
            // This makes redelivery harmless. With `lastSequence` 7, event 5 gives
            // `AlreadyApplied`, event 9 gives `Gap`, and only event 8 goes on.
            if (event.sequence <= cursor.lastSequence) {
                return@withWriteTransaction AccountSyncRemoteTrackingResult.AlreadyApplied
            }
            // Events must arrive strictly one after the last applied sequence.
            if (
                cursor.lastSequence == Long.MAX_VALUE ||
                event.sequence != cursor.lastSequence + 1L
            ) {
                // The `Long.MAX_VALUE` test stops `lastSequence + 1` from overflowing to a
                // negative value. A gap leaves the cursor unchanged.
                return@withWriteTransaction AccountSyncRemoteTrackingResult.Gap
            }

            val kind = event.payload.recordKind
            // Kinds outside `TRACKING_KINDS` are refused here, before any DAO read, and the cursor
            // is not advanced.
            if (kind !in TRACKING_KINDS) {
                return@withWriteTransaction AccountSyncRemoteTrackingResult.UnsupportedRecord
            }
            val recordKey = event.payload.recordKey()
            // An operation id that is still waiting in this account's outbox marks the event as
            // the echo of this device's own upload, so it is not applied over the local state.
            if (
                outbox.pendingOperation(profileId, accountId.value, event.operationId) != null
            ) {
                return@withWriteTransaction AccountSyncRemoteTrackingResult.OwnPendingOperation
            }
            // Unsent local edits or queued outbox entries for the same kind and key defer the
            // remote event. This keeps the event from overwriting work that has not yet been
            // uploaded.
            if (
                edits.hasPendingForRecord(profileId, accountId.value, kind.wireName, recordKey) ||
                outbox.hasPendingForRecord(profileId, accountId.value, kind.wireName, recordKey)
            ) {
                return@withWriteTransaction AccountSyncRemoteTrackingResult.PendingLocalEdit
            }

            // Unlike a sequence gap, a revision mismatch throws. With no confirmed record the
            // event must be revision 1, and with prior revision 3 it must be 4. The
            // `Long.MAX_VALUE` test guards the `+ 1`.
            val prior = state.confirmedRecord(profileId, accountId.value, kind.wireName, recordKey)
            require(
                prior?.revision != Long.MAX_VALUE &&
                    event.revision == (prior?.revision ?: 0L) + 1L
            ) { "Remote tracking revision does not follow confirmed state." }
            // The merge base is the last confirmed value, or the kind's default when none exists.
            // A stored record is decoded, validated again, and must match this kind and key.
            val base = if (prior == null) {
                defaultValue(kind)
            } else {
                val decoded = AccountSyncPayloadCodec.decode(prior.payloadJson)
                AccountSyncPayloadValidator.validate(decoded)
                require(
                    decoded.recordKind == kind &&
                        decoded.recordKey() == recordKey &&
                        decoded.baseRevision == null
                ) { "Confirmed tracking record identity is invalid." }
                requireNotNull(decoded.value)
            }
            val remote = requireNotNull(event.payload.value)
            // Only the DAO matching the kind is queried. The other row variable stays null.
            val movie = when (kind) {
                AccountSyncRecordKind.MOVIE_FAVORITE,
                AccountSyncRecordKind.MOVIE_ARCHIVED ->
                    movies.get(profileId, event.payload.tmdbId)

                else -> null
            }
            val show = when (kind) {
                AccountSyncRecordKind.TV_FAVORITE,
                AccountSyncRecordKind.TV_ARCHIVED,
                AccountSyncRecordKind.TV_NOTIFICATION ->
                    shows.get(profileId, event.payload.tmdbId)

                else -> null
            }
            // A missing tracking row counts as the default, false or `DEFAULT`, which is the same
            // value `defaultValue` gives for the base.
            val local = when (kind) {
                AccountSyncRecordKind.MOVIE_FAVORITE -> AccountSyncValue.Flag(
                    movie?.isFavorite ?: false
                )

                AccountSyncRecordKind.MOVIE_ARCHIVED -> AccountSyncValue.Flag(
                    movie?.isArchived ?: false
                )

                AccountSyncRecordKind.TV_FAVORITE -> AccountSyncValue.Flag(
                    show?.isFavorite ?: false
                )

                AccountSyncRecordKind.TV_ARCHIVED -> AccountSyncValue.Flag(
                    show?.isArchived ?: false
                )

                AccountSyncRecordKind.TV_NOTIFICATION -> AccountSyncValue.Notification(
                    runCatching {
                        SyncNotificationOverride.valueOf(
                            show?.notificationOverride ?: "DEFAULT"
                        )
                    }.getOrDefault(SyncNotificationOverride.DEFAULT)
                )

                else -> error("Unsupported tracking kind")
            }

            // A local value that differs from both base and remote is reported as a conflict even
            // when the merge rules resolve. For example, base false, local true and remote false
            // is a conflict. Base false, local false and remote true goes on, because only the
            // remote side changed.
            val merge = AccountSyncMergeRules.resolve<AccountSyncValue>(base, local, remote)
            if (
                merge is SyncMergeDecision.Conflict ||
                (local != base && local != remote)
            ) {
                return@withWriteTransaction AccountSyncRemoteTrackingResult.Conflict(
                    base = base,
                    local = local,
                    remote = remote
                )
            }
            // The cast relies on every non-`Conflict` decision being `Resolved`.
            val resolved =
                (merge as SyncMergeDecision.Resolved<AccountSyncValue>).value
            // The row is written only when the resolved value differs from the current local
            // value. A missing row is created from a fresh entity for the profile and tmdbId, then
            // copied with the one changed field.
            if (resolved != local) {
                when (kind) {
                    AccountSyncRecordKind.MOVIE_FAVORITE ->
                        (movie ?: MovieTrackingEntity(profileId, event.payload.tmdbId)).copy(
                            isFavorite = (resolved as AccountSyncValue.Flag).enabled
                        ).also { movies.upsert(it) }

                    AccountSyncRecordKind.MOVIE_ARCHIVED ->
                        (movie ?: MovieTrackingEntity(profileId, event.payload.tmdbId)).copy(
                            isArchived = (resolved as AccountSyncValue.Flag).enabled
                        ).also { movies.upsert(it) }

                    AccountSyncRecordKind.TV_FAVORITE ->
                        (show ?: TvShowTrackingEntity(profileId, event.payload.tmdbId)).copy(
                            isFavorite = (resolved as AccountSyncValue.Flag).enabled
                        ).also { shows.upsert(it) }

                    AccountSyncRecordKind.TV_ARCHIVED ->
                        (show ?: TvShowTrackingEntity(profileId, event.payload.tmdbId)).copy(
                            isArchived = (resolved as AccountSyncValue.Flag).enabled
                        ).also { shows.upsert(it) }

                    AccountSyncRecordKind.TV_NOTIFICATION ->
                        (show ?: TvShowTrackingEntity(profileId, event.payload.tmdbId)).copy(
                            notificationOverride =
                                (resolved as AccountSyncValue.Notification)
                                    .notificationOverride
                                    .name
                        ).also { shows.upsert(it) }

                    else -> error("Unsupported tracking kind")
                }
            }

            // The remote payload is stored, not the merged value, at the event's revision. It
            // becomes the base and the revision check for the next event on this record.
            state.putConfirmedRecord(
                AccountSyncConfirmedRecordEntity(
                    profileId = profileId,
                    accountId = accountId.value,
                    recordKind = kind.wireName,
                    recordKey = recordKey,
                    revision = event.revision,
                    payloadJson = AccountSyncPayloadCodec.encode(event.payload)
                )
            )
            // The cursor is moved only after the record writes, as the last state write before
            // field changes, so each accepted event advances the sequence by exactly one.
            state.putCursor(
                AccountSyncCursorEntity(
                    profileId = profileId,
                    accountId = accountId.value,
                    lastSequence = event.sequence
                )
            )
            // Field changes are saved for this profile only once the event has been fully applied.
            RoomAccountSyncFieldChanges(state).save(profileId, event.payload)
            AccountSyncRemoteTrackingResult.Applied
        }
    }

    /**
     * This default must match the local fallbacks in `apply`. Otherwise a record with no confirmed
     * history would look locally changed and cause a false conflict.
     */
    private fun defaultValue(kind: AccountSyncRecordKind): AccountSyncValue =
        if (kind == AccountSyncRecordKind.TV_NOTIFICATION) {
            AccountSyncValue.Notification(SyncNotificationOverride.DEFAULT)
        } else {
            AccountSyncValue.Flag(enabled = false)
        }

    private companion object {
        /**
         * These five kinds are the ones that both `local` and the write step handle. Any other
         * kind reaches `error` only if it is added here without those branches.
         */
        val TRACKING_KINDS = setOf(
            AccountSyncRecordKind.MOVIE_FAVORITE,
            AccountSyncRecordKind.MOVIE_ARCHIVED,
            AccountSyncRecordKind.TV_FAVORITE,
            AccountSyncRecordKind.TV_ARCHIVED,
            AccountSyncRecordKind.TV_NOTIFICATION
        )
    }
}
