/*
 * Room database implementation for the desktop app: it builds every DAO on demand and tells Room
 * which tables, type converters and migrations the schema uses. Each DAO is held in a lazy field
 * created on first use and returned by the matching accessor. createOpenDelegate hands this
 * instance to the open delegate, which calls back into initInvalidationTracker with the open
 * connection. The same 32 table names drive both change tracking and clearAllTables. The two
 * converter maps are keyed by DAO interface and list the same 23 DAOs in the same order.
 */
package com.torririo.seriesorganizer.desktop.data

import androidx.room3.InvalidationTracker
import androidx.room3.RoomOpenDelegate
import androidx.room3.migration.AutoMigrationSpec
import androidx.room3.migration.Migration
import androidx.room3.util.performClear
import androidx.sqlite.SQLiteConnection

import com.torririo.seriesorganizer.data.local.dao.AccountSyncLocalEditDao
import com.torririo.seriesorganizer.data.local.dao.AccountSyncLocalEditDao_Impl
import com.torririo.seriesorganizer.data.local.dao.AccountSyncOutboxDao
import com.torririo.seriesorganizer.data.local.dao.AccountSyncOutboxDao_Impl
import com.torririo.seriesorganizer.data.local.dao.AccountSyncStateDao
import com.torririo.seriesorganizer.data.local.dao.AccountSyncStateDao_Impl
import com.torririo.seriesorganizer.data.local.dao.AchievementAwardDao
import com.torririo.seriesorganizer.data.local.dao.AchievementAwardDao_Impl
import com.torririo.seriesorganizer.data.local.dao.EpisodeTrackingDao
import com.torririo.seriesorganizer.data.local.dao.EpisodeTrackingDao_Impl
import com.torririo.seriesorganizer.data.local.dao.LibraryEntryDao
import com.torririo.seriesorganizer.data.local.dao.LibraryEntryDao_Impl
import com.torririo.seriesorganizer.data.local.dao.LibraryMetadataFreshnessDao
import com.torririo.seriesorganizer.data.local.dao.LibraryMetadataFreshnessDao_Impl
import com.torririo.seriesorganizer.data.local.dao.LibrarySyncDao
import com.torririo.seriesorganizer.data.local.dao.LibrarySyncDao_Impl
import com.torririo.seriesorganizer.data.local.dao.LibrarySyncStatusDao
import com.torririo.seriesorganizer.data.local.dao.LibrarySyncStatusDao_Impl
import com.torririo.seriesorganizer.data.local.dao.MediaGenreDao
import com.torririo.seriesorganizer.data.local.dao.MediaGenreDao_Impl
import com.torririo.seriesorganizer.data.local.dao.MovieDao
import com.torririo.seriesorganizer.data.local.dao.MovieDao_Impl
import com.torririo.seriesorganizer.data.local.dao.MovieReleaseTimelineDao
import com.torririo.seriesorganizer.data.local.dao.MovieReleaseTimelineDao_Impl
import com.torririo.seriesorganizer.data.local.dao.MovieTrackingDao
import com.torririo.seriesorganizer.data.local.dao.MovieTrackingDao_Impl
import com.torririo.seriesorganizer.data.local.dao.TvShowContentDao
import com.torririo.seriesorganizer.data.local.dao.TvShowContentDao_Impl
import com.torririo.seriesorganizer.data.local.dao.TvShowDao
import com.torririo.seriesorganizer.data.local.dao.TvShowDao_Impl
import com.torririo.seriesorganizer.data.local.dao.TvShowTrackingDao
import com.torririo.seriesorganizer.data.local.dao.TvShowTrackingDao_Impl
import com.torririo.seriesorganizer.data.local.dao.ViewingActivityDao
import com.torririo.seriesorganizer.data.local.dao.ViewingActivityDao_Impl
import com.torririo.seriesorganizer.data.local.dao.WatchProviderDao
import com.torririo.seriesorganizer.data.local.dao.WatchProviderDao_Impl

import kotlin.reflect.KClass

/**
 * Subclasses the abstract DesktopSeriesOrganizerDatabase and implements each of its abstract DAO
 * accessors. Every DAO implementation takes this database in its constructor, so all DAOs share
 * the one instance and its connections.
 */
internal class DesktopSeriesOrganizerDatabase_Impl : DesktopSeriesOrganizerDatabase() {
  /**
   * Kotlin's lazy defaults to synchronized initialization, so concurrent first calls still build
   * only one LibraryMetadataFreshnessDao_Impl, and every later call gets that same object. Every
   * DAO field below follows this pattern.
   */
  private val _libraryMetadataFreshnessDao: Lazy<LibraryMetadataFreshnessDao> = lazy {
    LibraryMetadataFreshnessDao_Impl(this)
  }

  private val _achievementAwardDao: Lazy<AchievementAwardDao> = lazy {
    AchievementAwardDao_Impl(this)
  }

  private val _viewingActivityDao: Lazy<ViewingActivityDao> = lazy {
    ViewingActivityDao_Impl(this)
  }

  private val _accountSyncOutboxDao: Lazy<AccountSyncOutboxDao> = lazy {
    AccountSyncOutboxDao_Impl(this)
  }

  private val _accountSyncLocalEditDao: Lazy<AccountSyncLocalEditDao> = lazy {
    AccountSyncLocalEditDao_Impl(this)
  }

  private val _accountSyncStateDao: Lazy<AccountSyncStateDao> = lazy {
    AccountSyncStateDao_Impl(this)
  }

  /**
   * This DAO type has no import, so it and its _Impl resolve from this package. The same holds for
   * the RSS, local-media and watch-recording DAOs below.
   */
  private val _desktopCloudBackupSnapshotDao: Lazy<DesktopCloudBackupSnapshotDao> = lazy {
    DesktopCloudBackupSnapshotDao_Impl(this)
  }

  private val _libraryEntryDao: Lazy<LibraryEntryDao> = lazy {
    LibraryEntryDao_Impl(this)
  }

  private val _episodeTrackingDao: Lazy<EpisodeTrackingDao> = lazy {
    EpisodeTrackingDao_Impl(this)
  }

  private val _tvShowContentDao: Lazy<TvShowContentDao> = lazy {
    TvShowContentDao_Impl(this)
  }

  private val _tvShowDao: Lazy<TvShowDao> = lazy {
    TvShowDao_Impl(this)
  }

  private val _mediaGenreDao: Lazy<MediaGenreDao> = lazy {
    MediaGenreDao_Impl(this)
  }

  private val _movieTrackingDao: Lazy<MovieTrackingDao> = lazy {
    MovieTrackingDao_Impl(this)
  }

  private val _movieDao: Lazy<MovieDao> = lazy {
    MovieDao_Impl(this)
  }

  private val _movieReleaseTimelineDao: Lazy<MovieReleaseTimelineDao> = lazy {
    MovieReleaseTimelineDao_Impl(this)
  }

  private val _tvShowTrackingDao: Lazy<TvShowTrackingDao> = lazy {
    TvShowTrackingDao_Impl(this)
  }

  private val _librarySyncDao: Lazy<LibrarySyncDao> = lazy {
    LibrarySyncDao_Impl(this)
  }

  private val _librarySyncStatusDao: Lazy<LibrarySyncStatusDao> = lazy {
    LibrarySyncStatusDao_Impl(this)
  }

  private val _watchProviderDao: Lazy<WatchProviderDao> = lazy {
    WatchProviderDao_Impl(this)
  }

  /**
   * The TV RSS DAO and the movie RSS DAO after it are separate instances. Going by the tracked
   * table names, they work on the rss_* and rss_movie_* tables respectively.
   */
  private val _desktopRssReleaseDao: Lazy<DesktopRssReleaseDao> = lazy {
    DesktopRssReleaseDao_Impl(this)
  }

  private val _desktopRssMovieReleaseDao: Lazy<DesktopRssMovieReleaseDao> = lazy {
    DesktopRssMovieReleaseDao_Impl(this)
  }

  private val _desktopLocalMediaReadDao: Lazy<DesktopLocalMediaReadDao> = lazy {
    DesktopLocalMediaReadDao_Impl(this)
  }

  private val _desktopWatchRecordingReceiptDao: Lazy<DesktopWatchRecordingReceiptDao> = lazy {
    DesktopWatchRecordingReceiptDao_Impl(this)
  }

  /**
   * Room uses the returned delegate when a connection is opened. Passing this lets the delegate
   * reach initInvalidationTracker, which sets up the protected tracker.
   */
  protected override fun createOpenDelegate(): RoomOpenDelegate {
    val _delegate: RoomOpenDelegate = DesktopSeriesOrganizerOpenDelegate(this)
    return _delegate
  }

  // The open delegate is a separate class, so it reaches the protected tracker setup through this.
  internal suspend fun initInvalidationTracker(connection: SQLiteConnection) {
    // Works on the connection the delegate supplies, so tracker setup happens on that already-open
    // connection.
    internalInitInvalidationTracker(connection)
  }

  /**
   * Room watches these table names for writes, so observable queries rerun when any of them
   * changes. A table left out of the list would not notify observers.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    // Both maps are empty, so no table is mapped to a shadow table and no database view is
    // declared over these tables.
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // These are the same 32 names, in the same order, as in clearAllTables. A new entity table has
    // to be added to both lists.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "achievement_awards", "viewing_activity", "account_sync_outbox", "account_sync_local_edits", "account_sync_confirmed_records", "account_sync_cursors", "account_sync_manual_completions", "account_sync_field_changes", "library_entries", "episode_tracking", "seasons", "episodes", "tv_shows", "media_genres", "movie_tracking", "movies", "movie_release_timelines", "tv_show_tracking", "library_sync_status", "library_metadata_freshness", "watch_provider_availability", "watch_provider_entries", "rss_feed_settings", "rss_show_subscriptions", "rss_saved_releases", "rss_tv_seen_keys", "rss_movie_subscriptions", "rss_movie_saved_releases", "rss_movie_seen_keys", "local_media_read_roots", "local_media_read_files", "browser_watch_recording_receipts")
  }

  /**
   * Deletes rows from every listed table but keeps the tables. The true argument is Room's
   * hasForeignKeys flag for this schema. A table missing from this list would keep its rows after
   * a clear.
   */
  public override suspend fun clearAllTables() {
    performClear(this, true, "achievement_awards", "viewing_activity", "account_sync_outbox", "account_sync_local_edits", "account_sync_confirmed_records", "account_sync_cursors", "account_sync_manual_completions", "account_sync_field_changes", "library_entries", "episode_tracking", "seasons", "episodes", "tv_shows", "media_genres", "movie_tracking", "movies", "movie_release_timelines", "tv_show_tracking", "library_sync_status", "library_metadata_freshness", "watch_provider_availability", "watch_provider_entries", "rss_feed_settings", "rss_show_subscriptions", "rss_saved_releases", "rss_tv_seen_keys", "rss_movie_subscriptions", "rss_movie_saved_releases", "rss_movie_seen_keys", "local_media_read_roots", "local_media_read_files", "browser_watch_recording_receipts")
  }

  /**
   * Room reads this map to learn which column type converter classes each DAO depends on. Keys are
   * DAO interfaces, and values come from each implementation's static getRequiredColumnConverters.
   */
  protected override fun getRequiredColumnTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // The converter list is decided by the _Impl class, not here. This line only registers it
    // under the interface. A new DAO needs an entry here and in the return-type map below.
    _typeConvertersMap.put(LibraryMetadataFreshnessDao::class, LibraryMetadataFreshnessDao_Impl.getRequiredColumnConverters())
    _typeConvertersMap.put(AchievementAwardDao::class, AchievementAwardDao_Impl.getRequiredColumnConverters())
    _typeConvertersMap.put(ViewingActivityDao::class, ViewingActivityDao_Impl.getRequiredColumnConverters())
    _typeConvertersMap.put(AccountSyncOutboxDao::class, AccountSyncOutboxDao_Impl.getRequiredColumnConverters())
    _typeConvertersMap.put(AccountSyncLocalEditDao::class, AccountSyncLocalEditDao_Impl.getRequiredColumnConverters())
    _typeConvertersMap.put(AccountSyncStateDao::class, AccountSyncStateDao_Impl.getRequiredColumnConverters())
    _typeConvertersMap.put(DesktopCloudBackupSnapshotDao::class, DesktopCloudBackupSnapshotDao_Impl.getRequiredColumnConverters())
    _typeConvertersMap.put(LibraryEntryDao::class, LibraryEntryDao_Impl.getRequiredColumnConverters())
    _typeConvertersMap.put(EpisodeTrackingDao::class, EpisodeTrackingDao_Impl.getRequiredColumnConverters())
    _typeConvertersMap.put(TvShowContentDao::class, TvShowContentDao_Impl.getRequiredColumnConverters())
    _typeConvertersMap.put(TvShowDao::class, TvShowDao_Impl.getRequiredColumnConverters())
    _typeConvertersMap.put(MediaGenreDao::class, MediaGenreDao_Impl.getRequiredColumnConverters())
    _typeConvertersMap.put(MovieTrackingDao::class, MovieTrackingDao_Impl.getRequiredColumnConverters())
    _typeConvertersMap.put(MovieDao::class, MovieDao_Impl.getRequiredColumnConverters())
    _typeConvertersMap.put(MovieReleaseTimelineDao::class, MovieReleaseTimelineDao_Impl.getRequiredColumnConverters())
    _typeConvertersMap.put(TvShowTrackingDao::class, TvShowTrackingDao_Impl.getRequiredColumnConverters())
    _typeConvertersMap.put(LibrarySyncDao::class, LibrarySyncDao_Impl.getRequiredColumnConverters())
    _typeConvertersMap.put(LibrarySyncStatusDao::class, LibrarySyncStatusDao_Impl.getRequiredColumnConverters())
    _typeConvertersMap.put(WatchProviderDao::class, WatchProviderDao_Impl.getRequiredColumnConverters())
    _typeConvertersMap.put(DesktopRssReleaseDao::class, DesktopRssReleaseDao_Impl.getRequiredColumnConverters())
    _typeConvertersMap.put(DesktopRssMovieReleaseDao::class, DesktopRssMovieReleaseDao_Impl.getRequiredColumnConverters())
    _typeConvertersMap.put(DesktopLocalMediaReadDao::class, DesktopLocalMediaReadDao_Impl.getRequiredColumnConverters())
    _typeConvertersMap.put(DesktopWatchRecordingReceiptDao::class, DesktopWatchRecordingReceiptDao_Impl.getRequiredColumnConverters())
    return _typeConvertersMap
  }

  /**
   * Same keys and order as the column map, but each value lists converters needed for DAO method
   * return types rather than column values.
   */
  protected override fun getRequiredDaoReturnTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(LibraryMetadataFreshnessDao::class, LibraryMetadataFreshnessDao_Impl.getRequiredDaoReturnTypeConverters())
    _typeConvertersMap.put(AchievementAwardDao::class, AchievementAwardDao_Impl.getRequiredDaoReturnTypeConverters())
    _typeConvertersMap.put(ViewingActivityDao::class, ViewingActivityDao_Impl.getRequiredDaoReturnTypeConverters())
    _typeConvertersMap.put(AccountSyncOutboxDao::class, AccountSyncOutboxDao_Impl.getRequiredDaoReturnTypeConverters())
    _typeConvertersMap.put(AccountSyncLocalEditDao::class, AccountSyncLocalEditDao_Impl.getRequiredDaoReturnTypeConverters())
    _typeConvertersMap.put(AccountSyncStateDao::class, AccountSyncStateDao_Impl.getRequiredDaoReturnTypeConverters())
    // The cloud backup DAO appears in both converter maps even though no table in the tracked list
    // carries its name.
    _typeConvertersMap.put(DesktopCloudBackupSnapshotDao::class, DesktopCloudBackupSnapshotDao_Impl.getRequiredDaoReturnTypeConverters())
    _typeConvertersMap.put(LibraryEntryDao::class, LibraryEntryDao_Impl.getRequiredDaoReturnTypeConverters())
    _typeConvertersMap.put(EpisodeTrackingDao::class, EpisodeTrackingDao_Impl.getRequiredDaoReturnTypeConverters())
    _typeConvertersMap.put(TvShowContentDao::class, TvShowContentDao_Impl.getRequiredDaoReturnTypeConverters())
    _typeConvertersMap.put(TvShowDao::class, TvShowDao_Impl.getRequiredDaoReturnTypeConverters())
    _typeConvertersMap.put(MediaGenreDao::class, MediaGenreDao_Impl.getRequiredDaoReturnTypeConverters())
    _typeConvertersMap.put(MovieTrackingDao::class, MovieTrackingDao_Impl.getRequiredDaoReturnTypeConverters())
    _typeConvertersMap.put(MovieDao::class, MovieDao_Impl.getRequiredDaoReturnTypeConverters())
    _typeConvertersMap.put(MovieReleaseTimelineDao::class, MovieReleaseTimelineDao_Impl.getRequiredDaoReturnTypeConverters())
    _typeConvertersMap.put(TvShowTrackingDao::class, TvShowTrackingDao_Impl.getRequiredDaoReturnTypeConverters())
    _typeConvertersMap.put(LibrarySyncDao::class, LibrarySyncDao_Impl.getRequiredDaoReturnTypeConverters())
    _typeConvertersMap.put(LibrarySyncStatusDao::class, LibrarySyncStatusDao_Impl.getRequiredDaoReturnTypeConverters())
    _typeConvertersMap.put(WatchProviderDao::class, WatchProviderDao_Impl.getRequiredDaoReturnTypeConverters())
    _typeConvertersMap.put(DesktopRssReleaseDao::class, DesktopRssReleaseDao_Impl.getRequiredDaoReturnTypeConverters())
    _typeConvertersMap.put(DesktopRssMovieReleaseDao::class, DesktopRssMovieReleaseDao_Impl.getRequiredDaoReturnTypeConverters())
    _typeConvertersMap.put(DesktopLocalMediaReadDao::class, DesktopLocalMediaReadDao_Impl.getRequiredDaoReturnTypeConverters())
    _typeConvertersMap.put(DesktopWatchRecordingReceiptDao::class, DesktopWatchRecordingReceiptDao_Impl.getRequiredDaoReturnTypeConverters())
    return _typeConvertersMap
  }

  /**
   * An empty set means Room is asked to supply no AutoMigrationSpec instances for this database.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override
      /**
       * The specs argument is ignored, and an empty list is returned. This class therefore
       * contributes no automatic migrations, and Room gets none from here when the schema version
       * changes.
       */
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Reading .value triggers construction on the first call only. Later calls return the cached
   * LibraryMetadataFreshnessDao_Impl.
   */
  public override fun libraryMetadataFreshnessDao(): LibraryMetadataFreshnessDao = _libraryMetadataFreshnessDao.value

  public override fun achievementAwardDao(): AchievementAwardDao = _achievementAwardDao.value

  public override fun viewingActivityDao(): ViewingActivityDao = _viewingActivityDao.value

  public override fun accountSyncOutboxDao(): AccountSyncOutboxDao = _accountSyncOutboxDao.value

  public override fun accountSyncLocalEditDao(): AccountSyncLocalEditDao = _accountSyncLocalEditDao.value

  public override fun accountSyncStateDao(): AccountSyncStateDao = _accountSyncStateDao.value

  /**
   * The accessor keeps the base class's name, cloudBackupSnapshotDao, while returning the
   * desktop-specific type stored in _desktopCloudBackupSnapshotDao.
   */
  public override fun cloudBackupSnapshotDao(): DesktopCloudBackupSnapshotDao = _desktopCloudBackupSnapshotDao.value

  public override fun libraryEntryDao(): LibraryEntryDao = _libraryEntryDao.value

  public override fun episodeTrackingDao(): EpisodeTrackingDao = _episodeTrackingDao.value

  public override fun tvShowContentDao(): TvShowContentDao = _tvShowContentDao.value

  public override fun tvShowDao(): TvShowDao = _tvShowDao.value

  public override fun mediaGenreDao(): MediaGenreDao = _mediaGenreDao.value

  public override fun movieTrackingDao(): MovieTrackingDao = _movieTrackingDao.value

  public override fun movieDao(): MovieDao = _movieDao.value

  public override fun movieReleaseTimelineDao(): MovieReleaseTimelineDao = _movieReleaseTimelineDao.value

  public override fun tvShowTrackingDao(): TvShowTrackingDao = _tvShowTrackingDao.value

  public override fun librarySyncDao(): LibrarySyncDao = _librarySyncDao.value

  public override fun librarySyncStatusDao(): LibrarySyncStatusDao = _librarySyncStatusDao.value

  public override fun watchProviderDao(): WatchProviderDao = _watchProviderDao.value

  /**
   * The base class names this accessor rssReleaseDao, and the backing field carries the desktop
   * prefix. The same pairing applies to the rssMovieReleaseDao, localMediaReadDao and
   * watchRecordingReceiptDao accessors.
   */
  public override fun rssReleaseDao(): DesktopRssReleaseDao = _desktopRssReleaseDao.value

  public override fun rssMovieReleaseDao(): DesktopRssMovieReleaseDao = _desktopRssMovieReleaseDao.value

  public override fun localMediaReadDao(): DesktopLocalMediaReadDao = _desktopLocalMediaReadDao.value

  /**
   * This is the last of 23 accessors, one per lazy field. Each is backed by exactly one field, so
   * adding a DAO means a field, an accessor and two converter map entries.
   */
  public override fun watchRecordingReceiptDao(): DesktopWatchRecordingReceiptDao = _desktopWatchRecordingReceiptDao.value
}
