/*
 * Defines the TV release feed DAO and the generic base that both feed DAOs extend. The TV DAO
 * holds each profile's settings, per-show subscriptions, saved releases and seen keys. The base's
 * insertCappedReleases records seen keys first and saves only the releases whose key was new, then
 * trims both tables to the retention limits, all in one transaction. clearSavedData empties both
 * tables the same way. Subclasses supply the table-specific trim and clear queries and the seenKey
 * mapping, so each feed keeps its own cap.
 */
package com.torririo.seriesorganizer.desktop.data

import androidx.room3.Dao
import androidx.room3.Insert
import androidx.room3.OnConflictStrategy
import androidx.room3.Query
import androidx.room3.Transaction
import com.torririo.seriesorganizer.domain.feed.RssReleaseRetention
import kotlinx.coroutines.flow.Flow

/**
 * Room DAO for the TV release feed tables. Every query is scoped by profileId.
 */
@Dao
internal abstract class DesktopRssReleaseDao :
    DesktopRssFeedReleaseDao<DesktopRssSavedReleaseEntity, DesktopRssTvSeenKeyEntity>() {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun putSettings(row: DesktopRssFeedSettingsEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun putSubscription(row: DesktopRssShowSubscriptionEntity)

    override fun seenKey(profileId: String, row: DesktopRssSavedReleaseEntity) =
        DesktopRssTvSeenKeyEntity(profileId, row.tvShowId, row.itemKey, row.firstSeenAtEpochMillis)

    /**
     * Emits null while the profile has no settings row, and emits again whenever rss_feed_settings
     * changes.
     */
    @Query("SELECT * FROM rss_feed_settings WHERE profileId = :profileId")
    abstract fun observeSettings(profileId: String): Flow<DesktopRssFeedSettingsEntity?>

    @Query("SELECT * FROM rss_feed_settings WHERE profileId = :profileId")
    abstract suspend fun settings(profileId: String): DesktopRssFeedSettingsEntity?

    @Query("SELECT * FROM rss_show_subscriptions WHERE profileId = :profileId AND tvShowId = :tvShowId")
    abstract suspend fun subscription(profileId: String, tvShowId: Int): DesktopRssShowSubscriptionEntity?

    @Query("SELECT * FROM rss_show_subscriptions WHERE profileId = :profileId ORDER BY tvShowId")
    abstract suspend fun subscriptions(profileId: String): List<DesktopRssShowSubscriptionEntity>

    /**
     * The ties on tvShowId and itemKey fix the order when timestamps are equal, and this is the
     * same order trimSavedReleases keeps by.
     */
    @Query("SELECT * FROM rss_saved_releases WHERE profileId = :profileId ORDER BY firstSeenAtEpochMillis DESC, tvShowId, itemKey LIMIT :limit")
    abstract suspend fun savedReleases(profileId: String, limit: Int): List<DesktopRssSavedReleaseEntity>

    @Query("SELECT * FROM rss_saved_releases WHERE profileId = :profileId AND tvShowId = :tvShowId ORDER BY firstSeenAtEpochMillis DESC, itemKey LIMIT :limit")
    abstract suspend fun savedReleasesForShow(profileId: String, tvShowId: Int, limit: Int): List<DesktopRssSavedReleaseEntity>

    /**
     * A show appears only if it has at least one saved release. unreadCount sums the rows with
     * isRead = 0 in each group.
     */
    @Query("SELECT tvShowId, COUNT(*) AS savedCount, SUM(CASE WHEN isRead = 0 THEN 1 ELSE 0 END) AS unreadCount FROM rss_saved_releases WHERE profileId = :profileId GROUP BY tvShowId")
    abstract fun observeShowMatchSummaries(profileId: String): Flow<List<DesktopRssShowMatchSummaryRow>>

    @Query("SELECT COUNT(*) FROM rss_saved_releases WHERE profileId = :profileId AND isRead = 0")
    abstract fun observeUnreadCount(profileId: String): Flow<Int>

    @Query("DELETE FROM rss_show_subscriptions WHERE profileId = :profileId AND tvShowId = :tvShowId")
    abstract suspend fun deleteSubscription(profileId: String, tvShowId: Int)

    @Query("UPDATE rss_saved_releases SET isRead = 1 WHERE profileId = :profileId AND tvShowId = :tvShowId AND itemKey = :itemKey AND isRead = 0")
    abstract suspend fun markRead(profileId: String, tvShowId: Int, itemKey: String)

    @Query("DELETE FROM rss_saved_releases WHERE profileId = :profileId AND tvShowId = :tvShowId AND itemKey = :itemKey")
    abstract suspend fun removeSavedRelease(profileId: String, tvShowId: Int, itemKey: String)

    @Query("UPDATE rss_saved_releases SET isRead = 1 WHERE profileId = :profileId AND isRead = 0")
    abstract suspend fun markAllRead(profileId: String)

    /**
     * Deletes every row of this profile outside the limit newest by the listing order. Example: 59
     * rows and a limit of 50 remove the 9 rows with the smallest firstSeenAtEpochMillis.
     */
    @Query(
        """DELETE FROM rss_saved_releases WHERE profileId = :profileId AND rowid NOT IN (
            SELECT rowid FROM rss_saved_releases WHERE profileId = :profileId
            ORDER BY firstSeenAtEpochMillis DESC, tvShowId, itemKey LIMIT :limit
        )""",
    )
    abstract override suspend fun trimSavedReleases(profileId: String, limit: Int)

    @Query(
        """DELETE FROM rss_tv_seen_keys WHERE profileId = :profileId AND rowid NOT IN (
            SELECT rowid FROM rss_tv_seen_keys WHERE profileId = :profileId
            ORDER BY firstSeenAtEpochMillis DESC, tvShowId, itemKey LIMIT :limit
        )""",
    )
    abstract override suspend fun trimSeenKeys(profileId: String, limit: Int)

    @Query("DELETE FROM rss_saved_releases WHERE profileId = :profileId")
    abstract override suspend fun clearSavedReleases(profileId: String)

    @Query("DELETE FROM rss_tv_seen_keys WHERE profileId = :profileId")
    abstract override suspend fun clearSeenKeys(profileId: String)
}

/**
 * What the TV and movie release feed DAOs share: saving releases capped per profile, with seen keys
 * remembered, and clearing both. Each DAO names its own tables.
 */
internal abstract class DesktopRssFeedReleaseDao<R, K> {
    /**
     * With IGNORE, Room returns one entry per input row in input order: the new row id, or -1
     * where the row hit an existing key.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insertNewReleases(rows: List<R>): List<Long>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insertSeenKeys(rows: List<K>): List<Long>

    /** The seen key that keeps [row] from being saved again. */
    protected abstract fun seenKey(profileId: String, row: R): K

    /**
     * A release whose key was seen before, even if its saved row was trimmed since, is not saved
     * again. Returns how many releases were saved.
     */
    @Transaction
    open suspend fun insertCappedReleases(profileId: String, rows: List<R>): Int {
        // Seen keys go in first. A release whose key already exists gets -1 here, even if its
        // saved row was removed or trimmed since, and is filtered out on the next line.
        val seenIds = insertSeenKeys(rows.map { seenKey(profileId, it) })
        // seenIds lines up with rows by index. Example: rows [k1, k2] with k1 already seen give
        // [-1, 7]. Only k2 is inserted, and saved counts the ids that are not -1, here 1.
        val saved = insertNewReleases(rows.filterIndexed { index, _ -> seenIds[index] != -1L }).count { it != -1L }
        // Trimming runs after the insert, so a batch larger than the cap still leaves only the
        // newest rows. The returned count can include rows that this trim removes at once.
        trimSavedReleases(profileId, RssReleaseRetention.MAX_SAVED_MATCHES_PER_CATEGORY)
        // Seen keys have their own limit. A key can outlive its trimmed saved row and keep that
        // release from being saved again until the key is trimmed too.
        trimSeenKeys(profileId, RssReleaseRetention.MAX_RECENT_IDENTITIES_PER_CATEGORY)
        return saved
    }

    /**
     * One transaction, so the saved releases and the seen keys are either both cleared or both
     * kept.
     */
    @Transaction
    open suspend fun clearSavedData(profileId: String) {
        clearSavedReleases(profileId)
        clearSeenKeys(profileId)
    }

    abstract suspend fun trimSavedReleases(profileId: String, limit: Int)

    abstract suspend fun trimSeenKeys(profileId: String, limit: Int)

    abstract suspend fun clearSavedReleases(profileId: String)

    abstract suspend fun clearSeenKeys(profileId: String)
}
