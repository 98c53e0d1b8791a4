package com.torririo.seriesorganizer.desktop.data

import androidx.room3.Database
import androidx.room3.RoomDatabase
import com.torririo.seriesorganizer.data.local.dao.AccountSyncLocalEditDao
import com.torririo.seriesorganizer.data.local.dao.AccountSyncOutboxDao
import com.torririo.seriesorganizer.data.local.dao.AccountSyncStateDao
import com.torririo.seriesorganizer.data.local.dao.AchievementAwardDao
import com.torririo.seriesorganizer.data.local.dao.EpisodeTrackingDao
import com.torririo.seriesorganizer.data.local.dao.LibraryEntryDao
import com.torririo.seriesorganizer.data.local.dao.LibraryMetadataFreshnessDao
import com.torririo.seriesorganizer.data.local.dao.LibrarySyncDao
import com.torririo.seriesorganizer.data.local.dao.LibrarySyncStatusDao
import com.torririo.seriesorganizer.data.local.dao.MediaGenreDao
import com.torririo.seriesorganizer.data.local.dao.MovieDao
import com.torririo.seriesorganizer.data.local.dao.MovieReleaseTimelineDao
import com.torririo.seriesorganizer.data.local.dao.MovieTrackingDao
import com.torririo.seriesorganizer.data.local.dao.TvShowContentDao
import com.torririo.seriesorganizer.data.local.dao.TvShowDao
import com.torririo.seriesorganizer.data.local.dao.TvShowTrackingDao
import com.torririo.seriesorganizer.data.local.dao.ViewingActivityDao
import com.torririo.seriesorganizer.data.local.dao.WatchProviderDao
import com.torririo.seriesorganizer.data.local.entity.AccountSyncConfirmedRecordEntity
import com.torririo.seriesorganizer.data.local.entity.AccountSyncCursorEntity
import com.torririo.seriesorganizer.data.local.entity.AccountSyncFieldChangeEntity
import com.torririo.seriesorganizer.data.local.entity.AccountSyncLocalEditEntity
import com.torririo.seriesorganizer.data.local.entity.AccountSyncManualCompletionEntity
import com.torririo.seriesorganizer.data.local.entity.AccountSyncOutboxEntity
import com.torririo.seriesorganizer.data.local.entity.AchievementAwardEntity
import com.torririo.seriesorganizer.data.local.entity.EpisodeEntity
import com.torririo.seriesorganizer.data.local.entity.EpisodeTrackingEntity
import com.torririo.seriesorganizer.data.local.entity.LibraryEntryEntity
import com.torririo.seriesorganizer.data.local.entity.LibraryMetadataFreshnessEntity
import com.torririo.seriesorganizer.data.local.entity.LibrarySyncStatusEntity
import com.torririo.seriesorganizer.data.local.entity.MediaGenreEntity
import com.torririo.seriesorganizer.data.local.entity.MovieEntity
import com.torririo.seriesorganizer.data.local.entity.MovieReleaseTimelineEntity
import com.torririo.seriesorganizer.data.local.entity.MovieTrackingEntity
import com.torririo.seriesorganizer.data.local.entity.SeasonEntity
import com.torririo.seriesorganizer.data.local.entity.TvShowEntity
import com.torririo.seriesorganizer.data.local.entity.TvShowTrackingEntity
import com.torririo.seriesorganizer.data.local.entity.ViewingActivityEntity
import com.torririo.seriesorganizer.data.local.entity.WatchProviderAvailabilityEntity
import com.torririo.seriesorganizer.data.local.entity.WatchProviderEntryEntity

/**
 * Every class listed becomes a table that Room checks when the database opens. Adding, removing or
 * changing an entity (a column, key or table name) needs the version raised above 30 and a
 * migration for existing database files. This includes the shared entities imported from
 * data.local, which are also used elsewhere: changing one of them changes this schema too. With
 * exportSchema set to true, Room writes a JSON schema for each version, so the build must set a
 * schema export directory.
 */
@Database(
    entities = [
        AchievementAwardEntity::class,
        ViewingActivityEntity::class,
        AccountSyncOutboxEntity::class,
        AccountSyncLocalEditEntity::class,
        AccountSyncConfirmedRecordEntity::class,
        AccountSyncCursorEntity::class,
        AccountSyncManualCompletionEntity::class,
        AccountSyncFieldChangeEntity::class,
        LibraryEntryEntity::class,
        EpisodeTrackingEntity::class,
        SeasonEntity::class,
        EpisodeEntity::class,
        TvShowEntity::class,
        MediaGenreEntity::class,
        MovieTrackingEntity::class,
        MovieEntity::class,
        MovieReleaseTimelineEntity::class,
        TvShowTrackingEntity::class,
        LibrarySyncStatusEntity::class,
        LibraryMetadataFreshnessEntity::class,
        WatchProviderAvailabilityEntity::class,
        WatchProviderEntryEntity::class,
        DesktopRssFeedSettingsEntity::class,
        DesktopRssShowSubscriptionEntity::class,
        DesktopRssSavedReleaseEntity::class,
        DesktopRssTvSeenKeyEntity::class,
        DesktopRssMovieSubscriptionEntity::class,
        DesktopRssMovieSavedReleaseEntity::class,
        DesktopRssMovieSeenKeyEntity::class,
        DesktopLocalMediaReadRootEntity::class,
        DesktopLocalMediaReadFileEntity::class,
        DesktopWatchRecordingReceiptEntity::class,
    ],
    version = 30,
    exportSchema = true,
)
/**
 * Room generates the concrete subclass. Each abstract accessor returns a DAO bound to this one
 * database, so calls made through different DAOs use the same file and can join one transaction.
 */
internal abstract class DesktopSeriesOrganizerDatabase : RoomDatabase() {
    abstract fun libraryMetadataFreshnessDao(): LibraryMetadataFreshnessDao

    abstract fun achievementAwardDao(): AchievementAwardDao

    abstract fun viewingActivityDao(): ViewingActivityDao

    abstract fun accountSyncOutboxDao(): AccountSyncOutboxDao

    abstract fun accountSyncLocalEditDao(): AccountSyncLocalEditDao

    abstract fun accountSyncStateDao(): AccountSyncStateDao

    abstract fun cloudBackupSnapshotDao(): DesktopCloudBackupSnapshotDao

    abstract fun libraryEntryDao(): LibraryEntryDao

    abstract fun episodeTrackingDao(): EpisodeTrackingDao

    abstract fun tvShowContentDao(): TvShowContentDao

    abstract fun tvShowDao(): TvShowDao

    abstract fun mediaGenreDao(): MediaGenreDao

    abstract fun movieTrackingDao(): MovieTrackingDao

    abstract fun movieDao(): MovieDao

    abstract fun movieReleaseTimelineDao(): MovieReleaseTimelineDao

    abstract fun tvShowTrackingDao(): TvShowTrackingDao

    abstract fun librarySyncDao(): LibrarySyncDao

    abstract fun librarySyncStatusDao(): LibrarySyncStatusDao

    abstract fun watchProviderDao(): WatchProviderDao

    abstract fun rssReleaseDao(): DesktopRssReleaseDao

    abstract fun rssMovieReleaseDao(): DesktopRssMovieReleaseDao

    abstract fun localMediaReadDao(): DesktopLocalMediaReadDao

    abstract fun watchRecordingReceiptDao(): DesktopWatchRecordingReceiptDao
}
