/*
 * Checks a whole cloud-backup snapshot and throws IllegalArgumentException through require at the
 * first rule it breaks, returning normally only when every check passes. Format-version gates run
 * first, so a version outside 1 to 4, or a section newer than the declared format, is rejected
 * before any row is examined. Field changes are then compared against a projection of the rest of
 * the snapshot. Each remaining collection is checked row by row for positive IDs and non-negative
 * counts, followed by a uniqueness check over its identity key.
 */
package com.torririo.seriesorganizer.domain.backup

import com.torririo.seriesorganizer.domain.accountsync.AccountSyncBackupProjection
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncPayloadValidator
import com.torririo.seriesorganizer.domain.accountsync.datedAccountSyncKinds
import com.torririo.seriesorganizer.domain.accountsync.initialCloudDefault

/**
 * Validates a complete cloud-backup snapshot.  Legacy snapshots (format 1)
 * cannot contain viewing activity.
 */
object CloudBackupSnapshotValidator {
    fun validate(snapshot: CloudBackupSnapshot) {
        require(snapshot.formatVersion in 1..4) {
            "Unsupported cloud-backup format version ${snapshot.formatVersion}."
        }
        // Format 1 must have no viewing activity, and by the next two checks format 2 allows
        // viewing activity but neither field changes nor preferences; a version-3 snapshot with
        // preferences, for example, fails the preferences check.
        require(snapshot.formatVersion != 1 || snapshot.viewingActivity.isEmpty()) {
            "Legacy backups cannot contain viewing activity."
        }
        require(snapshot.formatVersion >= 3 || snapshot.fieldChanges.isEmpty()) {
            "User-action provenance requires backup format 3."
        }
        require(snapshot.formatVersion >= 4 || snapshot.preferences == null) {
            "Portable preferences require backup format 4."
        }
        snapshot.preferences?.validate()

        require(snapshot.viewingActivity.map { it.id }.distinct().size == snapshot.viewingActivity.size) {
            "Cloud backup contains duplicate viewing activity."
        }
        if (snapshot.fieldChanges.isNotEmpty()) {
            // Expected values come from projecting the snapshot with its field changes removed,
            // keyed by record kind and record key. Each change is then checked against the value
            // the rest of the backup saves.
            val otherFieldsOnly = snapshot.copy(fieldChanges = emptyList())
            val canonicalRows = AccountSyncBackupProjection.project(otherFieldsOnly)
                .associateBy { it.recordKind to it.recordKey() }
            val changedKeys = snapshot.fieldChanges.map { it.recordKind to it.recordKey() }
            require(changedKeys.distinct().size == changedKeys.size)
            snapshot.fieldChanges.forEach { change ->
                AccountSyncPayloadValidator.validate(change)
                require(change.recordKind in datedAccountSyncKinds)
                // Each change must carry a timestamp and must not carry a base revision.
                require(change.baseRevision == null && change.changedAtEpochMillis != null)
                val canonical = canonicalRows[change.recordKind to change.recordKey()]
                // When no projected row exists for the key, the change must hold whatever
                // initialCloudDefault gives for it.
                val expectedValue = canonical?.value ?: initialCloudDefault(change)
                require(change.value == expectedValue) {
                    "A field-change timestamp must describe the saved user value."
                }
            }
        }
        snapshot.viewingActivity.forEach { activity ->
            require(activity.id.isNotBlank() && activity.mediaId > 0 && activity.watchedAtEpochMillis >= 0) {
                "Viewing activity identity and date must be valid."
            }
            if (activity.mediaType == BackupViewingMediaType.TV_EPISODE) {
                // A null show ID counts as 0, so it fails the positive check.
                require((activity.tvShowId ?: 0) > 0 && activity.seasonNumber != null && activity.episodeNumber != null) {
                    "Episode activity requires a show and episode location."
                }
            } else {
                require(activity.tvShowId == null && activity.seasonNumber == null && activity.episodeNumber == null) {
                    "Movie activity cannot contain an episode location."
                }
            }
        }
        snapshot.libraryEntries.forEach { entry ->
            require(entry.tmdbId > 0) { "Library entries require a positive TMDB ID." }
        }
        // Uniqueness is by media type plus TMDB ID, so one ID may appear once for each media type.
        require(snapshot.libraryEntries.map { it.mediaType to it.tmdbId }.distinct().size ==
            snapshot.libraryEntries.size
        ) { "Cloud backup contains duplicate Library entries." }
        snapshot.movieTracking.forEach { tracking ->
            require(tracking.tmdbId > 0) { "Movie tracking requires a positive TMDB ID." }
            require(tracking.watchCount >= 0) { "Movie watch counts cannot be negative." }
        }
        require(snapshot.movieTracking.map { it.tmdbId }.distinct().size == snapshot.movieTracking.size) {
            "Cloud backup contains duplicate Movie tracking."
        }
        snapshot.tvShowTracking.forEach { tracking ->
            require(tracking.tmdbId > 0) { "TV tracking requires a positive TMDB ID." }
            require(tracking.completedViewingCount >= 0) {
                "TV completed-viewing counts cannot be negative."
            }
        }
        require(snapshot.tvShowTracking.map { it.tmdbId }.distinct().size == snapshot.tvShowTracking.size) {
            "Cloud backup contains duplicate TV tracking."
        }
        snapshot.episodeTracking.forEach { tracking ->
            require(tracking.tvTmdbId > 0 && tracking.episodeTmdbId > 0) {
                "Episode tracking requires positive TMDB IDs."
            }
            // Season 0 is accepted, while episode numbers start at 1.
            require(tracking.seasonNumber >= 0) { "Episode season numbers cannot be negative." }
            require(tracking.episodeNumber > 0) { "Episode numbers must be positive." }
            require(tracking.watchCount >= 0) { "Episode watch counts cannot be negative." }
        }
        require(snapshot.episodeTracking.map {
            it.tvTmdbId to it.episodeTmdbId
        }.distinct().size == snapshot.episodeTracking.size) {
            "Cloud backup contains a duplicate episode TMDB identity."
        }
        // Episodes must be unique both by ID pair and by location, so two rows with different
        // episode IDs at the same show, season and episode number still fail.
        require(snapshot.episodeTracking.map {
            Triple(it.tvTmdbId, it.seasonNumber, it.episodeNumber)
        }.distinct().size == snapshot.episodeTracking.size) {
            "Cloud backup contains a duplicate episode location."
        }
    }
}
