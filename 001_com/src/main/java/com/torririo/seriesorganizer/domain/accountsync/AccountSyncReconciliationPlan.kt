/*
 * Sorts each record that differs between the cloud state and this device's backup snapshot into
 * automatic resolutions or differences left for review. Differences come from
 * conflictBatchDifferences, plus any key on either side where an action winner exists and the
 * change timestamps differ. Without a context, only action winners and keepPositiveWatch merges
 * resolve automatically. With a context, confirmed base values and pending edits drive a three-way
 * merge: watch records try positive-watch and coalescing rules, and other kinds use
 * AccountSyncMergeRules.resolve. The helper functions at the end compare values by user-set fields
 * only.
 */
package com.torririo.seriesorganizer.domain.accountsync

import com.torririo.seriesorganizer.domain.backup.CloudBackupSnapshot

data class AccountSyncReconciliationPlan(
    val differences: List<AccountSyncRecordDifference>,
    val automatic: List<AccountSyncAutomaticResolution> = emptyList(),
)

fun accountSyncReconciliationPlan(
    cloud: AccountSyncCurrentState,
    local: CloudBackupSnapshot,
    pendingWatchRecords: Set<Pair<AccountSyncRecordKind, String>>,
    context: AccountSyncReconciliationContext? = null
): AccountSyncReconciliationPlan {
    /**
     * Cloud records and projected device records are both keyed by (kind, record key), so each
     * record is compared only with its counterpart.
     */
    val remote = cloud.records
        .associateBy { it.payload.recordKind to it.payload.recordKey() }
    val device = AccountSyncBackupProjection.project(local)
        .associateBy { it.recordKind to it.recordKey() }
    /**
     * Differences from conflictBatchDifferences are kept as they are, and the loop below only adds
     * keys that are not already present.
     */
    val fields = conflictBatchDifferences(
        cloud = cloud,
        local = local,
        pendingWatchRecords = pendingWatchRecords
    ).associateBy { it.recordKind to it.recordKey }.toMutableMap()

    (device.keys + remote.keys).forEach { key ->
        val payload = device[key]
        val record = remote[key]
        val cloudPayload = record?.payload
        // A key missing on one side passes null for that side. The key becomes a difference only
        // when a winner is found and the two changedAtEpochMillis values differ.
        val winner = newerAccountSyncAction(payload, cloudPayload)
            ?: equivalentAccountSyncAction(payload, cloudPayload)
        if (key !in fields &&
            winner != null &&
            payload?.changedAtEpochMillis != cloudPayload?.changedAtEpochMillis
        ) {
            fields[key] = AccountSyncRecordDifference(key.first, key.second, cloudPayload, payload)
        }
    }

    val candidates = fields.values.toList()
    /**
     * Without a context there is no base, so only action winners and a positive-watch merge of two
     * watch values resolve automatically, and everything else stays for review.
     */
    if (context == null) {
        val automatic = candidates.mapNotNull { difference ->
            val payload = newerAccountSyncAction(difference.localRecord, difference.cloudRecord)
                ?: equivalentAccountSyncAction(difference.localRecord, difference.cloudRecord)
            if (payload != null) {
                AccountSyncAutomaticResolution(
                    difference = difference,
                    value = payload.value,
                    actionWinner = payload
                )
            } else {
                val localWatch = difference.thisDeviceValue as? AccountSyncValue.Watch
                val remoteWatch = difference.cloudValue as? AccountSyncValue.Watch
                if (localWatch != null && remoteWatch != null) {
                    AccountSyncMergeRules.keepPositiveWatch(localWatch, remoteWatch)?.let {
                        AccountSyncAutomaticResolution(difference, it)
                    }
                } else {
                    null
                }
            }
        }
        // Resolved keys are filtered out of the differences, so each candidate appears in exactly
        // one of the two lists.
        val automaticKeys = automatic.map {
            it.difference.recordKind to it.difference.recordKey
        }.toSet()
        return AccountSyncReconciliationPlan(
            differences = candidates.filterNot {
                it.recordKind to it.recordKey in automaticKeys
            },
            automatic = automatic
        )
    }
    val bases = context.confirmed.associateBy { it.payload.recordKind to it.payload.recordKey() }
    /**
     * Duplicate confirmed entries for one record would collapse in the map, so the sizes must
     * match. Each base must also have a positive revision and no baseRevision.
     */
    require(bases.size == context.confirmed.size)
    context.confirmed.forEach {
        AccountSyncPayloadValidator.validate(it.payload)
        require(it.revision > 0 && it.payload.baseRevision == null)
    }
    context.pending.forEach(AccountSyncPayloadValidator::validate)
    val pending = context.pending.groupBy { it.recordKind to it.recordKey() }
    /**
     * The set of records with a pending watch edit must equal pendingWatchRecords exactly.
     */
    require(pending.filterValues { rows -> rows.any { it.value is AccountSyncValue.Watch } }
        .keys == pendingWatchRecords)
    pending.keys.forEach { key ->
        if (key !in fields) {
            val record = remote[key]
            // Records that have pending edits but no difference yet are added here. If the device
            // snapshot lacks the record, the last pending edit stands in, with its timestamp
            // cleared and its value set to initialCloudDefault.
            fields[key] = AccountSyncRecordDifference(
                key.first,
                key.second,
                record?.payload,
                device[key] ?: pending.getValue(key).last().let {
                    it.copy(
                        changedAtEpochMillis = null,
                        value = initialCloudDefault(it)
                    )
                }
            )
        }
    }
    val review = mutableListOf<AccountSyncRecordDifference>()
    val automatic = mutableListOf<AccountSyncAutomaticResolution>()
    fields.forEach { (key, difference) ->
        val baseRecord = bases[key]
        val cloudRecord = remote[key]
        // A confirmed base requires the cloud record to exist at the same or a later revision; for
        // example, base revision 4 with cloud revision 3 fails.
        require(baseRecord == null || (cloudRecord != null && cloudRecord.revision >= baseRecord.revision))
        // Missing base or cloud values fall back to initialCloudDefault of the reference record.
        // Both are reduced to user fields, so timestamps and bulkAction do not count as changes.
        val base = accountSyncUserValue(
            baseRecord?.payload?.value ?: initialCloudDefault(difference.referenceRecord)
        )
        val localValue = difference.thisDeviceValue
        val remoteValue = accountSyncUserValue(
            cloudRecord?.payload?.value ?: initialCloudDefault(difference.referenceRecord)
        )
        val edits = pending[key].orEmpty()
        val latest = edits.lastOrNull()
        // When the newest pending edit's user value differs from the device value, no automatic
        // choice is made and the record goes to review.
        if (latest != null && accountSyncUserValue(latest.value) != localValue) {
            review += difference
            return@forEach
        }
        if (difference.recordKind in watchRecordKinds) {
            val localWatch = localValue as AccountSyncValue.Watch
            val remoteWatch = remoteValue as AccountSyncValue.Watch
            val prior = base as AccountSyncValue.Watch
            // The merged watch is replaced by the full value from the side it equals, which keeps
            // the fields that accountSyncUserValue stripped for comparison.
            AccountSyncMergeRules.keepPositiveWatch(localWatch, remoteWatch)?.let { merged ->
                automatic += AccountSyncAutomaticResolution(
                    difference = difference,
                    value = if (merged == localWatch) {
                        latest?.value ?: localWatch
                    } else {
                        cloudRecord?.payload?.value ?: remoteWatch
                    }
                )
                return@forEach
            }
            // When no positive watch wins, an episode that differs between the two sides, or that
            // moved on the device since the base, needs review. For example, base S1E3, device
            // S1E4 and cloud S1E4 still go to review.
            if (localWatch.seasonNumber != remoteWatch.seasonNumber ||
                localWatch.episodeNumber != remoteWatch.episodeNumber ||
                prior.seasonNumber != localWatch.seasonNumber ||
                prior.episodeNumber != localWatch.episodeNumber
            ) {
                review += difference
                return@forEach
            }
        }

        // Equal revisions, including both being null, mean the cloud has not moved since the base,
        // so the two payloads must be identical.
        if (baseRecord?.revision == cloudRecord?.revision) {
            require(baseRecord?.payload == cloudRecord?.payload) {
                "An unchanged ledger revision has different contents."
            }
            val datedWinner = newerAccountSyncAction(
                local = difference.localRecord,
                remote = cloudRecord?.payload
            ) ?: equivalentAccountSyncAction(
                local = difference.localRecord,
                remote = cloudRecord?.payload
            )
            // With no pending edits, a dated winner is applied first; failing that, a device value
            // that differs from the unchanged cloud is taken.
            if (edits.isEmpty() && datedWinner != null) {
                automatic += AccountSyncAutomaticResolution(
                    difference = difference,
                    value = datedWinner.value,
                    actionWinner = datedWinner
                )
                return@forEach
            }
            if (edits.isEmpty() && localValue != remoteValue) {
                // A device watch count that has dropped to 0 from a positive base is held for
                // review instead of being applied.
                if (localValue is AccountSyncValue.Watch &&
                    localValue.watchCount == 0 &&
                    (base as AccountSyncValue.Watch).watchCount > 0
                ) {
                    review += difference
                } else {
                    automatic += AccountSyncAutomaticResolution(difference, localValue)
                }
            }
            // A record that reaches here unresolved, because it has pending edits or equal values,
            // is added to neither list.
            return@forEach
        }

        // From here the cloud has moved past the base, and the full value of the latest pending
        // edit, when there is one, stands for the device side.
        val localWithIntent = latest?.value ?: localValue
        val datedWinner = newerAccountSyncAction(
            local = difference.localRecord,
            remote = cloudRecord?.payload
        ) ?: equivalentAccountSyncAction(
            local = difference.localRecord,
            remote = cloudRecord?.payload
        )
        if (datedWinner != null) {
            automatic += AccountSyncAutomaticResolution(
                difference = difference,
                value = datedWinner.value,
                actionWinner = datedWinner
            )
            return@forEach
        }
        val watch = difference.recordKind in watchRecordKinds
        val decision = if (watch) {
            val localWatch = localWithIntent as AccountSyncValue.Watch
            val remoteWatch = (cloudRecord?.payload?.value ?: remoteValue) as AccountSyncValue.Watch
            val prior = base as AccountSyncValue.Watch
            when {
                // With no edits and a device value equal to the base, the cloud watch is taken.
                // One edit or fewer tries the coalescing rules, and two or more edits go to
                // review.
                edits.isEmpty() && localValue == base -> remoteWatch
                edits.size <= 1 -> AccountSyncMergeRules.coalesceFirstMarkSeen(prior, localWatch, remoteWatch)
                    ?: AccountSyncMergeRules.coalesceUnchangedUnseen(prior, localWatch, remoteWatch)
                else -> null
            }?.let { SyncMergeDecision.Resolved(it) }
        } else {
            // A non-watch record with pending edits whose device value still equals the base,
            // while the cloud has changed, goes to review rather than to resolve.
            if (edits.isNotEmpty() && localValue == base && remoteValue != base) null
            else AccountSyncMergeRules.resolve(base, localValue, remoteValue)
        }
        // Anything other than Resolved, including null, goes to review.
        if (decision is SyncMergeDecision.Resolved) {
            automatic += AccountSyncAutomaticResolution(difference, decision.value)
        } else {
            review += difference
        }
    }
    return AccountSyncReconciliationPlan(
        differences = review,
        automatic = automatic
    )
}

/** Strips the non-user fields of a watch value so that values can be compared by what the user set. */
fun accountSyncUserValue(value: AccountSyncValue?): AccountSyncValue? =
    if (value is AccountSyncValue.Watch) {
        value.copy(lastWatchedAtEpochMillis = null, bulkAction = false)
    } else {
        value
    }

/**
 * Two payloads match when their kind, key and user value agree; for kinds in
 * datedAccountSyncKinds, the change timestamps must also be equal.
 */
fun accountSyncSameUserState(a: AccountSyncPayload, b: AccountSyncPayload): Boolean =
    a.recordKind == b.recordKind &&
        a.recordKey() == b.recordKey() &&
        accountSyncUserValue(a.value) == accountSyncUserValue(b.value) &&
        (a.recordKind !in datedAccountSyncKinds ||
            a.changedAtEpochMillis == b.changedAtEpochMillis)
