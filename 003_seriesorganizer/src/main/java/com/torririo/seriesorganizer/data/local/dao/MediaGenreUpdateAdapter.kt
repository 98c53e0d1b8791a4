/*
 * Supplies Room with an UPDATE of media_genres that rewrites all five columns of the row keyed by
 * mediaType, mediaId and genreId. bind places the new values at placeholders 1 to 5.
 */
package com.torririo.seriesorganizer.data.local.dao

import androidx.room3.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import com.torririo.seriesorganizer.data.local.entity.MediaGenreEntity

@Suppress(
  "NAME_SHADOWING",
  "UNNECESSARY_NOT_NULL_ASSERTION",
  "LocalVariableName",
  "USELESS_CAST",
)
internal class MediaGenreUpdateAdapter : EntityDeleteOrUpdateAdapter<MediaGenreEntity>() {
  protected override fun createQuery(): String = "UPDATE `media_genres` SET `mediaType` = ?,`mediaId` = ?,`genreId` = ?,`genreName` = ?,`sortOrder` = ? WHERE `mediaType` = ? AND `mediaId` = ? AND `genreId` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: MediaGenreEntity) {
    statement.bindText(1, entity.mediaType)
    statement.bindLong(2, entity.mediaId.toLong())
    statement.bindLong(3, entity.genreId.toLong())
    statement.bindText(4, entity.genreName)
    statement.bindLong(5, entity.sortOrder.toLong())
    // Placeholders 6 to 8 repeat the entity's own key for the WHERE clause, so only genreName and
    // sortOrder actually change. A key with no matching row updates nothing.
    statement.bindText(6, entity.mediaType)
    statement.bindLong(7, entity.mediaId.toLong())
    statement.bindLong(8, entity.genreId.toLong())
  }
}
