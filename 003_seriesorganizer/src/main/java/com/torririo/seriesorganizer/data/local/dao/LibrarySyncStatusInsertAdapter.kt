/*
 * Writes one LibrarySyncStatusEntity as a new library_sync_status row. createQuery lists eight
 * columns in a fixed order, and bind fills placeholders 1 to 8 in that same order, so adding or
 * reordering a column means changing both together. profileId is bound directly, while each of the
 * other seven fields is checked and bound as SQL NULL when absent.
 */
package com.torririo.seriesorganizer.data.local.dao

import androidx.room3.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import com.torririo.seriesorganizer.data.local.entity.LibrarySyncStatusEntity

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "ArrayInDataClass", "RedundantVisibilityModifier", "UNNECESSARY_SAFE_CALL", "UNNECESSARY_NOT_NULL_ASSERTION", "DEPRECATION")
internal class LibrarySyncStatusInsertAdapter : EntityInsertAdapter<LibrarySyncStatusEntity>() {
    override fun createQuery(): String = "INSERT INTO `library_sync_status` (`profileId`,`lastSuccessfulAtEpochMillis`,`lastSuccessfulOrigin`,`lastFailedAtEpochMillis`,`lastFailedOrigin`,`failedTargets`,`totalTargets`,`failedTargetIds`) VALUES (?,?,?,?,?,?,?,?)"

    override fun bind(statement: SQLiteStatement, entity: LibrarySyncStatusEntity) {
        statement.bindText(1, entity.profileId)
        // Each nullable field is read once into a local so that the null check and the bind use
        // the same value, and the smart cast to a non-null type applies.
        val _tmpLastSuccessfulAtEpochMillis = entity.lastSuccessfulAtEpochMillis
        if (_tmpLastSuccessfulAtEpochMillis == null) {
            statement.bindNull(2)
        } else {
            statement.bindLong(2, _tmpLastSuccessfulAtEpochMillis)
        }
        val _tmpLastSuccessfulOrigin = entity.lastSuccessfulOrigin
        if (_tmpLastSuccessfulOrigin == null) {
            statement.bindNull(3)
        } else {
            statement.bindText(3, _tmpLastSuccessfulOrigin)
        }
        val _tmpLastFailedAtEpochMillis = entity.lastFailedAtEpochMillis
        if (_tmpLastFailedAtEpochMillis == null) {
            statement.bindNull(4)
        } else {
            statement.bindLong(4, _tmpLastFailedAtEpochMillis)
        }
        val _tmpLastFailedOrigin = entity.lastFailedOrigin
        if (_tmpLastFailedOrigin == null) {
            statement.bindNull(5)
        } else {
            statement.bindText(5, _tmpLastFailedOrigin)
        }
        val _tmpFailedTargets = entity.failedTargets
        if (_tmpFailedTargets == null) {
            statement.bindNull(6)
        } else {
            // The Int counts widen to Long for bindLong without loss; for example, a failedTargets
            // of 3 binds as 3.
            statement.bindLong(6, _tmpFailedTargets.toLong())
        }
        val _tmpTotalTargets = entity.totalTargets
        if (_tmpTotalTargets == null) {
            statement.bindNull(7)
        } else {
            statement.bindLong(7, _tmpTotalTargets.toLong())
        }
        // failedTargetIds is stored as a single text value exactly as given, with no splitting or
        // encoding here.
        val _tmpFailedTargetIds = entity.failedTargetIds
        if (_tmpFailedTargetIds == null) {
            statement.bindNull(8)
        } else {
            statement.bindText(8, _tmpFailedTargetIds)
        }
    }
}
