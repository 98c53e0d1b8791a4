/*
 * Rewrites one existing library_entries row from a LibraryEntryEntity. The row is found by the
 * entity's own profileId, mediaType and mediaId. Placeholders 1 to 4 carry the SET values and 5 to
 * 7 carry the WHERE values, so the bind order must follow the SQL text exactly.
 */
package com.torririo.seriesorganizer.data.local.dao

import androidx.room3.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import com.torririo.seriesorganizer.data.local.entity.LibraryEntryEntity

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "ArrayInDataClass", "RedundantVisibilityModifier", "UNNECESSARY_SAFE_CALL", "UNNECESSARY_NOT_NULL_ASSERTION", "DEPRECATION")
internal class LibraryEntryUpdateAdapter : EntityDeleteOrUpdateAdapter<LibraryEntryEntity>() {
    override fun createQuery(): String = "UPDATE `library_entries` SET `profileId` = ?,`mediaType` = ?,`mediaId` = ?,`addedAtEpochMillis` = ? WHERE `profileId` = ? AND `mediaType` = ? AND `mediaId` = ?"

    override fun bind(statement: SQLiteStatement, entity: LibraryEntryEntity) {
        statement.bindText(1, entity.profileId)
        statement.bindText(2, entity.mediaType)
        statement.bindLong(3, entity.mediaId.toLong())
        val _tmpAddedAtEpochMillis = entity.addedAtEpochMillis
        // A null addedAtEpochMillis clears the stored time to SQL NULL; it does not leave the old
        // value in place.
        if (_tmpAddedAtEpochMillis == null) {
            statement.bindNull(4)
        } else {
            statement.bindLong(4, _tmpAddedAtEpochMillis)
        }
        // The WHERE values come from the same entity as the SET values, so the three identifying
        // columns are written back unchanged. If no row matches, nothing is updated.
        statement.bindText(5, entity.profileId)
        statement.bindText(6, entity.mediaType)
        statement.bindLong(7, entity.mediaId.toLong())
    }
}
