/*
 * Builds the list of record differences between the cloud state and a device backup snapshot,
 * wraps them in a review that can re-check itself, and offers helpers that fill resolution
 * choices. Choice lists are aligned by index with the differences list, so each choice at index i
 * resolves the difference at index i. Every helper returns a new copy of the list. All helpers
 * except the group selector fill only slots that are still null.
 */
package com.torririo.seriesorganizer.domain.accountsync

import com.torririo.seriesorganizer.domain.backup.CloudBackupSnapshot

data class AccountSyncConflictBatchReview(
    val localSnapshot: CloudBackupSnapshot,
    val currentState: AccountSyncCurrentState,
    val localStateToken: String,
    val pendingWatchRecords: Set<Pair<AccountSyncRecordKind, String>>,
    val differences: List<AccountSyncRecordDifference>,
    val protectedWatchRecords: Set<Pair<AccountSyncRecordKind, String>> = emptySet(),
    val reconciliationContext: AccountSyncReconciliationContext? = null,
) {
    /**
     * A getter, so the plan is rebuilt from the stored inputs on every access rather than cached.
     */
    val reconciliationPlan: AccountSyncReconciliationPlan
        get() = accountSyncReconciliationPlan(
            currentState,
            localSnapshot,
            pendingWatchRecords,
            reconciliationContext,
        )

    /**
     * Each failing require throws IllegalArgumentException, so a review that no longer matches its
     * own inputs is rejected before it is used.
     */
    fun verify() {
        require(localStateToken.isNotBlank())
        // The stored list must equal the freshly rebuilt plan's differences; a review whose list
        // was edited or came from other inputs fails here.
        require(differences == reconciliationPlan.differences)
        require(protectedWatchRecords.all { it.first in watchRecordKinds })
    }
}

val watchRecordKinds: Set<AccountSyncRecordKind> = setOf(
    AccountSyncRecordKind.MOVIE_WATCH,
    AccountSyncRecordKind.TV_COMPLETED_VIEWINGS,
    AccountSyncRecordKind.EPISODE_WATCH,
)

/**
 * Differences are keyed by (kind, record key), so each record appears at most once. A pending key
 * that is not a watch kind, or that exists on neither side, fails a require and throws.
 */
fun conflictBatchDifferences(
    cloud: AccountSyncCurrentState,
    local: CloudBackupSnapshot,
    pendingWatchRecords: Set<Pair<AccountSyncRecordKind, String>>,
): List<AccountSyncRecordDifference> {
    val cloudPayloads = AccountSyncCurrentStateVerifier.userPayloads(cloud)
    val differences = buildMap {
        AccountSyncBootstrapGate
            .differences(cloudPayloads, local)
            .forEach { put(it.recordKind to it.recordKey, it) }
        val remote = cloudPayloads.associateBy { it.recordKind to it.recordKey() }
        val device = AccountSyncBackupProjection
            .project(local)
            .associateBy { it.recordKind to it.recordKey() }
        // Pending watch records are added even when both sides agree, so they can be reviewed too.
        pendingWatchRecords.forEach { key ->
            require(key.first in watchRecordKinds)
            // A difference the bootstrap gate already reported is kept; the pending key is not
            // allowed to replace it.
            if (!containsKey(key)) {
                require(key in device || key in remote)
                put(
                    key,
                    AccountSyncRecordDifference(
                        key.first,
                        key.second,
                        cloudRecord = remote[key],
                        localRecord = device[key],
                    ),
                )
            }
        }
    }.values
    // Sorts by tmdbId, then kind wire name, season, episode and record key. For example, episode
    // watches S2E1 and S1E3 of one show sort as S1E3, S2E1. Non-watch values use -1 for season and
    // episode.
    return differences.sortedWith(
        compareBy<AccountSyncRecordDifference>(
            { it.referenceRecord.tmdbId },
            { it.recordKind.wireName },
            { (it.referenceRecord.value as? AccountSyncValue.Watch)?.seasonNumber ?: -1 },
            { (it.referenceRecord.value as? AccountSyncValue.Watch)?.episodeNumber ?: -1 },
            { it.recordKey },
        ),
    )
}

fun accountSyncUndatedIndices(
    differences: List<AccountSyncRecordDifference>,
    category: AccountSyncUndatedCategory,
): List<Int> = differences.indices.filter { index ->
    val difference = differences[index]
    // A missing record counts as undated, because the safe call yields null. For example, a
    // difference with no cloud record matches any category that covers its kind.
    difference.recordKind in category.kinds &&
        (difference.localRecord?.changedAtEpochMillis == null || difference.cloudRecord?.changedAtEpochMillis == null)
}

fun selectAccountSyncUndatedCategory(
    choices: List<AccountSyncResolutionChoice?>,
    differences: List<AccountSyncRecordDifference>,
    category: AccountSyncUndatedCategory,
    choice: AccountSyncResolutionChoice,
): List<AccountSyncResolutionChoice?> {
    // Choices must line up one-to-one with differences.
    require(choices.size == differences.size)
    // Works on a copy and keeps any choice already made.
    return choices.toMutableList().apply {
        accountSyncUndatedIndices(differences, category).forEach { index ->
            if (this[index] == null) this[index] = choice
        }
    }
}

/**
 * Collects watch records that remove progress: any MARK_UNSEEN intent, or a zero watch count that
 * carries an intent or came from a bulk action. A zero count with no intent and no bulk flag is
 * not protected.
 */
fun accountSyncProtectedWatchRecords(
    payloads: List<AccountSyncPayload>,
): Set<Pair<AccountSyncRecordKind, String>> =
    payloads
        .filter { payload ->
            val watch = payload.value as? AccountSyncValue.Watch
            watch != null && (
                watch.intent == SyncWatchIntent.MARK_UNSEEN ||
                    watch.watchCount == 0 && (watch.intent != null || watch.bulkAction)
                )
        }
        .map { it.recordKind to it.recordKey() }
        .toSet()

/**
 * Groups indices by (is a movie kind, tmdbId), so a movie and a show that share a tmdbId fall into
 * separate groups. Groups keep the order in which they first appear.
 */
fun accountSyncReviewGroups(differences: List<AccountSyncRecordDifference>): List<AccountSyncReviewGroup> =
    differences.indices.groupBy { index ->
        val record = differences[index].referenceRecord
        val kinds = setOf(
            AccountSyncRecordKind.LIBRARY_MOVIE,
            AccountSyncRecordKind.MOVIE_WATCH,
            AccountSyncRecordKind.MOVIE_FAVORITE,
            AccountSyncRecordKind.MOVIE_ARCHIVED,
        )
        (record.recordKind in kinds) to record.tmdbId
    }.map { (key, indices) ->
        AccountSyncReviewGroup(key.first, key.second, indices)
    }

fun selectAccountSyncReviewGroup(
    choices: List<AccountSyncResolutionChoice?>,
    group: AccountSyncReviewGroup,
    choice: AccountSyncResolutionChoice,
): List<AccountSyncResolutionChoice?> = choices.toMutableList().apply {
    // Overwrites every index in the group, including choices already made.
    group.indices.forEach { this[it] = choice }
}

/**
 * Maps an index to a choice only when both sides hold Watch values and the merge rules pick one
 * side. Non-watch kinds and protected records are left out, so they need an explicit choice.
 */
fun accountSyncWatchedProgressChoices(
    differences: List<AccountSyncRecordDifference>,
    protectedWatchRecords: Set<Pair<AccountSyncRecordKind, String>> = emptySet(),
): Map<Int, AccountSyncResolutionChoice> = differences.indices.mapNotNull { index ->
    val difference = differences[index]
    if (difference.recordKind !in watchRecordKinds ||
        difference.recordKind to difference.recordKey in protectedWatchRecords
    ) {
        return@mapNotNull null
    }
    val local = difference.thisDeviceValue as? AccountSyncValue.Watch ?: return@mapNotNull null
    val cloud = difference.cloudValue as? AccountSyncValue.Watch ?: return@mapNotNull null
    val preserved = AccountSyncMergeRules.preferWatchedProgress(local, cloud) ?: return@mapNotNull null
    // If the local and cloud values are equal, this yields KEEP_THIS_DEVICE.
    index to if (preserved == local) {
        AccountSyncResolutionChoice.KEEP_THIS_DEVICE
    } else {
        AccountSyncResolutionChoice.USE_CLOUD
    }
}.toMap()

fun selectAccountSyncWatchedProgress(
    choices: List<AccountSyncResolutionChoice?>,
    watchedProgressChoices: Map<Int, AccountSyncResolutionChoice>,
): List<AccountSyncResolutionChoice?> = choices.toMutableList().apply {
    // Only empty slots are filled, so explicit choices win over the suggested progress choice.
    watchedProgressChoices.forEach { (index, choice) ->
        if (this[index] == null) this[index] = choice
    }
}
