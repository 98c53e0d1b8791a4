/*
 * Merges base, local and remote account-sync values when both sides may have changed. The generic
 * resolve accepts identical or one-sided changes and otherwise reports a conflict holding all
 * three values; resolveWatchState adds watch-specific tie-breakers after those same one-sided
 * checks. The watch helpers build on each other: keepPositiveWatch backs
 * coalesceDuplicateWatchEdits and resolveWatchState, and preferWatchedProgress backs
 * coalesceUnchangedUnseen. Each helper returns null when its rule does not apply, so a caller can
 * try several and fall back to a conflict.
 */
package com.torririo.seriesorganizer.domain.accountsync

/** Pure three-way merge rules for account-sync domains. Conflicts keep all three values. */
object AccountSyncMergeRules {
    /**
     * Picks the side with a positive watch count when the other side has zero, for the same
     * episode only; for example, local count 0 and remote count 3 gives remote, while both zero,
     * both positive or different episodes give null.
     */
    fun keepPositiveWatch(
        local: AccountSyncValue.Watch,
        remote: AccountSyncValue.Watch,
    ): AccountSyncValue.Watch? =
        when {
            local.seasonNumber != remote.seasonNumber ||
                local.episodeNumber != remote.episodeNumber -> null
            local.watchCount == 0 && remote.watchCount > 0 -> remote
            remote.watchCount == 0 && local.watchCount > 0 -> local
            else -> null
        }

    /**
     * Like keepPositiveWatch, but only when the zero-count side has no timestamp, no intent and no
     * bulk flag, and the watched side's intent is not MARK_UNSEEN.
     */
    fun preferWatchedProgress(
        local: AccountSyncValue.Watch,
        remote: AccountSyncValue.Watch,
    ): AccountSyncValue.Watch? {
        if (local.seasonNumber != remote.seasonNumber ||
            local.episodeNumber != remote.episodeNumber
        ) {
            return null
        }
        // The side with no watches; the other side is the watched one.
        val withoutSimpleState = when {
            local.watchCount == 0 && remote.watchCount > 0 -> local
            remote.watchCount == 0 && local.watchCount > 0 -> remote
            else -> return null
        }
        // A zero side carrying any of these is not treated as a bare unwatched state, so no side
        // is picked.
        if (
            withoutSimpleState.lastWatchedAtEpochMillis != null ||
            withoutSimpleState.intent != null ||
            withoutSimpleState.bulkAction
        ) {
            return null
        }
        // Reference comparison is enough because withoutSimpleState is always one of the two
        // arguments; the same object on both sides never gets here, since its counts would match
        // and return null above.
        val simpleState = if (withoutSimpleState === local) remote else local
        return simpleState.takeUnless { it.intent == SyncWatchIntent.MARK_UNSEEN }
    }

    /**
     * Uses preferWatchedProgress only when base was absent or was an unwatched, untimestamped
     * record for local's episode; remote's episode is checked inside preferWatchedProgress.
     */
    fun coalesceUnchangedUnseen(
        base: AccountSyncValue.Watch?,
        local: AccountSyncValue.Watch,
        remote: AccountSyncValue.Watch,
    ): AccountSyncValue.Watch? {
        val baseWasUnseen = base == null ||
            (
                base.watchCount == 0 &&
                    base.lastWatchedAtEpochMillis == null &&
                    base.seasonNumber == local.seasonNumber &&
                    base.episodeNumber == local.episodeNumber
                )
        return if (baseWasUnseen) preferWatchedProgress(local, remote) else null
    }

    /**
     * Merges two first MARK_SEEN edits of one episode over a zero or missing base into remote,
     * keeping the later timestamp and setting bulkAction if either side had it; for example, local
     * at 1000 and remote at 900 gives remote with 1000, and two null timestamps stay null.
     */
    fun coalesceFirstMarkSeen(
        base: AccountSyncValue.Watch?,
        local: AccountSyncValue.Watch,
        remote: AccountSyncValue.Watch,
    ): AccountSyncValue.Watch? {
        if ((base?.watchCount ?: 0) != 0 ||
            local.watchCount != 1 ||
            remote.watchCount != 1 ||
            local.intent != SyncWatchIntent.MARK_SEEN ||
            remote.intent != SyncWatchIntent.MARK_SEEN ||
            local.seasonNumber != remote.seasonNumber ||
            local.episodeNumber != remote.episodeNumber
        ) {
            return null
        }
        return remote.copy(
            lastWatchedAtEpochMillis = listOfNotNull(
                local.lastWatchedAtEpochMillis,
                remote.lastWatchedAtEpochMillis,
            ).maxOrNull(),
            bulkAction = local.bulkAction || remote.bulkAction,
        )
    }

    /**
     * Resolves a batch of two or more identical pending watch edits against remote, when local's
     * edit adds nothing beyond a reset or a first mark-seen.
     */
    fun coalesceDuplicateWatchEdits(
        base: AccountSyncValue.Watch?,
        pending: List<AccountSyncPayload>,
        remote: AccountSyncPayload,
    ): AccountSyncValue.Watch? {
        if (pending.size < 2) return null
        // Remote and every pending payload go through the validator before any comparison.
        AccountSyncPayloadValidator.validate(remote)
        pending.forEach(AccountSyncPayloadValidator::validate)
        // The first pending entry stands for the local edit; the others only need to equal it.
        val latest = pending.first()
        val local = latest.value as? AccountSyncValue.Watch ?: return null
        val remoteValue = remote.value as? AccountSyncValue.Watch ?: return null
        // All pending payloads must be the same edit, ignoring when it was recorded.
        val duplicate = pending.all {
            it.copy(changedAtEpochMillis = null) ==
                latest.copy(changedAtEpochMillis = null)
        }
        if (!duplicate ||
            latest.recordKind != remote.recordKind ||
            latest.recordKey() != remote.recordKey()
        ) {
            return null
        }
        // A base for another episode rules out coalescing.
        if (base != null &&
            (
                base.seasonNumber != local.seasonNumber ||
                    base.episodeNumber != local.episodeNumber
                )
        ) {
            return null
        }
        // Local counts as redundant for a bare zero with null or MARK_UNSEEN intent, or for a
        // first MARK_SEEN over a zero base; counts above one never do.
        val localRedundantState = when (local.watchCount) {
            0 -> local.lastWatchedAtEpochMillis == null &&
                local.intent in listOf(null, SyncWatchIntent.MARK_UNSEEN)
            1 -> (base?.watchCount ?: 0) == 0 && local.intent == SyncWatchIntent.MARK_SEEN
            else -> false
        }
        // For a redundant local, for example local count 0 and remote count 2 on the same episode,
        // remote wins; equal zero-or-positive counts still give null.
        return keepPositiveWatch(local, remoteValue).takeIf { localRedundantState }
    }

    /**
     * Whether identical local and remote values of the given kind can be coalesced. Two missing
     * library aggregates count as identical; flags and notifications must both be present.
     */
    fun canCoalesceIdentical(
        kind: AccountSyncRecordKind,
        local: AccountSyncValue?,
        remote: AccountSyncValue?,
    ): Boolean =
        when (kind) {
            AccountSyncRecordKind.LIBRARY_MOVIE,
            AccountSyncRecordKind.LIBRARY_TV_SHOW,
            -> local == remote && (local == null || local is AccountSyncValue.Membership)
            AccountSyncRecordKind.MOVIE_FAVORITE,
            AccountSyncRecordKind.MOVIE_ARCHIVED,
            AccountSyncRecordKind.TV_FAVORITE,
            AccountSyncRecordKind.TV_ARCHIVED,
            -> local is AccountSyncValue.Flag && local == remote
            AccountSyncRecordKind.TV_NOTIFICATION ->
                local is AccountSyncValue.Notification && local == remote
            // Watch aggregates are never coalesced.
            AccountSyncRecordKind.MOVIE_WATCH,
            AccountSyncRecordKind.TV_COMPLETED_VIEWINGS,
            AccountSyncRecordKind.EPISODE_WATCH,
            -> false
        }

    /** Identical or one-sided changes resolve; anything else is a conflict. */
    fun <T> resolve(base: T, local: T, remote: T): SyncMergeDecision<T> =
        when {
            // Identical sides are checked first, so base 1, local 2, remote 2 resolves to 2; base
            // 1, local 1, remote 3 resolves to 3.
            local == remote -> SyncMergeDecision.Resolved(local)
            local == base -> SyncMergeDecision.Resolved(remote)
            remote == base -> SyncMergeDecision.Resolved(local)
            else -> SyncMergeDecision.Conflict(base, local, remote)
        }

    /**
     * After the one-sided checks, tries in order: positive count over zero, equal states with the
     * same non-null operation id, and two first MARK_SEEN edits from zero; anything else is a
     * conflict.
     */
    fun resolveWatchState(
        base: SyncWatchState,
        local: SyncWatchState,
        remote: SyncWatchState,
        localIntent: SyncWatchIntent? = null,
        remoteIntent: SyncWatchIntent? = null,
        localOperationId: String? = null,
        remoteOperationId: String? = null,
    ): SyncMergeDecision<SyncWatchState> {
        if (local == base) return SyncMergeDecision.Resolved(remote)
        if (remote == base) return SyncMergeDecision.Resolved(local)
        // Both sides moved from base. Both values are built the same way, so only zero versus
        // positive counts decides: a watch on one side beats a reset on the other.
        keepPositiveWatch(
            AccountSyncValue.Watch(local.watchCount, local.lastWatchedAtEpochMillis),
            AccountSyncValue.Watch(remote.watchCount, remote.lastWatchedAtEpochMillis),
        )?.let {
            return SyncMergeDecision.Resolved(
                SyncWatchState(it.watchCount, it.lastWatchedAtEpochMillis),
            )
        }
        // Equal local and remote states alone do not resolve here; they also need a shared
        // non-null operation id.
        if (localOperationId != null && localOperationId == remoteOperationId && local == remote) {
            return SyncMergeDecision.Resolved(local)
        }
        // Mirrors coalesceFirstMarkSeen using the intents passed in; local at 500 and remote with
        // no timestamp gives count 1 at 500.
        if (base.watchCount == 0 && local.watchCount == 1 && remote.watchCount == 1 &&
            localIntent == SyncWatchIntent.MARK_SEEN && remoteIntent == SyncWatchIntent.MARK_SEEN
        ) {
            return SyncMergeDecision.Resolved(
                SyncWatchState(
                    watchCount = 1,
                    lastWatchedAtEpochMillis = listOfNotNull(
                        local.lastWatchedAtEpochMillis,
                        remote.lastWatchedAtEpochMillis,
                    ).maxOrNull(),
                ),
            )
        }
        return SyncMergeDecision.Conflict(base, local, remote)
    }
}
