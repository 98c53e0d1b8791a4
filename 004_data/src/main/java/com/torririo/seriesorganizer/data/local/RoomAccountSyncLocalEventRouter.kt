/*
 * Decides how one remote account-sync change is applied to local storage for a profile and
 * account, and turns every outcome into a single AccountSyncLocalApplyResult. A change first goes
 * to the own-event acknowledger, then to the equivalent-event coalescer, and only then to the
 * applier that owns its record kind. Each stage can finish the call, so a later stage never sees
 * an event an earlier one already settled. The two private extensions translate the library and
 * tracking applier results into the shared result type name for name.
 */
package com.torririo.seriesorganizer.data.local

import com.torririo.seriesorganizer.domain.accountsync.AccountSyncLocalApplyResult
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncOwnEventResult
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncRecordKind
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncRemoteChange
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncRemoteLibraryResult
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncRemoteTrackingResult
import com.torririo.seriesorganizer.domain.auth.AccountId

/**
 * Routes a remote change to the applier for its record kind, after first
 * checking whether it acknowledges an own event or matches an equivalent one.
 */
class RoomAccountSyncLocalEventRouter(
    private val own: RoomAccountSyncOwnEventAcknowledger,
    private val library: RoomAccountSyncRemoteLibraryApplier,
    private val tracking: RoomAccountSyncRemoteTrackingApplier,
    private val movies: RoomAccountSyncRemoteMovieWatchApplier,
    private val completedShows: RoomAccountSyncRemoteTvCompletedViewingApplier,
    private val episodes: RoomAccountSyncRemoteEpisodeWatchApplier,
    private val equivalent: RoomAccountSyncEquivalentEventCoalescer
) {
    /**
     * Returns the first decisive result along the chain; the same profileId, accountId and event
     * are passed unchanged to every collaborator it calls.
     */
    suspend fun apply(
        profileId: String,
        accountId: AccountId,
        event: AccountSyncRemoteChange
    ): AccountSyncLocalApplyResult {
        // Any outcome other than NotOwnOperation ends the call here, so an acknowledged own event
        // is never also run through the coalescer or a record applier.
        when (own.apply(profileId, accountId, event)) {
            AccountSyncOwnEventResult.Applied -> return AccountSyncLocalApplyResult.Applied
            AccountSyncOwnEventResult.AlreadyApplied -> {
                return AccountSyncLocalApplyResult.AlreadyApplied
            }
            AccountSyncOwnEventResult.Gap -> return AccountSyncLocalApplyResult.Gap
            AccountSyncOwnEventResult.NotActive -> return AccountSyncLocalApplyResult.NotActive
            // Only a change that is not one of this client's own operations continues to the
            // coalescer below.
            AccountSyncOwnEventResult.NotOwnOperation -> Unit
        }
        // A non-null coalescer result is returned as is, e.g. a returned AlreadyApplied skips
        // every applier; null means no equivalent event was matched and routing by kind continues.
        equivalent.apply(profileId, accountId, event)?.let { return it }
        // Because this when is the returned expression and has no else branch, the compiler
        // demands a branch for each record kind, so a new kind cannot compile until it is routed
        // here.
        return when (event.payload.recordKind) {
            // Movie and TV library entries share one applier, which receives the whole event
            // rather than a separate kind argument.
            AccountSyncRecordKind.LIBRARY_MOVIE ->
                library.apply(profileId, accountId, event).toLocalResult()
            AccountSyncRecordKind.LIBRARY_TV_SHOW ->
                library.apply(profileId, accountId, event).toLocalResult()
            // All five favorite, archived and notification kinds go to the single tracking
            // applier.
            AccountSyncRecordKind.MOVIE_FAVORITE ->
                tracking.apply(profileId, accountId, event).toLocalResult()
            AccountSyncRecordKind.MOVIE_ARCHIVED ->
                tracking.apply(profileId, accountId, event).toLocalResult()
            AccountSyncRecordKind.TV_FAVORITE ->
                tracking.apply(profileId, accountId, event).toLocalResult()
            AccountSyncRecordKind.TV_ARCHIVED ->
                tracking.apply(profileId, accountId, event).toLocalResult()
            AccountSyncRecordKind.TV_NOTIFICATION ->
                tracking.apply(profileId, accountId, event).toLocalResult()
            AccountSyncRecordKind.MOVIE_WATCH ->
                movies.apply(profileId, accountId, event).toLocalResult()
            AccountSyncRecordKind.TV_COMPLETED_VIEWINGS ->
                completedShows.apply(profileId, accountId, event).toLocalResult()
            AccountSyncRecordKind.EPISODE_WATCH ->
                episodes.apply(profileId, accountId, event).toLocalResult()
        }
    }

    /**
     * Maps each library outcome to the same-named local outcome; unlike the own-event result, this
     * set also carries UnsupportedRecord, OwnPendingOperation, PendingLocalEdit and Conflict.
     */
    private fun AccountSyncRemoteLibraryResult.toLocalResult(): AccountSyncLocalApplyResult {
        return when (this) {
            AccountSyncRemoteLibraryResult.Applied -> AccountSyncLocalApplyResult.Applied
            AccountSyncRemoteLibraryResult.AlreadyApplied -> {
                AccountSyncLocalApplyResult.AlreadyApplied
            }
            AccountSyncRemoteLibraryResult.Gap -> AccountSyncLocalApplyResult.Gap
            AccountSyncRemoteLibraryResult.NotActive -> AccountSyncLocalApplyResult.NotActive
            AccountSyncRemoteLibraryResult.UnsupportedRecord -> {
                AccountSyncLocalApplyResult.UnsupportedRecord
            }
            AccountSyncRemoteLibraryResult.OwnPendingOperation -> {
                AccountSyncLocalApplyResult.OwnPendingOperation
            }
            AccountSyncRemoteLibraryResult.PendingLocalEdit -> {
                AccountSyncLocalApplyResult.PendingLocalEdit
            }
            is AccountSyncRemoteLibraryResult.Conflict -> {
                // The smart cast on the receiver exposes base, local and remote, which are handed
                // on unchanged so the caller gets all three sides of the conflict.
                AccountSyncLocalApplyResult.Conflict(base, local, remote)
            }
        }
    }

    /**
     * Same mapping as for library results, written separately because the tracking result is its
     * own type.
     */
    private fun AccountSyncRemoteTrackingResult.toLocalResult():
        AccountSyncLocalApplyResult = when (this) {
        AccountSyncRemoteTrackingResult.Applied -> AccountSyncLocalApplyResult.Applied
        AccountSyncRemoteTrackingResult.AlreadyApplied ->
            AccountSyncLocalApplyResult.AlreadyApplied
        AccountSyncRemoteTrackingResult.Gap -> AccountSyncLocalApplyResult.Gap
        AccountSyncRemoteTrackingResult.NotActive -> AccountSyncLocalApplyResult.NotActive
        AccountSyncRemoteTrackingResult.UnsupportedRecord ->
            AccountSyncLocalApplyResult.UnsupportedRecord
        AccountSyncRemoteTrackingResult.OwnPendingOperation ->
            AccountSyncLocalApplyResult.OwnPendingOperation
        AccountSyncRemoteTrackingResult.PendingLocalEdit ->
            AccountSyncLocalApplyResult.PendingLocalEdit
        is AccountSyncRemoteTrackingResult.Conflict ->
            AccountSyncLocalApplyResult.Conflict(base, local, remote)
    }
}
