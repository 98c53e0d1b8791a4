package com.torririo.seriesorganizer.data.local.dao

import androidx.room3.EntityInsertAdapter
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
 * Writes one LibrarySyncStatusEntity as a plain INSERT with no conflict clause, so how a duplicate
 * profileId behaves depends on the table's constraints.
 */
internal class LibrarySyncStatusInsertAdapter : EntityInsertAdapter<LibrarySyncStatusEntity>() {
  /**
   * Placeholder order must match the bind indices 1 to 8 below; a new column needs a change in
   * both places.
   */
  protected override fun createQuery(): String =
      "INSERT INTO `library_sync_status` (`profileId`,`lastSuccessfulAtEpochMillis`,`lastSuccessfulOrigin`,`lastFailedAtEpochMillis`,`lastFailedOrigin`,`failedTargets`,`totalTargets`,`failedTargetIds`) VALUES (?,?,?,?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: LibrarySyncStatusEntity) {
    // profileId is bound with no null branch, since bindText takes a non-null String.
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
      // Counts are widened from Int to Long for binding; no value is lost going this way.
      statement.bindLong(6, _tmpFailedTargets.toLong())
    }
    val _tmpTotalTargets: Int? = entity.totalTargets
    if (_tmpTotalTargets == null) {
      statement.bindNull(7)
    } else {
      statement.bindLong(7, _tmpTotalTargets.toLong())
    }
    val _tmpFailedTargetIds: String? = entity.failedTargetIds
    if (_tmpFailedTargetIds == null) {
      statement.bindNull(8)
    } else {
      statement.bindText(8, _tmpFailedTargetIds)
    }
  }
}
