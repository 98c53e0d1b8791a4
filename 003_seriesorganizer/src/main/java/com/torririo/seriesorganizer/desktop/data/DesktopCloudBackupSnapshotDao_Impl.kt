/*
 * Reads, writes and clears one profile's rows across the backup tables through the RoomDatabase
 * handle __db. Each protected step makes one suspending connection call on __db. Inserts pass
 * their list to a per-table insert adapter. Reads and deletes hand the SQL text and profile id to
 * a helper function or to a block builder that does the statement work. The three public methods
 * run the base class's body inside performInTransactionSuspending, so whatever that body does
 * through these steps commits or rolls back as one unit.
 */
package com.torririo.seriesorganizer.desktop.data

import androidx.room3.EntityInsertAdapter
import androidx.room3.RoomDatabase
import androidx.room3.util.performInTransactionSuspending
import androidx.room3.util.performSuspending
import com.torririo.seriesorganizer.data.local.dao.CloudBackupSnapshotRows
import com.torririo.seriesorganizer.data.local.entity.AccountSyncFieldChangeEntity
import com.torririo.seriesorganizer.data.local.entity.EpisodeTrackingEntity
import com.torririo.seriesorganizer.data.local.entity.LibraryEntryEntity
import com.torririo.seriesorganizer.data.local.entity.MovieTrackingEntity
import com.torririo.seriesorganizer.data.local.entity.TvShowTrackingEntity
import com.torririo.seriesorganizer.data.local.entity.ViewingActivityEntity
import kotlin.reflect.KClass

/**
 * Generated data access for the per-profile cloud backup rows. The single-table steps call the
 * adapters and statement helpers beside this file; the base class's transactions wrap them.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION"])
internal class DesktopCloudBackupSnapshotDao_Impl(
  private val __db: RoomDatabase,
) : DesktopCloudBackupSnapshotDao() {
  /**
   * One insert adapter per entity type, created with the DAO and reused by every matching insert
   * call. Each adapter supplies its own SQL text and decides how an entity's fields are bound to
   * it.
   */
  private val __insertAdapterOfAccountSyncFieldChangeEntity: EntityInsertAdapter<AccountSyncFieldChangeEntity> = AccountSyncFieldChangeInsertAdapter()
  private val __insertAdapterOfLibraryEntryEntity: EntityInsertAdapter<LibraryEntryEntity> = LibraryEntryInsertAdapter()
  private val __insertAdapterOfMovieTrackingEntity: EntityInsertAdapter<MovieTrackingEntity> = MovieTrackingInsertAdapter()
  private val __insertAdapterOfTvShowTrackingEntity: EntityInsertAdapter<TvShowTrackingEntity> = TvShowTrackingInsertAdapter()
  private val __insertAdapterOfEpisodeTrackingEntity: EntityInsertAdapter<EpisodeTrackingEntity> = EpisodeTrackingInsertAdapter()
  private val __insertAdapterOfViewingActivityEntity: EntityInsertAdapter<ViewingActivityEntity> = ViewingActivityInsertAdapter()

  /**
   * Writes the whole list through the adapter on a writable connection with the transaction flag
   * set, so a failure partway through does not leave part of the batch behind. An empty list
   * writes no rows.
   */
  protected override suspend fun insertFieldChanges(rows: List<AccountSyncFieldChangeEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfAccountSyncFieldChangeEntity.insert(_connection, rows)
  }
  /**
   * Follows the same write pattern as insertFieldChanges, here for library entries, using the
   * adapter built when the DAO was constructed.
   */
  protected override suspend fun insertLibraryEntries(rows: List<LibraryEntryEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfLibraryEntryEntity.insert(_connection, rows)
  }
  /**
   * Movie rows go through their own adapter. No ordering is imposed between this call and the
   * other insert steps except the order in which callers make them.
   */
  protected override suspend fun insertMovieTracking(rows: List<MovieTrackingEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfMovieTrackingEntity.insert(_connection, rows)
  }
  /**
   * TV show rows use the same writable, transactional connection call as the other inserts.
   */
  protected override suspend fun insertTvShowTracking(rows: List<TvShowTrackingEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfTvShowTrackingEntity.insert(_connection, rows)
  }
  /**
   * Episode rows use the same writable, transactional connection call.
   */
  protected override suspend fun insertEpisodeTracking(rows: List<EpisodeTrackingEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfEpisodeTrackingEntity.insert(_connection, rows)
  }
  /**
   * Viewing activity rows are written through their adapter like the others; how the id column is
   * filled is left to that adapter.
   */
  protected override suspend fun insertViewingActivity(rows: List<ViewingActivityEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfViewingActivityEntity.insert(_connection, rows)
  }

  /**
   * Runs the base class's getForProfile inside a single transaction, so every read the base body
   * issues through __db sees the same database state rather than rows that change between reads.
   */
  public override suspend fun getForProfile(profileId: String): CloudBackupSnapshotRows = performInTransactionSuspending(__db) {
    super@DesktopCloudBackupSnapshotDao_Impl.getForProfile(profileId)
  }

  /**
   * If any step inside the base replacement throws, the transaction rolls back all of its writes,
   * so the profile is not left half replaced.
   */
  public override suspend fun replacePendingProfile(profileId: String, rows: CloudBackupSnapshotRows): Unit = performInTransactionSuspending(__db) {
    super@DesktopCloudBackupSnapshotDao_Impl.replacePendingProfile(profileId, rows)
  }

  /**
   * The same transaction wrapping applies to profile deletion: whatever deletes the base body
   * issues commit together or not at all.
   */
  public override suspend fun deleteProfileData(profileId: String): Unit = performInTransactionSuspending(__db) {
    super@DesktopCloudBackupSnapshotDao_Impl.deleteProfileData(profileId)
  }

  /**
   * The call is read-only and opens no transaction of its own. The block returned by
   * getFieldChangesBlock receives the connection and runs this SQL, whose ORDER BY fixes the list
   * order by recordKind and then recordKey.
   */
  protected override suspend fun getFieldChanges(profileId: String): List<AccountSyncFieldChangeEntity> {
    val _sql: String = "SELECT * FROM account_sync_field_changes WHERE profileId = ? ORDER BY recordKind, recordKey"
    return performSuspending(__db, true, false, getFieldChangesBlock(_sql, profileId))
  }
  /**
   * This SELECT has no ORDER BY, so the list order is whatever SQLite returns, and callers should
   * not rely on it. The same applies to the other reads apart from the field-change read.
   */
  protected override suspend fun getLibraryEntries(profileId: String): List<LibraryEntryEntity> {
    val _sql: String = "SELECT * FROM library_entries WHERE profileId = ?"
    // readLibraryEntries gets the open connection together with the SQL and the profile id, and
    // its result is returned as the list.
    return performSuspending(__db, true, false) { _connection ->
      readLibraryEntries(_connection, _sql, profileId)
    }
  }
  protected override suspend fun getMovieTracking(profileId: String): List<MovieTrackingEntity> {
    val _sql: String = "SELECT * FROM movie_tracking WHERE profileId = ?"
    return performSuspending(__db, true, false) { _connection ->
      readMovieTracking(_connection, _sql, profileId)
    }
  }
  protected override suspend fun getTvShowTracking(profileId: String): List<TvShowTrackingEntity> {
    val _sql: String = "SELECT * FROM tv_show_tracking WHERE profileId = ?"
    return performSuspending(__db, true, false) { _connection ->
      readTvShowTracking(_connection, _sql, profileId)
    }
  }
  protected override suspend fun getEpisodeTracking(profileId: String): List<EpisodeTrackingEntity> {
    val _sql: String = "SELECT * FROM episode_tracking WHERE profileId = ?"
    // Like the field-change read, this one passes a prebuilt block from getEpisodeTrackingBlock
    // straight to performSuspending instead of writing a lambda inline.
    return performSuspending(__db, true, false, getEpisodeTrackingBlock(_sql, profileId))
  }
  protected override suspend fun getViewingActivity(profileId: String): List<ViewingActivityEntity> {
    val _sql: String = "SELECT * FROM viewing_activity WHERE profileId = ?"
    return performSuspending(__db, true, false) { _connection ->
      readViewingActivity(_connection, _sql, profileId)
    }
  }

  /**
   * Delete steps open a writable connection inside a transaction. A profile with no rows in the
   * table simply deletes nothing; SQL does not treat that as an error.
   */
  protected override suspend fun deleteWatchRecordingReceipts(profileId: String) {
    val _sql: String = "DELETE FROM browser_watch_recording_receipts WHERE profileId = ?"
    return performSuspending(__db, false, true, deleteWatchRecordingReceiptsBlock(_sql, profileId))
  }
  protected override suspend fun deleteLocalMediaReadFiles(profileId: String) {
    val _sql: String = "DELETE FROM local_media_read_files WHERE profileId = ?"
    // This resolves to the three-argument overload that takes the connection, not to this method
    // itself, because the argument list differs. The same holds for each same-named delete call
    // below.
    return performSuspending(__db, false, true) { _connection ->
      deleteLocalMediaReadFiles(_connection, _sql, profileId)
    }
  }
  protected override suspend fun deleteLocalMediaReadRoots(profileId: String) {
    val _sql: String = "DELETE FROM local_media_read_roots WHERE profileId = ?"
    return performSuspending(__db, false, true) { _connection ->
      deleteLocalMediaReadRoots(_connection, _sql, profileId)
    }
  }
  /**
   * Field changes are both inserted and read by this DAO, so clearing them here empties what
   * getFieldChanges would return for this profile.
   */
  protected override suspend fun deleteFieldChanges(profileId: String) {
    val _sql: String = "DELETE FROM account_sync_field_changes WHERE profileId = ?"
    return performSuspending(__db, false, true) { _connection ->
      deleteFieldChanges(_connection, _sql, profileId)
    }
  }
  /**
   * library_entries is one of the six tables this DAO both reads and inserts. Most of the other
   * deleted tables are only cleared here.
   */
  protected override suspend fun deleteLibraryEntries(profileId: String) {
    val _sql: String = "DELETE FROM library_entries WHERE profileId = ?"
    return performSuspending(__db, false, true) { _connection ->
      deleteLibraryEntries(_connection, _sql, profileId)
    }
  }
  protected override suspend fun deleteAchievementAwards(profileId: String) {
    val _sql: String = "DELETE FROM achievement_awards WHERE profileId = ?"
    return performSuspending(__db, false, true) { _connection ->
      deleteAchievementAwards(_connection, _sql, profileId)
    }
  }
  protected override suspend fun deleteMovieTracking(profileId: String) {
    val _sql: String = "DELETE FROM movie_tracking WHERE profileId = ?"
    return performSuspending(__db, false, true) { _connection ->
      deleteMovieTracking(_connection, _sql, profileId)
    }
  }
  /**
   * The TV show delete uses a prebuilt block from deleteTvShowTrackingBlock in place of an inline
   * helper call.
   */
  protected override suspend fun deleteTvShowTracking(profileId: String) {
    val _sql: String = "DELETE FROM tv_show_tracking WHERE profileId = ?"
    return performSuspending(__db, false, true, deleteTvShowTrackingBlock(_sql, profileId))
  }
  protected override suspend fun deleteEpisodeTracking(profileId: String) {
    val _sql: String = "DELETE FROM episode_tracking WHERE profileId = ?"
    return performSuspending(__db, false, true) { _connection ->
      deleteEpisodeTracking(_connection, _sql, profileId)
    }
  }
  protected override suspend fun deleteViewingActivity(profileId: String) {
    val _sql: String = "DELETE FROM viewing_activity WHERE profileId = ?"
    return performSuspending(__db, false, true, deleteViewingActivityBlock(_sql, profileId))
  }
  protected override suspend fun deleteLibrarySyncStatus(profileId: String) {
    val _sql: String = "DELETE FROM library_sync_status WHERE profileId = ?"
    return performSuspending(__db, false, true) { _connection ->
      deleteLibrarySyncStatus(_connection, _sql, profileId)
    }
  }
  /**
   * Seven of the delete steps clear tables named with an rss_ prefix. None of those tables is read
   * or inserted anywhere in this class.
   */
  protected override suspend fun deleteRssSavedReleases(profileId: String) {
    val _sql: String = "DELETE FROM rss_saved_releases WHERE profileId = ?"
    return performSuspending(__db, false, true) { _connection ->
      deleteRssSavedReleases(_connection, _sql, profileId)
    }
  }
  protected override suspend fun deleteRssTvSeenKeys(profileId: String) {
    val _sql: String = "DELETE FROM rss_tv_seen_keys WHERE profileId = ?"
    return performSuspending(__db, false, true, deleteRssTvSeenKeysBlock(_sql, profileId))
  }
  protected override suspend fun deleteRssMovieSavedReleases(profileId: String) {
    val _sql: String = "DELETE FROM rss_movie_saved_releases WHERE profileId = ?"
    return performSuspending(__db, false, true) { _connection ->
      deleteRssMovieSavedReleases(_connection, _sql, profileId)
    }
  }
  protected override suspend fun deleteRssMovieSeenKeys(profileId: String) {
    val _sql: String = "DELETE FROM rss_movie_seen_keys WHERE profileId = ?"
    return performSuspending(__db, false, true) { _connection ->
      deleteRssMovieSeenKeys(_connection, _sql, profileId)
    }
  }
  protected override suspend fun deleteRssMovieSubscriptions(profileId: String) {
    val _sql: String = "DELETE FROM rss_movie_subscriptions WHERE profileId = ?"
    return performSuspending(__db, false, true) { _connection ->
      deleteRssMovieSubscriptions(_connection, _sql, profileId)
    }
  }
  protected override suspend fun deleteRssShowSubscriptions(profileId: String) {
    val _sql: String = "DELETE FROM rss_show_subscriptions WHERE profileId = ?"
    return performSuspending(__db, false, true, deleteRssShowSubscriptionsBlock(_sql, profileId))
  }
  protected override suspend fun deleteRssFeedSettings(profileId: String) {
    val _sql: String = "DELETE FROM rss_feed_settings WHERE profileId = ?"
    return performSuspending(__db, false, true) { _connection ->
      deleteRssFeedSettings(_connection, _sql, profileId)
    }
  }

  /**
   * Both lists are empty, reporting that this DAO needs no column converters and no return-type
   * converters.
   */
  public companion object {
    public fun getRequiredColumnConverters(): List<KClass<*>> = emptyList()

    public fun getRequiredDaoReturnTypeConverters(): List<KClass<*>> = emptyList()
  }
}
