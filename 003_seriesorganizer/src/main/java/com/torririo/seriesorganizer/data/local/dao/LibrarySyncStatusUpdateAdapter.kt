/*
 * Overwrites the library_sync_status row for one profile with the values of a
 * LibrarySyncStatusEntity. Placeholders 1 to 8 follow the SET list and placeholder 9 feeds the
 * WHERE clause, so the bind order must track the SQL text exactly. Each null field is written as
 * SQL NULL, which erases whatever that column held before rather than keeping it.
 */
package com.torririo.seriesorganizer.data.local.dao

import androidx.room3.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import com.torririo.seriesorganizer.data.local.entity.LibrarySyncStatusEntity

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "ArrayInDataClass", "RedundantVisibilityModifier", "UNNECESSARY_SAFE_CALL", "UNNECESSARY_NOT_NULL_ASSERTION", "DEPRECATION")
internal class LibrarySyncStatusUpdateAdapter : EntityDeleteOrUpdateAdapter<LibrarySyncStatusEntity>() {
    /**
     * The row is chosen by profileId alone. If no row has that profileId, nothing changes and no
     * row is created, so a first-time status needs the insert adapter instead.
     */
    override fun createQuery(): String = "UPDATE `library_sync_status` SET `profileId` = ?,`lastSuccessfulAtEpochMillis` = ?,`lastSuccessfulOrigin` = ?,`lastFailedAtEpochMillis` = ?,`lastFailedOrigin` = ?,`failedTargets` = ?,`totalTargets` = ?,`failedTargetIds` = ? WHERE `profileId` = ?"

    override fun bind(statement: SQLiteStatement, entity: LibrarySyncStatusEntity) {
        statement.bindText(1, entity.profileId)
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
        // A null failedTargets or totalTargets stores NULL, not 0, so a reader can tell "unknown"
        // apart from zero targets.
        val _tmpFailedTargets = entity.failedTargets
        if (_tmpFailedTargets == null) {
            statement.bindNull(6)
        } else {
            statement.bindLong(6, _tmpFailedTargets.toLong())
        }
        val _tmpTotalTargets = entity.totalTargets
        if (_tmpTotalTargets == null) {
            statement.bindNull(7)
        } else {
            statement.bindLong(7, _tmpTotalTargets.toLong())
        }
        val _tmpFailedTargetIds = entity.failedTargetIds
        if (_tmpFailedTargetIds == null) {
            statement.bindNull(8)
        } else {
            statement.bindText(8, _tmpFailedTargetIds)
        }
        // Index 9 repeats profileId for the WHERE clause, which means the SET at index 1 writes
        // back the same key it matched on.
        statement.bindText(9, entity.profileId)
    }
}
