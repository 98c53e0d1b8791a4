/*
 * Supplies the SQL and parameter binding that insert one LibraryEntryEntity as a new
 * library_entries row, through Room's EntityInsertAdapter base class. createQuery names four
 * columns with positional placeholders, and bind fills them in that same order.
 */
package com.torririo.seriesorganizer.data.local.dao

import androidx.room3.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import com.torririo.seriesorganizer.data.local.entity.LibraryEntryEntity

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "ArrayInDataClass", "RedundantVisibilityModifier", "UNNECESSARY_SAFE_CALL", "UNNECESSARY_NOT_NULL_ASSERTION", "DEPRECATION")
internal class LibraryEntryInsertAdapter : EntityInsertAdapter<LibraryEntryEntity>() {
    override fun createQuery(): String = "INSERT INTO `library_entries` (`profileId`,`mediaType`,`mediaId`,`addedAtEpochMillis`) VALUES (?,?,?,?)"

    override fun bind(statement: SQLiteStatement, entity: LibraryEntryEntity) {
        statement.bindText(1, entity.profileId)
        statement.bindText(2, entity.mediaType)
        // mediaId widens from Int to Long for bindLong, with no loss of value.
        statement.bindLong(3, entity.mediaId.toLong())
        val _tmpAddedAtEpochMillis = entity.addedAtEpochMillis
        // A null addedAtEpochMillis is written as SQL NULL rather than as a number.
        if (_tmpAddedAtEpochMillis == null) {
            statement.bindNull(4)
        } else {
            statement.bindLong(4, _tmpAddedAtEpochMillis)
        }
    }
}
