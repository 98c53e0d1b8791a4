/*
 * Saves a per-profile show subscription to rss_show_subscriptions with INSERT OR REPLACE, so a
 * subscription that conflicts with a stored key replaces that row with the new values. bind fills
 * the six placeholders in column order, storing the two flags as 1 or 0 and the keyword lists as
 * already-encoded JSON text.
 */
package com.torririo.seriesorganizer.desktop.data

import androidx.room3.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

@Suppress("ktlint:standard:class-naming", "UNCHECKED_CAST")
internal class DesktopRssShowSubscriptionInsertAdapter: EntityInsertAdapter<DesktopRssShowSubscriptionEntity>() {
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `rss_show_subscriptions` (`profileId`,`tvShowId`,`enabled`,`requiredKeywordsJson`,`excludedKeywordsJson`,`onlyUnwatchedEpisodes`) VALUES (?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: DesktopRssShowSubscriptionEntity) {
        statement.bindText(1, entity.profileId)
        statement.bindLong(2, entity.tvShowId.toLong())
        val _tmp = if (entity.enabled) 1L else 0L
        statement.bindLong(3, _tmp)
        statement.bindText(4, entity.requiredKeywordsJson)
        statement.bindText(5, entity.excludedKeywordsJson)
        val _tmp_1 = if (entity.onlyUnwatchedEpisodes) 1L else 0L
        statement.bindLong(6, _tmp_1)
    }
}
