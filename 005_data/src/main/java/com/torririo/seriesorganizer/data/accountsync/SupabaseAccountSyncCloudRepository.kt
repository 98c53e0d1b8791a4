/*
 * Syncs an account's series data with Supabase over PostgREST. It reads a full snapshot of current
 * records by paging the records table between two reads of the head row, and pages the events
 * table forward from a sequence cursor. It also uploads batches of operations through one RPC and
 * checks the receipts that come back, and starts sync from a backup through another RPC. Rows from
 * both tables become AccountSyncPayload values the same way: record_kind is matched against
 * wireName, and record_key is split on ':' into a media ID and an optional episode ID. The class
 * keeps no state between calls beyond the client.
 */
package com.torririo.seriesorganizer.data.accountsync

import com.torririo.seriesorganizer.domain.accountsync.AccountSyncCapacityExceeded
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncCapacityException
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncCapacityStage
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncChangePage
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncCloudRepository
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncCurrentRecord
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncCurrentState
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncCurrentStateRepository
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncCurrentStateVerifier
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncInitializationResult
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncOperation
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncPayload
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncPayloadCodec
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncPayloadValidator
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncRecordKind
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncRemoteChange
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncUploadBatchResult
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncUploadReceipt
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncUploadStatus
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncValue

import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.Count
import io.github.jan.supabase.postgrest.query.Order

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put

/**
 * Serves both the cloud and the current-state interfaces from a single client, so the snapshot
 * reads and the uploads query the same tables.
 */
class SupabaseAccountSyncCloudRepository(
    private val client: SupabaseClient,
) : AccountSyncCloudRepository,
    AccountSyncCurrentStateRepository {
    /**
     * Returns null, rather than throwing, when the head changed while pages were being read. It
     * throws AccountSyncCapacityException when the account holds more than MAX_CURRENT_RECORDS
     * rows.
     */
    override suspend fun readCurrentState(): AccountSyncCurrentState? {
        val head = currentStateHead()
        // Asks for an exact count. limit(1) keeps the response body to at most one row, since only
        // the count is used.
        val total = client.from(RECORDS_TABLE)
            .select(Columns.list("record_kind")) {
                filter { eq("account_id", head.accountId) }
                count(Count.EXACT)
                limit(1)
            }
            .countOrNull()
            ?: error("Account-sync record count is unavailable.")
        require(total >= 0) { "Account-sync state has an invalid record count." }
        // With the limit of 100,000, a count of 100,000 passes and 100,001 throws before any page
        // is fetched.
        if (total > MAX_CURRENT_RECORDS) {
            throw AccountSyncCapacityException(
                AccountSyncCapacityExceeded(
                    recordCount = total,
                    recordLimit = MAX_CURRENT_RECORDS,
                    stage = AccountSyncCapacityStage.CURRENT_STATE_READ,
                ),
            )
        }
        val records = ArrayList<AccountSyncCurrentRecord>()
        var offset = 0L
        // Ranges are inclusive and capped at total - 1. With total 1,200 and pages of 500, the
        // requests are 0..499, 500..999 and 1000..1199.
        while (offset < total) {
            val rows = client.from(RECORDS_TABLE)
                .select(RECORD_COLUMNS) {
                    filter { eq("account_id", head.accountId) }
                    // Sorting by kind and then key gives a fixed row order, so offset ranges that
                    // follow each other neither overlap nor skip rows while the data is unchanged.
                    order("record_kind", Order.ASCENDING)
                    order("record_key", Order.ASCENDING)
                    range(offset..minOf(offset + CURRENT_PAGE_SIZE - 1L, total - 1L))
                }
                .decodeList<AccountSyncRecordRow>()
            // An empty page would leave offset unchanged and loop forever. More rows than remain
            // means the count no longer matches the table.
            require(rows.isNotEmpty() && rows.size.toLong() <= total - offset) {
                "Account-sync current record page is incomplete."
            }
            rows.forEach { row ->
                val kind = AccountSyncRecordKind.entries
                    .firstOrNull { it.wireName == row.recordKind }
                    ?: error("Unsupported account-sync record kind.")
                // An EPISODE_WATCH key has two parts, so "10:20" gives media 10 and episode 20.
                // Every other kind has a single media ID.
                val key = row.recordKey.split(':')
                require(key.size == if (kind == AccountSyncRecordKind.EPISODE_WATCH) 2 else 1)
                // A missing value and a JSON null both become a null value.
                val value = row.value
                    ?.takeUnless { it == JsonNull }
                    ?.let { Json.decodeFromJsonElement<AccountSyncValue>(it) }
                records += AccountSyncCurrentRecord(
                    payload = AccountSyncPayload(
                        recordKind = kind,
                        tmdbId = key[0].toIntOrNull() ?: error("Invalid account-sync media ID."),
                        episodeTmdbId = key.getOrNull(1)?.toIntOrNull(),
                        value = value,
                        changedAtEpochMillis = row.changedAtEpochMillis,
                    ),
                    revision = row.revision,
                    lastSequence = row.lastSequence,
                )
            }
            // Advances by the rows actually returned, not by CURRENT_PAGE_SIZE.
            offset += rows.size
        }
        // The head is read again so a concurrent change during paging yields no snapshot.
        val verified = currentStateHead()
        // The second head must equal the first. Otherwise the caller gets null and decides whether
        // to retry.
        if (verified != head) return null
        // The snapshot is stamped with the head's latest sequence, then passed to the verifier,
        // which may reject it by throwing.
        return AccountSyncCurrentState(head.latestSequence, records).also(
            AccountSyncCurrentStateVerifier::verify,
        )
    }

    /**
     * A blank ID is rejected before any network call. The RPC's JSON object is turned into a
     * result by decodeAccountSyncInitialization.
     */
    override suspend fun initializeFromBackup(backupId: String): AccountSyncInitializationResult {
        require(backupId.isNotBlank()) { "Account-sync baseline needs a backup ID." }
        return decodeAccountSyncInitialization(
            client.postgrest
                .rpc(
                    INITIALIZE_FUNCTION,
                    buildJsonObject { put("p_backup_id", backupId) },
                )
                .decodeAs<JsonObject>(),
        )
    }

    /**
     * Applies no account filter, so it needs the heads table to return exactly one row for this
     * client. Zero rows throws. limit(1) rules out more than one.
     */
    private suspend fun currentStateHead(): AccountSyncHeadRow = client.from(HEADS_TABLE)
        .select(HEAD_COLUMNS) { limit(1) }
        .decodeList<AccountSyncHeadRow>()
        .singleOrNull()
        ?: error("Account-sync head is unavailable.")

    override suspend fun upload(
        operations: List<AccountSyncOperation>,
    ): AccountSyncUploadBatchResult {
        // A batch must hold between 1 and 50 operations, each with a non-blank operation ID that
        // no other operation in the batch repeats.
        require(operations.size in 1..MAX_BATCH_SIZE) {
            "Account-sync uploads require 1–$MAX_BATCH_SIZE operations."
        }
        require(operations.all { it.operationId.isNotBlank() }) { "Each account-sync operation needs a durable ID." }
        require(operations.map { it.operationId }.distinct().size == operations.size) {
            "An account-sync batch cannot repeat an operation ID."
        }
        val changes = JsonArray(
            operations.map { operation ->
                buildJsonObject {
                    put("operation_id", operation.operationId)
                    // The codec's string is parsed back into a JSON element, so the payload is
                    // embedded as an object rather than as a quoted string.
                    put("payload", Json.parseToJsonElement(AccountSyncPayloadCodec.encode(operation.payload)))
                }
            },
        )
        // Measures the UTF-8 bytes of the changes array alone, without the p_changes wrapper,
        // against 1,048,576 bytes.
        require(changes.toString().encodeToByteArray().size <= MAX_BATCH_BYTES) {
            "Account-sync batch exceeds 1 MiB."
        }
        val response = client.postgrest
            .rpc(APPLY_CHANGES_FUNCTION, buildJsonObject { put("p_changes", changes) })
            .decodeAs<JsonObject>()
        // Each receipt is decoded and checked, and the receipts must come back in the same order
        // as the submitted operations.
        val results = response.getValue("results").jsonArray.map(::decodeReceipt)
        require(
            results.size == operations.size &&
                results.map { it.operationId } == operations.map { it.operationId },
        ) { "Account-sync upload receipts do not match the submitted batch." }
        return AccountSyncUploadBatchResult(
            receipts = results,
            latestSequence = response.getValue("latest_sequence").jsonPrimitive.long,
        )
    }

    /**
     * Only events with a sequence strictly greater than afterSequence are returned, so passing
     * back nextCursor resumes without repeating an event.
     */
    override suspend fun changesAfter(afterSequence: Long, pageSize: Int): AccountSyncChangePage {
        require(afterSequence >= 0) { "Account-sync cursor cannot be negative." }
        require(pageSize in 1..MAX_PAGE_SIZE) { "Account-sync page size must be between 1 and $MAX_PAGE_SIZE." }
        // One extra row is requested to tell whether more changes follow this page.
        val rows = client.from(EVENTS_TABLE)
            .select(EVENT_COLUMNS) {
                filter { gt("sequence", afterSequence) }
                order("sequence", Order.ASCENDING)
                // With a pageSize of 100, up to 101 rows are fetched. If 101 arrive, hasMore is
                // true and only the first 100 are used.
                limit((pageSize + 1).toLong())
            }
            .decodeList<AccountSyncEventRow>()
        val visible = rows.take(pageSize)
        // When the page is empty, nextCursor stays at afterSequence.
        var previousSequence = afterSequence
        val changes = visible.map { row ->
            require(row.sequence > previousSequence && row.revision > 0) {
                "Account-sync events must have increasing sequences and revisions."
            }
            previousSequence = row.sequence
            row.toRemoteChange()
        }
        return AccountSyncChangePage(
            changes = changes,
            nextCursor = previousSequence,
            hasMore = rows.size > pageSize,
        )
    }

    /**
     * Parses the kind and the key the same way as the snapshot read, but rejects a blank operation
     * ID and runs the payload validator as well.
     */
    private fun AccountSyncEventRow.toRemoteChange(): AccountSyncRemoteChange {
        require(operationId.isNotBlank()) { "Account-sync event has no operation ID." }
        val kind = AccountSyncRecordKind.entries.firstOrNull { it.wireName == recordKind }
            ?: error("Unsupported account-sync record kind.")
        val key = recordKey.split(':')
        // Unlike the snapshot read, a key with the wrong number of parts fails here with a
        // message.
        require(key.size == if (kind == AccountSyncRecordKind.EPISODE_WATCH) 2 else 1) {
            "Invalid account-sync record key."
        }
        val mediaId = key[0].toIntOrNull() ?: error("Invalid account-sync media ID.")
        val episodeId = key.getOrNull(1)?.toIntOrNull()
        val decodedValue = value
            ?.takeUnless { it == JsonNull }
            ?.let { Json.decodeFromJsonElement<AccountSyncValue>(it) }
        val payload = AccountSyncPayload(
            recordKind = kind,
            tmdbId = mediaId,
            episodeTmdbId = episodeId,
            value = decodedValue,
            changedAtEpochMillis = changedAtEpochMillis,
        )
        // Validation runs before the change is built, so an invalid event makes the whole page
        // fail rather than dropping that event.
        AccountSyncPayloadValidator.validate(payload)
        return AccountSyncRemoteChange(
            sequence = sequence,
            operationId = operationId,
            revision = revision,
            payload = payload,
        )
    }

    /**
     * Maps the status text onto AccountSyncUploadStatus, and throws on any status it does not know
     * or on a missing status or operation_id. Revision, sequence and current_revision read as null
     * when absent or non-numeric.
     */
    private fun decodeReceipt(element: JsonElement): AccountSyncUploadReceipt {
        val row = element as? JsonObject ?: error("Invalid account-sync upload receipt.")
        return AccountSyncUploadReceipt(
            status = when (row.getValue("status").jsonPrimitive.content) {
                "applied" -> AccountSyncUploadStatus.APPLIED
                "conflict" -> AccountSyncUploadStatus.CONFLICT
                "already_applied" -> AccountSyncUploadStatus.ALREADY_APPLIED
                else -> error("Unknown account-sync upload status.")
            },
            currentValue = row["current_value"]
                ?.takeUnless { it == JsonNull }
                ?.let { Json.decodeFromJsonElement<AccountSyncValue>(it) },
            operationId = row.getValue("operation_id").jsonPrimitive.content,
            revision = row["revision"]?.jsonPrimitive?.longOrNull,
            sequence = row["sequence"]?.jsonPrimitive?.longOrNull,
            currentRevision = row["current_revision"]?.jsonPrimitive?.longOrNull,
        ).also { receipt ->
            require(
                when (receipt.status) {
                    // A conflict receipt must carry no revision or sequence. An applied or
                    // already_applied receipt must carry both, and both must be positive.
                    // currentValue and currentRevision are not checked.
                    AccountSyncUploadStatus.CONFLICT ->
                        receipt.revision == null && receipt.sequence == null
                    else -> receipt.revision?.let { it > 0L } == true && receipt.sequence?.let { it > 0L } == true
                },
            ) { "Invalid account-sync upload receipt fields." }
        }
    }

    private companion object {
        const val EVENTS_TABLE = "account_sync_events"
        const val HEADS_TABLE = "account_sync_heads"
        const val RECORDS_TABLE = "account_sync_records"
        const val INITIALIZE_FUNCTION = "initialize_account_sync_from_backup"
        const val APPLY_CHANGES_FUNCTION = "apply_account_sync_changes"
        const val MAX_BATCH_SIZE = 50
        /**
         * 1,048,576 bytes is 1 MiB, the figure upload's error message reports.
         */
        const val MAX_BATCH_BYTES = 1_048_576
        /**
         * MAX_PAGE_SIZE caps the pageSize a caller may pass to changesAfter. CURRENT_PAGE_SIZE is
         * the fixed range size for snapshot paging.
         */
        const val MAX_PAGE_SIZE = 100
        const val CURRENT_PAGE_SIZE = 500
        const val MAX_CURRENT_RECORDS = 100_000L

        /**
         * These are the columns changesAfter selects from the events table and decodes into
         * AccountSyncEventRow.
         */
        val EVENT_COLUMNS = Columns.list(
            "sequence",
            "operation_id",
            "record_kind",
            "record_key",
            "revision",
            "value",
            "changed_at_epoch_millis",
        )
        /**
         * Both head columns take part in the before-and-after comparison in readCurrentState.
         */
        val HEAD_COLUMNS = Columns.list("account_id", "latest_sequence")
        /**
         * These are the columns each snapshot page selects. The count query asks for record_kind
         * alone.
         */
        val RECORD_COLUMNS = Columns.list(
            "record_kind",
            "record_key",
            "revision",
            "last_sequence",
            "value",
            "changed_at_epoch_millis",
        )
    }
}
