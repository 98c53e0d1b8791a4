/*
 * Maps the freshness DAO to the domain freshness store, keying each row by the media type's enum
 * name and the media id. get turns a stored row into the domain value, or returns null if there is
 * no row. recordSnapshot writes a complete row. recordChecked passes only a language and a check
 * time to the DAO.
 */
package com.torririo.seriesorganizer.data.repository

import com.torririo.seriesorganizer.data.local.dao.LibraryMetadataFreshnessDao
import com.torririo.seriesorganizer.data.local.entity.LibraryMetadataFreshnessEntity
import com.torririo.seriesorganizer.domain.sync.LibraryMetadataFreshness
import com.torririo.seriesorganizer.domain.sync.LibraryMetadataFreshnessStore
import com.torririo.seriesorganizer.domain.sync.LibrarySyncTargetId

class RoomLibraryMetadataFreshnessStore(
    private val dao: LibraryMetadataFreshnessDao,
) : LibraryMetadataFreshnessStore {
    override suspend fun get(id: LibrarySyncTargetId): LibraryMetadataFreshness? =
        dao.get(type = id.mediaType.name, id = id.mediaId)?.let {
            // Arguments are positional: language, then checked time, then refreshed time.
            LibraryMetadataFreshness(it.language, it.checkedAtMillis, it.refreshedAtMillis)
        }

    override suspend fun recordSnapshot(id: LibrarySyncTargetId, language: String, startedAtMillis: Long) {
        // Upserting replaces the whole row, and both timestamps are set to startedAtMillis. A
        // snapshot therefore counts as both checked and refreshed at the time it started.
        dao.upsert(
            LibraryMetadataFreshnessEntity(
                mediaType = id.mediaType.name,
                mediaId = id.mediaId,
                language = language,
                checkedAtMillis = startedAtMillis,
                refreshedAtMillis = startedAtMillis,
            ),
        )
    }

    override suspend fun recordChecked(id: LibrarySyncTargetId, language: String, checkedAtMillis: Long) {
        // Only the check time and language are passed here. Any change to the refreshed time is
        // left to the DAO's own query.
        dao.recordChecked(
            type = id.mediaType.name,
            id = id.mediaId,
            language = language,
            checkedAt = checkedAtMillis,
        )
    }

}
