/*
 * Holds one cloud backup as a serializable snapshot: lists of library entries, tracking records,
 * viewing activity and field changes, plus optional preferences, each under a fixed snake_case
 * key. Counts for display are derived from those lists.
 */
package com.torririo.seriesorganizer.domain.backup

import com.torririo.seriesorganizer.domain.accountsync.AccountSyncPayload
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each list defaults to empty, so input missing a key still decodes. Preferences are left out of
 * the output while null.
 */
@Serializable
data class CloudBackupSnapshot(
    @SerialName("format_version")
    val formatVersion: Int = CURRENT_FORMAT_VERSION,
    @SerialName("library_entries")
    val libraryEntries: List<BackupLibraryEntry> = emptyList(),
    @SerialName("movie_tracking")
    val movieTracking: List<BackupMovieTracking> = emptyList(),
    @SerialName("tv_show_tracking")
    val tvShowTracking: List<BackupTvShowTracking> = emptyList(),
    @SerialName("episode_tracking")
    val episodeTracking: List<BackupEpisodeTracking> = emptyList(),
    @SerialName("viewing_activity")
    val viewingActivity: List<BackupViewingActivity> = emptyList(),
    @SerialName("field_changes")
    val fieldChanges: List<AccountSyncPayload> = emptyList(),
    @SerialName("preferences")
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    val preferences: BackupUserPreferences? = null,
) {
    /**
     * Counts come from library entries by media type, not from the tracking lists.
     */
    val movieCount: Int get() = libraryEntries.count { it.mediaType == BackupMediaType.MOVIE }
    val tvShowCount: Int get() = libraryEntries.count { it.mediaType == BackupMediaType.TV_SHOW }
    val episodeRecordCount: Int get() = episodeTracking.size
    /**
     * An entry counts as watched when its watchCount is above zero, so counts of 0, 2 and 1 give
     * 2.
     */
    val watchedMovieCount: Int get() = movieTracking.count { it.watchCount > 0 }
    val watchedEpisodeCount: Int get() = episodeTracking.count { it.watchCount > 0 }

    companion object {
        /**
         * A snapshot built without an explicit formatVersion is stamped with this value.
         */
        const val CURRENT_FORMAT_VERSION = 4
    }
}
