/*
 * Declares the desktop Room database, its version 30 schema and its DAO accessors, plus the SQL
 * migrations that carry older database files up to that version. DesktopDatabaseFactory.create is
 * the entry point: it opens the given file with the bundled SQLite driver and registers the
 * migration chain, and Room runs the needed steps in ascending order before the DAOs are used.
 * Most steps only create tables and indexes or add columns. Two also move data: version 9 folds
 * title_metadata into movies and tv_shows and then drops it, and version 21 copies RSS item keys
 * aside before trimming saved releases. Room validates the migrated tables against the entity
 * list, so each step's columns, types and keys have to match what the entities declare.
 */
package com.torririo.seriesorganizer.desktop.data

import androidx.room3.Database
import androidx.room3.Room
import androidx.room3.RoomDatabase
import androidx.room3.migration.Migration
import androidx.sqlite.driver.bundled.BundledSQLiteDriver
import androidx.sqlite.execSQL
import com.torririo.seriesorganizer.data.local.accountSyncFieldChangeMigration
import com.torririo.seriesorganizer.data.local.accountSyncManualCompletionMigration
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
import com.torririo.seriesorganizer.data.local.libraryMetadataFreshnessMigration
import java.nio.file.Path

/**
 * Every table a DAO touches has to be listed here so that Room can create and validate it. A
 * brand-new database file is built directly at version 30 from these entities, without running any
 * migration.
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
 * The class is abstract; the factory lambda in DesktopDatabaseFactory instantiates
 * DesktopSeriesOrganizerDatabase_Impl, which supplies the bodies of these accessors.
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


/**
 * Creates title_metadata, a combined cache keyed by media type and id. It lasts only until version
 * 9, which copies its rows into movies and tv_shows and then drops it.
 */
private val migration1To2 = Migration(startVersion = 1, endVersion = 2) { connection ->
    connection.execSQL(
        """
        CREATE TABLE IF NOT EXISTS title_metadata (
            mediaType TEXT NOT NULL,
            mediaId INTEGER NOT NULL,
            title TEXT NOT NULL,
            overview TEXT,
            posterPath TEXT,
            releaseDate TEXT,
            voteAverage REAL,
            cachedAtEpochMillis INTEGER NOT NULL,
            PRIMARY KEY(mediaType, mediaId)
        )
        """.trimIndent(),
    )
}

/**
 * Tracking rows are keyed by profile, show and episode id, so each profile keeps one row per
 * episode. seasonNumber and episodeNumber are stored beside the key but are not part of it, and
 * lastWatchedAtEpochMillis may be NULL.
 */
private val migration2To3 = Migration(startVersion = 2, endVersion = 3) { connection ->
    connection.execSQL(
        """
        CREATE TABLE IF NOT EXISTS episode_tracking (
            profileId TEXT NOT NULL,
            tvShowId INTEGER NOT NULL,
            episodeId INTEGER NOT NULL,
            seasonNumber INTEGER NOT NULL,
            episodeNumber INTEGER NOT NULL,
            watchCount INTEGER NOT NULL,
            lastWatchedAtEpochMillis INTEGER,
            PRIMARY KEY(profileId, tvShowId, episodeId)
        )
        """.trimIndent(),
    )
}

/**
 * Seasons are keyed by show and season number rather than by their own id column. Inserting the
 * same show and season number again therefore collides, whatever the id.
 */
private val migration3To4 = Migration(startVersion = 3, endVersion = 4) { connection ->
    connection.execSQL(
        """
        CREATE TABLE IF NOT EXISTS seasons (
            tvShowId INTEGER NOT NULL,
            seasonNumber INTEGER NOT NULL,
            id INTEGER NOT NULL,
            name TEXT NOT NULL,
            overview TEXT,
            posterPath TEXT,
            airDate TEXT,
            episodeCount INTEGER NOT NULL,
            PRIMARY KEY(tvShowId, seasonNumber)
        )
        """.trimIndent(),
    )
    // Episodes are keyed by their position in a show: show, season and episode number. The runtime
    // and vote columns are nullable, so missing values stay NULL instead of becoming zero.
    connection.execSQL(
        """
        CREATE TABLE IF NOT EXISTS episodes (
            tvShowId INTEGER NOT NULL,
            seasonNumber INTEGER NOT NULL,
            episodeNumber INTEGER NOT NULL,
            id INTEGER NOT NULL,
            name TEXT NOT NULL,
            overview TEXT,
            airDate TEXT,
            stillPath TEXT,
            runtimeMinutes INTEGER,
            voteAverage REAL,
            voteCount INTEGER,
            PRIMARY KEY(tvShowId, seasonNumber, episodeNumber)
        )
        """.trimIndent(),
    )
}

/**
 * Holds the full show record, keyed by show id. The next and last episode are flattened into
 * prefixed nullable columns rather than a separate table, so a show with no upcoming episode
 * leaves all six nextEpisode columns NULL.
 */
private val migration4To5 = Migration(startVersion = 4, endVersion = 5) { connection ->
    connection.execSQL(
        """
        CREATE TABLE IF NOT EXISTS tv_shows (
            id INTEGER NOT NULL,
            title TEXT NOT NULL,
            originalTitle TEXT,
            posterPath TEXT,
            backdropPath TEXT,
            overview TEXT,
            originalLanguage TEXT,
            popularity REAL,
            voteAverage REAL,
            voteCount INTEGER,
            firstAirDate TEXT,
            lastAirDate TEXT,
            status TEXT,
            inProduction INTEGER NOT NULL,
            tagline TEXT,
            homepage TEXT,
            numberOfSeasons INTEGER NOT NULL,
            numberOfEpisodes INTEGER NOT NULL,
            episodeRunTimesCsv TEXT,
            nextEpisodeId INTEGER,
            nextEpisodeName TEXT,
            nextEpisodeOverview TEXT,
            nextEpisodeAirDate TEXT,
            nextEpisodeSeasonNumber INTEGER,
            nextEpisodeNumber INTEGER,
            lastEpisodeId INTEGER,
            lastEpisodeName TEXT,
            lastEpisodeOverview TEXT,
            lastEpisodeAirDate TEXT,
            lastEpisodeSeasonNumber INTEGER,
            lastEpisodeNumber INTEGER,
            PRIMARY KEY(id)
        )
        """.trimIndent(),
    )
    // Genres for movies and shows share one table and are told apart by mediaType. sortOrder keeps
    // the order within a title, and a genre id appears at most once per title.
    connection.execSQL(
        """
        CREATE TABLE IF NOT EXISTS media_genres (
            mediaType TEXT NOT NULL,
            mediaId INTEGER NOT NULL,
            genreId INTEGER NOT NULL,
            genreName TEXT NOT NULL,
            sortOrder INTEGER NOT NULL,
            PRIMARY KEY(mediaType, mediaId, genreId)
        )
        """.trimIndent(),
    )
}

/**
 * Holds per-profile movie tracking. The favorite and archived states are integer columns, and
 * watchCount is NOT NULL with no default, so every insert must supply it.
 */
private val migration5To6 = Migration(startVersion = 5, endVersion = 6) { connection ->
    connection.execSQL(
        """
        CREATE TABLE IF NOT EXISTS movie_tracking (
            profileId TEXT NOT NULL,
            movieId INTEGER NOT NULL,
            isFavorite INTEGER NOT NULL,
            isArchived INTEGER NOT NULL,
            watchCount INTEGER NOT NULL,
            lastWatchedAtEpochMillis INTEGER,
            PRIMARY KEY(profileId, movieId)
        )
        """.trimIndent(),
    )
    // notificationOverride is the only column in this table with a default, so an insert that
    // omits it gets 'DEFAULT'. The show counter is named timesWatched, unlike watchCount for
    // movies.
    connection.execSQL(
        """
        CREATE TABLE IF NOT EXISTS tv_show_tracking (
            profileId TEXT NOT NULL,
            tvShowId INTEGER NOT NULL,
            isFavorite INTEGER NOT NULL,
            isArchived INTEGER NOT NULL,
            notificationOverride TEXT NOT NULL DEFAULT 'DEFAULT',
            timesWatched INTEGER NOT NULL,
            lastWatchedAtEpochMillis INTEGER,
            PRIMARY KEY(profileId, tvShowId)
        )
        """.trimIndent(),
    )
}

/**
 * Movie details are keyed by movie id. Every descriptive column except title is nullable, and
 * version 9 relies on that when it fills most of them with NULL.
 */
private val migration6To7 = Migration(startVersion = 6, endVersion = 7) { connection ->
    connection.execSQL(
        """
        CREATE TABLE IF NOT EXISTS movies (
            id INTEGER NOT NULL,
            title TEXT NOT NULL,
            originalTitle TEXT,
            posterPath TEXT,
            backdropPath TEXT,
            overview TEXT,
            originalLanguage TEXT,
            popularity REAL,
            voteAverage REAL,
            voteCount INTEGER,
            releaseDate TEXT,
            runtimeMinutes INTEGER,
            status TEXT,
            tagline TEXT,
            homepage TEXT,
            imdbId TEXT,
            budget INTEGER,
            revenue INTEGER,
            PRIMARY KEY(id)
        )
        """.trimIndent(),
    )
}

/**
 * Holds one sync status row per profile. Success and failure times and origins sit side by side
 * and are all nullable, so a profile that has only ever succeeded keeps NULL failure fields.
 */
private val migration7To8 = Migration(startVersion = 7, endVersion = 8) { connection ->
    connection.execSQL(
        """
        CREATE TABLE IF NOT EXISTS library_sync_status (
            profileId TEXT NOT NULL,
            lastSuccessfulAtEpochMillis INTEGER,
            lastSuccessfulOrigin TEXT,
            lastFailedAtEpochMillis INTEGER,
            lastFailedOrigin TEXT,
            failedTargets INTEGER,
            totalTargets INTEGER,
            PRIMARY KEY(profileId)
        )
        """.trimIndent(),
    )
}

/**
 * Moves cached titles into the detail tables. INSERT OR IGNORE keeps any row already present with
 * the same id, so an existing movies row wins over the cache. originalTitle is seeded with the
 * cached title, and columns the cache never had become NULL.
 */
private val migration8To9 = Migration(startVersion = 8, endVersion = 9) { connection ->
    connection.execSQL(
        """
        INSERT OR IGNORE INTO movies (
            id, title, originalTitle, posterPath, backdropPath, overview,
            originalLanguage, popularity, voteAverage, voteCount, releaseDate,
            runtimeMinutes, status, tagline, homepage, imdbId, budget, revenue
        )
        SELECT
            mediaId, title, title, posterPath, NULL, overview,
            NULL, NULL, voteAverage, NULL, releaseDate,
            NULL, NULL, NULL, NULL, NULL, NULL, NULL
        FROM title_metadata
        WHERE mediaType = 'MOVIE'
        """.trimIndent(),
    )
    // The show copy maps the cache's releaseDate to firstAirDate. It fills the NOT NULL columns
    // inProduction, numberOfSeasons and numberOfEpisodes with 0, because tv_shows rejects NULL
    // there. Rows whose mediaType is neither MOVIE nor TV_SHOW are not copied anywhere.
    connection.execSQL(
        """
        INSERT OR IGNORE INTO tv_shows (
            id, title, originalTitle, posterPath, backdropPath, overview,
            originalLanguage, popularity, voteAverage, voteCount, firstAirDate,
            lastAirDate, status, inProduction, tagline, homepage,
            numberOfSeasons, numberOfEpisodes, episodeRunTimesCsv,
            nextEpisodeId, nextEpisodeName, nextEpisodeOverview,
            nextEpisodeAirDate, nextEpisodeSeasonNumber, nextEpisodeNumber,
            lastEpisodeId, lastEpisodeName, lastEpisodeOverview,
            lastEpisodeAirDate, lastEpisodeSeasonNumber, lastEpisodeNumber
        )
        SELECT
            mediaId, title, title, posterPath, NULL, overview,
            NULL, NULL, voteAverage, NULL, releaseDate,
            NULL, NULL, 0, NULL, NULL,
            0, 0, NULL,
            NULL, NULL, NULL,
            NULL, NULL, NULL,
            NULL, NULL, NULL,
            NULL, NULL, NULL
        FROM title_metadata
        WHERE mediaType = 'TV_SHOW'
        """.trimIndent(),
    )
    // The drop runs after both copies; run any earlier, the cached rows would be lost. From this
    // step on title_metadata no longer exists, so later steps must not reference it.
    connection.execSQL("DROP TABLE title_metadata")
}

/**
 * Provider data is split in two: one availability row per title and region holding the link and
 * fetch time, and any number of provider entries under it.
 */
private val migration9To10 = Migration(startVersion = 9, endVersion = 10) { connection ->
    connection.execSQL(
        """
        CREATE TABLE IF NOT EXISTS watch_provider_availability (
            mediaType TEXT NOT NULL,
            mediaId INTEGER NOT NULL,
            region TEXT NOT NULL,
            link TEXT,
            fetchedAtEpochMillis INTEGER NOT NULL,
            PRIMARY KEY(mediaType, mediaId, region)
        )
        """.trimIndent(),
    )
    // An entry is unique per title, region, category and provider. The same provider can therefore
    // appear once in each category for a region, with displayPriority stored per entry.
    connection.execSQL(
        """
        CREATE TABLE IF NOT EXISTS watch_provider_entries (
            mediaType TEXT NOT NULL,
            mediaId INTEGER NOT NULL,
            region TEXT NOT NULL,
            category TEXT NOT NULL,
            providerId INTEGER NOT NULL,
            providerName TEXT NOT NULL,
            logoPath TEXT,
            displayPriority INTEGER NOT NULL,
            PRIMARY KEY(mediaType, mediaId, region, category, providerId)
        )
        """.trimIndent(),
    )
}

/**
 * The new column is nullable, so existing status rows get NULL and no default is needed. SQLite
 * refuses ADD COLUMN with NOT NULL unless a non-null default is given.
 */
private val migration10To11 = Migration(startVersion = 10, endVersion = 11) { connection ->
    connection.execSQL("ALTER TABLE library_sync_status ADD COLUMN failedTargetIds TEXT")
}

/**
 * Outbox rows are keyed by a text operationId rather than an integer rowid alias, so every insert
 * must supply its own id. payloadJson may be NULL.
 */
private val migration11To12 = Migration(startVersion = 11, endVersion = 12) { connection ->
    connection.execSQL(
        """
        CREATE TABLE IF NOT EXISTS account_sync_outbox (
            operationId TEXT NOT NULL PRIMARY KEY,
            profileId TEXT NOT NULL,
            accountId TEXT NOT NULL,
            recordKind TEXT NOT NULL,
            recordKey TEXT NOT NULL,
            payloadJson TEXT,
            createdAtEpochMillis INTEGER NOT NULL
        )
        """.trimIndent(),
    )
    // The index columns (profileId, accountId, createdAtEpochMillis) let a query filtered on
    // profile and account read rows in creation order without a separate sort.
    connection.execSQL(
        """
        CREATE INDEX IF NOT EXISTS
            index_account_sync_outbox_profileId_accountId_createdAtEpochMillis
        ON account_sync_outbox (profileId, accountId, createdAtEpochMillis)
        """.trimIndent(),
    )
}

/**
 * Sync cursors hold one lastSequence per profile and account. Version 15 later adds the blocked
 * columns to this same table.
 */
private val migration12To13 = Migration(startVersion = 12, endVersion = 13) { connection ->
    connection.execSQL(
        """
        CREATE TABLE IF NOT EXISTS account_sync_cursors (
            profileId TEXT NOT NULL,
            accountId TEXT NOT NULL,
            lastSequence INTEGER NOT NULL,
            PRIMARY KEY(profileId, accountId)
        )
        """.trimIndent(),
    )
    // Confirmed records hold one revision and payload per profile, account, record kind and key.
    // Unlike the outbox, payloadJson here is NOT NULL.
    connection.execSQL(
        """
        CREATE TABLE IF NOT EXISTS account_sync_confirmed_records (
            profileId TEXT NOT NULL,
            accountId TEXT NOT NULL,
            recordKind TEXT NOT NULL,
            recordKey TEXT NOT NULL,
            revision INTEGER NOT NULL,
            payloadJson TEXT NOT NULL,
            PRIMARY KEY(profileId, accountId, recordKind, recordKey)
        )
        """.trimIndent(),
    )
}

/**
 * AUTOINCREMENT makes SQLite hand out strictly increasing localEditId values that are never reused
 * after a delete, so the id also orders edits by insertion.
 */
private val migration13To14 = Migration(startVersion = 13, endVersion = 14) { connection ->
    connection.execSQL(
        """
        CREATE TABLE IF NOT EXISTS account_sync_local_edits (
            localEditId INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
            profileId TEXT NOT NULL,
            accountId TEXT NOT NULL,
            recordKind TEXT NOT NULL,
            recordKey TEXT NOT NULL,
            payloadJson TEXT NOT NULL,
            createdAtEpochMillis INTEGER NOT NULL
        )
        """.trimIndent(),
    )
    // The index on (profileId, accountId, localEditId) lets the edits of one profile and account
    // be read in id order.
    connection.execSQL(
        """
        CREATE INDEX IF NOT EXISTS
            index_account_sync_local_edits_profileId_accountId_localEditId
        ON account_sync_local_edits (profileId, accountId, localEditId)
        """.trimIndent(),
    )
}

/**
 * Adds five nullable columns, one statement each, because SQLite's ALTER TABLE adds only a single
 * column per statement. Existing cursors get NULL in all five.
 */
private val migration14To15 = Migration(startVersion = 14, endVersion = 15) { connection ->
    connection.execSQL("ALTER TABLE account_sync_cursors ADD COLUMN blockedSequence INTEGER")
    connection.execSQL("ALTER TABLE account_sync_cursors ADD COLUMN blockedOperationId TEXT")
    connection.execSQL("ALTER TABLE account_sync_cursors ADD COLUMN blockedRevision INTEGER")
    connection.execSQL("ALTER TABLE account_sync_cursors ADD COLUMN blockedPayloadJson TEXT")
    connection.execSQL("ALTER TABLE account_sync_cursors ADD COLUMN blockedReason TEXT")
}

/**
 * Starts the TV RSS tables: one settings row per profile, one subscription per profile and show
 * with keyword lists stored as JSON text, and saved releases keyed by profile, show and item key.
 */
private val migration15To16 = Migration(startVersion = 15, endVersion = 16) { connection ->
    connection.execSQL(
        """CREATE TABLE IF NOT EXISTS rss_feed_settings (
                profileId TEXT NOT NULL PRIMARY KEY,
                enabled INTEGER NOT NULL,
                url TEXT NOT NULL,
                intervalMinutes INTEGER NOT NULL
            )""",
    )
    connection.execSQL(
        """CREATE TABLE IF NOT EXISTS rss_show_subscriptions (
                profileId TEXT NOT NULL,
                tvShowId INTEGER NOT NULL,
                enabled INTEGER NOT NULL,
                requiredKeywordsJson TEXT NOT NULL,
                excludedKeywordsJson TEXT NOT NULL,
                onlyUnwatchedEpisodes INTEGER NOT NULL,
                PRIMARY KEY(profileId, tvShowId)
            )""",
    )
    connection.execSQL(
        """CREATE TABLE IF NOT EXISTS rss_saved_releases (
                profileId TEXT NOT NULL,
                tvShowId INTEGER NOT NULL,
                itemKey TEXT NOT NULL,
                title TEXT NOT NULL,
                link TEXT,
                publishedAtEpochMillis INTEGER,
                firstSeenAtEpochMillis INTEGER NOT NULL,
                seasonNumber INTEGER,
                episodeNumber INTEGER,
                PRIMARY KEY(profileId, tvShowId, itemKey)
            )""",
    )
    // Indexes saved releases by profile and firstSeenAtEpochMillis. The pruning in version 21
    // orders by the same timestamp within each profile.
    connection.execSQL(
        """CREATE INDEX IF NOT EXISTS index_rss_saved_releases_profileId_firstSeenAtEpochMillis
            ON rss_saved_releases (profileId, firstSeenAtEpochMillis)""",
    )
}

/**
 * SQLite fills existing rows with a column's default, so added NOT NULL columns need a non-null
 * one. Rows present at upgrade get showInSidebar = 1 and categoriesJson '[]'; the other new
 * release columns are nullable and start as NULL.
 */
private val migration16To17 = Migration(startVersion = 16, endVersion = 17) { connection ->
    connection.execSQL(
        "ALTER TABLE rss_feed_settings ADD COLUMN showInSidebar INTEGER NOT NULL DEFAULT 1",
    )
    connection.execSQL("ALTER TABLE rss_saved_releases ADD COLUMN sourceId TEXT")
    connection.execSQL("ALTER TABLE rss_saved_releases ADD COLUMN description TEXT")
    connection.execSQL("ALTER TABLE rss_saved_releases ADD COLUMN author TEXT")
    connection.execSQL(
        "ALTER TABLE rss_saved_releases ADD COLUMN categoriesJson TEXT NOT NULL DEFAULT '[]'",
    )
    connection.execSQL("ALTER TABLE rss_saved_releases ADD COLUMN enclosureUrl TEXT")
    connection.execSQL("ALTER TABLE rss_saved_releases ADD COLUMN feedUrl TEXT")
}

/**
 * Existing releases receive a snapshot JSON object with an empty fields array and truncated set to
 * false. The backslashes are Kotlin escapes, so SQLite sees plain double quotes.
 */
private val migration17To18 = Migration(startVersion = 17, endVersion = 18) { connection ->
    connection.execSQL(
        "ALTER TABLE rss_saved_releases ADD COLUMN itemSnapshotJson TEXT " +
            "NOT NULL DEFAULT '{\"fields\":[],\"truncated\":false}'",
    )
}

/**
 * Every release saved before this step is stored with isRead = 1. Rows added later take the value
 * the insert supplies, or 1 if the insert omits it.
 */
private val migration18To19 = Migration(startVersion = 18, endVersion = 19) { connection ->
    connection.execSQL("ALTER TABLE rss_saved_releases ADD COLUMN isRead INTEGER NOT NULL DEFAULT 1")
}

/**
 * Both new settings default to 0, so profiles configured before this step have automatic checks
 * and sound off until they change them.
 */
private val migration19To20 = Migration(startVersion = 19, endVersion = 20) { connection ->
    connection.execSQL(
        "ALTER TABLE rss_feed_settings ADD COLUMN autoCheckEnabled INTEGER NOT NULL DEFAULT 0",
    )
    connection.execSQL(
        "ALTER TABLE rss_feed_settings ADD COLUMN playSoundOnMatch INTEGER NOT NULL DEFAULT 0",
    )
}

/**
 * Creates the table behind DesktopRssTvSeenKeyEntity, copies keys into it and then trims saved
 * releases. INSERT OR IGNORE skips keys that are already present. The ranking restarts for each
 * profileId, not each show, and breaks equal timestamps by tvShowId and then itemKey, so the cut
 * is deterministic. For example, a profile with 60 saved releases loses positions 51 to 60 (10
 * rows), while a profile with 50 or fewer loses none.
 */
private val migration20To21 = Migration(startVersion = 20, endVersion = 21) { connection ->
    connection.execSQL(
        """CREATE TABLE IF NOT EXISTS rss_tv_seen_keys (
                profileId TEXT NOT NULL,
                tvShowId INTEGER NOT NULL,
                itemKey TEXT NOT NULL,
                firstSeenAtEpochMillis INTEGER NOT NULL,
                PRIMARY KEY(profileId, tvShowId, itemKey)
            )""",
    )
    // Remember every already saved item key before the saved releases are pruned.
    connection.execSQL(
        """INSERT OR IGNORE INTO rss_tv_seen_keys
                (profileId, tvShowId, itemKey, firstSeenAtEpochMillis)
                SELECT profileId, tvShowId, itemKey, firstSeenAtEpochMillis FROM rss_saved_releases""",
    )
    // Keep only the 50 most recently seen saved releases per profile.
    connection.execSQL(
        """DELETE FROM rss_saved_releases WHERE rowid IN (
                SELECT rowid FROM (
                    SELECT rowid, ROW_NUMBER() OVER (
                        PARTITION BY profileId
                        ORDER BY firstSeenAtEpochMillis DESC, tvShowId, itemKey
                    ) AS position FROM rss_saved_releases
                ) WHERE position > 50
            )""",
    )
}

/**
 * Adds the movie side of RSS. The two new settings columns are NOT NULL, so they carry defaults
 * that SQLite writes into every existing settings row; movieEnabled starts at 0.
 */
private val migration21To22 = Migration(startVersion = 21, endVersion = 22) { connection ->
    connection.execSQL(
        "ALTER TABLE rss_feed_settings ADD COLUMN movieEnabled INTEGER NOT NULL DEFAULT 0",
    )
    connection.execSQL(
        "ALTER TABLE rss_feed_settings ADD COLUMN movieUrl TEXT NOT NULL DEFAULT ''",
    )
    // Movie subscriptions store the title and releaseYear next to the movie id. releaseYear is
    // nullable, while requireReleaseYear is a NOT NULL flag.
    connection.execSQL(
        """CREATE TABLE IF NOT EXISTS rss_movie_subscriptions (
                profileId TEXT NOT NULL,
                movieId INTEGER NOT NULL,
                title TEXT NOT NULL,
                releaseYear INTEGER,
                enabled INTEGER NOT NULL,
                requiredKeywordsJson TEXT NOT NULL,
                excludedKeywordsJson TEXT NOT NULL,
                requireReleaseYear INTEGER NOT NULL,
                PRIMARY KEY(profileId, movieId)
            )""",
    )
    // Created with the columns the TV release table gained through versions 16 to 19, but without
    // season or episode numbers and without DEFAULT clauses. Every NOT NULL column, including
    // categoriesJson, itemSnapshotJson and isRead, must therefore be supplied on insert.
    connection.execSQL(
        """CREATE TABLE IF NOT EXISTS rss_movie_saved_releases (
                profileId TEXT NOT NULL,
                movieId INTEGER NOT NULL,
                itemKey TEXT NOT NULL,
                title TEXT NOT NULL,
                link TEXT,
                publishedAtEpochMillis INTEGER,
                firstSeenAtEpochMillis INTEGER NOT NULL,
                sourceId TEXT,
                description TEXT,
                author TEXT,
                categoriesJson TEXT NOT NULL,
                enclosureUrl TEXT,
                feedUrl TEXT,
                itemSnapshotJson TEXT NOT NULL,
                isRead INTEGER NOT NULL,
                PRIMARY KEY(profileId, movieId, itemKey)
            )""",
    )
    // Gives movie releases the same profile-and-time index that the TV releases have.
    connection.execSQL(
        """CREATE INDEX IF NOT EXISTS index_rss_movie_saved_releases_profileId_firstSeenAtEpochMillis
            ON rss_movie_saved_releases (profileId, firstSeenAtEpochMillis)""",
    )
    // Movie seen keys mirror rss_tv_seen_keys, with movieId in place of tvShowId. Unlike version
    // 21, this step copies nothing in, because the movie release tables are created in this same
    // step.
    connection.execSQL(
        """CREATE TABLE IF NOT EXISTS rss_movie_seen_keys (
                profileId TEXT NOT NULL,
                movieId INTEGER NOT NULL,
                itemKey TEXT NOT NULL,
                firstSeenAtEpochMillis INTEGER NOT NULL,
                PRIMARY KEY(profileId, movieId, itemKey)
            )""",
    )
}

/**
 * Each achievement key can be awarded once per profile; inserting the same pair again collides
 * with the primary key.
 */
private val migration22To23 = Migration(startVersion = 22, endVersion = 23) { connection ->
    connection.execSQL(
        """CREATE TABLE IF NOT EXISTS achievement_awards (
                profileId TEXT NOT NULL,
                achievementKey TEXT NOT NULL,
                awardedAtEpochMillis INTEGER NOT NULL,
                PRIMARY KEY(profileId, achievementKey)
            )""",
    )
}

/**
 * Holds one timeline per movie and region. The three release dates are nullable text, so a region
 * may have only some of them.
 */
private val migration23To24 = Migration(startVersion = 23, endVersion = 24) { connection ->
    connection.execSQL(
        """CREATE TABLE IF NOT EXISTS movie_release_timelines (
                movieId INTEGER NOT NULL,
                region TEXT NOT NULL,
                theatricalDate TEXT,
                digitalDate TEXT,
                physicalDate TEXT,
                fetchedAtEpochMillis INTEGER NOT NULL,
                PRIMARY KEY(movieId, region)
            )""",
    )
}

/**
 * Viewing activity is keyed by profile and a text id. tvShowId, seasonNumber and episodeNumber are
 * nullable, so entries without a show leave them NULL.
 */
private val migration24To25 = Migration(startVersion = 24, endVersion = 25) { connection ->
    connection.execSQL(
        """CREATE TABLE IF NOT EXISTS viewing_activity (
                id TEXT NOT NULL,
                profileId TEXT NOT NULL,
                mediaType TEXT NOT NULL,
                mediaId INTEGER NOT NULL,
                tvShowId INTEGER,
                seasonNumber INTEGER,
                episodeNumber INTEGER,
                watchedAtEpochMillis INTEGER NOT NULL,
                isRewatch INTEGER NOT NULL,
                PRIMARY KEY(profileId, id)
            )""",
    )
    // Indexes activity by profile and watch time, so one profile's activity can be read by time.
    connection.execSQL(
        """CREATE INDEX IF NOT EXISTS index_viewing_activity_profileId_watchedAtEpochMillis
               ON viewing_activity (profileId, watchedAtEpochMillis)""",
    )
}

/**
 * Adds local media read state: roots are keyed by profile and root id, and files by profile, root
 * and file id. isRead is NOT NULL with no default.
 */
private val migration28To29 = Migration(startVersion = 28, endVersion = 29) { connection ->
    connection.execSQL(
        "CREATE TABLE IF NOT EXISTS local_media_read_roots (profileId TEXT NOT NULL, rootId TEXT NOT NULL, PRIMARY KEY(profileId, rootId))",
    )
    connection.execSQL(
        "CREATE TABLE IF NOT EXISTS local_media_read_files (profileId TEXT NOT NULL, rootId TEXT NOT NULL, fileId TEXT NOT NULL, isRead INTEGER NOT NULL, PRIMARY KEY(profileId, rootId, fileId))",
    )
}

/**
 * Creates the table behind DesktopWatchRecordingReceiptEntity. Its two-column primary key is what
 * makes a second insert of the same profile and observation fail.
 */
val migration29To30 = Migration(startVersion = 29, endVersion = 30) { connection ->
    connection.execSQL(
        "CREATE TABLE IF NOT EXISTS browser_watch_recording_receipts (profileId TEXT NOT NULL, observationId TEXT NOT NULL, PRIMARY KEY(profileId, observationId))",
    )
}

/**
 * Opens the database file with the bundled SQLite driver, every migration above and the steps
 * 25 to 28 of data.local.
 */
internal object DesktopDatabaseFactory {
    /**
     * The path string becomes Room's database name, and BundledSQLiteDriver uses the SQLite build
     * shipped with the library. No destructive fallback is set, so a file whose version has no
     * path to 30 through these steps fails to open rather than being wiped. The shared migrations
     * are passed 25, 26 and 27, which fill the gap between migration24To25 and migration28To29.
     */
    fun create(databaseFile: Path): DesktopSeriesOrganizerDatabase =
        Room.databaseBuilder<DesktopSeriesOrganizerDatabase>(
            name = databaseFile.toString(),
            factory = { DesktopSeriesOrganizerDatabase_Impl() },
        )
            .setDriver(BundledSQLiteDriver())
            .addMigrations(
                migration1To2, migration2To3, migration3To4, migration4To5, migration5To6,
                migration6To7, migration7To8, migration8To9, migration9To10, migration10To11,
                migration11To12, migration12To13, migration13To14, migration14To15, migration15To16,
                migration16To17, migration17To18, migration18To19, migration19To20, migration20To21,
                migration21To22, migration22To23, migration23To24, migration24To25,
                libraryMetadataFreshnessMigration(25), accountSyncFieldChangeMigration(26),
                accountSyncManualCompletionMigration(27), migration28To29, migration29To30,
            )
            .build()
}
