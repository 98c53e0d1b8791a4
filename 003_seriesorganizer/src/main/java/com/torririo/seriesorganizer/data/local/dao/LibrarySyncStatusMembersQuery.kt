/*
 * Runs a caller-supplied query for one profile id and collects every result row into a new mutable
 * list of LibraryEntryEntity, in the order the rows come back. Column positions are looked up by
 * name once, each row is mapped inside the step loop, and the statement is closed in finally
 * whether the loop ends normally or throws.
 */
package com.torririo.seriesorganizer.data.local.dao

import androidx.room3.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.torririo.seriesorganizer.data.local.entity.LibraryEntryEntity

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
internal suspend fun librarySyncStatusMembers_SelectUsingRoomTransaction(connection: SQLiteConnection, sql: String, profileId: String): MutableList<LibraryEntryEntity> {
  val _stmt: SQLiteStatement = connection.prepare(sql)
  try {
    var _argIndex: Int = 1
    _stmt.bindText(_argIndex, profileId)
    val _columnIndexOfProfileId: Int = getColumnIndexOrThrow(_stmt, "profileId")
    val _columnIndexOfMediaType: Int = getColumnIndexOrThrow(_stmt, "mediaType")
    val _columnIndexOfMediaId: Int = getColumnIndexOrThrow(_stmt, "mediaId")
    val _columnIndexOfAddedAtEpochMillis: Int = getColumnIndexOrThrow(_stmt, "addedAtEpochMillis")
    val _result: MutableList<LibraryEntryEntity> = mutableListOf()
    // Each step moves to the next row, so an empty result leaves the loop at once and returns an
    // empty list rather than null.
    while (_stmt.step()) {
      val _item: LibraryEntryEntity
      val _tmpProfileId: String
      _tmpProfileId = _stmt.getText(_columnIndexOfProfileId)
      val _tmpMediaType: String
      _tmpMediaType = _stmt.getText(_columnIndexOfMediaType)
      val _tmpMediaId: Int
      // mediaId is read as a non-null value, and toInt keeps only the low 32 bits of the stored
      // integer.
      _tmpMediaId = _stmt.getLong(_columnIndexOfMediaId).toInt()
      val _tmpAddedAtEpochMillis: Long?
      if (_stmt.isNull(_columnIndexOfAddedAtEpochMillis)) {
        _tmpAddedAtEpochMillis = null
      } else {
        _tmpAddedAtEpochMillis = _stmt.getLong(_columnIndexOfAddedAtEpochMillis)
      }
      _item =
          LibraryEntryEntity(_tmpProfileId,_tmpMediaType,_tmpMediaId,_tmpAddedAtEpochMillis)
      _result.add(_item)
    }
    return _result
  } finally {
    _stmt.close()
  }
}
