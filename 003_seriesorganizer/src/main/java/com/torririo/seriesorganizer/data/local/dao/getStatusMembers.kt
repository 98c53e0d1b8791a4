/*
 * Runs caller-supplied SQL bound with one profileId and turns every returned row into a
 * LibraryEntryEntity, keeping the order the query produces. The four column indexes are looked up
 * by name once and reused for each row.
 */
package com.torririo.seriesorganizer.data.local.dao

import androidx.room3.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.torririo.seriesorganizer.data.local.entity.LibraryEntryEntity

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public suspend fun getStatusMembers(
    connection: SQLiteConnection,
    sql: String,
    profileId: String
): List<LibraryEntryEntity> {
    val _stmt: SQLiteStatement = connection.prepare(sql)
    try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, profileId)
        // A result missing any of these columns throws here, even if it would have matched no
        // rows.
        val _columnIndexOfProfileId: Int = getColumnIndexOrThrow(_stmt, "profileId")
        val _columnIndexOfMediaType: Int = getColumnIndexOrThrow(_stmt, "mediaType")
        val _columnIndexOfMediaId: Int = getColumnIndexOrThrow(_stmt, "mediaId")
        val _columnIndexOfAddedAtEpochMillis: Int = getColumnIndexOrThrow(_stmt, "addedAtEpochMillis")
        // The list starts empty, so a query with no matches returns an empty list, never null.
        val _result: MutableList<LibraryEntryEntity> = mutableListOf()
        // Each step moves to the next row, and the loop ends when step reports there are no more.
        while (_stmt.step()) {
            val _item: LibraryEntryEntity
            val _tmpProfileId: String
            _tmpProfileId = _stmt.getText(_columnIndexOfProfileId)
            val _tmpMediaType: String
            _tmpMediaType = _stmt.getText(_columnIndexOfMediaType)
            val _tmpMediaId: Int
            _tmpMediaId = _stmt.getLong(_columnIndexOfMediaId).toInt()
            val _tmpAddedAtEpochMillis: Long?
            if (_stmt.isNull(_columnIndexOfAddedAtEpochMillis)) {
                _tmpAddedAtEpochMillis = null
            } else {
                // A NULL addedAtEpochMillis is mapped to null first, because reading it straight
                // as a number would hide that it is missing.
                _tmpAddedAtEpochMillis = _stmt.getLong(_columnIndexOfAddedAtEpochMillis)
            }
            _item = LibraryEntryEntity(_tmpProfileId,_tmpMediaType,_tmpMediaId,_tmpAddedAtEpochMillis)
            _result.add(_item)
        }
        return _result
    } finally {
        // The statement is closed even if reading a row throws partway through the loop.
        _stmt.close()
    }
}
