/*
 * Converts between domain account-sync payloads and outbox rows. toEntity checks ownership and
 * creation time, then stores the payload's kind, key and encoded JSON. toOperation decodes that
 * JSON and checks it against the stored kind and key before rebuilding the operation.
 */
package com.torririo.seriesorganizer.data.local

import com.torririo.seriesorganizer.data.local.entity.AccountSyncOutboxEntity
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncOperation
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncPayload
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncPayloadCodec

object AccountSyncOutboxMapper {
    fun toEntity(
        operationId: String,
        profileId: String,
        accountId: String,
        payload: AccountSyncPayload,
        createdAtEpochMillis: Long,
    ): AccountSyncOutboxEntity {
        // A blank operation, profile or account ID throws IllegalArgumentException before any
        // encoding happens.
        require(operationId.isNotBlank() && profileId.isNotBlank() && accountId.isNotBlank()) {
            "Account-sync outbox ownership and operation ID are required."
        }
        // Zero is accepted, and only negative times are rejected.
        require(createdAtEpochMillis >= 0) { "Account-sync outbox creation time cannot be negative." }
        return AccountSyncOutboxEntity(
            operationId = operationId,
            profileId = profileId,
            accountId = accountId,
            recordKind = payload.recordKind.wireName,
            recordKey = payload.recordKey(),
            payloadJson = AccountSyncPayloadCodec.encode(payload),
            createdAtEpochMillis = createdAtEpochMillis,
        )
    }

    fun toOperation(row: AccountSyncOutboxEntity): AccountSyncOperation {
        require(row.operationId.isNotBlank()) { "Account-sync outbox operation ID is missing." }
        // A null payloadJson throws IllegalStateException from checkNotNull, while the other
        // checks throw IllegalArgumentException.
        val payload = AccountSyncPayloadCodec.decode(checkNotNull(row.payloadJson) {
            "Account-sync outbox row has no encoded payload."
        })
        // Rows whose kind or key columns disagree with the decoded JSON throw instead of becoming
        // an operation.
        require(row.recordKind == payload.recordKind.wireName && row.recordKey == payload.recordKey()) {
            "Account-sync outbox identity disagrees with its payload."
        }
        return AccountSyncOperation(operationId = row.operationId, payload = payload)
    }
}
