/*
 * Binds a library entry's profile, media type, numeric media id and optional added-at time to an
 * insert into library_entries.
 */
package com.torririo.seriesorganizer.desktop.data

import androidx.room3.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import com.torririo.seriesorganizer.data.local.entity.LibraryEntryEntity

internal class LibraryEntryInsertAdapter : EntityInsertAdapter<LibraryEntryEntity>() {
    protected override fun createQuery() = "INSERT OR ABORT INTO `library_entries` (`profileId`,`mediaType`,`mediaId`,`addedAtEpochMillis`) VALUES (?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: LibraryEntryEntity) {
        statement.bindText(1, entity.profileId)
        statement.bindText(2, entity.mediaType)
        statement.bindLong(3, entity.mediaId.toLong())
        // The added-at time is the only nullable column here: null puts NULL at index 4, while a
        // value such as 1000 stores 1000.
        val addedAtEpochMillis = entity.addedAtEpochMillis
        if (addedAtEpochMillis == null) {
            statement.bindNull(4)
        } else {
            statement.bindLong(4, addedAtEpochMillis)
        }
    }
}
