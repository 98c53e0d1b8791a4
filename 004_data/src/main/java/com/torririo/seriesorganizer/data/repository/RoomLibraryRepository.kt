/*
 * Adapts a Room DAO of library entries to the domain library repository and maps entities to
 * domain objects on every read. When it is built with both a database and an edit recorder, add
 * and remove each run inside one write transaction. That transaction reads the prior row, applies
 * the change, and appends an account sync edit only if the stored state actually changed. Without
 * those two, writes go straight to the DAO and capture no sync edits.
 */
package com.torririo.seriesorganizer.data.repository

import androidx.room3.RoomDatabase
import androidx.room3.withWriteTransaction

import com.torririo.seriesorganizer.data.local.RoomAccountSyncLocalEditRecorder
import com.torririo.seriesorganizer.data.local.dao.LibraryEntryDao
import com.torririo.seriesorganizer.data.local.entity.LibraryEntryEntity
import com.torririo.seriesorganizer.data.local.mapper.toDomain
import com.torririo.seriesorganizer.data.local.mapper.toEntity
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncPayload
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncRecordKind
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncValue
import com.torririo.seriesorganizer.domain.library.LibraryEntry
import com.torririo.seriesorganizer.domain.library.LibraryMediaCounts
import com.torririo.seriesorganizer.domain.model.MediaType
import com.torririo.seriesorganizer.domain.repository.LibraryRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Room-backed [LibraryRepository] for profile-specific library state.
 */
class RoomLibraryRepository(
    private val dao: LibraryEntryDao,
    private val database: RoomDatabase? = null,
    private val editRecorder: RoomAccountSyncLocalEditRecorder? = null
) : LibraryRepository {
    init {
        // Both must be given or neither, which lets add and remove use editRecorder!! once the
        // database is non-null.
        require((database == null) == (editRecorder == null)) {
            "Library sync capture needs both the database and edit recorder."
        }
    }

    override fun observeForProfile(profileId: String): Flow<List<LibraryEntry>> =
        dao.observeForProfile(profileId).map { entries -> entries.map(LibraryEntryEntity::toDomain) }

    /**
     * Media types are passed to the DAO by enum name here and in every other query, across all
     * profiles in this case.
     */
    override suspend fun isInAnyProfile(mediaType: MediaType, mediaId: Int): Boolean =
        dao.isInAnyProfile(mediaType.name, mediaId)

    override suspend fun get(profileId: String, mediaType: MediaType, mediaId: Int): LibraryEntry? =
        dao.get(profileId, mediaType.name, mediaId)?.toDomain()

    override suspend fun add(entry: LibraryEntry) {
        // The local copy lets the compiler smart-cast the nullable property for the rest of the
        // method.
        val database = database
        if (database == null) {
            dao.upsert(entry.toEntity())
            return
        }
        database.withWriteTransaction {
            // Reading before the upsert, in the same transaction, means the comparison sees the
            // old row rather than the one just written.
            val before = dao.get(entry.profileId, entry.mediaType.name, entry.mediaId)
            dao.upsert(entry.toEntity())
            // If the old row maps to an equal entry, nothing is recorded; a new or changed entry
            // records a membership that carries its addedAtEpochMillis.
            if (before?.toDomain() != entry) editRecorder!!.appendIfActive(
                    entry.profileId,
                    AccountSyncPayload(
                        recordKind = entry.mediaType.syncKind(),
                        tmdbId = entry.mediaId,
                        value = AccountSyncValue.Membership(entry.addedAtEpochMillis)
                    )
                )
        }
    }

    override suspend fun remove(profileId: String, mediaType: MediaType, mediaId: Int) {
        val database = database
        if (database == null) {
            dao.delete(profileId, mediaType.name, mediaId)
            return
        }
        database.withWriteTransaction {
            val before = dao.get(profileId, mediaType.name, mediaId)
            dao.delete(profileId, mediaType.name, mediaId)
            // Deleting a row that did not exist records nothing; a real removal records a null
            // value, marking the membership gone.
            if (before != null) editRecorder!!.appendIfActive(
                    profileId,
                    AccountSyncPayload(
                        recordKind = mediaType.syncKind(),
                        tmdbId = mediaId,
                        value = null
                    )
                )
        }
    }

    override suspend fun getMediaCounts(profileId: String): LibraryMediaCounts {
        val counts = dao.getMediaCounts(profileId)
        return LibraryMediaCounts(
            movieCount = counts.movieCount,
            tvShowCount = counts.tvShowCount
        )
    }
}

/**
 * The when has no else branch, so a new MediaType constant will not compile until it is mapped to
 * a record kind here.
 */
private fun MediaType.syncKind(): AccountSyncRecordKind = when (this) {
    MediaType.MOVIE -> AccountSyncRecordKind.LIBRARY_MOVIE
    MediaType.TV_SHOW -> AccountSyncRecordKind.LIBRARY_TV_SHOW
}
