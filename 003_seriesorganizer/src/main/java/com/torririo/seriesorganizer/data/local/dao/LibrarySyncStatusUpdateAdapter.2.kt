package com.torririo.seriesorganizer.data.local.dao

import androidx.room3.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import com.torririo.seriesorganizer.data.local.entity.LibrarySyncStatusEntity

@Suppress(
  "ArrayInDataClass",
  "CAST_NEVER_SUCCEEDS",
  "REDUNDANT_PROJECTION",
  "RedundantVisibilityModifier",
  "UNCHECKED_CAST",
  "UnnecessaryOptInAnnotation",
)
/**
 * Rewrites all eight columns of the row whose profileId matches the entity's; if no row matches,
 * nothing changes.
 */
internal class LibrarySyncStatusUpdateAdapter :
    EntityDeleteOrUpdateAdapter<LibrarySyncStatusEntity>() {
  /**
   * The ninth placeholder belongs to the WHERE clause and is bound after the eight SET values.
   */
  protected override fun createQuery(): String =
      "UPDATE `library_sync_status` SET `profileId` = ?,`lastSuccessfulAtEpochMillis` = ?,`lastSuccessfulOrigin` = ?,`lastFailedAtEpochMillis` = ?,`lastFailedOrigin` = ?,`failedTargets` = ?,`totalTargets` = ?,`failedTargetIds` = ? WHERE `profileId` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: LibrarySyncStatusEntity) {
    // profileId is written back as its own value, so this update cannot move a row to another key.
    statement.bindText(1, entity.profileId)
    val _tmpLastSuccessfulAtEpochMillis: Long? = entity.lastSuccessfulAtEpochMillis
    if (_tmpLastSuccessfulAtEpochMillis == null) {
      statement.bindNull(2)
    } else {
      statement.bindLong(2, _tmpLastSuccessfulAtEpochMillis)
    }
    val _tmpLastSuccessfulOrigin: String? = entity.lastSuccessfulOrigin
    if (_tmpLastSuccessfulOrigin == null) {
      statement.bindNull(3)
    } else {
      statement.bindText(3, _tmpLastSuccessfulOrigin)
    }
    val _tmpLastFailedAtEpochMillis: Long? = entity.lastFailedAtEpochMillis
    if (_tmpLastFailedAtEpochMillis == null) {
      statement.bindNull(4)
    } else {
      statement.bindLong(4, _tmpLastFailedAtEpochMillis)
    }
    val _tmpLastFailedOrigin: String? = entity.lastFailedOrigin
    if (_tmpLastFailedOrigin == null) {
      statement.bindNull(5)
    } else {
      statement.bindText(5, _tmpLastFailedOrigin)
    }
    val _tmpFailedTargets: Int? = entity.failedTargets
    if (_tmpFailedTargets == null) {
      statement.bindNull(6)
    } else {
      statement.bindLong(6, _tmpFailedTargets.toLong())
    }
    val _tmpTotalTargets: Int? = entity.totalTargets
    if (_tmpTotalTargets == null) {
      statement.bindNull(7)
    } else {
      // A null count is stored as NULL, not 0, so "unknown" stays distinct from zero.
      statement.bindLong(7, _tmpTotalTargets.toLong())
    }
    val _tmpFailedTargetIds: String? = entity.failedTargetIds
    if (_tmpFailedTargetIds == null) {
      statement.bindNull(8)
    } else {
      statement.bindText(8, _tmpFailedTargetIds)
    }
    // Index 9 selects the row; it must be the same profileId bound at index 1.
    statement.bindText(9, entity.profileId)
  }
}
