/*
 * Reads the sync status row for one profileId through caller-supplied SQL and maps it to a
 * LibrarySyncStatusEntity, or returns null when the query yields no row. All eight column indexes
 * are resolved by name before the first step, so a missing column fails at once, even when no row
 * would match. profileId is read directly as text, while each of the seven other columns is tested
 * with isNull before reading. That way SQL NULL becomes Kotlin null instead of a default number or
 * text.
 */
package com.torririo.seriesorganizer.data.local.dao

import androidx.room3.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.torririo.seriesorganizer.data.local.entity.LibrarySyncStatusEntity

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public suspend fun getSyncStatus(
    connection: SQLiteConnection,
    sql: String,
    profileId: String
): LibrarySyncStatusEntity? {
    val _stmt: SQLiteStatement = connection.prepare(sql)
    try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, profileId)
        // Resolving by name lets the SQL return these columns in any order, including with extra
        // columns.
        val _columnIndexOfProfileId: Int = getColumnIndexOrThrow(_stmt, "profileId")
        val _columnIndexOfLastSuccessfulAtEpochMillis: Int = getColumnIndexOrThrow(_stmt, "lastSuccessfulAtEpochMillis")
        val _columnIndexOfLastSuccessfulOrigin: Int = getColumnIndexOrThrow(_stmt, "lastSuccessfulOrigin")
        val _columnIndexOfLastFailedAtEpochMillis: Int = getColumnIndexOrThrow(_stmt, "lastFailedAtEpochMillis")
        val _columnIndexOfLastFailedOrigin: Int = getColumnIndexOrThrow(_stmt, "lastFailedOrigin")
        val _columnIndexOfFailedTargets: Int = getColumnIndexOrThrow(_stmt, "failedTargets")
        val _columnIndexOfTotalTargets: Int = getColumnIndexOrThrow(_stmt, "totalTargets")
        val _columnIndexOfFailedTargetIds: Int = getColumnIndexOrThrow(_stmt, "failedTargetIds")
        // Only the first row is used; any later rows are ignored.
        val _result: LibrarySyncStatusEntity?
        if (_stmt.step()) {
            // profileId is read without a null check and is expected to be present in every
            // returned row.
            val _tmpProfileId: String
            _tmpProfileId = _stmt.getText(_columnIndexOfProfileId)
            // The isNull test must come before getLong. Otherwise a NULL time could not be told
            // apart from a real stored value, and "never succeeded" would look like a timestamp.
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
                // The origin text is returned exactly as stored; nothing here checks it against
                // any fixed set of values.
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
                // The counts are narrowed from Long to Int. For example, stored values 2 and 5
                // come back as failedTargets 2 and totalTargets 5, and a NULL in either column
                // gives null.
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
                // failedTargetIds comes back as one raw text value and is not split here.
                _tmpFailedTargetIds = _stmt.getText(_columnIndexOfFailedTargetIds)
            }
            // The constructor arguments are positional and follow the same column order as the
            // sync-status insert and update adapters bind. A change to one order must be mirrored
            // in the others.
            _result =
                LibrarySyncStatusEntity(_tmpProfileId,_tmpLastSuccessfulAtEpochMillis,_tmpLastSuccessfulOrigin,_tmpLastFailedAtEpochMillis,_tmpLastFailedOrigin,_tmpFailedTargets,_tmpTotalTargets,_tmpFailedTargetIds)
        } else {
            // No row means no status has been stored for this profile, and the caller receives
            // null instead of an error.
            _result = null
        }
        return _result
    } finally {
        // Closing in finally frees the statement on both the return path and the exception path.
        _stmt.close()
    }
}
