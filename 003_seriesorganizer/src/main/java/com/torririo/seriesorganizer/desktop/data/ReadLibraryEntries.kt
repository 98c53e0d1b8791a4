/*
 * Reads all rows that a caller-supplied query returns for one profile and builds a
 * LibraryEntryEntity from each. The statement is prepared, bound, stepped to the end and closed in
 * the finally block. Closing in finally means it is released even when a column lookup or a read
 * throws. The caller owns the connection and the SQL text.
 */
package com.torririo.seriesorganizer.desktop.data

import androidx.room3.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.torririo.seriesorganizer.data.local.entity.LibraryEntryEntity

internal suspend fun readLibraryEntries(
    connection: SQLiteConnection,
    sql: String,
    profileId: String,
): List<LibraryEntryEntity> {
    val stmt = connection.prepare(sql)
    try {
        stmt.bindText(1, profileId)
        // Column positions are looked up by name once, before any row is stepped, so the SELECT
        // may list columns in any order. A missing column fails here before any row is read.
        val profileIdIdx = getColumnIndexOrThrow(stmt, "profileId")
        val mediaTypeIdx = getColumnIndexOrThrow(stmt, "mediaType")
        val mediaIdIdx = getColumnIndexOrThrow(stmt, "mediaId")
        val addedAtIdx = getColumnIndexOrThrow(stmt, "addedAtEpochMillis")
        val result = mutableListOf<LibraryEntryEntity>()
        while (stmt.step()) {
            // mediaId is read as a Long and narrowed with toInt, so a value outside Int range
            // wraps, for example 4294967297 becomes 1.
            result.add(
                LibraryEntryEntity(
                    profileId = stmt.getText(profileIdIdx),
                    mediaType = stmt.getText(mediaTypeIdx),
                    mediaId = stmt.getLong(mediaIdIdx).toInt(),
                    addedAtEpochMillis = if (stmt.isNull(addedAtIdx)) null else stmt.getLong(addedAtIdx),
                ),
            )
        }
        return result
    } finally {
        stmt.close()
    }
}
