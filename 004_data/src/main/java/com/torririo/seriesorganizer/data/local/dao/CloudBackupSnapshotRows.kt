/*
 * Groups every row kind a cloud backup snapshot holds for one profile, plus optional backup
 * preferences. The reader builds such a bundle and the writer takes one. Ownership is checked only
 * when requireProfile is called.
 */
package com.torririo.seriesorganizer.data.local.dao

import com.torririo.seriesorganizer.data.local.entity.AccountSyncFieldChangeEntity
import com.torririo.seriesorganizer.data.local.entity.EpisodeTrackingEntity
import com.torririo.seriesorganizer.data.local.entity.LibraryEntryEntity
import com.torririo.seriesorganizer.data.local.entity.MovieTrackingEntity
import com.torririo.seriesorganizer.data.local.entity.TvShowTrackingEntity
import com.torririo.seriesorganizer.data.local.entity.ViewingActivityEntity
import com.torririo.seriesorganizer.domain.backup.BackupUserPreferences

data class CloudBackupSnapshotRows(
    val libraryEntries: List<LibraryEntryEntity>,
    val movieTracking: List<MovieTrackingEntity>,
    val tvShowTracking: List<TvShowTrackingEntity>,
    val episodeTracking: List<EpisodeTrackingEntity>,
    val viewingActivity: List<ViewingActivityEntity> = emptyList(),
    val fieldChanges: List<AccountSyncFieldChangeEntity> = emptyList(),
    val preferences: BackupUserPreferences? = null
) {
    fun requireProfile(profileId: String) {
        // A blank profileId fails even when every list is empty. An empty list always passes its
        // own check, because all() on an empty list is true.
        val valid = profileId.isNotBlank() &&
            libraryEntries.all { it.profileId == profileId } &&
            movieTracking.all { it.profileId == profileId } &&
            tvShowTracking.all { it.profileId == profileId } &&
            episodeTracking.all { it.profileId == profileId } &&
            viewingActivity.all { it.profileId == profileId } &&
            fieldChanges.all { it.profileId == profileId }
        // require throws IllegalArgumentException, so preferences are validated only after every
        // row passes.
        require(valid) { "Restored rows must belong only to the target profile." }
        // Null preferences skip validation.
        preferences?.validate()
    }
}
