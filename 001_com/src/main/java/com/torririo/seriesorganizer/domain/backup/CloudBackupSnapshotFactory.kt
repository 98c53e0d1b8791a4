/*
 * Builds a backup snapshot for one profile: every input list is checked to belong to that profile,
 * each record is converted to its backup form by the private extension mappers, and each list is
 * sorted by fixed keys so the snapshot's order does not depend on the order the caller supplies.
 * The finished snapshot then goes through CloudBackupSnapshotValidator before it is returned, so
 * callers only get a snapshot after that check has run.
 */
package com.torririo.seriesorganizer.domain.backup

import com.torririo.seriesorganizer.domain.activity.ViewingActivityEvent
import com.torririo.seriesorganizer.domain.library.LibraryEntry
import com.torririo.seriesorganizer.domain.model.MediaType
import com.torririo.seriesorganizer.domain.notifications.NotificationOverride
import com.torririo.seriesorganizer.domain.tracking.EpisodeTracking
import com.torririo.seriesorganizer.domain.tracking.MovieTracking
import com.torririo.seriesorganizer.domain.tracking.TvShowTracking

object CloudBackupSnapshotFactory {
    /**
     * Any failed require throws IllegalArgumentException with its message before anything is
     * mapped; empty lists pass every profile check because all on an empty list is true, so only a
     * blank profileId rejects an otherwise empty backup.
     */
    fun create(
        profileId: String,
        libraryEntries: List<LibraryEntry>,
        movieTracking: List<MovieTracking>,
        tvShowTracking: List<TvShowTracking>,
        episodeTracking: List<EpisodeTracking>,
        viewingActivity: List<ViewingActivityEvent> = emptyList(),
    ): CloudBackupSnapshot {
        require(profileId.isNotBlank()) { "A backup requires a local profile ID." }
        require(libraryEntries.all { it.profileId == profileId }) {
            "Library entries from another profile cannot enter this backup."
        }
        require(movieTracking.all { it.profileId == profileId }) {
            "Movie tracking from another profile cannot enter this backup."
        }
        require(tvShowTracking.all { it.profileId == profileId }) {
            "TV tracking from another profile cannot enter this backup."
        }
        require(episodeTracking.all { it.profileId == profileId }) {
            "Episode tracking from another profile cannot enter this backup."
        }
        require(viewingActivity.all { it.profileId == profileId }) {
            "Viewing activity from another profile cannot enter this backup."
        }

        // Library entries sort by the enum name as a string, then id, so (TV_SHOW, 5), (MOVIE, 9),
        // (MOVIE, 3) becomes (MOVIE, 3), (MOVIE, 9), (TV_SHOW, 5); the sorts are stable, so equal
        // keys keep input order. BackupViewingMediaType.valueOf throws IllegalArgumentException
        // for any event media type whose name has no matching backup constant.
        val snapshot = CloudBackupSnapshot(
            libraryEntries = libraryEntries
                .map { it.toBackupEntry() }
                .sortedWith(compareBy<BackupLibraryEntry> { it.mediaType.name }.thenBy { it.tmdbId }),
            movieTracking = movieTracking
                .map { it.toBackupTracking() }
                .sortedBy { it.tmdbId },
            tvShowTracking = tvShowTracking
                .map { it.toBackupTracking() }
                .sortedBy { it.tmdbId },
            viewingActivity = viewingActivity
                .map { event ->
                    BackupViewingActivity(
                        id = event.id,
                        mediaType = BackupViewingMediaType.valueOf(event.mediaType.name),
                        mediaId = event.mediaId,
                        tvShowId = event.tvShowId,
                        seasonNumber = event.seasonNumber,
                        episodeNumber = event.episodeNumber,
                        watchedAtEpochMillis = event.watchedAtEpochMillis,
                        isRewatch = event.isRewatch,
                    )
                }
                .sortedWith(
                    compareBy<BackupViewingActivity> { it.watchedAtEpochMillis }
                        .thenBy { it.id },
                ),
            episodeTracking = episodeTracking
                .map { it.toBackupTracking() }
                .sortedWith(
                    compareBy<BackupEpisodeTracking> { it.tvTmdbId }
                        .thenBy { it.seasonNumber }
                        .thenBy { it.episodeNumber }
                        .thenBy { it.episodeTmdbId },
                ),
        )
        // If validate throws, the exception propagates and no snapshot is returned.
        CloudBackupSnapshotValidator.validate(snapshot)
        return snapshot
    }

    private fun LibraryEntry.toBackupEntry(): BackupLibraryEntry = BackupLibraryEntry(
        mediaType = when (mediaType) {
            // The when has no else, so a new MediaType constant will not compile until it is given
            // a backup mapping here.
            MediaType.MOVIE -> BackupMediaType.MOVIE
            MediaType.TV_SHOW -> BackupMediaType.TV_SHOW
        },
        tmdbId = mediaId,
        addedAtEpochMillis = addedAtEpochMillis,
    )

    private fun MovieTracking.toBackupTracking(): BackupMovieTracking = BackupMovieTracking(
        tmdbId = movieId,
        isFavorite = isFavorite,
        isArchived = isArchived,
        watchCount = watchCount,
        lastWatchedAtEpochMillis = lastWatchedAtEpochMillis,
    )

    private fun TvShowTracking.toBackupTracking(): BackupTvShowTracking = BackupTvShowTracking(
        tmdbId = tvShowId,
        isFavorite = isFavorite,
        isArchived = isArchived,
        notificationOverride = when (notificationOverride) {
            // Exhaustive like the media type mapping; the source field timesWatched is stored as
            // completedViewingCount.
            NotificationOverride.DEFAULT -> BackupNotificationOverride.DEFAULT
            NotificationOverride.ENABLED -> BackupNotificationOverride.ENABLED
            NotificationOverride.DISABLED -> BackupNotificationOverride.DISABLED
        },
        completedViewingCount = timesWatched,
        lastWatchedAtEpochMillis = lastWatchedAtEpochMillis,
    )

    /**
     * Show and episode ids move to tvTmdbId and episodeTmdbId, the first and last keys of the
     * episode sort above.
     */
    private fun EpisodeTracking.toBackupTracking(): BackupEpisodeTracking = BackupEpisodeTracking(
        tvTmdbId = tvShowId,
        episodeTmdbId = episodeId,
        seasonNumber = seasonNumber,
        episodeNumber = episodeNumber,
        watchCount = watchCount,
        lastWatchedAtEpochMillis = lastWatchedAtEpochMillis,
    )
}
