/*
 * Reads at most one RSS feed settings row for a profile through a caller-supplied query and maps
 * it to DesktopRssFeedSettingsEntity. It returns null when the query yields no row. The query must
 * take the profile id as its first parameter and return every column named below. The statement is
 * closed in finally on both return and exception.
 */
package com.torririo.seriesorganizer.desktop.data

import androidx.room3.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

public suspend fun settings(
  connection: SQLiteConnection,
  sql: String,
  profileId: String,
): DesktopRssFeedSettingsEntity? {
  val _stmt: SQLiteStatement = connection.prepare(sql)
  try {
    var _argIndex: Int = 1
    _stmt.bindText(_argIndex, profileId)
    // Columns are looked up by name before stepping, so the SELECT may list them in any order. A
    // column missing from the result makes the call throw before any row is read.
    val _columnIndexOfProfileId: Int = getColumnIndexOrThrow(_stmt, "profileId")
    val _columnIndexOfEnabled: Int = getColumnIndexOrThrow(_stmt, "enabled")
    val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
    val _columnIndexOfIntervalMinutes: Int = getColumnIndexOrThrow(_stmt, "intervalMinutes")
    val _columnIndexOfShowInSidebar: Int = getColumnIndexOrThrow(_stmt, "showInSidebar")
    val _columnIndexOfAutoCheckEnabled: Int = getColumnIndexOrThrow(_stmt, "autoCheckEnabled")
    val _columnIndexOfPlaySoundOnMatch: Int = getColumnIndexOrThrow(_stmt, "playSoundOnMatch")
    val _columnIndexOfMovieEnabled: Int = getColumnIndexOrThrow(_stmt, "movieEnabled")
    val _columnIndexOfMovieUrl: Int = getColumnIndexOrThrow(_stmt, "movieUrl")
    val _result: DesktopRssFeedSettingsEntity?
    if (_stmt.step()) {
      val _tmpProfileId: String
      _tmpProfileId = _stmt.getText(_columnIndexOfProfileId)
      val _tmpEnabled: Boolean
      val _tmp: Int
      _tmp = _stmt.getLong(_columnIndexOfEnabled).toInt()
      // Flags are stored as integers, so 0 maps to false and any other value, such as 1 or 2, maps
      // to true.
      _tmpEnabled = _tmp != 0
      val _tmpUrl: String
      _tmpUrl = _stmt.getText(_columnIndexOfUrl)
      val _tmpIntervalMinutes: Int
      // The 64-bit column is narrowed with toInt, so a stored value outside Int range wraps rather
      // than failing; for example, 4294967356 becomes 60.
      _tmpIntervalMinutes = _stmt.getLong(_columnIndexOfIntervalMinutes).toInt()
      val _tmpShowInSidebar: Boolean
      val _tmp_1: Int
      _tmp_1 = _stmt.getLong(_columnIndexOfShowInSidebar).toInt()
      _tmpShowInSidebar = _tmp_1 != 0
      val _tmpAutoCheckEnabled: Boolean
      val _tmp_2: Int
      _tmp_2 = _stmt.getLong(_columnIndexOfAutoCheckEnabled).toInt()
      _tmpAutoCheckEnabled = _tmp_2 != 0
      val _tmpPlaySoundOnMatch: Boolean
      val _tmp_3: Int
      _tmp_3 = _stmt.getLong(_columnIndexOfPlaySoundOnMatch).toInt()
      _tmpPlaySoundOnMatch = _tmp_3 != 0
      val _tmpMovieEnabled: Boolean
      val _tmp_4: Int
      _tmp_4 = _stmt.getLong(_columnIndexOfMovieEnabled).toInt()
      _tmpMovieEnabled = _tmp_4 != 0
      val _tmpMovieUrl: String
      _tmpMovieUrl = _stmt.getText(_columnIndexOfMovieUrl)
      _result =
          DesktopRssFeedSettingsEntity(_tmpProfileId,_tmpEnabled,_tmpUrl,_tmpIntervalMinutes,_tmpShowInSidebar,_tmpAutoCheckEnabled,_tmpPlaySoundOnMatch,_tmpMovieEnabled,_tmpMovieUrl)
    } else {
      _result = null
    }
    return _result
  } finally {
    _stmt.close()
  }
}
