/*
 * Reads every row that caller-supplied SQL returns for one profileId and builds one
 * LibraryEntryEntity per row, in query order. Each call runs the query once and returns a new
 * list; this function does not itself watch the table for later changes.
 */
package com.torririo.seriesorganizer.data.local.dao

import androidx.room3.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.torririo.seriesorganizer.data.local.entity.LibraryEntryEntity

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public suspend fun observeForProfile(
    connection: SQLiteConnection,
    sql: String,
    profileId: String
): List<LibraryEntryEntity> {
    val _stmt: SQLiteStatement = connection.prepare(sql)
    try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, profileId)
        // All four indexes are resolved by name before stepping, so a missing column throws even
        // when the profile has no entries.
        val _columnIndexOfProfileId: Int = getColumnIndexOrThrow(_stmt, "profileId")
        val _columnIndexOfMediaType: Int = getColumnIndexOrThrow(_stmt, "mediaType")
        val _columnIndexOfMediaId: Int = getColumnIndexOrThrow(_stmt, "mediaId")
        val _columnIndexOfAddedAtEpochMillis: Int = getColumnIndexOrThrow(_stmt, "addedAtEpochMillis")
        // The list starts empty, so a profile with no rows yields an empty list rather than null.
        val _result: MutableList<LibraryEntryEntity> = mutableListOf()
        while (_stmt.step()) {
            val _item: LibraryEntryEntity
            val _tmpProfileId: String
            _tmpProfileId = _stmt.getText(_columnIndexOfProfileId)
            val _tmpMediaType: String
            _tmpMediaType = _stmt.getText(_columnIndexOfMediaType)
            val _tmpMediaId: Int
            // mediaId is stored as an integer, read as Long, and narrowed to Int to match the
            // entity.
            _tmpMediaId = _stmt.getLong(_columnIndexOfMediaId).toInt()
            val _tmpAddedAtEpochMillis: Long?
            if (_stmt.isNull(_columnIndexOfAddedAtEpochMillis)) {
                _tmpAddedAtEpochMillis = null
            } else {
                // This branch runs only for a non-NULL addedAtEpochMillis; NULL rows take the
                // branch above and keep a null time.
                _tmpAddedAtEpochMillis = _stmt.getLong(_columnIndexOfAddedAtEpochMillis)
            }
            _item = LibraryEntryEntity(_tmpProfileId,_tmpMediaType,_tmpMediaId,_tmpAddedAtEpochMillis)
            _result.add(_item)
        }
        return _result
    } finally {
        // The statement is closed in finally whether the loop completes or throws.
        _stmt.close()
    }
}
