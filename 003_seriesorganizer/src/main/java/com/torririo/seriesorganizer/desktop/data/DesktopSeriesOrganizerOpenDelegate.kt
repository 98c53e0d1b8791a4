/*
 * Describes the desktop app's SQLite schema twice: once as CREATE statements that build a new
 * file, and once as expected table layouts that an existing file is checked against. It also
 * supplies the steps Room runs around opening and migrating the file. A new file gets
 * createAllTables, every open goes through onOpen, and migrations are wrapped by the pre- and
 * post-migrate hooks. Validation stops at the first table that differs. The only state is the
 * database reference used in onOpen. A change to any table needs matching edits in the DDL, the
 * drop list, the validation layout and the identity values handed to the base class.
 */
package com.torririo.seriesorganizer.desktop.data

import androidx.room3.RoomOpenDelegate
import androidx.room3.util.TableInfo
import androidx.room3.util.TableInfo.Companion.read
import androidx.room3.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

// Open delegate of the database: creates and drops the tables, runs the open and migration
// hooks, and hands off to the database's invalidation tracker setup.
// 30 is the schema version. Opening a file stored at another version goes through the
// migration hooks below. The first hash must match the value written into room_master_table in
// createAllTables.
internal class DesktopSeriesOrganizerOpenDelegate(
  private val database: DesktopSeriesOrganizerDatabase_Impl,
) : RoomOpenDelegate(30, "c929dbad406ddee2444c85727d57c983", "01cd50c2f67c314dc03ad0144f1aaa9c") {
  /**
   * Builds every table and index from nothing, then writes the identity row. Each statement uses
   * IF NOT EXISTS, so a table of the same name already in the file is left as it is, even if its
   * columns differ; only the schema validation would notice that. The statements run one by one on
   * the given connection, and the method opens no transaction of its own, so whether a
   * half-finished run is rolled back depends on how the caller wraps it.
   */
  public override suspend fun createAllTables(connection: SQLiteConnection) {
    // achievement_awards holds one row per profile and achievement key. The two-column primary key
    // makes a second award of the same key to the same profile collide on insert instead of adding
    // a duplicate. awardedAtEpochMillis is NOT NULL, so every award carries a time.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `achievement_awards` (`profileId` TEXT NOT NULL, `achievementKey` TEXT NOT NULL, `awardedAtEpochMillis` INTEGER NOT NULL, PRIMARY KEY(`profileId`, `achievementKey`))")
    // viewing_activity declares id first but names it second in PRIMARY KEY(profileId, id), so the
    // key order is profileId then id; the validation layout records this as profileId at position
    // 1 and id at position 2. tvShowId, seasonNumber and episodeNumber are nullable, so a row can
    // leave them empty while mediaType and mediaId stay required. isRewatch is an INTEGER flag.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `viewing_activity` (`id` TEXT NOT NULL, `profileId` TEXT NOT NULL, `mediaType` TEXT NOT NULL, `mediaId` INTEGER NOT NULL, `tvShowId` INTEGER, `seasonNumber` INTEGER, `episodeNumber` INTEGER, `watchedAtEpochMillis` INTEGER NOT NULL, `isRewatch` INTEGER NOT NULL, PRIMARY KEY(`profileId`, `id`))")
    // Composite index on profileId then watchedAtEpochMillis, both ascending because no order is
    // given. It serves lookups that filter on one profile and range or sort by watch time. Its
    // exact name is repeated in the validation layout, so renaming it here alone makes validation
    // fail.
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_viewing_activity_profileId_watchedAtEpochMillis` ON `viewing_activity` (`profileId`, `watchedAtEpochMillis`)")
    // account_sync_outbox is keyed by operationId alone, so an operation id can appear only once
    // across all profiles and accounts. payloadJson is its one nullable column, so an outbox row
    // may carry no payload; the local-edits table below requires one.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `account_sync_outbox` (`operationId` TEXT NOT NULL, `profileId` TEXT NOT NULL, `accountId` TEXT NOT NULL, `recordKind` TEXT NOT NULL, `recordKey` TEXT NOT NULL, `payloadJson` TEXT, `createdAtEpochMillis` INTEGER NOT NULL, PRIMARY KEY(`operationId`))")
    // Index over profileId, accountId and createdAtEpochMillis in that order, matching a scan of
    // one profile's outbox for one account by creation time. Column order matters to SQLite: a
    // query that filters on accountId without profileId gains little from this index.
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_account_sync_outbox_profileId_accountId_createdAtEpochMillis` ON `account_sync_outbox` (`profileId`, `accountId`, `createdAtEpochMillis`)")
    // localEditId is INTEGER PRIMARY KEY AUTOINCREMENT, which makes it the rowid and stops SQLite
    // from handing out the id of a deleted row again. Ids therefore only grow for as long as the
    // table exists. With ids 1, 2 and 3 written and 3 deleted, the next insert gets 4, not 3.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `account_sync_local_edits` (`localEditId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `profileId` TEXT NOT NULL, `accountId` TEXT NOT NULL, `recordKind` TEXT NOT NULL, `recordKey` TEXT NOT NULL, `payloadJson` TEXT NOT NULL, `createdAtEpochMillis` INTEGER NOT NULL)")
    // Ending the index with localEditId lists one profile's edits for one account in insertion
    // order, since the autoincrement id rises with each insert.
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_account_sync_local_edits_profileId_accountId_localEditId` ON `account_sync_local_edits` (`profileId`, `accountId`, `localEditId`)")
    // account_sync_confirmed_records holds at most one row per profile, account, record kind and
    // record key, the four key columns in that order. revision and payloadJson are both required,
    // so a confirmed record always has a revision number and a payload.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `account_sync_confirmed_records` (`profileId` TEXT NOT NULL, `accountId` TEXT NOT NULL, `recordKind` TEXT NOT NULL, `recordKey` TEXT NOT NULL, `revision` INTEGER NOT NULL, `payloadJson` TEXT NOT NULL, PRIMARY KEY(`profileId`, `accountId`, `recordKind`, `recordKey`))")
    // account_sync_cursors keeps one cursor per profile and account. lastSequence is required, and
    // the five blocked columns are all nullable, so a row can hold a sequence with no blocked
    // state. This table is the parent of account_sync_manual_completions, so its key columns
    // cannot change shape without changing that foreign key as well.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `account_sync_cursors` (`profileId` TEXT NOT NULL, `accountId` TEXT NOT NULL, `lastSequence` INTEGER NOT NULL, `blockedSequence` INTEGER, `blockedOperationId` TEXT, `blockedRevision` INTEGER, `blockedPayloadJson` TEXT, `blockedReason` TEXT, PRIMARY KEY(`profileId`, `accountId`))")
    // account_sync_manual_completions uses the same two-column key as account_sync_cursors and a
    // foreign key onto it. Under ON DELETE CASCADE, deleting a cursor row deletes the matching
    // completion row. Under ON UPDATE NO ACTION, changing a cursor's key while a completion still
    // points at it is refused. SQLite applies all of this only while foreign keys are switched on
    // for the connection, which onOpen does. An insert for a profile and account with no cursor
    // row is then rejected.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `account_sync_manual_completions` (`profileId` TEXT NOT NULL, `accountId` TEXT NOT NULL, PRIMARY KEY(`profileId`, `accountId`), FOREIGN KEY(`profileId`, `accountId`) REFERENCES `account_sync_cursors`(`profileId`, `accountId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
    // account_sync_field_changes is keyed by profile, record kind and record key, with no
    // accountId. For one profile a given record therefore has a single row whatever the account,
    // and a plain second insert for it collides with the first.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `account_sync_field_changes` (`profileId` TEXT NOT NULL, `recordKind` TEXT NOT NULL, `recordKey` TEXT NOT NULL, `payloadJson` TEXT NOT NULL, PRIMARY KEY(`profileId`, `recordKind`, `recordKey`))")
    // library_entries holds a given mediaType and mediaId at most once per profile.
    // addedAtEpochMillis is nullable, so an entry may have no add time.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `library_entries` (`profileId` TEXT NOT NULL, `mediaType` TEXT NOT NULL, `mediaId` INTEGER NOT NULL, `addedAtEpochMillis` INTEGER, PRIMARY KEY(`profileId`, `mediaType`, `mediaId`))")
    // episode_tracking keys on profile, show and episodeId. seasonNumber and episodeNumber are
    // stored but are not part of the key, so two rows with the same season and episode number but
    // different episode ids are allowed. watchCount is required, and lastWatchedAtEpochMillis may
    // be empty.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `episode_tracking` (`profileId` TEXT NOT NULL, `tvShowId` INTEGER NOT NULL, `episodeId` INTEGER NOT NULL, `seasonNumber` INTEGER NOT NULL, `episodeNumber` INTEGER NOT NULL, `watchCount` INTEGER NOT NULL, `lastWatchedAtEpochMillis` INTEGER, PRIMARY KEY(`profileId`, `tvShowId`, `episodeId`))")
    // seasons is keyed by show and season number, not by its own id column, which is still
    // required. Inserting a season with an existing show and number but a new id collides with the
    // row already there.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `seasons` (`tvShowId` INTEGER NOT NULL, `seasonNumber` INTEGER NOT NULL, `id` INTEGER NOT NULL, `name` TEXT NOT NULL, `overview` TEXT, `posterPath` TEXT, `airDate` TEXT, `episodeCount` INTEGER NOT NULL, PRIMARY KEY(`tvShowId`, `seasonNumber`))")
    // episodes is keyed by show, season number and episode number, a different key from
    // episode_tracking, which uses the episode id. Joining the two tables has to match on columns
    // both of them store.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `episodes` (`tvShowId` INTEGER NOT NULL, `seasonNumber` INTEGER NOT NULL, `episodeNumber` INTEGER NOT NULL, `id` INTEGER NOT NULL, `name` TEXT NOT NULL, `overview` TEXT, `airDate` TEXT, `stillPath` TEXT, `runtimeMinutes` INTEGER, `voteAverage` REAL, `voteCount` INTEGER, PRIMARY KEY(`tvShowId`, `seasonNumber`, `episodeNumber`))")
    // tv_shows stores the next and the last episode as two groups of nullable columns on the show
    // row instead of in a separate table. A show with no next episode simply has all six
    // next-episode columns empty. Besides id and title, only inProduction, numberOfSeasons and
    // numberOfEpisodes are required.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `tv_shows` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `originalTitle` TEXT, `posterPath` TEXT, `backdropPath` TEXT, `overview` TEXT, `originalLanguage` TEXT, `popularity` REAL, `voteAverage` REAL, `voteCount` INTEGER, `firstAirDate` TEXT, `lastAirDate` TEXT, `status` TEXT, `inProduction` INTEGER NOT NULL, `tagline` TEXT, `homepage` TEXT, `numberOfSeasons` INTEGER NOT NULL, `numberOfEpisodes` INTEGER NOT NULL, `episodeRunTimesCsv` TEXT, `nextEpisodeId` INTEGER, `nextEpisodeName` TEXT, `nextEpisodeOverview` TEXT, `nextEpisodeAirDate` TEXT, `nextEpisodeSeasonNumber` INTEGER, `nextEpisodeNumber` INTEGER, `lastEpisodeId` INTEGER, `lastEpisodeName` TEXT, `lastEpisodeOverview` TEXT, `lastEpisodeAirDate` TEXT, `lastEpisodeSeasonNumber` INTEGER, `lastEpisodeNumber` INTEGER, PRIMARY KEY(`id`))")
    // media_genres stores one row per title and genre, keyed by mediaType, mediaId and genreId.
    // sortOrder is a separate required column, so the order of a title's genres is kept on each
    // row rather than implied by the key.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `media_genres` (`mediaType` TEXT NOT NULL, `mediaId` INTEGER NOT NULL, `genreId` INTEGER NOT NULL, `genreName` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, PRIMARY KEY(`mediaType`, `mediaId`, `genreId`))")
    // movie_tracking holds one row per profile and movie. Its count column is named watchCount,
    // while the matching column in tv_show_tracking is named timesWatched; each validation layout
    // uses its own table's name.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `movie_tracking` (`profileId` TEXT NOT NULL, `movieId` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, `isArchived` INTEGER NOT NULL, `watchCount` INTEGER NOT NULL, `lastWatchedAtEpochMillis` INTEGER, PRIMARY KEY(`profileId`, `movieId`))")
    // movies is keyed by id alone and has the same title, image, vote and status columns as
    // tv_shows. budget and revenue are nullable INTEGER columns.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `movies` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `originalTitle` TEXT, `posterPath` TEXT, `backdropPath` TEXT, `overview` TEXT, `originalLanguage` TEXT, `popularity` REAL, `voteAverage` REAL, `voteCount` INTEGER, `releaseDate` TEXT, `runtimeMinutes` INTEGER, `status` TEXT, `tagline` TEXT, `homepage` TEXT, `imdbId` TEXT, `budget` INTEGER, `revenue` INTEGER, PRIMARY KEY(`id`))")
    // movie_release_timelines keeps one row per movie and region. The three release dates are
    // nullable TEXT, and fetchedAtEpochMillis is required, so every row records when it was
    // fetched.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `movie_release_timelines` (`movieId` INTEGER NOT NULL, `region` TEXT NOT NULL, `theatricalDate` TEXT, `digitalDate` TEXT, `physicalDate` TEXT, `fetchedAtEpochMillis` INTEGER NOT NULL, PRIMARY KEY(`movieId`, `region`))")
    // notificationOverride has DEFAULT 'DEFAULT', so a row inserted without that column gets the
    // text DEFAULT. The validation layout records this default with its single quotes, as the text
    // of the SQL expression, so this clause and that layout have to change together.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `tv_show_tracking` (`profileId` TEXT NOT NULL, `tvShowId` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, `isArchived` INTEGER NOT NULL, `notificationOverride` TEXT NOT NULL DEFAULT 'DEFAULT', `timesWatched` INTEGER NOT NULL, `lastWatchedAtEpochMillis` INTEGER, PRIMARY KEY(`profileId`, `tvShowId`))")
    // library_sync_status keeps one row per profile, and every column other than profileId is
    // nullable. A profile can therefore have a row before any sync has succeeded or failed.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `library_sync_status` (`profileId` TEXT NOT NULL, `lastSuccessfulAtEpochMillis` INTEGER, `lastSuccessfulOrigin` TEXT, `lastFailedAtEpochMillis` INTEGER, `lastFailedOrigin` TEXT, `failedTargets` INTEGER, `totalTargets` INTEGER, `failedTargetIds` TEXT, PRIMARY KEY(`profileId`))")
    // library_metadata_freshness is keyed by mediaType and mediaId only. language is a required
    // column outside the key, so each title has one freshness row at a time, not one per language.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `library_metadata_freshness` (`mediaType` TEXT NOT NULL, `mediaId` INTEGER NOT NULL, `language` TEXT NOT NULL, `checkedAtMillis` INTEGER NOT NULL, `refreshedAtMillis` INTEGER NOT NULL, PRIMARY KEY(`mediaType`, `mediaId`))")
    // watch_provider_availability holds one row per title and region; link may be empty, while
    // fetchedAtEpochMillis is required.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `watch_provider_availability` (`mediaType` TEXT NOT NULL, `mediaId` INTEGER NOT NULL, `region` TEXT NOT NULL, `link` TEXT, `fetchedAtEpochMillis` INTEGER NOT NULL, PRIMARY KEY(`mediaType`, `mediaId`, `region`))")
    // watch_provider_entries uses a five-column key: mediaType, mediaId, region, category and
    // providerId. The same provider can appear once in each category for a given title and region.
    // displayPriority is required.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `watch_provider_entries` (`mediaType` TEXT NOT NULL, `mediaId` INTEGER NOT NULL, `region` TEXT NOT NULL, `category` TEXT NOT NULL, `providerId` INTEGER NOT NULL, `providerName` TEXT NOT NULL, `logoPath` TEXT, `displayPriority` INTEGER NOT NULL, PRIMARY KEY(`mediaType`, `mediaId`, `region`, `category`, `providerId`))")
    // rss_feed_settings has one row per profile. Five columns carry defaults: showInSidebar 1,
    // autoCheckEnabled 0, playSoundOnMatch 0, movieEnabled 0 and movieUrl ''. An insert that
    // leaves those out still satisfies NOT NULL. enabled, url and intervalMinutes have no default
    // and must always be given.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `rss_feed_settings` (`profileId` TEXT NOT NULL, `enabled` INTEGER NOT NULL, `url` TEXT NOT NULL, `intervalMinutes` INTEGER NOT NULL, `showInSidebar` INTEGER NOT NULL DEFAULT 1, `autoCheckEnabled` INTEGER NOT NULL DEFAULT 0, `playSoundOnMatch` INTEGER NOT NULL DEFAULT 0, `movieEnabled` INTEGER NOT NULL DEFAULT 0, `movieUrl` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`profileId`))")
    // rss_show_subscriptions holds one row per profile and show. Both keyword columns are NOT NULL
    // TEXT, so every subscription row stores some text in each of them.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `rss_show_subscriptions` (`profileId` TEXT NOT NULL, `tvShowId` INTEGER NOT NULL, `enabled` INTEGER NOT NULL, `requiredKeywordsJson` TEXT NOT NULL, `excludedKeywordsJson` TEXT NOT NULL, `onlyUnwatchedEpisodes` INTEGER NOT NULL, PRIMARY KEY(`profileId`, `tvShowId`))")
    // rss_saved_releases keys each saved item by profile, show and itemKey. categoriesJson,
    // itemSnapshotJson and isRead have defaults ('[]', a JSON object literal, and 1), so inserts
    // that leave them out still pass NOT NULL, and such a row gets isRead 1. The backslash-escaped
    // quotes are Kotlin string escapes, so SQLite receives plain double quotes inside the
    // single-quoted default.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `rss_saved_releases` (`profileId` TEXT NOT NULL, `tvShowId` INTEGER NOT NULL, `itemKey` TEXT NOT NULL, `title` TEXT NOT NULL, `link` TEXT, `publishedAtEpochMillis` INTEGER, `firstSeenAtEpochMillis` INTEGER NOT NULL, `seasonNumber` INTEGER, `episodeNumber` INTEGER, `sourceId` TEXT, `description` TEXT, `author` TEXT, `categoriesJson` TEXT NOT NULL DEFAULT '[]', `enclosureUrl` TEXT, `feedUrl` TEXT, `itemSnapshotJson` TEXT NOT NULL DEFAULT '{\"fields\":[],\"truncated\":false}', `isRead` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`profileId`, `tvShowId`, `itemKey`))")
    // Index on profileId and firstSeenAtEpochMillis, for reading one profile's saved show releases
    // in order of first sighting; the movie releases table below has an index of the same shape.
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_rss_saved_releases_profileId_firstSeenAtEpochMillis` ON `rss_saved_releases` (`profileId`, `firstSeenAtEpochMillis`)")
    // rss_tv_seen_keys records each item key a profile has seen for a show. It has the same
    // three-column key as rss_saved_releases but none of the item details, so a key can be kept
    // here with no saved release row.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `rss_tv_seen_keys` (`profileId` TEXT NOT NULL, `tvShowId` INTEGER NOT NULL, `itemKey` TEXT NOT NULL, `firstSeenAtEpochMillis` INTEGER NOT NULL, PRIMARY KEY(`profileId`, `tvShowId`, `itemKey`))")
    // rss_movie_subscriptions holds one row per profile and movie. releaseYear may be empty while
    // requireReleaseYear is a required INTEGER flag, so a row can have the flag set and no year;
    // code that reads the row has to handle that pair.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `rss_movie_subscriptions` (`profileId` TEXT NOT NULL, `movieId` INTEGER NOT NULL, `title` TEXT NOT NULL, `releaseYear` INTEGER, `enabled` INTEGER NOT NULL, `requiredKeywordsJson` TEXT NOT NULL, `excludedKeywordsJson` TEXT NOT NULL, `requireReleaseYear` INTEGER NOT NULL, PRIMARY KEY(`profileId`, `movieId`))")
    // rss_movie_saved_releases mirrors rss_saved_releases, with movieId in place of tvShowId and
    // no season or episode columns. Its categoriesJson, itemSnapshotJson and isRead have no
    // DEFAULT clause, so every insert must supply them. Its validation layout likewise expects no
    // default for those three columns.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `rss_movie_saved_releases` (`profileId` TEXT NOT NULL, `movieId` INTEGER NOT NULL, `itemKey` TEXT NOT NULL, `title` TEXT NOT NULL, `link` TEXT, `publishedAtEpochMillis` INTEGER, `firstSeenAtEpochMillis` INTEGER NOT NULL, `sourceId` TEXT, `description` TEXT, `author` TEXT, `categoriesJson` TEXT NOT NULL, `enclosureUrl` TEXT, `feedUrl` TEXT, `itemSnapshotJson` TEXT NOT NULL, `isRead` INTEGER NOT NULL, PRIMARY KEY(`profileId`, `movieId`, `itemKey`))")
    // Same pair of columns as the show-release index, over the movie releases table.
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_rss_movie_saved_releases_profileId_firstSeenAtEpochMillis` ON `rss_movie_saved_releases` (`profileId`, `firstSeenAtEpochMillis`)")
    // rss_movie_seen_keys is the movie counterpart of rss_tv_seen_keys, keyed by profile, movie
    // and itemKey.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `rss_movie_seen_keys` (`profileId` TEXT NOT NULL, `movieId` INTEGER NOT NULL, `itemKey` TEXT NOT NULL, `firstSeenAtEpochMillis` INTEGER NOT NULL, PRIMARY KEY(`profileId`, `movieId`, `itemKey`))")
    // local_media_read_roots holds only its two key columns, so the presence of a row is the whole
    // fact recorded; inserting the same profile and root twice collides.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `local_media_read_roots` (`profileId` TEXT NOT NULL, `rootId` TEXT NOT NULL, PRIMARY KEY(`profileId`, `rootId`))")
    // local_media_read_files keys on profile, root and file id and stores isRead as a required
    // INTEGER, so a file can have a row whose flag is 0 as well as one whose flag is 1. No foreign
    // key ties rootId to local_media_read_roots, so a file row can exist without a root row.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `local_media_read_files` (`profileId` TEXT NOT NULL, `rootId` TEXT NOT NULL, `fileId` TEXT NOT NULL, `isRead` INTEGER NOT NULL, PRIMARY KEY(`profileId`, `rootId`, `fileId`))")
    // browser_watch_recording_receipts is another key-only table: one row per profile and
    // observation id, so each observation can be recorded only once per profile.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `browser_watch_recording_receipts` (`profileId` TEXT NOT NULL, `observationId` TEXT NOT NULL, PRIMARY KEY(`profileId`, `observationId`))")
    // room_master_table is Room's own bookkeeping table. It is created with IF NOT EXISTS like the
    // others but is not in dropAllTables, so it survives a drop and is reused by the next create.
    connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
    // INSERT OR REPLACE on the fixed id 42 overwrites any earlier identity row instead of adding
    // another, so running createAllTables twice still leaves one row, holding the current hash.
    connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c929dbad406ddee2444c85727d57c983')")
  }

  /**
   * Drops the 32 tables created above, each with IF EXISTS, so a table that is already missing is
   * skipped without error. SQLite removes a table's indexes along with the table. The list must
   * name every table createAllTables makes; a table left out here would survive a rebuild, and the
   * following CREATE TABLE IF NOT EXISTS would keep its old layout.
   */
  public override suspend fun dropAllTables(connection: SQLiteConnection) {
    connection.execSQL("DROP TABLE IF EXISTS `achievement_awards`")
    connection.execSQL("DROP TABLE IF EXISTS `viewing_activity`")
    connection.execSQL("DROP TABLE IF EXISTS `account_sync_outbox`")
    connection.execSQL("DROP TABLE IF EXISTS `account_sync_local_edits`")
    connection.execSQL("DROP TABLE IF EXISTS `account_sync_confirmed_records`")
    // account_sync_cursors is dropped before its child, account_sync_manual_completions. If
    // foreign keys are enforced on the connection at this point, SQLite first deletes the parent's
    // rows, and ON DELETE CASCADE removes the matching completion rows instead of raising a
    // violation. The child table itself is dropped right after.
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

  /**
   * onCreate does nothing. Everything a new file needs is already done in createAllTables, and the
   * per-connection setting lives in onOpen, which runs for new files too.
   */
  public override suspend fun onCreate(connection: SQLiteConnection) {
  }

  /**
   * Runs each time the database is opened, after any creation or migration, so its steps apply to
   * new and existing files alike.
   */
  public override suspend fun onOpen(connection: SQLiteConnection) {
    connection.execSQL("PRAGMA foreign_keys = ON")
    database.initInvalidationTracker(connection)
  }

  /**
   * Runs before migration steps on an older file. dropFtsSyncTriggers removes Room's
   * full-text-search sync triggers, so they are gone while migrations rewrite tables.
   */
  public override suspend fun onPreMigrate(connection: SQLiteConnection) {
    dropFtsSyncTriggers(connection)
  }

  /**
   * Nothing extra runs once migration is done; checking the migrated file against the expected
   * layout is handled through onValidateSchema.
   */
  public override suspend fun onPostMigrate(connection: SQLiteConnection) {
  }

  // Room splits the schema check into parts; the first mismatch found stops the check.
  public override suspend fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
    // Checks the first 29 tables, in the order createAllTables makes them.
    val result1 = onValidateSchema1(connection)
    // A failing result from the first part is returned unchanged, so its message names the failing
    // table, and the second part never reads the file.
    if (!result1.isValid) return result1
    // Reached only when all 29 tables matched; the second part's result, valid or not, becomes the
    // overall answer.
    return onValidateSchema2(connection)
  }

  /**
   * For each of the first 29 tables, builds the layout the table must have, reads the real table
   * from the connection and compares the two. Every table goes through the same steps: a column
   * map keyed by name, a foreign-key set, an index set, and a TableInfo that combines them under
   * the table name. The first table that differs ends the method with isValid false. If all match,
   * it returns a valid result with no message.
   */
  private suspend fun onValidateSchema1(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
      // Each map key must equal its Column's name. The found table's columns are keyed by their
      // real names, so a key spelled differently from the name would make an otherwise correct
      // table fail.
      val columnsAchievementAwards = mutableMapOf<String, TableInfo.Column>()
      // In each Column, type is the declared SQL type and notNull mirrors NOT NULL.
      // primaryKeyPosition is the column's 1-based place in the PRIMARY KEY clause, or 0 for a
      // column outside the key. defaultValue is the DEFAULT expression as text, or null. Here
      // profileId is position 1 and achievementKey position 2, matching PRIMARY KEY(profileId,
      // achievementKey).
      columnsAchievementAwards["profileId"] = TableInfo.Column(name = "profileId", type = "TEXT", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsAchievementAwards["achievementKey"] = TableInfo.Column(name = "achievementKey", type = "TEXT", notNull = true, primaryKeyPosition = 2, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsAchievementAwards["awardedAtEpochMillis"] = TableInfo.Column(name = "awardedAtEpochMillis", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      // An empty set states that the table has no foreign keys; a foreign key added in the SQL but
      // not here would make the comparison fail.
      val foreignKeysAchievementAwards = mutableSetOf<TableInfo.ForeignKey>()
      val indicesAchievementAwards = mutableSetOf<TableInfo.Index>()
      // The name must match the real table name exactly, and it is the same string passed to read
      // on the next line.
      val infoAchievementAwards = TableInfo(name = "achievement_awards", columns = columnsAchievementAwards, foreignKeys = foreignKeysAchievementAwards, indices = indicesAchievementAwards)
      // read inspects the live table on this connection and returns a TableInfo of the same shape,
      // so the two can be compared field by field.
      val existingAchievementAwards = read(connection, "achievement_awards")
      // Columns, foreign keys and indices must all agree. Any difference, such as a changed type,
      // a lost NOT NULL or a key in a different order, returns from the method here.
      if (!infoAchievementAwards.equals(existingAchievementAwards)) {
          // The failure message names the table, then in parentheses the entity class it belongs
          // to, then prints both descriptions. The Expected and Found sections side by side are
          // the quickest way to see which column or index differs.
          return RoomOpenDelegate.ValidationResult(
              isValid = false,
              expectedFoundMsg = "achievement_awards(com.torririo.seriesorganizer.data.local.entity.AchievementAwardEntity).\n" +
                      " Expected:\n" + infoAchievementAwards + "\n" +
                      " Found:\n" + existingAchievementAwards,
          )
      }
      val columnsViewingActivity = mutableMapOf<String, TableInfo.Column>()
      // id is added to the map first but has key position 2, and profileId has 1, because
      // positions follow the PRIMARY KEY clause rather than column order. The order of map
      // insertion plays no part in the comparison.
      columnsViewingActivity["id"] = TableInfo.Column(name = "id", type = "TEXT", notNull = true, primaryKeyPosition = 2, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsViewingActivity["profileId"] = TableInfo.Column(name = "profileId", type = "TEXT", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsViewingActivity["mediaType"] = TableInfo.Column(name = "mediaType", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsViewingActivity["mediaId"] = TableInfo.Column(name = "mediaId", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      // notNull false on the three show-related columns matches their missing NOT NULL in the
      // CREATE statement.
      columnsViewingActivity["tvShowId"] = TableInfo.Column(name = "tvShowId", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsViewingActivity["seasonNumber"] = TableInfo.Column(name = "seasonNumber", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsViewingActivity["episodeNumber"] = TableInfo.Column(name = "episodeNumber", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsViewingActivity["watchedAtEpochMillis"] = TableInfo.Column(name = "watchedAtEpochMillis", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsViewingActivity["isRewatch"] = TableInfo.Column(name = "isRewatch", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      val foreignKeysViewingActivity = mutableSetOf<TableInfo.ForeignKey>()
      val indicesViewingActivity = mutableSetOf<TableInfo.Index>()
      // Each index entry gives the name, whether it is unique, the columns in order and one sort
      // order per column. A CREATE INDEX without ASC or DESC counts as ascending, hence two ASC
      // values for two columns.
      indicesViewingActivity.add(TableInfo.Index(name = "index_viewing_activity_profileId_watchedAtEpochMillis", unique = false, columns = listOf("profileId", "watchedAtEpochMillis"), orders = listOf("ASC", "ASC")))
      val infoViewingActivity = TableInfo(name = "viewing_activity", columns = columnsViewingActivity, foreignKeys = foreignKeysViewingActivity, indices = indicesViewingActivity)
      val existingViewingActivity = read(connection, "viewing_activity")
      if (!infoViewingActivity.equals(existingViewingActivity)) {
          return RoomOpenDelegate.ValidationResult(
              isValid = false,
              expectedFoundMsg = "viewing_activity(com.torririo.seriesorganizer.data.local.entity.ViewingActivityEntity).\n" +
                      " Expected:\n" + infoViewingActivity + "\n" +
                      " Found:\n" + existingViewingActivity,
          )
      }
      val columnsAccountSyncOutbox = mutableMapOf<String, TableInfo.Column>()
      // operationId alone is key position 1; profileId and accountId are indexed but sit at
      // position 0.
      columnsAccountSyncOutbox["operationId"] = TableInfo.Column(name = "operationId", type = "TEXT", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsAccountSyncOutbox["profileId"] = TableInfo.Column(name = "profileId", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsAccountSyncOutbox["accountId"] = TableInfo.Column(name = "accountId", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsAccountSyncOutbox["recordKind"] = TableInfo.Column(name = "recordKind", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsAccountSyncOutbox["recordKey"] = TableInfo.Column(name = "recordKey", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      // payloadJson is notNull false, matching the nullable payload in the outbox; in the
      // local-edits layout below, payloadJson is notNull true.
      columnsAccountSyncOutbox["payloadJson"] = TableInfo.Column(name = "payloadJson", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsAccountSyncOutbox["createdAtEpochMillis"] = TableInfo.Column(name = "createdAtEpochMillis", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      val foreignKeysAccountSyncOutbox = mutableSetOf<TableInfo.ForeignKey>()
      val indicesAccountSyncOutbox = mutableSetOf<TableInfo.Index>()
      // Three columns and three ASC values. The two lists must keep the same length and follow the
      // column order of the CREATE INDEX statement.
      indicesAccountSyncOutbox.add(TableInfo.Index(name = "index_account_sync_outbox_profileId_accountId_createdAtEpochMillis", unique = false, columns = listOf("profileId", "accountId", "createdAtEpochMillis"), orders = listOf("ASC", "ASC", "ASC")))
      val infoAccountSyncOutbox = TableInfo(name = "account_sync_outbox", columns = columnsAccountSyncOutbox, foreignKeys = foreignKeysAccountSyncOutbox, indices = indicesAccountSyncOutbox)
      val existingAccountSyncOutbox = read(connection, "account_sync_outbox")
      if (!infoAccountSyncOutbox.equals(existingAccountSyncOutbox)) {
          return RoomOpenDelegate.ValidationResult(
              isValid = false,
              expectedFoundMsg = "account_sync_outbox(com.torririo.seriesorganizer.data.local.entity.AccountSyncOutboxEntity).\n" +
                      " Expected:\n" + infoAccountSyncOutbox + "\n" +
                      " Found:\n" + existingAccountSyncOutbox,
          )
      }
      val columnsAccountSyncLocalEdits = mutableMapOf<String, TableInfo.Column>()
      // localEditId is notNull true at key position 1. AUTOINCREMENT has no field in this
      // description, so only the NOT NULL and key flags have to keep matching the SQL.
      columnsAccountSyncLocalEdits["localEditId"] = TableInfo.Column(name = "localEditId", type = "INTEGER", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsAccountSyncLocalEdits["profileId"] = TableInfo.Column(name = "profileId", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsAccountSyncLocalEdits["accountId"] = TableInfo.Column(name = "accountId", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsAccountSyncLocalEdits["recordKind"] = TableInfo.Column(name = "recordKind", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsAccountSyncLocalEdits["recordKey"] = TableInfo.Column(name = "recordKey", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsAccountSyncLocalEdits["payloadJson"] = TableInfo.Column(name = "payloadJson", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsAccountSyncLocalEdits["createdAtEpochMillis"] = TableInfo.Column(name = "createdAtEpochMillis", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      val foreignKeysAccountSyncLocalEdits = mutableSetOf<TableInfo.ForeignKey>()
      val indicesAccountSyncLocalEdits = mutableSetOf<TableInfo.Index>()
      indicesAccountSyncLocalEdits.add(TableInfo.Index(name = "index_account_sync_local_edits_profileId_accountId_localEditId", unique = false, columns = listOf("profileId", "accountId", "localEditId"), orders = listOf("ASC", "ASC", "ASC")))
      val infoAccountSyncLocalEdits = TableInfo(name = "account_sync_local_edits", columns = columnsAccountSyncLocalEdits, foreignKeys = foreignKeysAccountSyncLocalEdits, indices = indicesAccountSyncLocalEdits)
      val existingAccountSyncLocalEdits = read(connection, "account_sync_local_edits")
      if (!infoAccountSyncLocalEdits.equals(existingAccountSyncLocalEdits)) {
          return RoomOpenDelegate.ValidationResult(
              isValid = false,
              expectedFoundMsg = "account_sync_local_edits(com.torririo.seriesorganizer.data.local.entity.AccountSyncLocalEditEntity).\n" +
                      " Expected:\n" + infoAccountSyncLocalEdits + "\n" +
                      " Found:\n" + existingAccountSyncLocalEdits,
          )
      }
      val columnsAccountSyncConfirmedRecords = mutableMapOf<String, TableInfo.Column>()
      // Key positions 1 to 4 follow PRIMARY KEY(profileId, accountId, recordKind, recordKey);
      // swapping two of them in only one place causes a mismatch.
      columnsAccountSyncConfirmedRecords["profileId"] = TableInfo.Column(name = "profileId", type = "TEXT", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsAccountSyncConfirmedRecords["accountId"] = TableInfo.Column(name = "accountId", type = "TEXT", notNull = true, primaryKeyPosition = 2, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsAccountSyncConfirmedRecords["recordKind"] = TableInfo.Column(name = "recordKind", type = "TEXT", notNull = true, primaryKeyPosition = 3, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsAccountSyncConfirmedRecords["recordKey"] = TableInfo.Column(name = "recordKey", type = "TEXT", notNull = true, primaryKeyPosition = 4, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsAccountSyncConfirmedRecords["revision"] = TableInfo.Column(name = "revision", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsAccountSyncConfirmedRecords["payloadJson"] = TableInfo.Column(name = "payloadJson", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      val foreignKeysAccountSyncConfirmedRecords = mutableSetOf<TableInfo.ForeignKey>()
      val indicesAccountSyncConfirmedRecords = mutableSetOf<TableInfo.Index>()
      val infoAccountSyncConfirmedRecords = TableInfo(name = "account_sync_confirmed_records", columns = columnsAccountSyncConfirmedRecords, foreignKeys = foreignKeysAccountSyncConfirmedRecords, indices = indicesAccountSyncConfirmedRecords)
      val existingAccountSyncConfirmedRecords = read(connection, "account_sync_confirmed_records")
      if (!infoAccountSyncConfirmedRecords.equals(existingAccountSyncConfirmedRecords)) {
          return RoomOpenDelegate.ValidationResult(
              isValid = false,
              expectedFoundMsg = "account_sync_confirmed_records(com.torririo.seriesorganizer.data.local.entity.AccountSyncConfirmedRecordEntity).\n" +
                      " Expected:\n" + infoAccountSyncConfirmedRecords + "\n" +
                      " Found:\n" + existingAccountSyncConfirmedRecords,
          )
      }
      val columnsAccountSyncCursors = mutableMapOf<String, TableInfo.Column>()
      columnsAccountSyncCursors["profileId"] = TableInfo.Column(name = "profileId", type = "TEXT", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsAccountSyncCursors["accountId"] = TableInfo.Column(name = "accountId", type = "TEXT", notNull = true, primaryKeyPosition = 2, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      // lastSequence is required; the blocked fields after it are all notNull false, mirroring the
      // nullable columns in the CREATE statement.
      columnsAccountSyncCursors["lastSequence"] = TableInfo.Column(name = "lastSequence", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsAccountSyncCursors["blockedSequence"] = TableInfo.Column(name = "blockedSequence", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsAccountSyncCursors["blockedOperationId"] = TableInfo.Column(name = "blockedOperationId", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsAccountSyncCursors["blockedRevision"] = TableInfo.Column(name = "blockedRevision", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsAccountSyncCursors["blockedPayloadJson"] = TableInfo.Column(name = "blockedPayloadJson", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsAccountSyncCursors["blockedReason"] = TableInfo.Column(name = "blockedReason", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      val foreignKeysAccountSyncCursors = mutableSetOf<TableInfo.ForeignKey>()
      val indicesAccountSyncCursors = mutableSetOf<TableInfo.Index>()
      val infoAccountSyncCursors = TableInfo(name = "account_sync_cursors", columns = columnsAccountSyncCursors, foreignKeys = foreignKeysAccountSyncCursors, indices = indicesAccountSyncCursors)
      val existingAccountSyncCursors = read(connection, "account_sync_cursors")
      if (!infoAccountSyncCursors.equals(existingAccountSyncCursors)) {
          return RoomOpenDelegate.ValidationResult(
              isValid = false,
              expectedFoundMsg = "account_sync_cursors(com.torririo.seriesorganizer.data.local.entity.AccountSyncCursorEntity).\n" +
                      " Expected:\n" + infoAccountSyncCursors + "\n" +
                      " Found:\n" + existingAccountSyncCursors,
          )
      }
      val columnsAccountSyncManualCompletions = mutableMapOf<String, TableInfo.Column>()
      // The key is the same two columns, in the same order, as account_sync_cursors. The foreign
      // key below depends on this: its referenced columns are that table's whole primary key.
      columnsAccountSyncManualCompletions["profileId"] = TableInfo.Column(name = "profileId", type = "TEXT", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsAccountSyncManualCompletions["accountId"] = TableInfo.Column(name = "accountId", type = "TEXT", notNull = true, primaryKeyPosition = 2, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      val foreignKeysAccountSyncManualCompletions = mutableSetOf<TableInfo.ForeignKey>()
      // The expected foreign key runs from profileId and accountId to the same-named columns of
      // account_sync_cursors, with onDelete CASCADE and onUpdate NO ACTION written as in the SQL.
      // Both column lists are ordered, so a reversed pair would not match.
      foreignKeysAccountSyncManualCompletions.add(TableInfo.ForeignKey(referenceTable = "account_sync_cursors", onDelete = "CASCADE", onUpdate = "NO ACTION", columnNames = listOf("profileId", "accountId"), referenceColumnNames = listOf("profileId", "accountId")))
      val indicesAccountSyncManualCompletions = mutableSetOf<TableInfo.Index>()
      val infoAccountSyncManualCompletions = TableInfo(name = "account_sync_manual_completions", columns = columnsAccountSyncManualCompletions, foreignKeys = foreignKeysAccountSyncManualCompletions, indices = indicesAccountSyncManualCompletions)
      val existingAccountSyncManualCompletions = read(connection, "account_sync_manual_completions")
      if (!infoAccountSyncManualCompletions.equals(existingAccountSyncManualCompletions)) {
          return RoomOpenDelegate.ValidationResult(
              isValid = false,
              expectedFoundMsg = "account_sync_manual_completions(com.torririo.seriesorganizer.data.local.entity.AccountSyncManualCompletionEntity).\n" +
                      " Expected:\n" + infoAccountSyncManualCompletions + "\n" +
                      " Found:\n" + existingAccountSyncManualCompletions,
          )
      }
      val columnsAccountSyncFieldChanges = mutableMapOf<String, TableInfo.Column>()
      columnsAccountSyncFieldChanges["profileId"] = TableInfo.Column(name = "profileId", type = "TEXT", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      // Three key positions and no accountId, as in the field-changes table's key.
      columnsAccountSyncFieldChanges["recordKind"] = TableInfo.Column(name = "recordKind", type = "TEXT", notNull = true, primaryKeyPosition = 2, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsAccountSyncFieldChanges["recordKey"] = TableInfo.Column(name = "recordKey", type = "TEXT", notNull = true, primaryKeyPosition = 3, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsAccountSyncFieldChanges["payloadJson"] = TableInfo.Column(name = "payloadJson", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      val foreignKeysAccountSyncFieldChanges = mutableSetOf<TableInfo.ForeignKey>()
      val indicesAccountSyncFieldChanges = mutableSetOf<TableInfo.Index>()
      val infoAccountSyncFieldChanges = TableInfo(name = "account_sync_field_changes", columns = columnsAccountSyncFieldChanges, foreignKeys = foreignKeysAccountSyncFieldChanges, indices = indicesAccountSyncFieldChanges)
      val existingAccountSyncFieldChanges = read(connection, "account_sync_field_changes")
      if (!infoAccountSyncFieldChanges.equals(existingAccountSyncFieldChanges)) {
          return RoomOpenDelegate.ValidationResult(
              isValid = false,
              expectedFoundMsg = "account_sync_field_changes(com.torririo.seriesorganizer.data.local.entity.AccountSyncFieldChangeEntity).\n" +
                      " Expected:\n" + infoAccountSyncFieldChanges + "\n" +
                      " Found:\n" + existingAccountSyncFieldChanges,
          )
      }
      val columnsLibraryEntries = mutableMapOf<String, TableInfo.Column>()
      columnsLibraryEntries["profileId"] = TableInfo.Column(name = "profileId", type = "TEXT", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsLibraryEntries["mediaType"] = TableInfo.Column(name = "mediaType", type = "TEXT", notNull = true, primaryKeyPosition = 2, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsLibraryEntries["mediaId"] = TableInfo.Column(name = "mediaId", type = "INTEGER", notNull = true, primaryKeyPosition = 3, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      // addedAtEpochMillis is the only nullable column in library_entries.
      columnsLibraryEntries["addedAtEpochMillis"] = TableInfo.Column(name = "addedAtEpochMillis", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      val foreignKeysLibraryEntries = mutableSetOf<TableInfo.ForeignKey>()
      val indicesLibraryEntries = mutableSetOf<TableInfo.Index>()
      val infoLibraryEntries = TableInfo(name = "library_entries", columns = columnsLibraryEntries, foreignKeys = foreignKeysLibraryEntries, indices = indicesLibraryEntries)
      val existingLibraryEntries = read(connection, "library_entries")
      if (!infoLibraryEntries.equals(existingLibraryEntries)) {
          return RoomOpenDelegate.ValidationResult(
              isValid = false,
              expectedFoundMsg = "library_entries(com.torririo.seriesorganizer.data.local.entity.LibraryEntryEntity).\n" +
                      " Expected:\n" + infoLibraryEntries + "\n" +
                      " Found:\n" + existingLibraryEntries,
          )
      }
      val columnsEpisodeTracking = mutableMapOf<String, TableInfo.Column>()
      columnsEpisodeTracking["profileId"] = TableInfo.Column(name = "profileId", type = "TEXT", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsEpisodeTracking["tvShowId"] = TableInfo.Column(name = "tvShowId", type = "INTEGER", notNull = true, primaryKeyPosition = 2, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      // episodeId is key position 3, while seasonNumber and episodeNumber sit at 0 because they
      // are stored outside the key.
      columnsEpisodeTracking["episodeId"] = TableInfo.Column(name = "episodeId", type = "INTEGER", notNull = true, primaryKeyPosition = 3, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsEpisodeTracking["seasonNumber"] = TableInfo.Column(name = "seasonNumber", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsEpisodeTracking["episodeNumber"] = TableInfo.Column(name = "episodeNumber", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsEpisodeTracking["watchCount"] = TableInfo.Column(name = "watchCount", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsEpisodeTracking["lastWatchedAtEpochMillis"] = TableInfo.Column(name = "lastWatchedAtEpochMillis", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      val foreignKeysEpisodeTracking = mutableSetOf<TableInfo.ForeignKey>()
      val indicesEpisodeTracking = mutableSetOf<TableInfo.Index>()
      val infoEpisodeTracking = TableInfo(name = "episode_tracking", columns = columnsEpisodeTracking, foreignKeys = foreignKeysEpisodeTracking, indices = indicesEpisodeTracking)
      val existingEpisodeTracking = read(connection, "episode_tracking")
      if (!infoEpisodeTracking.equals(existingEpisodeTracking)) {
          return RoomOpenDelegate.ValidationResult(
              isValid = false,
              expectedFoundMsg = "episode_tracking(com.torririo.seriesorganizer.data.local.entity.EpisodeTrackingEntity).\n" +
                      " Expected:\n" + infoEpisodeTracking + "\n" +
                      " Found:\n" + existingEpisodeTracking,
          )
      }
      val columnsSeasons = mutableMapOf<String, TableInfo.Column>()
      columnsSeasons["tvShowId"] = TableInfo.Column(name = "tvShowId", type = "INTEGER", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsSeasons["seasonNumber"] = TableInfo.Column(name = "seasonNumber", type = "INTEGER", notNull = true, primaryKeyPosition = 2, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      // id is required but at key position 0: in seasons the key is the show and the season
      // number.
      columnsSeasons["id"] = TableInfo.Column(name = "id", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsSeasons["name"] = TableInfo.Column(name = "name", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsSeasons["overview"] = TableInfo.Column(name = "overview", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsSeasons["posterPath"] = TableInfo.Column(name = "posterPath", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsSeasons["airDate"] = TableInfo.Column(name = "airDate", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsSeasons["episodeCount"] = TableInfo.Column(name = "episodeCount", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      val foreignKeysSeasons = mutableSetOf<TableInfo.ForeignKey>()
      val indicesSeasons = mutableSetOf<TableInfo.Index>()
      val infoSeasons = TableInfo(name = "seasons", columns = columnsSeasons, foreignKeys = foreignKeysSeasons, indices = indicesSeasons)
      val existingSeasons = read(connection, "seasons")
      if (!infoSeasons.equals(existingSeasons)) {
          return RoomOpenDelegate.ValidationResult(
              isValid = false,
              expectedFoundMsg = "seasons(com.torririo.seriesorganizer.data.local.entity.SeasonEntity).\n" +
                      " Expected:\n" + infoSeasons + "\n" +
                      " Found:\n" + existingSeasons,
          )
      }
      val columnsEpisodes = mutableMapOf<String, TableInfo.Column>()
      // Key positions 1 to 3 are the show, season number and episode number; the episode's own id
      // below sits at 0.
      columnsEpisodes["tvShowId"] = TableInfo.Column(name = "tvShowId", type = "INTEGER", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsEpisodes["seasonNumber"] = TableInfo.Column(name = "seasonNumber", type = "INTEGER", notNull = true, primaryKeyPosition = 2, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsEpisodes["episodeNumber"] = TableInfo.Column(name = "episodeNumber", type = "INTEGER", notNull = true, primaryKeyPosition = 3, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsEpisodes["id"] = TableInfo.Column(name = "id", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsEpisodes["name"] = TableInfo.Column(name = "name", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsEpisodes["overview"] = TableInfo.Column(name = "overview", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsEpisodes["airDate"] = TableInfo.Column(name = "airDate", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsEpisodes["stillPath"] = TableInfo.Column(name = "stillPath", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsEpisodes["runtimeMinutes"] = TableInfo.Column(name = "runtimeMinutes", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsEpisodes["voteAverage"] = TableInfo.Column(name = "voteAverage", type = "REAL", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsEpisodes["voteCount"] = TableInfo.Column(name = "voteCount", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      val foreignKeysEpisodes = mutableSetOf<TableInfo.ForeignKey>()
      val indicesEpisodes = mutableSetOf<TableInfo.Index>()
      val infoEpisodes = TableInfo(name = "episodes", columns = columnsEpisodes, foreignKeys = foreignKeysEpisodes, indices = indicesEpisodes)
      val existingEpisodes = read(connection, "episodes")
      if (!infoEpisodes.equals(existingEpisodes)) {
          return RoomOpenDelegate.ValidationResult(
              isValid = false,
              expectedFoundMsg = "episodes(com.torririo.seriesorganizer.data.local.entity.EpisodeEntity).\n" +
                      " Expected:\n" + infoEpisodes + "\n" +
                      " Found:\n" + existingEpisodes,
          )
      }
      val columnsTvShows = mutableMapOf<String, TableInfo.Column>()
      // id is the only key column, at position 1; every other tv_shows column is at 0.
      columnsTvShows["id"] = TableInfo.Column(name = "id", type = "INTEGER", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsTvShows["title"] = TableInfo.Column(name = "title", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsTvShows["originalTitle"] = TableInfo.Column(name = "originalTitle", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsTvShows["posterPath"] = TableInfo.Column(name = "posterPath", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsTvShows["backdropPath"] = TableInfo.Column(name = "backdropPath", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsTvShows["overview"] = TableInfo.Column(name = "overview", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsTvShows["originalLanguage"] = TableInfo.Column(name = "originalLanguage", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsTvShows["popularity"] = TableInfo.Column(name = "popularity", type = "REAL", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsTvShows["voteAverage"] = TableInfo.Column(name = "voteAverage", type = "REAL", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsTvShows["voteCount"] = TableInfo.Column(name = "voteCount", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsTvShows["firstAirDate"] = TableInfo.Column(name = "firstAirDate", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsTvShows["lastAirDate"] = TableInfo.Column(name = "lastAirDate", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsTvShows["status"] = TableInfo.Column(name = "status", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      // inProduction is one of the few required columns in tv_shows, alongside id, title,
      // numberOfSeasons and numberOfEpisodes; nearly everything else is notNull false.
      columnsTvShows["inProduction"] = TableInfo.Column(name = "inProduction", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsTvShows["tagline"] = TableInfo.Column(name = "tagline", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsTvShows["homepage"] = TableInfo.Column(name = "homepage", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsTvShows["numberOfSeasons"] = TableInfo.Column(name = "numberOfSeasons", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsTvShows["numberOfEpisodes"] = TableInfo.Column(name = "numberOfEpisodes", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsTvShows["episodeRunTimesCsv"] = TableInfo.Column(name = "episodeRunTimesCsv", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      // The next-episode and last-episode groups each have six nullable columns here. A column
      // added to or removed from either group must be mirrored in this layout and in the CREATE
      // statement.
      columnsTvShows["nextEpisodeId"] = TableInfo.Column(name = "nextEpisodeId", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsTvShows["nextEpisodeName"] = TableInfo.Column(name = "nextEpisodeName", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsTvShows["nextEpisodeOverview"] = TableInfo.Column(name = "nextEpisodeOverview", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsTvShows["nextEpisodeAirDate"] = TableInfo.Column(name = "nextEpisodeAirDate", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsTvShows["nextEpisodeSeasonNumber"] = TableInfo.Column(name = "nextEpisodeSeasonNumber", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsTvShows["nextEpisodeNumber"] = TableInfo.Column(name = "nextEpisodeNumber", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsTvShows["lastEpisodeId"] = TableInfo.Column(name = "lastEpisodeId", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsTvShows["lastEpisodeName"] = TableInfo.Column(name = "lastEpisodeName", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsTvShows["lastEpisodeOverview"] = TableInfo.Column(name = "lastEpisodeOverview", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsTvShows["lastEpisodeAirDate"] = TableInfo.Column(name = "lastEpisodeAirDate", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsTvShows["lastEpisodeSeasonNumber"] = TableInfo.Column(name = "lastEpisodeSeasonNumber", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsTvShows["lastEpisodeNumber"] = TableInfo.Column(name = "lastEpisodeNumber", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      val foreignKeysTvShows = mutableSetOf<TableInfo.ForeignKey>()
      val indicesTvShows = mutableSetOf<TableInfo.Index>()
      val infoTvShows = TableInfo(name = "tv_shows", columns = columnsTvShows, foreignKeys = foreignKeysTvShows, indices = indicesTvShows)
      val existingTvShows = read(connection, "tv_shows")
      if (!infoTvShows.equals(existingTvShows)) {
          return RoomOpenDelegate.ValidationResult(
              isValid = false,
              expectedFoundMsg = "tv_shows(com.torririo.seriesorganizer.data.local.entity.TvShowEntity).\n" +
                      " Expected:\n" + infoTvShows + "\n" +
                      " Found:\n" + existingTvShows,
          )
      }
      val columnsMediaGenres = mutableMapOf<String, TableInfo.Column>()
      columnsMediaGenres["mediaType"] = TableInfo.Column(name = "mediaType", type = "TEXT", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsMediaGenres["mediaId"] = TableInfo.Column(name = "mediaId", type = "INTEGER", notNull = true, primaryKeyPosition = 2, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      // genreId is key position 3, so mediaType, mediaId and genreId together pick out a row;
      // sortOrder stays outside the key.
      columnsMediaGenres["genreId"] = TableInfo.Column(name = "genreId", type = "INTEGER", notNull = true, primaryKeyPosition = 3, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsMediaGenres["genreName"] = TableInfo.Column(name = "genreName", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsMediaGenres["sortOrder"] = TableInfo.Column(name = "sortOrder", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      val foreignKeysMediaGenres = mutableSetOf<TableInfo.ForeignKey>()
      val indicesMediaGenres = mutableSetOf<TableInfo.Index>()
      val infoMediaGenres = TableInfo(name = "media_genres", columns = columnsMediaGenres, foreignKeys = foreignKeysMediaGenres, indices = indicesMediaGenres)
      val existingMediaGenres = read(connection, "media_genres")
      if (!infoMediaGenres.equals(existingMediaGenres)) {
          return RoomOpenDelegate.ValidationResult(
              isValid = false,
              expectedFoundMsg = "media_genres(com.torririo.seriesorganizer.data.local.entity.MediaGenreEntity).\n" +
                      " Expected:\n" + infoMediaGenres + "\n" +
                      " Found:\n" + existingMediaGenres,
          )
      }
      val columnsMovieTracking = mutableMapOf<String, TableInfo.Column>()
      columnsMovieTracking["profileId"] = TableInfo.Column(name = "profileId", type = "TEXT", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsMovieTracking["movieId"] = TableInfo.Column(name = "movieId", type = "INTEGER", notNull = true, primaryKeyPosition = 2, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsMovieTracking["isFavorite"] = TableInfo.Column(name = "isFavorite", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsMovieTracking["isArchived"] = TableInfo.Column(name = "isArchived", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      // watchCount here matches this table's SQL; the show tracking layout uses timesWatched, and
      // renaming either one does not carry over to the other.
      columnsMovieTracking["watchCount"] = TableInfo.Column(name = "watchCount", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsMovieTracking["lastWatchedAtEpochMillis"] = TableInfo.Column(name = "lastWatchedAtEpochMillis", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      val foreignKeysMovieTracking = mutableSetOf<TableInfo.ForeignKey>()
      val indicesMovieTracking = mutableSetOf<TableInfo.Index>()
      val infoMovieTracking = TableInfo(name = "movie_tracking", columns = columnsMovieTracking, foreignKeys = foreignKeysMovieTracking, indices = indicesMovieTracking)
      val existingMovieTracking = read(connection, "movie_tracking")
      if (!infoMovieTracking.equals(existingMovieTracking)) {
          return RoomOpenDelegate.ValidationResult(
              isValid = false,
              expectedFoundMsg = "movie_tracking(com.torririo.seriesorganizer.data.local.entity.MovieTrackingEntity).\n" +
                      " Expected:\n" + infoMovieTracking + "\n" +
                      " Found:\n" + existingMovieTracking,
          )
      }
      val columnsMovies = mutableMapOf<String, TableInfo.Column>()
      columnsMovies["id"] = TableInfo.Column(name = "id", type = "INTEGER", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsMovies["title"] = TableInfo.Column(name = "title", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsMovies["originalTitle"] = TableInfo.Column(name = "originalTitle", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsMovies["posterPath"] = TableInfo.Column(name = "posterPath", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsMovies["backdropPath"] = TableInfo.Column(name = "backdropPath", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsMovies["overview"] = TableInfo.Column(name = "overview", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsMovies["originalLanguage"] = TableInfo.Column(name = "originalLanguage", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsMovies["popularity"] = TableInfo.Column(name = "popularity", type = "REAL", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsMovies["voteAverage"] = TableInfo.Column(name = "voteAverage", type = "REAL", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsMovies["voteCount"] = TableInfo.Column(name = "voteCount", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsMovies["releaseDate"] = TableInfo.Column(name = "releaseDate", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsMovies["runtimeMinutes"] = TableInfo.Column(name = "runtimeMinutes", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsMovies["status"] = TableInfo.Column(name = "status", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsMovies["tagline"] = TableInfo.Column(name = "tagline", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsMovies["homepage"] = TableInfo.Column(name = "homepage", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsMovies["imdbId"] = TableInfo.Column(name = "imdbId", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsMovies["budget"] = TableInfo.Column(name = "budget", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsMovies["revenue"] = TableInfo.Column(name = "revenue", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      val foreignKeysMovies = mutableSetOf<TableInfo.ForeignKey>()
      val indicesMovies = mutableSetOf<TableInfo.Index>()
      val infoMovies = TableInfo(name = "movies", columns = columnsMovies, foreignKeys = foreignKeysMovies, indices = indicesMovies)
      val existingMovies = read(connection, "movies")
      if (!infoMovies.equals(existingMovies)) {
          return RoomOpenDelegate.ValidationResult(
              isValid = false,
              expectedFoundMsg = "movies(com.torririo.seriesorganizer.data.local.entity.MovieEntity).\n" +
                      " Expected:\n" + infoMovies + "\n" +
                      " Found:\n" + existingMovies,
          )
      }
      val columnsMovieReleaseTimelines = mutableMapOf<String, TableInfo.Column>()
      columnsMovieReleaseTimelines["movieId"] = TableInfo.Column(name = "movieId", type = "INTEGER", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      // region is key position 2, so one movie has a separate timeline row for each region.
      columnsMovieReleaseTimelines["region"] = TableInfo.Column(name = "region", type = "TEXT", notNull = true, primaryKeyPosition = 2, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsMovieReleaseTimelines["theatricalDate"] = TableInfo.Column(name = "theatricalDate", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsMovieReleaseTimelines["digitalDate"] = TableInfo.Column(name = "digitalDate", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsMovieReleaseTimelines["physicalDate"] = TableInfo.Column(name = "physicalDate", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsMovieReleaseTimelines["fetchedAtEpochMillis"] = TableInfo.Column(name = "fetchedAtEpochMillis", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      val foreignKeysMovieReleaseTimelines = mutableSetOf<TableInfo.ForeignKey>()
      val indicesMovieReleaseTimelines = mutableSetOf<TableInfo.Index>()
      val infoMovieReleaseTimelines = TableInfo(name = "movie_release_timelines", columns = columnsMovieReleaseTimelines, foreignKeys = foreignKeysMovieReleaseTimelines, indices = indicesMovieReleaseTimelines)
      val existingMovieReleaseTimelines = read(connection, "movie_release_timelines")
      if (!infoMovieReleaseTimelines.equals(existingMovieReleaseTimelines)) {
          return RoomOpenDelegate.ValidationResult(
              isValid = false,
              expectedFoundMsg = "movie_release_timelines(com.torririo.seriesorganizer.data.local.entity.MovieReleaseTimelineEntity).\n" +
                      " Expected:\n" + infoMovieReleaseTimelines + "\n" +
                      " Found:\n" + existingMovieReleaseTimelines,
          )
      }
      val columnsTvShowTracking = mutableMapOf<String, TableInfo.Column>()
      columnsTvShowTracking["profileId"] = TableInfo.Column(name = "profileId", type = "TEXT", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsTvShowTracking["tvShowId"] = TableInfo.Column(name = "tvShowId", type = "INTEGER", notNull = true, primaryKeyPosition = 2, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsTvShowTracking["isFavorite"] = TableInfo.Column(name = "isFavorite", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsTvShowTracking["isArchived"] = TableInfo.Column(name = "isArchived", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      // The default is given with its single quotes, 'DEFAULT', because that is the text of the
      // SQL default expression. An unquoted DEFAULT here would describe a different default from
      // the one in the table.
      columnsTvShowTracking["notificationOverride"] = TableInfo.Column(name = "notificationOverride", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = "'DEFAULT'", createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsTvShowTracking["timesWatched"] = TableInfo.Column(name = "timesWatched", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsTvShowTracking["lastWatchedAtEpochMillis"] = TableInfo.Column(name = "lastWatchedAtEpochMillis", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      val foreignKeysTvShowTracking = mutableSetOf<TableInfo.ForeignKey>()
      val indicesTvShowTracking = mutableSetOf<TableInfo.Index>()
      val infoTvShowTracking = TableInfo(name = "tv_show_tracking", columns = columnsTvShowTracking, foreignKeys = foreignKeysTvShowTracking, indices = indicesTvShowTracking)
      val existingTvShowTracking = read(connection, "tv_show_tracking")
      if (!infoTvShowTracking.equals(existingTvShowTracking)) {
          return RoomOpenDelegate.ValidationResult(
              isValid = false,
              expectedFoundMsg = "tv_show_tracking(com.torririo.seriesorganizer.data.local.entity.TvShowTrackingEntity).\n" +
                      " Expected:\n" + infoTvShowTracking + "\n" +
                      " Found:\n" + existingTvShowTracking,
          )
      }
      val columnsLibrarySyncStatus = mutableMapOf<String, TableInfo.Column>()
      // Only profileId is required. Every other column is notNull false, so validation also fails
      // if any of them is given NOT NULL in the SQL.
      columnsLibrarySyncStatus["profileId"] = TableInfo.Column(name = "profileId", type = "TEXT", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsLibrarySyncStatus["lastSuccessfulAtEpochMillis"] = TableInfo.Column(name = "lastSuccessfulAtEpochMillis", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsLibrarySyncStatus["lastSuccessfulOrigin"] = TableInfo.Column(name = "lastSuccessfulOrigin", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsLibrarySyncStatus["lastFailedAtEpochMillis"] = TableInfo.Column(name = "lastFailedAtEpochMillis", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsLibrarySyncStatus["lastFailedOrigin"] = TableInfo.Column(name = "lastFailedOrigin", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsLibrarySyncStatus["failedTargets"] = TableInfo.Column(name = "failedTargets", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsLibrarySyncStatus["totalTargets"] = TableInfo.Column(name = "totalTargets", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsLibrarySyncStatus["failedTargetIds"] = TableInfo.Column(name = "failedTargetIds", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      val foreignKeysLibrarySyncStatus = mutableSetOf<TableInfo.ForeignKey>()
      val indicesLibrarySyncStatus = mutableSetOf<TableInfo.Index>()
      val infoLibrarySyncStatus = TableInfo(name = "library_sync_status", columns = columnsLibrarySyncStatus, foreignKeys = foreignKeysLibrarySyncStatus, indices = indicesLibrarySyncStatus)
      val existingLibrarySyncStatus = read(connection, "library_sync_status")
      if (!infoLibrarySyncStatus.equals(existingLibrarySyncStatus)) {
          return RoomOpenDelegate.ValidationResult(
              isValid = false,
              expectedFoundMsg = "library_sync_status(com.torririo.seriesorganizer.data.local.entity.LibrarySyncStatusEntity).\n" +
                      " Expected:\n" + infoLibrarySyncStatus + "\n" +
                      " Found:\n" + existingLibrarySyncStatus,
          )
      }
      val columnsLibraryMetadataFreshness = mutableMapOf<String, TableInfo.Column>()
      columnsLibraryMetadataFreshness["mediaType"] = TableInfo.Column(name = "mediaType", type = "TEXT", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsLibraryMetadataFreshness["mediaId"] = TableInfo.Column(name = "mediaId", type = "INTEGER", notNull = true, primaryKeyPosition = 2, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      // language is required but at key position 0, so it is stored on each row without making a
      // separate row per language.
      columnsLibraryMetadataFreshness["language"] = TableInfo.Column(name = "language", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsLibraryMetadataFreshness["checkedAtMillis"] = TableInfo.Column(name = "checkedAtMillis", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsLibraryMetadataFreshness["refreshedAtMillis"] = TableInfo.Column(name = "refreshedAtMillis", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      val foreignKeysLibraryMetadataFreshness = mutableSetOf<TableInfo.ForeignKey>()
      val indicesLibraryMetadataFreshness = mutableSetOf<TableInfo.Index>()
      val infoLibraryMetadataFreshness = TableInfo(name = "library_metadata_freshness", columns = columnsLibraryMetadataFreshness, foreignKeys = foreignKeysLibraryMetadataFreshness, indices = indicesLibraryMetadataFreshness)
      val existingLibraryMetadataFreshness = read(connection, "library_metadata_freshness")
      if (!infoLibraryMetadataFreshness.equals(existingLibraryMetadataFreshness)) {
          return RoomOpenDelegate.ValidationResult(
              isValid = false,
              expectedFoundMsg = "library_metadata_freshness(com.torririo.seriesorganizer.data.local.entity.LibraryMetadataFreshnessEntity).\n" +
                      " Expected:\n" + infoLibraryMetadataFreshness + "\n" +
                      " Found:\n" + existingLibraryMetadataFreshness,
          )
      }
      val columnsWatchProviderAvailability = mutableMapOf<String, TableInfo.Column>()
      columnsWatchProviderAvailability["mediaType"] = TableInfo.Column(name = "mediaType", type = "TEXT", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsWatchProviderAvailability["mediaId"] = TableInfo.Column(name = "mediaId", type = "INTEGER", notNull = true, primaryKeyPosition = 2, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsWatchProviderAvailability["region"] = TableInfo.Column(name = "region", type = "TEXT", notNull = true, primaryKeyPosition = 3, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsWatchProviderAvailability["link"] = TableInfo.Column(name = "link", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsWatchProviderAvailability["fetchedAtEpochMillis"] = TableInfo.Column(name = "fetchedAtEpochMillis", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      val foreignKeysWatchProviderAvailability = mutableSetOf<TableInfo.ForeignKey>()
      val indicesWatchProviderAvailability = mutableSetOf<TableInfo.Index>()
      val infoWatchProviderAvailability = TableInfo(name = "watch_provider_availability", columns = columnsWatchProviderAvailability, foreignKeys = foreignKeysWatchProviderAvailability, indices = indicesWatchProviderAvailability)
      val existingWatchProviderAvailability = read(connection, "watch_provider_availability")
      if (!infoWatchProviderAvailability.equals(existingWatchProviderAvailability)) {
          return RoomOpenDelegate.ValidationResult(
              isValid = false,
              expectedFoundMsg = "watch_provider_availability(com.torririo.seriesorganizer.data.local.entity.WatchProviderAvailabilityEntity).\n" +
                      " Expected:\n" + infoWatchProviderAvailability + "\n" +
                      " Found:\n" + existingWatchProviderAvailability,
          )
      }
      val columnsWatchProviderEntries = mutableMapOf<String, TableInfo.Column>()
      columnsWatchProviderEntries["mediaType"] = TableInfo.Column(name = "mediaType", type = "TEXT", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsWatchProviderEntries["mediaId"] = TableInfo.Column(name = "mediaId", type = "INTEGER", notNull = true, primaryKeyPosition = 2, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsWatchProviderEntries["region"] = TableInfo.Column(name = "region", type = "TEXT", notNull = true, primaryKeyPosition = 3, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsWatchProviderEntries["category"] = TableInfo.Column(name = "category", type = "TEXT", notNull = true, primaryKeyPosition = 4, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      // providerId closes the five-part key at position 5, after mediaType, mediaId, region and
      // category.
      columnsWatchProviderEntries["providerId"] = TableInfo.Column(name = "providerId", type = "INTEGER", notNull = true, primaryKeyPosition = 5, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsWatchProviderEntries["providerName"] = TableInfo.Column(name = "providerName", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsWatchProviderEntries["logoPath"] = TableInfo.Column(name = "logoPath", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsWatchProviderEntries["displayPriority"] = TableInfo.Column(name = "displayPriority", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      val foreignKeysWatchProviderEntries = mutableSetOf<TableInfo.ForeignKey>()
      val indicesWatchProviderEntries = mutableSetOf<TableInfo.Index>()
      val infoWatchProviderEntries = TableInfo(name = "watch_provider_entries", columns = columnsWatchProviderEntries, foreignKeys = foreignKeysWatchProviderEntries, indices = indicesWatchProviderEntries)
      val existingWatchProviderEntries = read(connection, "watch_provider_entries")
      if (!infoWatchProviderEntries.equals(existingWatchProviderEntries)) {
          return RoomOpenDelegate.ValidationResult(
              isValid = false,
              expectedFoundMsg = "watch_provider_entries(com.torririo.seriesorganizer.data.local.entity.WatchProviderEntryEntity).\n" +
                      " Expected:\n" + infoWatchProviderEntries + "\n" +
                      " Found:\n" + existingWatchProviderEntries,
          )
      }
      val columnsRssFeedSettings = mutableMapOf<String, TableInfo.Column>()
      columnsRssFeedSettings["profileId"] = TableInfo.Column(name = "profileId", type = "TEXT", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsRssFeedSettings["enabled"] = TableInfo.Column(name = "enabled", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsRssFeedSettings["url"] = TableInfo.Column(name = "url", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsRssFeedSettings["intervalMinutes"] = TableInfo.Column(name = "intervalMinutes", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      // Defaults are written as SQL text: "1" and "0" for the integer flags, and "''", quotes
      // included, for movieUrl. They match DEFAULT 1, DEFAULT 0 and DEFAULT '' in the CREATE
      // statement.
      columnsRssFeedSettings["showInSidebar"] = TableInfo.Column(name = "showInSidebar", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = "1", createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsRssFeedSettings["autoCheckEnabled"] = TableInfo.Column(name = "autoCheckEnabled", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = "0", createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsRssFeedSettings["playSoundOnMatch"] = TableInfo.Column(name = "playSoundOnMatch", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = "0", createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsRssFeedSettings["movieEnabled"] = TableInfo.Column(name = "movieEnabled", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = "0", createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsRssFeedSettings["movieUrl"] = TableInfo.Column(name = "movieUrl", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = "''", createdFrom = TableInfo.CREATED_FROM_ENTITY)
      val foreignKeysRssFeedSettings = mutableSetOf<TableInfo.ForeignKey>()
      val indicesRssFeedSettings = mutableSetOf<TableInfo.Index>()
      val infoRssFeedSettings = TableInfo(name = "rss_feed_settings", columns = columnsRssFeedSettings, foreignKeys = foreignKeysRssFeedSettings, indices = indicesRssFeedSettings)
      val existingRssFeedSettings = read(connection, "rss_feed_settings")
      if (!infoRssFeedSettings.equals(existingRssFeedSettings)) {
          // From here on the messages name entity classes in the desktop data package rather than
          // the shared entity package. The class name only appears in the message text and plays
          // no part in the comparison.
          return RoomOpenDelegate.ValidationResult(
              isValid = false,
              expectedFoundMsg = "rss_feed_settings(com.torririo.seriesorganizer.desktop.data.DesktopRssFeedSettingsEntity).\n" +
                      " Expected:\n" + infoRssFeedSettings + "\n" +
                      " Found:\n" + existingRssFeedSettings,
          )
      }
      val columnsRssShowSubscriptions = mutableMapOf<String, TableInfo.Column>()
      columnsRssShowSubscriptions["profileId"] = TableInfo.Column(name = "profileId", type = "TEXT", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsRssShowSubscriptions["tvShowId"] = TableInfo.Column(name = "tvShowId", type = "INTEGER", notNull = true, primaryKeyPosition = 2, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsRssShowSubscriptions["enabled"] = TableInfo.Column(name = "enabled", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsRssShowSubscriptions["requiredKeywordsJson"] = TableInfo.Column(name = "requiredKeywordsJson", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsRssShowSubscriptions["excludedKeywordsJson"] = TableInfo.Column(name = "excludedKeywordsJson", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsRssShowSubscriptions["onlyUnwatchedEpisodes"] = TableInfo.Column(name = "onlyUnwatchedEpisodes", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      val foreignKeysRssShowSubscriptions = mutableSetOf<TableInfo.ForeignKey>()
      val indicesRssShowSubscriptions = mutableSetOf<TableInfo.Index>()
      val infoRssShowSubscriptions = TableInfo(name = "rss_show_subscriptions", columns = columnsRssShowSubscriptions, foreignKeys = foreignKeysRssShowSubscriptions, indices = indicesRssShowSubscriptions)
      val existingRssShowSubscriptions = read(connection, "rss_show_subscriptions")
      if (!infoRssShowSubscriptions.equals(existingRssShowSubscriptions)) {
          return RoomOpenDelegate.ValidationResult(
              isValid = false,
              expectedFoundMsg = "rss_show_subscriptions(com.torririo.seriesorganizer.desktop.data.DesktopRssShowSubscriptionEntity).\n" +
                      " Expected:\n" + infoRssShowSubscriptions + "\n" +
                      " Found:\n" + existingRssShowSubscriptions,
          )
      }
      val columnsRssSavedReleases = mutableMapOf<String, TableInfo.Column>()
      columnsRssSavedReleases["profileId"] = TableInfo.Column(name = "profileId", type = "TEXT", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsRssSavedReleases["tvShowId"] = TableInfo.Column(name = "tvShowId", type = "INTEGER", notNull = true, primaryKeyPosition = 2, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      // Key positions 1 to 3 are profileId, tvShowId and itemKey, matching the three-part key in
      // the CREATE statement.
      columnsRssSavedReleases["itemKey"] = TableInfo.Column(name = "itemKey", type = "TEXT", notNull = true, primaryKeyPosition = 3, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsRssSavedReleases["title"] = TableInfo.Column(name = "title", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsRssSavedReleases["link"] = TableInfo.Column(name = "link", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsRssSavedReleases["publishedAtEpochMillis"] = TableInfo.Column(name = "publishedAtEpochMillis", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsRssSavedReleases["firstSeenAtEpochMillis"] = TableInfo.Column(name = "firstSeenAtEpochMillis", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsRssSavedReleases["seasonNumber"] = TableInfo.Column(name = "seasonNumber", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsRssSavedReleases["episodeNumber"] = TableInfo.Column(name = "episodeNumber", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsRssSavedReleases["sourceId"] = TableInfo.Column(name = "sourceId", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsRssSavedReleases["description"] = TableInfo.Column(name = "description", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsRssSavedReleases["author"] = TableInfo.Column(name = "author", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      // categoriesJson defaults to '[]', again kept as quoted SQL text.
      columnsRssSavedReleases["categoriesJson"] = TableInfo.Column(name = "categoriesJson", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = "'[]'", createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsRssSavedReleases["enclosureUrl"] = TableInfo.Column(name = "enclosureUrl", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsRssSavedReleases["feedUrl"] = TableInfo.Column(name = "feedUrl", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      // The escaped quotes in this Kotlin string produce the same single-quoted JSON object as the
      // DEFAULT in createAllTables; any change to that JSON has to be copied here character for
      // character.
      columnsRssSavedReleases["itemSnapshotJson"] = TableInfo.Column(name = "itemSnapshotJson", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = "'{\"fields\":[],\"truncated\":false}'", createdFrom = TableInfo.CREATED_FROM_ENTITY)
      // isRead defaults to 1 in this table, so the expected default is the text "1".
      columnsRssSavedReleases["isRead"] = TableInfo.Column(name = "isRead", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = "1", createdFrom = TableInfo.CREATED_FROM_ENTITY)
      val foreignKeysRssSavedReleases = mutableSetOf<TableInfo.ForeignKey>()
      val indicesRssSavedReleases = mutableSetOf<TableInfo.Index>()
      // Same index as in createAllTables: profileId then firstSeenAtEpochMillis, both ascending.
      indicesRssSavedReleases.add(TableInfo.Index(name = "index_rss_saved_releases_profileId_firstSeenAtEpochMillis", unique = false, columns = listOf("profileId", "firstSeenAtEpochMillis"), orders = listOf("ASC", "ASC")))
      val infoRssSavedReleases = TableInfo(name = "rss_saved_releases", columns = columnsRssSavedReleases, foreignKeys = foreignKeysRssSavedReleases, indices = indicesRssSavedReleases)
      val existingRssSavedReleases = read(connection, "rss_saved_releases")
      if (!infoRssSavedReleases.equals(existingRssSavedReleases)) {
          return RoomOpenDelegate.ValidationResult(
              isValid = false,
              expectedFoundMsg = "rss_saved_releases(com.torririo.seriesorganizer.desktop.data.DesktopRssSavedReleaseEntity).\n" +
                      " Expected:\n" + infoRssSavedReleases + "\n" +
                      " Found:\n" + existingRssSavedReleases,
          )
      }
      val columnsRssTvSeenKeys = mutableMapOf<String, TableInfo.Column>()
      columnsRssTvSeenKeys["profileId"] = TableInfo.Column(name = "profileId", type = "TEXT", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsRssTvSeenKeys["tvShowId"] = TableInfo.Column(name = "tvShowId", type = "INTEGER", notNull = true, primaryKeyPosition = 2, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsRssTvSeenKeys["itemKey"] = TableInfo.Column(name = "itemKey", type = "TEXT", notNull = true, primaryKeyPosition = 3, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsRssTvSeenKeys["firstSeenAtEpochMillis"] = TableInfo.Column(name = "firstSeenAtEpochMillis", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      val foreignKeysRssTvSeenKeys = mutableSetOf<TableInfo.ForeignKey>()
      val indicesRssTvSeenKeys = mutableSetOf<TableInfo.Index>()
      val infoRssTvSeenKeys = TableInfo(name = "rss_tv_seen_keys", columns = columnsRssTvSeenKeys, foreignKeys = foreignKeysRssTvSeenKeys, indices = indicesRssTvSeenKeys)
      val existingRssTvSeenKeys = read(connection, "rss_tv_seen_keys")
      if (!infoRssTvSeenKeys.equals(existingRssTvSeenKeys)) {
          return RoomOpenDelegate.ValidationResult(
              isValid = false,
              expectedFoundMsg = "rss_tv_seen_keys(com.torririo.seriesorganizer.desktop.data.DesktopRssTvSeenKeyEntity).\n" +
                      " Expected:\n" + infoRssTvSeenKeys + "\n" +
                      " Found:\n" + existingRssTvSeenKeys,
          )
      }
      val columnsRssMovieSubscriptions = mutableMapOf<String, TableInfo.Column>()
      columnsRssMovieSubscriptions["profileId"] = TableInfo.Column(name = "profileId", type = "TEXT", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsRssMovieSubscriptions["movieId"] = TableInfo.Column(name = "movieId", type = "INTEGER", notNull = true, primaryKeyPosition = 2, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsRssMovieSubscriptions["title"] = TableInfo.Column(name = "title", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      // releaseYear is notNull false and requireReleaseYear notNull true, exactly as the CREATE
      // statement declares them.
      columnsRssMovieSubscriptions["releaseYear"] = TableInfo.Column(name = "releaseYear", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsRssMovieSubscriptions["enabled"] = TableInfo.Column(name = "enabled", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsRssMovieSubscriptions["requiredKeywordsJson"] = TableInfo.Column(name = "requiredKeywordsJson", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsRssMovieSubscriptions["excludedKeywordsJson"] = TableInfo.Column(name = "excludedKeywordsJson", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsRssMovieSubscriptions["requireReleaseYear"] = TableInfo.Column(name = "requireReleaseYear", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      val foreignKeysRssMovieSubscriptions = mutableSetOf<TableInfo.ForeignKey>()
      val indicesRssMovieSubscriptions = mutableSetOf<TableInfo.Index>()
      val infoRssMovieSubscriptions = TableInfo(name = "rss_movie_subscriptions", columns = columnsRssMovieSubscriptions, foreignKeys = foreignKeysRssMovieSubscriptions, indices = indicesRssMovieSubscriptions)
      val existingRssMovieSubscriptions = read(connection, "rss_movie_subscriptions")
      if (!infoRssMovieSubscriptions.equals(existingRssMovieSubscriptions)) {
          return RoomOpenDelegate.ValidationResult(
              isValid = false,
              expectedFoundMsg = "rss_movie_subscriptions(com.torririo.seriesorganizer.desktop.data.DesktopRssMovieSubscriptionEntity).\n" +
                      " Expected:\n" + infoRssMovieSubscriptions + "\n" +
                      " Found:\n" + existingRssMovieSubscriptions,
          )
      }
      val columnsRssMovieSavedReleases = mutableMapOf<String, TableInfo.Column>()
      columnsRssMovieSavedReleases["profileId"] = TableInfo.Column(name = "profileId", type = "TEXT", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsRssMovieSavedReleases["movieId"] = TableInfo.Column(name = "movieId", type = "INTEGER", notNull = true, primaryKeyPosition = 2, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsRssMovieSavedReleases["itemKey"] = TableInfo.Column(name = "itemKey", type = "TEXT", notNull = true, primaryKeyPosition = 3, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsRssMovieSavedReleases["title"] = TableInfo.Column(name = "title", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsRssMovieSavedReleases["link"] = TableInfo.Column(name = "link", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsRssMovieSavedReleases["publishedAtEpochMillis"] = TableInfo.Column(name = "publishedAtEpochMillis", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsRssMovieSavedReleases["firstSeenAtEpochMillis"] = TableInfo.Column(name = "firstSeenAtEpochMillis", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsRssMovieSavedReleases["sourceId"] = TableInfo.Column(name = "sourceId", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsRssMovieSavedReleases["description"] = TableInfo.Column(name = "description", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsRssMovieSavedReleases["author"] = TableInfo.Column(name = "author", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      // Unlike the show releases layout, categoriesJson, itemSnapshotJson and isRead here have
      // defaultValue null, matching the CREATE statement, which gives them no DEFAULT.
      columnsRssMovieSavedReleases["categoriesJson"] = TableInfo.Column(name = "categoriesJson", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsRssMovieSavedReleases["enclosureUrl"] = TableInfo.Column(name = "enclosureUrl", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsRssMovieSavedReleases["feedUrl"] = TableInfo.Column(name = "feedUrl", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsRssMovieSavedReleases["itemSnapshotJson"] = TableInfo.Column(name = "itemSnapshotJson", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsRssMovieSavedReleases["isRead"] = TableInfo.Column(name = "isRead", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      val foreignKeysRssMovieSavedReleases = mutableSetOf<TableInfo.ForeignKey>()
      val indicesRssMovieSavedReleases = mutableSetOf<TableInfo.Index>()
      indicesRssMovieSavedReleases.add(TableInfo.Index(name = "index_rss_movie_saved_releases_profileId_firstSeenAtEpochMillis", unique = false, columns = listOf("profileId", "firstSeenAtEpochMillis"), orders = listOf("ASC", "ASC")))
      val infoRssMovieSavedReleases = TableInfo(name = "rss_movie_saved_releases", columns = columnsRssMovieSavedReleases, foreignKeys = foreignKeysRssMovieSavedReleases, indices = indicesRssMovieSavedReleases)
      val existingRssMovieSavedReleases = read(connection, "rss_movie_saved_releases")
      if (!infoRssMovieSavedReleases.equals(existingRssMovieSavedReleases)) {
          return RoomOpenDelegate.ValidationResult(
              isValid = false,
              expectedFoundMsg = "rss_movie_saved_releases(com.torririo.seriesorganizer.desktop.data.DesktopRssMovieSavedReleaseEntity).\n" +
                      " Expected:\n" + infoRssMovieSavedReleases + "\n" +
                      " Found:\n" + existingRssMovieSavedReleases,
          )
      }
      val columnsRssMovieSeenKeys = mutableMapOf<String, TableInfo.Column>()
      columnsRssMovieSeenKeys["profileId"] = TableInfo.Column(name = "profileId", type = "TEXT", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsRssMovieSeenKeys["movieId"] = TableInfo.Column(name = "movieId", type = "INTEGER", notNull = true, primaryKeyPosition = 2, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsRssMovieSeenKeys["itemKey"] = TableInfo.Column(name = "itemKey", type = "TEXT", notNull = true, primaryKeyPosition = 3, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsRssMovieSeenKeys["firstSeenAtEpochMillis"] = TableInfo.Column(name = "firstSeenAtEpochMillis", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      val foreignKeysRssMovieSeenKeys = mutableSetOf<TableInfo.ForeignKey>()
      val indicesRssMovieSeenKeys = mutableSetOf<TableInfo.Index>()
      val infoRssMovieSeenKeys = TableInfo(name = "rss_movie_seen_keys", columns = columnsRssMovieSeenKeys, foreignKeys = foreignKeysRssMovieSeenKeys, indices = indicesRssMovieSeenKeys)
      val existingRssMovieSeenKeys = read(connection, "rss_movie_seen_keys")
      if (!infoRssMovieSeenKeys.equals(existingRssMovieSeenKeys)) {
          return RoomOpenDelegate.ValidationResult(
              isValid = false,
              expectedFoundMsg = "rss_movie_seen_keys(com.torririo.seriesorganizer.desktop.data.DesktopRssMovieSeenKeyEntity).\n" +
                      " Expected:\n" + infoRssMovieSeenKeys + "\n" +
                      " Found:\n" + existingRssMovieSeenKeys,
          )
      }
      // Reached only when all 29 tables matched; the null message marks success.
      return RoomOpenDelegate.ValidationResult(
          isValid = true,
          expectedFoundMsg = null,
      )
  }

  // Checks the local media read roots, local media read files and browser watch
  // recording receipts tables against their expected layout.
  private suspend fun onValidateSchema2(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
      // local_media_read_roots has two key columns at positions 1 and 2 and nothing else.
      val columnsLocalMediaReadRoots = mutableMapOf<String, TableInfo.Column>()
      columnsLocalMediaReadRoots["profileId"] = TableInfo.Column(name = "profileId", type = "TEXT", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsLocalMediaReadRoots["rootId"] = TableInfo.Column(name = "rootId", type = "TEXT", notNull = true, primaryKeyPosition = 2, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      val foreignKeysLocalMediaReadRoots = mutableSetOf<TableInfo.ForeignKey>()
      val indicesLocalMediaReadRoots = mutableSetOf<TableInfo.Index>()
      val infoLocalMediaReadRoots = TableInfo(name = "local_media_read_roots", columns = columnsLocalMediaReadRoots, foreignKeys = foreignKeysLocalMediaReadRoots, indices = indicesLocalMediaReadRoots)
      val existingLocalMediaReadRoots = read(connection, "local_media_read_roots")
      if (!infoLocalMediaReadRoots.equals(existingLocalMediaReadRoots)) {
          return RoomOpenDelegate.ValidationResult(
              isValid = false,
              expectedFoundMsg = "local_media_read_roots(com.torririo.seriesorganizer.desktop.data.DesktopLocalMediaReadRootEntity).\n" +
                      " Expected:\n" + infoLocalMediaReadRoots + "\n" +
                      " Found:\n" + existingLocalMediaReadRoots,
          )
      }
      val columnsLocalMediaReadFiles = mutableMapOf<String, TableInfo.Column>()
      columnsLocalMediaReadFiles["profileId"] = TableInfo.Column(name = "profileId", type = "TEXT", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsLocalMediaReadFiles["rootId"] = TableInfo.Column(name = "rootId", type = "TEXT", notNull = true, primaryKeyPosition = 2, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      columnsLocalMediaReadFiles["fileId"] = TableInfo.Column(name = "fileId", type = "TEXT", notNull = true, primaryKeyPosition = 3, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      // isRead is the only non-key column, and it is required.
      columnsLocalMediaReadFiles["isRead"] = TableInfo.Column(name = "isRead", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      val foreignKeysLocalMediaReadFiles = mutableSetOf<TableInfo.ForeignKey>()
      val indicesLocalMediaReadFiles = mutableSetOf<TableInfo.Index>()
      val infoLocalMediaReadFiles = TableInfo(name = "local_media_read_files", columns = columnsLocalMediaReadFiles, foreignKeys = foreignKeysLocalMediaReadFiles, indices = indicesLocalMediaReadFiles)
      val existingLocalMediaReadFiles = read(connection, "local_media_read_files")
      if (!infoLocalMediaReadFiles.equals(existingLocalMediaReadFiles)) {
          return RoomOpenDelegate.ValidationResult(
              isValid = false,
              expectedFoundMsg = "local_media_read_files(com.torririo.seriesorganizer.desktop.data.DesktopLocalMediaReadFileEntity).\n" +
                      " Expected:\n" + infoLocalMediaReadFiles + "\n" +
                      " Found:\n" + existingLocalMediaReadFiles,
          )
      }
      val columnsBrowserWatchRecordingReceipts = mutableMapOf<String, TableInfo.Column>()
      columnsBrowserWatchRecordingReceipts["profileId"] = TableInfo.Column(name = "profileId", type = "TEXT", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      // observationId is key position 2, after profileId.
      columnsBrowserWatchRecordingReceipts["observationId"] = TableInfo.Column(name = "observationId", type = "TEXT", notNull = true, primaryKeyPosition = 2, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
      val foreignKeysBrowserWatchRecordingReceipts = mutableSetOf<TableInfo.ForeignKey>()
      val indicesBrowserWatchRecordingReceipts = mutableSetOf<TableInfo.Index>()
      val infoBrowserWatchRecordingReceipts = TableInfo(name = "browser_watch_recording_receipts", columns = columnsBrowserWatchRecordingReceipts, foreignKeys = foreignKeysBrowserWatchRecordingReceipts, indices = indicesBrowserWatchRecordingReceipts)
      val existingBrowserWatchRecordingReceipts = read(connection, "browser_watch_recording_receipts")
      // The message names an entity class whose name does not follow the table name; only the
      // table name is used to read the file.
      if (!infoBrowserWatchRecordingReceipts.equals(existingBrowserWatchRecordingReceipts)) {
          return RoomOpenDelegate.ValidationResult(
              isValid = false,
              expectedFoundMsg = "browser_watch_recording_receipts(com.torririo.seriesorganizer.desktop.data.DesktopWatchRecordingReceiptEntity).\n" +
                      " Expected:\n" + infoBrowserWatchRecordingReceipts + "\n" +
                      " Found:\n" + existingBrowserWatchRecordingReceipts,
          )
      }
      // All three tables matched. Since the first part was also valid, this is the result the
      // whole schema check returns.
      return RoomOpenDelegate.ValidationResult(
          isValid = true,
          expectedFoundMsg = null,
      )
  }
}
