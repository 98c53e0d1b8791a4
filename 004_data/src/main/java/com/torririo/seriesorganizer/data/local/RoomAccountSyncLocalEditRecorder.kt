package com.torririo.seriesorganizer.data.local

import com.torririo.seriesorganizer.data.local.dao.AccountSyncLocalEditDao
import com.torririo.seriesorganizer.data.local.dao.AccountSyncStateDao
import com.torririo.seriesorganizer.data.local.entity.AccountSyncLocalEditEntity
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncPayload
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncPayloadCodec
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncPayloadValidator
import com.torririo.seriesorganizer.domain.accountsync.datedAccountSyncKinds
import com.torririo.seriesorganizer.domain.auth.AccountId
import com.torririo.seriesorganizer.domain.repository.ProfileAccountLinkRepository

/**
 * Queues a profile's local library and tracking changes for account sync. Sync counts as active
 * only while the profile and account point at each other and a sync cursor exists; otherwise
 * nothing is recorded. Callers run it inside the write transaction of the change it records.
 */
class RoomAccountSyncLocalEditRecorder(
    private val accountLinks: ProfileAccountLinkRepository,
    private val syncStateDao: AccountSyncStateDao,
    private val localEditDao: AccountSyncLocalEditDao,
    private val nowEpochMillis: () -> Long = { System.currentTimeMillis() },
) {
    suspend fun isActive(profileId: String): Boolean = activeAccountId(profileId) != null

    suspend fun appendIfActive(profileId: String, payload: AccountSyncPayload) {
        val accountId = activeAccountId(profileId) ?: return
        // Dated kinds carry the time of the local action, so merges can tell which side changed
        // last.
        val dated = if (payload.recordKind in datedAccountSyncKinds) {
            payload.copy(changedAtEpochMillis = payload.changedAtEpochMillis ?: nowEpochMillis())
        } else {
            payload
        }
        AccountSyncPayloadValidator.validate(dated)
        localEditDao.append(
            AccountSyncLocalEditEntity(
                profileId = profileId,
                accountId = accountId.value,
                recordKind = dated.recordKind.wireName,
                recordKey = dated.recordKey(),
                payloadJson = AccountSyncPayloadCodec.encode(dated),
                createdAtEpochMillis = nowEpochMillis(),
            ),
        )
        RoomAccountSyncFieldChanges(syncStateDao).save(profileId, dated)
    }

    private suspend fun activeAccountId(profileId: String): AccountId? {
        val accountId = accountLinks.linkedAccountId(profileId) ?: return null
        if (accountLinks.linkedProfileId(accountId) != profileId) return null
        return accountId.takeIf { syncStateDao.cursor(profileId, it.value) != null }
    }
}
