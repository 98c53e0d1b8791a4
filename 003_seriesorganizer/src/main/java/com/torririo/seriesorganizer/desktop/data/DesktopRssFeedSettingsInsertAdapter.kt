/*
 * Writes a DesktopRssFeedSettingsEntity into rss_feed_settings: createQuery supplies the SQL and
 * bind fills its nine placeholders from the entity in the same column order. Because the statement
 * is INSERT OR REPLACE, saving settings that conflict with a stored key replaces that row instead
 * of failing.
 */
package com.torririo.seriesorganizer.desktop.data

import androidx.room3.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

@Suppress("ktlint:standard:class-naming", "UNCHECKED_CAST")
internal class DesktopRssFeedSettingsInsertAdapter: EntityInsertAdapter<DesktopRssFeedSettingsEntity>() {
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `rss_feed_settings` (`profileId`,`enabled`,`url`,`intervalMinutes`,`showInSidebar`,`autoCheckEnabled`,`playSoundOnMatch`,`movieEnabled`,`movieUrl`) VALUES (?,?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: DesktopRssFeedSettingsEntity) {
        statement.bindText(1, entity.profileId)
        // SQLite has no boolean type, so each flag is stored as 1 for true and 0 for false.
        val _tmp = if (entity.enabled) 1L else 0L
        statement.bindLong(2, _tmp)
        statement.bindText(3, entity.url)
        // intervalMinutes is an Int widened to Long; for example, 30 binds as 30L.
        statement.bindLong(4, entity.intervalMinutes.toLong())
        val _tmp_1 = if (entity.showInSidebar) 1L else 0L
        statement.bindLong(5, _tmp_1)
        val _tmp_2 = if (entity.autoCheckEnabled) 1L else 0L
        statement.bindLong(6, _tmp_2)
        val _tmp_3 = if (entity.playSoundOnMatch) 1L else 0L
        statement.bindLong(7, _tmp_3)
        val _tmp_4 = if (entity.movieEnabled) 1L else 0L
        statement.bindLong(8, _tmp_4)
        statement.bindText(9, entity.movieUrl)
    }
}
