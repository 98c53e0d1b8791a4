/*
 * Reads and rewrites one profile's cloud-backup rows in the desktop Room database. getForProfile
 * gathers six per-profile tables into a CloudBackupSnapshotRows, and replacePendingProfile swaps a
 * profile's rows in those same six tables for a given snapshot by deleting and then inserting.
 * deleteProfileData clears those tables plus further per-profile tables, such as RSS, achievement
 * and local-media ones. Each public method runs as a single transaction, so a failure part way
 * leaves the profile's rows as they were. The protected members are the building blocks, and each
 * @Query among them filters by profileId alone.
 */
package com.torririo.seriesorganizer.desktop.data

import androidx.room3.Dao
import androidx.room3.Insert
import androidx.room3.OnConflictStrategy
import androidx.room3.Query
import androidx.room3.Transaction

import com.torririo.seriesorganizer.data.local.dao.CloudBackupSnapshotRows
import com.torririo.seriesorganizer.data.local.dao.CloudBackupSnapshotRowsReader
import com.torririo.seriesorganizer.data.local.dao.CloudBackupSnapshotRowsWriter
import com.torririo.seriesorganizer.data.local.entity.AccountSyncFieldChangeEntity
import com.torririo.seriesorganizer.data.local.entity.EpisodeTrackingEntity
import com.torririo.seriesorganizer.data.local.entity.LibraryEntryEntity
import com.torririo.seriesorganizer.data.local.entity.MovieTrackingEntity
import com.torririo.seriesorganizer.data.local.entity.TvShowTrackingEntity
import com.torririo.seriesorganizer.data.local.entity.ViewingActivityEntity

/**
 * One abstract class implements both the reader and writer interfaces, so the snapshot read and
 * the replace work on the same table list; Room generates the bodies of the abstract members.
 */
@Dao
abstract class DesktopCloudBackupSnapshotDao : CloudBackupSnapshotRowsReader, CloudBackupSnapshotRowsWriter {

    /**
     * Each list comes from its own query, but the transaction makes all six read the same
     * committed state, so a concurrent replace cannot yield a mix of old field changes and new
     * library entries.
     */
    @Transaction
    override suspend fun getForProfile(profileId: String): CloudBackupSnapshotRows =
        CloudBackupSnapshotRows(
            libraryEntries = getLibraryEntries(profileId),
            movieTracking = getMovieTracking(profileId),
            tvShowTracking = getTvShowTracking(profileId),
            episodeTracking = getEpisodeTracking(profileId),
            viewingActivity = getViewingActivity(profileId),
            fieldChanges = getFieldChanges(profileId),
        )

    /**
     * Deletes and inserts share one transaction: if any insert aborts on a duplicate key, the
     * deletes roll back as well and the profile keeps its previous rows. A snapshot with all lists
     * empty simply clears the six tables for this profile.
     */
    @Transaction
    override suspend fun replacePendingProfile(profileId: String, rows: CloudBackupSnapshotRows) {
        // Runs before anything is deleted, so if this check throws, no table has been touched.
        rows.requireProfile(profileId)
        // The delete order is the reverse of the insert order below: library entries are deleted
        // last and inserted first. Keep the two sequences mirrored when adding a table.
        deleteFieldChanges(profileId)
        deleteEpisodeTracking(profileId)
        deleteViewingActivity(profileId)
        deleteTvShowTracking(profileId)
        deleteMovieTracking(profileId)
        deleteLibraryEntries(profileId)
        // Rows are inserted with the keys and profileId values they already carry; nothing here
        // rewrites them.
        insertLibraryEntries(rows.libraryEntries)
        insertMovieTracking(rows.movieTracking)
        insertTvShowTracking(rows.tvShowTracking)
        insertEpisodeTracking(rows.episodeTracking)
        insertViewingActivity(rows.viewingActivity)
        insertFieldChanges(rows.fieldChanges)
    }

    /**
     * Not part of the reader or writer interfaces. It calls every delete query in this DAO, a
     * wider set than the six snapshot tables, inside one transaction, so a failed delete leaves
     * all of them intact.
     */
    @Transaction
    open suspend fun deleteProfileData(profileId: String) {
        // The order differs slightly from replacePendingProfile (viewing activity before field
        // changes), but library entries are still removed after all the tracking tables.
        deleteAchievementAwards(profileId)
        deleteViewingActivity(profileId)
        deleteFieldChanges(profileId)
        deleteEpisodeTracking(profileId)
        deleteTvShowTracking(profileId)
        deleteMovieTracking(profileId)
        deleteLibraryEntries(profileId)
        deleteLibrarySyncStatus(profileId)
        deleteRssSavedReleases(profileId)
        deleteRssTvSeenKeys(profileId)
        deleteRssMovieSavedReleases(profileId)
        deleteRssMovieSeenKeys(profileId)
        deleteRssMovieSubscriptions(profileId)
        deleteRssShowSubscriptions(profileId)
        deleteRssFeedSettings(profileId)
        deleteLocalMediaReadFiles(profileId)
        deleteLocalMediaReadRoots(profileId)
        deleteWatchRecordingReceipts(profileId)
    }

    /**
     * Only deleteProfileData calls this; snapshots never include these receipts.
     */
    @Query("DELETE FROM browser_watch_recording_receipts WHERE profileId = :profileId")
    protected abstract suspend fun deleteWatchRecordingReceipts(profileId: String)

    /**
     * This is the only read with an ORDER BY: field changes come back sorted by recordKind, then
     * recordKey, while the other lists follow whatever order the database returns.
     */
    @Query("SELECT * FROM account_sync_field_changes WHERE profileId = :profileId ORDER BY recordKind, recordKey")
    protected abstract suspend fun getFieldChanges(profileId: String): List<AccountSyncFieldChangeEntity>

    @Query("DELETE FROM account_sync_field_changes WHERE profileId = :profileId")
    protected abstract suspend fun deleteFieldChanges(profileId: String)

    /**
     * ABORT makes a duplicate key throw, and under the enclosing transaction that also undoes the
     * deletes that preceded the insert.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    protected abstract suspend fun insertFieldChanges(rows: List<AccountSyncFieldChangeEntity>)

    @Query("SELECT * FROM library_entries WHERE profileId = :profileId")
    protected abstract suspend fun getLibraryEntries(profileId: String): List<LibraryEntryEntity>

    @Query("SELECT * FROM movie_tracking WHERE profileId = :profileId")
    protected abstract suspend fun getMovieTracking(profileId: String): List<MovieTrackingEntity>

    @Query("SELECT * FROM tv_show_tracking WHERE profileId = :profileId")
    protected abstract suspend fun getTvShowTracking(profileId: String): List<TvShowTrackingEntity>

    @Query("SELECT * FROM episode_tracking WHERE profileId = :profileId")
    protected abstract suspend fun getEpisodeTracking(profileId: String): List<EpisodeTrackingEntity>

    @Query("SELECT * FROM viewing_activity WHERE profileId = :profileId")
    protected abstract suspend fun getViewingActivity(profileId: String): List<ViewingActivityEntity>

    /**
     * Achievement awards are only ever deleted, in deleteProfileData; a snapshot replace leaves
     * them untouched.
     */
    @Query("DELETE FROM achievement_awards WHERE profileId = :profileId")
    protected abstract suspend fun deleteAchievementAwards(profileId: String)

    @Query("DELETE FROM library_entries WHERE profileId = :profileId")
    protected abstract suspend fun deleteLibraryEntries(profileId: String)

    @Query("DELETE FROM movie_tracking WHERE profileId = :profileId")
    protected abstract suspend fun deleteMovieTracking(profileId: String)

    @Query("DELETE FROM tv_show_tracking WHERE profileId = :profileId")
    protected abstract suspend fun deleteTvShowTracking(profileId: String)

    @Query("DELETE FROM episode_tracking WHERE profileId = :profileId")
    protected abstract suspend fun deleteEpisodeTracking(profileId: String)

    @Query("DELETE FROM viewing_activity WHERE profileId = :profileId")
    protected abstract suspend fun deleteViewingActivity(profileId: String)

    @Query("DELETE FROM library_sync_status WHERE profileId = :profileId")
    protected abstract suspend fun deleteLibrarySyncStatus(profileId: String)

    @Query("DELETE FROM rss_saved_releases WHERE profileId = :profileId")
    protected abstract suspend fun deleteRssSavedReleases(profileId: String)

    @Query("DELETE FROM rss_tv_seen_keys WHERE profileId = :profileId")
    protected abstract suspend fun deleteRssTvSeenKeys(profileId: String)

    @Query("DELETE FROM rss_movie_saved_releases WHERE profileId = :profileId")
    protected abstract suspend fun deleteRssMovieSavedReleases(profileId: String)

    @Query("DELETE FROM rss_movie_seen_keys WHERE profileId = :profileId")
    protected abstract suspend fun deleteRssMovieSeenKeys(profileId: String)

    @Query("DELETE FROM rss_movie_subscriptions WHERE profileId = :profileId")
    protected abstract suspend fun deleteRssMovieSubscriptions(profileId: String)

    @Query("DELETE FROM rss_show_subscriptions WHERE profileId = :profileId")
    protected abstract suspend fun deleteRssShowSubscriptions(profileId: String)

    @Query("DELETE FROM rss_feed_settings WHERE profileId = :profileId")
    protected abstract suspend fun deleteRssFeedSettings(profileId: String)

    @Query("DELETE FROM local_media_read_files WHERE profileId = :profileId")
    protected abstract suspend fun deleteLocalMediaReadFiles(profileId: String)

    @Query("DELETE FROM local_media_read_roots WHERE profileId = :profileId")
    protected abstract suspend fun deleteLocalMediaReadRoots(profileId: String)

    /**
     * Same ABORT rule as insertFieldChanges; an empty list inserts nothing.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    protected abstract suspend fun insertLibraryEntries(rows: List<LibraryEntryEntity>)

    @Insert(onConflict = OnConflictStrategy.ABORT)
    protected abstract suspend fun insertMovieTracking(rows: List<MovieTrackingEntity>)

    @Insert(onConflict = OnConflictStrategy.ABORT)
    protected abstract suspend fun insertTvShowTracking(rows: List<TvShowTrackingEntity>)

    @Insert(onConflict = OnConflictStrategy.ABORT)
    protected abstract suspend fun insertEpisodeTracking(rows: List<EpisodeTrackingEntity>)

    @Insert(onConflict = OnConflictStrategy.ABORT)
    protected abstract suspend fun insertViewingActivity(rows: List<ViewingActivityEntity>)
}
