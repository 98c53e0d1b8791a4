/*
 * Turns a JSON account-sync initialization reply into an AccountSyncInitializationResult by
 * branching on its status string. Each branch reads only the fields its outcome needs, through two
 * private helpers that reject blank ids and negative sequences. Missing keys or values of the
 * wrong type throw from getValue or the jsonPrimitive accessors, so a malformed reply fails
 * instead of yielding a partial result.
 */
package com.torririo.seriesorganizer.data.accountsync

import com.torririo.seriesorganizer.domain.accountsync.AccountSyncCapacityExceeded
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncCapacityStage
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncInitializationResult
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long

/**
 * An unknown status throws IllegalStateException through error, and no_backup reads no fields at
 * all.
 */
internal fun decodeAccountSyncInitialization(response: JsonObject): AccountSyncInitializationResult =
    when (response.getValue("status").jsonPrimitive.content) {
        "initialized" -> AccountSyncInitializationResult.Initialized(
            backupId = response.requiredId("backup_id"),
            recordCount = response.getValue("record_count").jsonPrimitive.long.also {
                // A negative count fails require with IllegalArgumentException, while zero is
                // accepted.
                require(it >= 0)
            },
            latestSequence = response.requiredSequence(),
        )

        "already_initialized" -> AccountSyncInitializationResult.AlreadyInitialized(
            backupId = response.requiredId("backup_id"),
            latestSequence = response.requiredSequence(),
        )

        "stale_backup" -> AccountSyncInitializationResult.StaleBackup(
            latestBackupId = response.requiredId("latest_backup_id"),
        )

        "preexisting_changes" -> AccountSyncInitializationResult.PreexistingChanges(
            latestSequence = response.requiredSequence(),
        )

        "capacity_exceeded" -> AccountSyncInitializationResult.CapacityExceeded(
            AccountSyncCapacityExceeded(
                recordCount = response.getValue("record_count").jsonPrimitive.long,
                recordLimit = response.getValue("record_limit").jsonPrimitive.long,
                stage = AccountSyncCapacityStage.INITIALIZATION,
            ),
        )

        "no_backup" -> AccountSyncInitializationResult.NoBackup
        else -> error("Unknown account-sync initialization status.")
    }

/**
 * An id made only of whitespace fails require, and a JSON number would pass because content is its
 * text form.
 */
private fun JsonObject.requiredId(name: String): String {
    val value = getValue(name).jsonPrimitive.content
    require(value.isNotBlank())
    return value
}

private fun JsonObject.requiredSequence(): Long =
    getValue("latest_sequence").jsonPrimitive.long.also { require(it >= 0) }
