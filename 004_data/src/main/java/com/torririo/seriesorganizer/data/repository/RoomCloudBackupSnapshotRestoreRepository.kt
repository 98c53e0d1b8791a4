/*
 * Turns a cloud backup snapshot into local rows for a pending profile, or discards that pending
 * profile. replacePendingProfile checks the profile ID, validates the snapshot, converts it to
 * rows and passes them to the rows writer in one call. The conversion covers the same row sets the
 * read repository loads. It re-encodes field changes with the payload codec that the read side
 * decodes with. Both operations reject a blank profile ID before touching the writer.
 */
package com.torririo.seriesorganizer.data.repository

import com.torririo.seriesorganizer.data.local.dao.CloudBackupSnapshotRows
import com.torririo.seriesorganizer.data.local.dao.CloudBackupSnapshotRowsWriter
import com.torririo.seriesorganizer.data.local.entity.AccountSyncFieldChangeEntity
import com.torririo.seriesorganizer.data.local.entity.EpisodeTrackingEntity
import com.torririo.seriesorganizer.data.local.entity.LibraryEntryEntity
import com.torririo.seriesorganizer.data.local.entity.MovieTrackingEntity
import com.torririo.seriesorganizer.data.local.entity.TvShowTrackingEntity
import com.torririo.seriesorganizer.data.local.entity.ViewingActivityEntity
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncPayloadCodec
import com.torririo.seriesorganizer.domain.backup.BackupEpisodeTracking
import com.torririo.seriesorganizer.domain.backup.BackupLibraryEntry
import com.torririo.seriesorganizer.domain.backup.BackupMediaType
import com.torririo.seriesorganizer.domain.backup.BackupMovieTracking
import com.torririo.seriesorganizer.domain.backup.BackupTvShowTracking
import com.torririo.seriesorganizer.domain.backup.BackupViewingActivity
import com.torririo.seriesorganizer.domain.backup.BackupViewingMediaType
import com.torririo.seriesorganizer.domain.backup.CloudBackupSnapshot
import com.torririo.seriesorganizer.domain.backup.CloudBackupSnapshotValidator
import com.torririo.seriesorganizer.domain.repository.CloudBackupRestoreRepository

class RoomCloudBackupSnapshotRestoreRepository(
    private val rowsWriter: CloudBackupSnapshotRowsWriter
) : CloudBackupRestoreRepository {
    override suspend fun replacePendingProfile(
        profileId: String,
        snapshot: CloudBackupSnapshot
    ) {
        // require throws IllegalArgumentException, so a blank ID stops the restore before
        // validation or any write.
        require(profileId.isNotBlank()) { "A restore requires a local profile ID." }
        // Validation comes before conversion and writing, so the writer never receives rows from a
        // snapshot that fails validation.
        CloudBackupSnapshotValidator.validate(snapshot)
        rowsWriter.replacePendingProfile(profileId, snapshot.toRows(profileId))
    }

    /**
     * Performs only the blank-ID check and then leaves all cleanup to the writer.
     */
    override suspend fun discardPendingProfile(profileId: String) {
        require(profileId.isNotBlank()) { "Restore cleanup requires a local profile ID." }
        rowsWriter.discardPendingProfile(profileId)
    }

    /**
     * Every row is stamped with the profileId argument rather than any ID carried inside the
     * snapshot, so a restore rebinds all data to the given local profile. The mapping renames
     * fields: tmdbId becomes mediaId, movieId or tvShowId, and completedViewingCount is stored as
     * timesWatched. The notification override is stored by its enum name. Each field change is
     * stored under its record kind's wire name and its record key, with the full change encoded as
     * payload JSON. Preferences pass through unchanged.
     */
    private fun CloudBackupSnapshot.toRows(profileId: String): CloudBackupSnapshotRows = CloudBackupSnapshotRows(
        libraryEntries = libraryEntries.map { entry ->
            LibraryEntryEntity(
                profileId = profileId,
                mediaType = when (entry.mediaType) {
                    // The stored strings are written out explicitly rather than taken from the
                    // enum's name, so renaming a constant does not change persisted values;
                    // because the when has no else, adding a media type will not compile until it
                    // is mapped here.
                    BackupMediaType.MOVIE -> "MOVIE"
                    BackupMediaType.TV_SHOW -> "TV_SHOW"
                },
                mediaId = entry.tmdbId,
                addedAtEpochMillis = entry.addedAtEpochMillis
            )
        },
        movieTracking = movieTracking.map { tracking ->
            MovieTrackingEntity(
                profileId = profileId,
                movieId = tracking.tmdbId,
                isFavorite = tracking.isFavorite,
                isArchived = tracking.isArchived,
                watchCount = tracking.watchCount,
                lastWatchedAtEpochMillis = tracking.lastWatchedAtEpochMillis
            )
        },
        tvShowTracking = tvShowTracking.map { tracking ->
            TvShowTrackingEntity(
                profileId = profileId,
                tvShowId = tracking.tmdbId,
                isFavorite = tracking.isFavorite,
                isArchived = tracking.isArchived,
                notificationOverride = tracking.notificationOverride.name,
                timesWatched = tracking.completedViewingCount,
                lastWatchedAtEpochMillis = tracking.lastWatchedAtEpochMillis
            )
        },
        episodeTracking = episodeTracking.map { tracking ->
            EpisodeTrackingEntity(
                profileId = profileId,
                tvShowId = tracking.tvTmdbId,
                episodeId = tracking.episodeTmdbId,
                seasonNumber = tracking.seasonNumber,
                episodeNumber = tracking.episodeNumber,
                watchCount = tracking.watchCount,
                lastWatchedAtEpochMillis = tracking.lastWatchedAtEpochMillis
            )
        },
        viewingActivity = viewingActivity.map { activity ->
            ViewingActivityEntity(
                id = activity.id,
                profileId = profileId,
                mediaType = when (activity.mediaType) {
                    // Viewing activity uses its own type set, so an episode is stored as
                    // TV_EPISODE, whereas a library entry for a show is stored as TV_SHOW.
                    BackupViewingMediaType.MOVIE -> "MOVIE"
                    BackupViewingMediaType.TV_EPISODE -> "TV_EPISODE"
                },
                mediaId = activity.mediaId,
                tvShowId = activity.tvShowId,
                seasonNumber = activity.seasonNumber,
                episodeNumber = activity.episodeNumber,
                watchedAtEpochMillis = activity.watchedAtEpochMillis,
                isRewatch = activity.isRewatch
            )
        },
        fieldChanges = fieldChanges.map { change ->
            AccountSyncFieldChangeEntity(
                profileId = profileId,
                recordKind = change.recordKind.wireName,
                recordKey = change.recordKey(),
                payloadJson = AccountSyncPayloadCodec.encode(change)
            )
        },
        preferences = preferences
    )
}
