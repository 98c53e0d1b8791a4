/*
 * Fetches at most one library entry for a profileId, mediaType and mediaId through caller-supplied
 * SQL, returning a LibraryEntryEntity or null. Column positions are resolved by name before
 * stepping, so the query may list its columns in any order but must return all four.
 */
package com.torririo.seriesorganizer.data.local.dao

import androidx.room3.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.torririo.seriesorganizer.data.local.entity.LibraryEntryEntity

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public suspend fun getLibraryEntry(
    connection: SQLiteConnection,
    sql: String,
    profileId: String,
    mediaType: String,
    mediaId: Int
): LibraryEntryEntity? {
    val _stmt: SQLiteStatement = connection.prepare(sql)
    try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, profileId)
        _argIndex = 2
        _stmt.bindText(_argIndex, mediaType)
        _argIndex = 3
        _stmt.bindLong(_argIndex, mediaId.toLong())
        // getColumnIndexOrThrow fails here, before any row is read, if the result lacks a named
        // column.
        val _columnIndexOfProfileId: Int = getColumnIndexOrThrow(_stmt, "profileId")
        val _columnIndexOfMediaType: Int = getColumnIndexOrThrow(_stmt, "mediaType")
        val _columnIndexOfMediaId: Int = getColumnIndexOrThrow(_stmt, "mediaId")
        val _columnIndexOfAddedAtEpochMillis: Int = getColumnIndexOrThrow(_stmt, "addedAtEpochMillis")
        // Only the first row is read; any further rows the query yields are ignored.
        val _result: LibraryEntryEntity?
        if (_stmt.step()) {
            val _tmpProfileId: String
            _tmpProfileId = _stmt.getText(_columnIndexOfProfileId)
            val _tmpMediaType: String
            _tmpMediaType = _stmt.getText(_columnIndexOfMediaType)
            val _tmpMediaId: Int
            // mediaId is read as Long and narrowed with toInt; values within Int range come back
            // unchanged.
            _tmpMediaId = _stmt.getLong(_columnIndexOfMediaId).toInt()
            val _tmpAddedAtEpochMillis: Long?
            if (_stmt.isNull(_columnIndexOfAddedAtEpochMillis)) {
                _tmpAddedAtEpochMillis = null
            } else {
                // The isNull check comes first so that a NULL addedAtEpochMillis becomes Kotlin
                // null rather than a number.
                _tmpAddedAtEpochMillis = _stmt.getLong(_columnIndexOfAddedAtEpochMillis)
            }
            _result = LibraryEntryEntity(_tmpProfileId,_tmpMediaType,_tmpMediaId,_tmpAddedAtEpochMillis)
        } else {
            _result = null
        }
        return _result
    } finally {
        // Closing in finally releases the statement on a normal return and on an exception alike.
        _stmt.close()
    }
}
