/*
 * Keeps, per profile, the last saved payload for each record whose kind is in
 * datedAccountSyncKinds. save stores a copy without baseRevision, or deletes the row when the
 * change time is null. read returns the stored payload only if it has a change time and the same
 * value as the given payload.
 */
package com.torririo.seriesorganizer.data.local

import com.torririo.seriesorganizer.data.local.dao.AccountSyncFieldChangeAccess
import com.torririo.seriesorganizer.data.local.entity.AccountSyncFieldChangeEntity
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncPayload
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncPayloadCodec
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncPayloadValidator
import com.torririo.seriesorganizer.domain.accountsync.datedAccountSyncKinds

class RoomAccountSyncFieldChanges(private val dao: AccountSyncFieldChangeAccess) {
    suspend fun read(profileId: String, payload: AccountSyncPayload): AccountSyncPayload? {
        // Other kinds are never stored, so they short-circuit to null without a query.
        if (payload.recordKind !in datedAccountSyncKinds) return null
        val saved = dao.fieldChange(profileId, payload.recordKind.wireName, payload.recordKey())
            ?.let { AccountSyncPayloadCodec.decode(it.payloadJson) }
        saved?.let { AccountSyncPayloadValidator.validate(it) }
        // A stored row must match the requested kind and key and have no baseRevision, which save
        // guarantees, and any mismatch throws.
        require(saved == null || (saved.recordKind == payload.recordKind &&
                saved.recordKey() == payload.recordKey() &&
                saved.baseRevision == null))
        // For example, if value X was saved with time 100, reading with value X returns that
        // payload with time 100, and reading with value Y returns null.
        return saved?.takeIf {
            it.changedAtEpochMillis != null && it.value == payload.value
        }
    }

    suspend fun save(profileId: String, payload: AccountSyncPayload) {
        if (payload.recordKind !in datedAccountSyncKinds) return
        AccountSyncPayloadValidator.validate(payload)
        // A null change time deletes any earlier entry so that no older time can be returned for
        // this record.
        if (payload.changedAtEpochMillis == null) {
            dao.deleteFieldChange(profileId, payload.recordKind.wireName, payload.recordKey())
            return
        }
        dao.putFieldChange(
            AccountSyncFieldChangeEntity(
                profileId = profileId,
                recordKind = payload.recordKind.wireName,
                recordKey = payload.recordKey(),
                payloadJson = AccountSyncPayloadCodec.encode(payload.copy(baseRevision = null)),
            ),
        )
    }
}
