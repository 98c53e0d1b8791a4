package com.torririo.seriesorganizer.desktop.data

import androidx.room3.RoomOpenDelegate
import androidx.room3.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

// Open delegate of the database: creates and drops the tables, runs the open and migration
// hooks, and hands off to the database's invalidation tracker setup.
internal class DesktopSeriesOrganizerDatabase_Impl : DesktopSeriesOrganizerDatabase() {
  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // 30 is the schema version. Opening a file stored at another version goes through the
    // migration hooks below. The first hash must match the value written into room_master_table in
    // createAllTables.
    val _openDelegate = object : RoomOpenDelegate(30,
        "c929dbad406ddee2444c85727d57c983", "01baf2b97e08c7389f0b84abd4fea21d") {
      // Every statement uses IF NOT EXISTS, so running this against tables that already exist
      // changes nothing. The only data written is the identity row at the end.
      public override suspend fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `achievement_awards` (`profileId` TEXT NOT NULL, `achievementKey` TEXT NOT NULL, `awardedAtEpochMillis` INTEGER NOT NULL, PRIMARY KEY(`profileId`, `achievementKey`))")
        // The key includes profileId, so the same activity id can exist under two profiles. The
        // index serves per-profile scans ordered by watch time.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `viewing_activity` (`id` TEXT NOT NULL, `profileId` TEXT NOT NULL, `mediaType` TEXT NOT NULL, `mediaId` INTEGER NOT NULL, `tvShowId` INTEGER, `seasonNumber` INTEGER, `episodeNumber` INTEGER, `watchedAtEpochMillis` INTEGER NOT NULL, `isRewatch` INTEGER NOT NULL, PRIMARY KEY(`profileId`, `id`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_viewing_activity_profileId_watchedAtEpochMillis` ON `viewing_activity` (`profileId`, `watchedAtEpochMillis`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `account_sync_outbox` (`operationId` TEXT NOT NULL, `profileId` TEXT NOT NULL, `accountId` TEXT NOT NULL, `recordKind` TEXT NOT NULL, `recordKey` TEXT NOT NULL, `payloadJson` TEXT, `createdAtEpochMillis` INTEGER NOT NULL, PRIMARY KEY(`operationId`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_account_sync_outbox_profileId_accountId_createdAtEpochMillis` ON `account_sync_outbox` (`profileId`, `accountId`, `createdAtEpochMillis`)")
        // With AUTOINCREMENT, localEditId keeps rising and is never reused after a delete.
        // Together with the index below, this lets one profile's and account's edits be read in
        // insertion order.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `account_sync_local_edits` (`localEditId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `profileId` TEXT NOT NULL, `accountId` TEXT NOT NULL, `recordKind` TEXT NOT NULL, `recordKey` TEXT NOT NULL, `payloadJson` TEXT NOT NULL, `createdAtEpochMillis` INTEGER NOT NULL)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_account_sync_local_edits_profileId_accountId_localEditId` ON `account_sync_local_edits` (`profileId`, `accountId`, `localEditId`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `account_sync_confirmed_records` (`profileId` TEXT NOT NULL, `accountId` TEXT NOT NULL, `recordKind` TEXT NOT NULL, `recordKey` TEXT NOT NULL, `revision` INTEGER NOT NULL, `payloadJson` TEXT NOT NULL, PRIMARY KEY(`profileId`, `accountId`, `recordKind`, `recordKey`))")
        // The blocked* columns are nullable and set independently. Only lastSequence is always
        // present for a profile and account.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `account_sync_cursors` (`profileId` TEXT NOT NULL, `accountId` TEXT NOT NULL, `lastSequence` INTEGER NOT NULL, `blockedSequence` INTEGER, `blockedOperationId` TEXT, `blockedRevision` INTEGER, `blockedPayloadJson` TEXT, `blockedReason` TEXT, PRIMARY KEY(`profileId`, `accountId`))")
        // Each completion row must match an existing cursor row for the same profile and account.
        // Deleting that cursor removes the completion too, but only while foreign keys are enabled
        // in onOpen.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `account_sync_manual_completions` (`profileId` TEXT NOT NULL, `accountId` TEXT NOT NULL, PRIMARY KEY(`profileId`, `accountId`), FOREIGN KEY(`profileId`, `accountId`) REFERENCES `account_sync_cursors`(`profileId`, `accountId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `account_sync_field_changes` (`profileId` TEXT NOT NULL, `recordKind` TEXT NOT NULL, `recordKey` TEXT NOT NULL, `payloadJson` TEXT NOT NULL, PRIMARY KEY(`profileId`, `recordKind`, `recordKey`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `library_entries` (`profileId` TEXT NOT NULL, `mediaType` TEXT NOT NULL, `mediaId` INTEGER NOT NULL, `addedAtEpochMillis` INTEGER, PRIMARY KEY(`profileId`, `mediaType`, `mediaId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `episode_tracking` (`profileId` TEXT NOT NULL, `tvShowId` INTEGER NOT NULL, `episodeId` INTEGER NOT NULL, `seasonNumber` INTEGER NOT NULL, `episodeNumber` INTEGER NOT NULL, `watchCount` INTEGER NOT NULL, `lastWatchedAtEpochMillis` INTEGER, PRIMARY KEY(`profileId`, `tvShowId`, `episodeId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `seasons` (`tvShowId` INTEGER NOT NULL, `seasonNumber` INTEGER NOT NULL, `id` INTEGER NOT NULL, `name` TEXT NOT NULL, `overview` TEXT, `posterPath` TEXT, `airDate` TEXT, `episodeCount` INTEGER NOT NULL, PRIMARY KEY(`tvShowId`, `seasonNumber`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `episodes` (`tvShowId` INTEGER NOT NULL, `seasonNumber` INTEGER NOT NULL, `episodeNumber` INTEGER NOT NULL, `id` INTEGER NOT NULL, `name` TEXT NOT NULL, `overview` TEXT, `airDate` TEXT, `stillPath` TEXT, `runtimeMinutes` INTEGER, `voteAverage` REAL, `voteCount` INTEGER, PRIMARY KEY(`tvShowId`, `seasonNumber`, `episodeNumber`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `tv_shows` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `originalTitle` TEXT, `posterPath` TEXT, `backdropPath` TEXT, `overview` TEXT, `originalLanguage` TEXT, `popularity` REAL, `voteAverage` REAL, `voteCount` INTEGER, `firstAirDate` TEXT, `lastAirDate` TEXT, `status` TEXT, `inProduction` INTEGER NOT NULL, `tagline` TEXT, `homepage` TEXT, `numberOfSeasons` INTEGER NOT NULL, `numberOfEpisodes` INTEGER NOT NULL, `episodeRunTimesCsv` TEXT, `nextEpisodeId` INTEGER, `nextEpisodeName` TEXT, `nextEpisodeOverview` TEXT, `nextEpisodeAirDate` TEXT, `nextEpisodeSeasonNumber` INTEGER, `nextEpisodeNumber` INTEGER, `lastEpisodeId` INTEGER, `lastEpisodeName` TEXT, `lastEpisodeOverview` TEXT, `lastEpisodeAirDate` TEXT, `lastEpisodeSeasonNumber` INTEGER, `lastEpisodeNumber` INTEGER, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `media_genres` (`mediaType` TEXT NOT NULL, `mediaId` INTEGER NOT NULL, `genreId` INTEGER NOT NULL, `genreName` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, PRIMARY KEY(`mediaType`, `mediaId`, `genreId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `movie_tracking` (`profileId` TEXT NOT NULL, `movieId` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, `isArchived` INTEGER NOT NULL, `watchCount` INTEGER NOT NULL, `lastWatchedAtEpochMillis` INTEGER, PRIMARY KEY(`profileId`, `movieId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `movies` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `originalTitle` TEXT, `posterPath` TEXT, `backdropPath` TEXT, `overview` TEXT, `originalLanguage` TEXT, `popularity` REAL, `voteAverage` REAL, `voteCount` INTEGER, `releaseDate` TEXT, `runtimeMinutes` INTEGER, `status` TEXT, `tagline` TEXT, `homepage` TEXT, `imdbId` TEXT, `budget` INTEGER, `revenue` INTEGER, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `movie_release_timelines` (`movieId` INTEGER NOT NULL, `region` TEXT NOT NULL, `theatricalDate` TEXT, `digitalDate` TEXT, `physicalDate` TEXT, `fetchedAtEpochMillis` INTEGER NOT NULL, PRIMARY KEY(`movieId`, `region`))")
        // Rows inserted without notificationOverride get the text 'DEFAULT', never NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `tv_show_tracking` (`profileId` TEXT NOT NULL, `tvShowId` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, `isArchived` INTEGER NOT NULL, `notificationOverride` TEXT NOT NULL DEFAULT 'DEFAULT', `timesWatched` INTEGER NOT NULL, `lastWatchedAtEpochMillis` INTEGER, PRIMARY KEY(`profileId`, `tvShowId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `library_sync_status` (`profileId` TEXT NOT NULL, `lastSuccessfulAtEpochMillis` INTEGER, `lastSuccessfulOrigin` TEXT, `lastFailedAtEpochMillis` INTEGER, `lastFailedOrigin` TEXT, `failedTargets` INTEGER, `totalTargets` INTEGER, `failedTargetIds` TEXT, PRIMARY KEY(`profileId`))")
        // The key leaves out language, so each item keeps one freshness row. Checking in a new
        // language overwrites the row rather than adding one.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `library_metadata_freshness` (`mediaType` TEXT NOT NULL, `mediaId` INTEGER NOT NULL, `language` TEXT NOT NULL, `checkedAtMillis` INTEGER NOT NULL, `refreshedAtMillis` INTEGER NOT NULL, PRIMARY KEY(`mediaType`, `mediaId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `watch_provider_availability` (`mediaType` TEXT NOT NULL, `mediaId` INTEGER NOT NULL, `region` TEXT NOT NULL, `link` TEXT, `fetchedAtEpochMillis` INTEGER NOT NULL, PRIMARY KEY(`mediaType`, `mediaId`, `region`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `watch_provider_entries` (`mediaType` TEXT NOT NULL, `mediaId` INTEGER NOT NULL, `region` TEXT NOT NULL, `category` TEXT NOT NULL, `providerId` INTEGER NOT NULL, `providerName` TEXT NOT NULL, `logoPath` TEXT, `displayPriority` INTEGER NOT NULL, PRIMARY KEY(`mediaType`, `mediaId`, `region`, `category`, `providerId`))")
        // Rows written without these flags show in the sidebar, with auto-check, sound and movie
        // feed all off.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `rss_feed_settings` (`profileId` TEXT NOT NULL, `enabled` INTEGER NOT NULL, `url` TEXT NOT NULL, `intervalMinutes` INTEGER NOT NULL, `showInSidebar` INTEGER NOT NULL DEFAULT 1, `autoCheckEnabled` INTEGER NOT NULL DEFAULT 0, `playSoundOnMatch` INTEGER NOT NULL DEFAULT 0, `movieEnabled` INTEGER NOT NULL DEFAULT 0, `movieUrl` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`profileId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `rss_show_subscriptions` (`profileId` TEXT NOT NULL, `tvShowId` INTEGER NOT NULL, `enabled` INTEGER NOT NULL, `requiredKeywordsJson` TEXT NOT NULL, `excludedKeywordsJson` TEXT NOT NULL, `onlyUnwatchedEpisodes` INTEGER NOT NULL, PRIMARY KEY(`profileId`, `tvShowId`))")
        // Rows written without these columns get an empty snapshot, an empty category list, and
        // isRead = 1, so they count as already read.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `rss_saved_releases` (`profileId` TEXT NOT NULL, `tvShowId` INTEGER NOT NULL, `itemKey` TEXT NOT NULL, `title` TEXT NOT NULL, `link` TEXT, `publishedAtEpochMillis` INTEGER, `firstSeenAtEpochMillis` INTEGER NOT NULL, `seasonNumber` INTEGER, `episodeNumber` INTEGER, `sourceId` TEXT, `description` TEXT, `author` TEXT, `categoriesJson` TEXT NOT NULL DEFAULT '[]', `enclosureUrl` TEXT, `feedUrl` TEXT, `itemSnapshotJson` TEXT NOT NULL DEFAULT '{\"fields\":[],\"truncated\":false}', `isRead` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`profileId`, `tvShowId`, `itemKey`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_rss_saved_releases_profileId_firstSeenAtEpochMillis` ON `rss_saved_releases` (`profileId`, `firstSeenAtEpochMillis`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `rss_tv_seen_keys` (`profileId` TEXT NOT NULL, `tvShowId` INTEGER NOT NULL, `itemKey` TEXT NOT NULL, `firstSeenAtEpochMillis` INTEGER NOT NULL, PRIMARY KEY(`profileId`, `tvShowId`, `itemKey`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `rss_movie_subscriptions` (`profileId` TEXT NOT NULL, `movieId` INTEGER NOT NULL, `title` TEXT NOT NULL, `releaseYear` INTEGER, `enabled` INTEGER NOT NULL, `requiredKeywordsJson` TEXT NOT NULL, `excludedKeywordsJson` TEXT NOT NULL, `requireReleaseYear` INTEGER NOT NULL, PRIMARY KEY(`profileId`, `movieId`))")
        // Unlike rss_saved_releases, this table has no column defaults, so every insert must
        // supply categoriesJson, itemSnapshotJson and isRead.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `rss_movie_saved_releases` (`profileId` TEXT NOT NULL, `movieId` INTEGER NOT NULL, `itemKey` TEXT NOT NULL, `title` TEXT NOT NULL, `link` TEXT, `publishedAtEpochMillis` INTEGER, `firstSeenAtEpochMillis` INTEGER NOT NULL, `sourceId` TEXT, `description` TEXT, `author` TEXT, `categoriesJson` TEXT NOT NULL, `enclosureUrl` TEXT, `feedUrl` TEXT, `itemSnapshotJson` TEXT NOT NULL, `isRead` INTEGER NOT NULL, PRIMARY KEY(`profileId`, `movieId`, `itemKey`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_rss_movie_saved_releases_profileId_firstSeenAtEpochMillis` ON `rss_movie_saved_releases` (`profileId`, `firstSeenAtEpochMillis`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `rss_movie_seen_keys` (`profileId` TEXT NOT NULL, `movieId` INTEGER NOT NULL, `itemKey` TEXT NOT NULL, `firstSeenAtEpochMillis` INTEGER NOT NULL, PRIMARY KEY(`profileId`, `movieId`, `itemKey`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `local_media_read_roots` (`profileId` TEXT NOT NULL, `rootId` TEXT NOT NULL, PRIMARY KEY(`profileId`, `rootId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `local_media_read_files` (`profileId` TEXT NOT NULL, `rootId` TEXT NOT NULL, `fileId` TEXT NOT NULL, `isRead` INTEGER NOT NULL, PRIMARY KEY(`profileId`, `rootId`, `fileId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `browser_watch_recording_receipts` (`profileId` TEXT NOT NULL, `observationId` TEXT NOT NULL, PRIMARY KEY(`profileId`, `observationId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Room checks this stored hash against the first hash passed to the delegate. The literal
        // here must stay equal to that argument, or opening the database fails the identity check.
        // Fixed id 42 with INSERT OR REPLACE keeps a single row.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c929dbad406ddee2444c85727d57c983')")
      }

      // Drops every table made in createAllTables except room_master_table. Indexes go with their
      // tables, so a new table needs a line both here and there.
      public override suspend fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `achievement_awards`")
        connection.execSQL("DROP TABLE IF EXISTS `viewing_activity`")
        connection.execSQL("DROP TABLE IF EXISTS `account_sync_outbox`")
        connection.execSQL("DROP TABLE IF EXISTS `account_sync_local_edits`")
        connection.execSQL("DROP TABLE IF EXISTS `account_sync_confirmed_records`")
        connection.execSQL("DROP TABLE IF EXISTS `account_sync_cursors`")
        connection.execSQL("DROP TABLE IF EXISTS `account_sync_manual_completions`")
        connection.execSQL("DROP TABLE IF EXISTS `account_sync_field_changes`")
        connection.execSQL("DROP TABLE IF EXISTS `library_entries`")
        connection.execSQL("DROP TABLE IF EXISTS `episode_tracking`")
        connection.execSQL("DROP TABLE IF EXISTS `seasons`")
        connection.execSQL("DROP TABLE IF EXISTS `episodes`")
        connection.execSQL("DROP TABLE IF EXISTS `tv_shows`")
        connection.execSQL("DROP TABLE IF EXISTS `media_genres`")
        connection.execSQL("DROP TABLE IF EXISTS `movie_tracking`")
        connection.execSQL("DROP TABLE IF EXISTS `movies`")
        connection.execSQL("DROP TABLE IF EXISTS `movie_release_timelines`")
        connection.execSQL("DROP TABLE IF EXISTS `tv_show_tracking`")
        connection.execSQL("DROP TABLE IF EXISTS `library_sync_status`")
        connection.execSQL("DROP TABLE IF EXISTS `library_metadata_freshness`")
        connection.execSQL("DROP TABLE IF EXISTS `watch_provider_availability`")
        connection.execSQL("DROP TABLE IF EXISTS `watch_provider_entries`")
        connection.execSQL("DROP TABLE IF EXISTS `rss_feed_settings`")
        connection.execSQL("DROP TABLE IF EXISTS `rss_show_subscriptions`")
        connection.execSQL("DROP TABLE IF EXISTS `rss_saved_releases`")
        connection.execSQL("DROP TABLE IF EXISTS `rss_tv_seen_keys`")
        connection.execSQL("DROP TABLE IF EXISTS `rss_movie_subscriptions`")
        connection.execSQL("DROP TABLE IF EXISTS `rss_movie_saved_releases`")
        connection.execSQL("DROP TABLE IF EXISTS `rss_movie_seen_keys`")
        connection.execSQL("DROP TABLE IF EXISTS `local_media_read_roots`")
        connection.execSQL("DROP TABLE IF EXISTS `local_media_read_files`")
        connection.execSQL("DROP TABLE IF EXISTS `browser_watch_recording_receipts`")
      }

      public override suspend fun onCreate(connection: SQLiteConnection) {
      }

      public override suspend fun onOpen(connection: SQLiteConnection) {
        // SQLite leaves foreign keys off on each new connection, so this runs on every open.
        // Without it, the cascade from account_sync_cursors to account_sync_manual_completions
        // would do nothing, and completion rows could point at missing cursors.
        connection.execSQL("PRAGMA foreign_keys = ON")
        internalInitInvalidationTracker(connection)
      }

      public override suspend fun onPreMigrate(connection: SQLiteConnection) {
        // Runs before any migration step. It only removes FTS content-sync triggers, and no table
        // created here is FTS, so on this schema it drops only leftover triggers of that kind.
        dropFtsSyncTriggers(connection)
      }

      public override suspend fun onPostMigrate(connection: SQLiteConnection) {
      }
    }
    return _openDelegate
  }
}
