/*
 * Tracks which local profile is linked to which account, the last confirmed backup id and
 * fingerprint for each pair, and pending adoption and restore operations. Lookups return nullable
 * values and mutators report success as a Boolean. The fingerprint, restore and unlink members
 * have defaults that return null or false without doing anything. Only implementations that
 * override those defaults support these features.
 */
package com.torririo.seriesorganizer.domain.repository

import com.torririo.seriesorganizer.domain.auth.AccountId
import com.torririo.seriesorganizer.domain.backup.PendingProfileAdoption
import com.torririo.seriesorganizer.domain.backup.PendingProfileRestore

interface ProfileAccountLinkRepository {
    fun linkedAccountId(profileId: String): AccountId?

    fun linkedProfileId(accountId: AccountId): String?

    fun confirmedBackupId(profileId: String, accountId: AccountId): String?

    fun confirmedBackupFingerprint(profileId: String, accountId: AccountId, backupId: String): String? = null

    fun saveConfirmedBackupFingerprint(
        profileId: String,
        accountId: AccountId,
        backupId: String,
        fingerprint: String,
    ): Boolean = false

    /**
     * Advances the backup id first and saves the fingerprint only if that succeeded,
     * short-circuiting on &&. The two steps are not atomic, so a false result can still leave the
     * id already advanced. That always happens when saveConfirmedBackupFingerprint keeps its
     * default.
     */
    fun advanceConfirmedBackupWithFingerprint(
        profileId: String,
        accountId: AccountId,
        expectedBackupId: String?,
        newBackupId: String,
        fingerprint: String,
    ): Boolean {
        return advanceConfirmedBackupId(profileId, accountId, expectedBackupId, newBackupId) &&
            saveConfirmedBackupFingerprint(profileId, accountId, newBackupId, fingerprint)
    }

    fun advanceConfirmedBackupId(
        profileId: String,
        accountId: AccountId,
        expectedBackupId: String?,
        newBackupId: String,
    ): Boolean

    fun pendingAdoption(): PendingProfileAdoption?

    fun beginAdoption(adoption: PendingProfileAdoption): Boolean

    fun completeAdoption(adoption: PendingProfileAdoption, backupId: String): Boolean

    fun cancelAdoption(adoption: PendingProfileAdoption): Boolean

    fun pendingRestore(): PendingProfileRestore? = null

    fun beginRestore(restore: PendingProfileRestore): Boolean = false

    fun completeRestore(restore: PendingProfileRestore, backupId: String): Boolean = false

    fun cancelRestore(restore: PendingProfileRestore): Boolean = false

    fun unlink(profileId: String, accountId: AccountId): Boolean = false
}
