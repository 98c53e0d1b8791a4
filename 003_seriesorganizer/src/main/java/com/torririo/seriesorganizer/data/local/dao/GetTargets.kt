/*
 * Runs the caller-supplied SELECT with profileId and an includeArchived flag bound, and turns each
 * result row into a LibrarySyncTargetRow. The list is empty when no row matches. The statement is
 * closed whether reading succeeds or throws.
 */
package com.torririo.seriesorganizer.data.local.dao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.torririo.seriesorganizer.data.local.model.LibrarySyncTargetRow

@Suppress(
  "NAME_SHADOWING",
  "UNNECESSARY_NOT_NULL_ASSERTION",
  "LocalVariableName",
  "USELESS_CAST",
)
internal suspend fun LibrarySyncDao_Impl.__preparedStmtOfGetTargets(
  _connection: SQLiteConnection,
  profileId: String,
  includeArchived: Boolean,
  query: String,
): List<LibrarySyncTargetRow> {
  val _sql: String = query
  val _stmt: SQLiteStatement = _connection.prepare(_sql)
  try {
    var _argIndex: Int = 1
    _stmt.bindText(_argIndex, profileId)
    _argIndex = 2
    // SQLite has no boolean type, so the flag is passed as 1 for true and 0 for false.
    val _tmp: Int = if (includeArchived) 1 else 0
    _stmt.bindLong(_argIndex, _tmp.toLong())
    // Columns are read by position, so the query must select media type, media id and archived
    // flag in exactly this order.
    val _columnIndexOfMediaType: Int = 0
    val _columnIndexOfMediaId: Int = 1
    val _columnIndexOfIsArchived: Int = 2
    val _result: MutableList<LibrarySyncTargetRow> = mutableListOf()
    while (_stmt.step()) {
      val _item: LibrarySyncTargetRow
      val _tmpMediaType: String = _stmt.getText(_columnIndexOfMediaType)
      val _tmpMediaId: Int
      // Converting the Long to Int keeps only the low 32 bits, so ids are expected to fit in Int.
      _tmpMediaId = _stmt.getLong(_columnIndexOfMediaId).toInt()
      val _tmpIsArchived: Int
      // isArchived is kept as the stored integer rather than turned into a Boolean.
      _tmpIsArchived = _stmt.getLong(_columnIndexOfIsArchived).toInt()
      _item = LibrarySyncTargetRow(mediaType = _tmpMediaType,mediaId = _tmpMediaId,isArchived = _tmpIsArchived)
      _result.add(_item)
    }
    return _result
  } finally {
    _stmt.close()
  }
}
