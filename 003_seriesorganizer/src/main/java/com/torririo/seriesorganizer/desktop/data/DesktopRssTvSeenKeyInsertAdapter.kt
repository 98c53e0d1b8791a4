/*
 * Records that an RSS item key was seen for a profile and show. With INSERT OR IGNORE, a row that
 * conflicts with a stored key is skipped, so the stored row and its firstSeenAtEpochMillis are
 * kept.
 */
package com.torririo.seriesorganizer.desktop.data

import androidx.room3.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

@Suppress("ktlint:standard:class-naming", "UNCHECKED_CAST")
internal class DesktopRssTvSeenKeyInsertAdapter: EntityInsertAdapter<DesktopRssTvSeenKeyEntity>() {
    protected override fun createQuery(): String = "INSERT OR IGNORE INTO `rss_tv_seen_keys` (`profileId`,`tvShowId`,`itemKey`,`firstSeenAtEpochMillis`) VALUES (?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: DesktopRssTvSeenKeyEntity) {
        statement.bindText(1, entity.profileId)
        statement.bindLong(2, entity.tvShowId.toLong())
        statement.bindText(3, entity.itemKey)
        statement.bindLong(4, entity.firstSeenAtEpochMillis)
    }
}
