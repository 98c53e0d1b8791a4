/*
 * Stores a profile's movie release subscriptions, its saved releases and the keys of releases
 * already seen, on top of the shared feed DAO that supplies capped saving and clearing. The shared
 * insertCappedReleases calls seenKey for each release and then the trim queries here, so their
 * tables and sort order decide what is kept. Saved releases are listed and trimmed newest first by
 * firstSeenAtEpochMillis, with movieId and itemKey breaking ties. The flows report unread counts
 * per movie and in total.
 */
package com.torririo.seriesorganizer.desktop.data

import androidx.room3.Dao
import androidx.room3.Insert
import androidx.room3.OnConflictStrategy
import androidx.room3.Query
import kotlinx.coroutines.flow.Flow

/**
 * Room DAO for the movie release feed tables. Every query is scoped by profileId.
 */
@Dao
internal abstract class DesktopRssMovieReleaseDao :
    DesktopRssFeedReleaseDao<DesktopRssMovieSavedReleaseEntity, DesktopRssMovieSeenKeyEntity>() {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun putSubscription(row: DesktopRssMovieSubscriptionEntity)

    /**
     * The seen key copies the release's movie id, item key and first-seen time. The seen-keys
     * table can then be trimmed in the same order as the saved releases.
     */
    override fun seenKey(profileId: String, row: DesktopRssMovieSavedReleaseEntity) =
        DesktopRssMovieSeenKeyEntity(profileId, row.movieId, row.itemKey, row.firstSeenAtEpochMillis)

    @Query("SELECT * FROM rss_movie_subscriptions WHERE profileId = :profileId AND movieId = :movieId")
    abstract suspend fun subscription(profileId: String, movieId: Int): DesktopRssMovieSubscriptionEntity?

    @Query("SELECT * FROM rss_movie_subscriptions WHERE profileId = :profileId ORDER BY movieId")
    abstract suspend fun subscriptions(profileId: String): List<DesktopRssMovieSubscriptionEntity>

    /**
     * The ties on movieId and itemKey fix the order when timestamps are equal, and this is the
     * same order trimSavedReleases keeps by.
     */
    @Query("SELECT * FROM rss_movie_saved_releases WHERE profileId = :profileId ORDER BY firstSeenAtEpochMillis DESC, movieId, itemKey LIMIT :limit")
    abstract suspend fun savedReleases(profileId: String, limit: Int): List<DesktopRssMovieSavedReleaseEntity>

    @Query("SELECT * FROM rss_movie_saved_releases WHERE profileId = :profileId AND movieId = :movieId ORDER BY firstSeenAtEpochMillis DESC, itemKey LIMIT :limit")
    abstract suspend fun savedReleasesForMovie(profileId: String, movieId: Int, limit: Int): List<DesktopRssMovieSavedReleaseEntity>

    /**
     * A movie with no saved release gives no row. unreadCount counts the rows with isRead = 0
     * within each movieId group.
     */
    @Query("SELECT movieId, COUNT(*) AS savedCount, SUM(CASE WHEN isRead = 0 THEN 1 ELSE 0 END) AS unreadCount FROM rss_movie_saved_releases WHERE profileId = :profileId GROUP BY movieId")
    abstract fun observeMovieMatchSummaries(profileId: String): Flow<List<DesktopRssMovieMatchSummaryRow>>

    @Query("SELECT COUNT(*) FROM rss_movie_saved_releases WHERE profileId = :profileId AND isRead = 0")
    abstract fun observeUnreadCount(profileId: String): Flow<Int>

    @Query("DELETE FROM rss_movie_subscriptions WHERE profileId = :profileId AND movieId = :movieId")
    abstract suspend fun deleteSubscription(profileId: String, movieId: Int)

    /**
     * The isRead = 0 condition means a release that is already read matches no row.
     */
    @Query("UPDATE rss_movie_saved_releases SET isRead = 1 WHERE profileId = :profileId AND movieId = :movieId AND itemKey = :itemKey AND isRead = 0")
    abstract suspend fun markRead(profileId: String, movieId: Int, itemKey: String)

    @Query("DELETE FROM rss_movie_saved_releases WHERE profileId = :profileId AND movieId = :movieId AND itemKey = :itemKey")
    abstract suspend fun removeSavedRelease(profileId: String, movieId: Int, itemKey: String)

    @Query("UPDATE rss_movie_saved_releases SET isRead = 1 WHERE profileId = :profileId AND isRead = 0")
    abstract suspend fun markAllRead(profileId: String)

    /**
     * Keeps this profile's limit newest rows, in the same order as savedReleases, and deletes the
     * rest. Both the outer and the inner query filter on profileId, so other profiles' rows are
     * untouched. Example: 58 rows and a limit of 50 delete the 8 rows with the oldest
     * firstSeenAtEpochMillis.
     */
    @Query(
        """DELETE FROM rss_movie_saved_releases WHERE profileId = :profileId AND rowid NOT IN (
            SELECT rowid FROM rss_movie_saved_releases WHERE profileId = :profileId
            ORDER BY firstSeenAtEpochMillis DESC, movieId, itemKey LIMIT :limit
        )""",
    )
    abstract override suspend fun trimSavedReleases(profileId: String, limit: Int)

    /**
     * Uses the same newest-first order on the seen keys, so the oldest keys are forgotten first.
     */
    @Query(
        """DELETE FROM rss_movie_seen_keys WHERE profileId = :profileId AND rowid NOT IN (
            SELECT rowid FROM rss_movie_seen_keys WHERE profileId = :profileId
            ORDER BY firstSeenAtEpochMillis DESC, movieId, itemKey LIMIT :limit
        )""",
    )
    abstract override suspend fun trimSeenKeys(profileId: String, limit: Int)

    @Query("DELETE FROM rss_movie_saved_releases WHERE profileId = :profileId")
    abstract override suspend fun clearSavedReleases(profileId: String)

    @Query("DELETE FROM rss_movie_seen_keys WHERE profileId = :profileId")
    abstract override suspend fun clearSeenKeys(profileId: String)
}
