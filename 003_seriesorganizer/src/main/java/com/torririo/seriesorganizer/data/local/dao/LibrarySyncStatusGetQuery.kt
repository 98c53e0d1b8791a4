/*
 * Runs a caller-supplied query for one profile id and maps only the first result row to a
 * LibrarySyncStatusEntity, or returns null when no row comes back. The statement is prepared on
 * the given connection, the profile id is bound as its only argument, and column positions are
 * resolved by name before any row is read. The statement is closed in a finally block on every
 * path after prepare succeeds, while the connection is only borrowed and stays open for the
 * caller.
 */
package com.torririo.seriesorganizer.data.local.dao

import androidx.room3.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.torririo.seriesorganizer.data.local.entity.LibrarySyncStatusEntity

@Suppress(
  "NAME_SHADOWING",
  "ArrayInDataClass",
  "CAST_NEVER_SUCCEEDS",
  "REDUNDANT_PROJECTION",
  "RedundantVisibilityModifier",
  "UNCHECKED_CAST",
  "UnnecessaryNotNullAssertion",
)
@SuppressWarnings(
  "cast",
  "deprecation",
  "removal",
  "unchecked",
)
/**
 * The sql must select every column named below under exactly these names and take profileId as its
 * first parameter.
 */
internal suspend fun librarySyncStatusGet_SelectUsingRoomTransaction(
  connection: SQLiteConnection,
  sql: String,
  profileId: String,
): LibrarySyncStatusEntity? {
  val  _stmt: SQLiteStatement = connection.prepare(sql)
  try {
    var _argIndex: Int = 1
    // SQLite parameters are numbered from 1, so the first placeholder in sql receives profileId.
    _stmt.bindText(_argIndex, profileId)
    // Indices are resolved once, before stepping, so a projection missing any named column throws
    // here before mapping starts.
    val _columnIndexOfProfileId: Int = getColumnIndexOrThrow(_stmt, "profileId")
    val _columnIndexOfLastSuccessfulAtEpochMillis: Int = getColumnIndexOrThrow(_stmt,
        "lastSuccessfulAtEpochMillis")
    val _columnIndexOfLastSuccessfulOrigin: Int = getColumnIndexOrThrow(_stmt,
        "lastSuccessfulOrigin")
    val _columnIndexOfLastFailedAtEpochMillis: Int = getColumnIndexOrThrow(_stmt,
        "lastFailedAtEpochMillis")
    val _columnIndexOfLastFailedOrigin: Int = getColumnIndexOrThrow(_stmt, "lastFailedOrigin")
    val _columnIndexOfFailedTargets: Int = getColumnIndexOrThrow(_stmt, "failedTargets")
    val _columnIndexOfTotalTargets: Int = getColumnIndexOrThrow(_stmt, "totalTargets")
    val _columnIndexOfFailedTargetIds: Int = getColumnIndexOrThrow(_stmt, "failedTargetIds")
    val _result: LibrarySyncStatusEntity?
    if (_stmt.step()) {
      val _tmpProfileId: String
      _tmpProfileId = _stmt.getText(_columnIndexOfProfileId)
      val _tmpLastSuccessfulAtEpochMillis: Long?
      if (_stmt.isNull(_columnIndexOfLastSuccessfulAtEpochMillis)) {
        _tmpLastSuccessfulAtEpochMillis = null
      } else {
        _tmpLastSuccessfulAtEpochMillis = _stmt.getLong(_columnIndexOfLastSuccessfulAtEpochMillis)
      }
      val _tmpLastSuccessfulOrigin: String?
      if (_stmt.isNull(_columnIndexOfLastSuccessfulOrigin)) {
        _tmpLastSuccessfulOrigin = null
      } else {
        _tmpLastSuccessfulOrigin = _stmt.getText(_columnIndexOfLastSuccessfulOrigin)
      }
      val _tmpLastFailedAtEpochMillis: Long?
      if (_stmt.isNull(_columnIndexOfLastFailedAtEpochMillis)) {
        _tmpLastFailedAtEpochMillis = null
      } else {
        _tmpLastFailedAtEpochMillis = _stmt.getLong(_columnIndexOfLastFailedAtEpochMillis)
      }
      val _tmpLastFailedOrigin: String?
      if (_stmt.isNull(_columnIndexOfLastFailedOrigin)) {
        _tmpLastFailedOrigin = null
      } else {
        _tmpLastFailedOrigin = _stmt.getText(_columnIndexOfLastFailedOrigin)
      }
      val _tmpFailedTargets: Int?
      if (_stmt.isNull(_columnIndexOfFailedTargets)) {
        _tmpFailedTargets = null
      } else {
        // The value is stored as a 64-bit integer and narrowed with toInt, which keeps only the
        // low 32 bits; for example 4294967301 becomes 5.
        _tmpFailedTargets = _stmt.getLong(_columnIndexOfFailedTargets).toInt()
      }
      val _tmpTotalTargets: Int?
      if (_stmt.isNull(_columnIndexOfTotalTargets)) {
        _tmpTotalTargets = null
      } else {
        _tmpTotalTargets = _stmt.getLong(_columnIndexOfTotalTargets).toInt()
      }
      val _tmpFailedTargetIds: String?
      if (_stmt.isNull(_columnIndexOfFailedTargetIds)) {
        _tmpFailedTargetIds = null
      } else {
        _tmpFailedTargetIds = _stmt.getText(_columnIndexOfFailedTargetIds)
      }
      _result =
          LibrarySyncStatusEntity(_tmpProfileId,_tmpLastSuccessfulAtEpochMillis,_tmpLastSuccessfulOrigin,_tmpLastFailedAtEpochMillis,_tmpLastFailedOrigin,_tmpFailedTargets,_tmpTotalTargets,_tmpFailedTargetIds)
    } else {
      _result = null
    }
    return _result
  } finally {
    // Runs on the null return, the mapped return and any exception from a column lookup or read.
    _stmt.close()
  }
}
