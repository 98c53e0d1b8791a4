package com.torririo.seriesorganizer.data.local.dao

import androidx.room3.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.torririo.seriesorganizer.data.local.entity.MediaGenreEntity

@Suppress("UNCHECKED_CAST")
public class MediaGenreUpdateAdapter : EntityDeleteOrUpdateAdapter<MediaGenreEntity>() {
  /**
   * The WHERE clause matches on mediaType, mediaId and genreId, so those three fields locate the
   * row.
   */
  protected override fun createQuery(): String =
      "UPDATE `media_genres` SET `mediaType` = ?,`mediaId` = ?,`genreId` = ?,`genreName` = ?,`sortOrder` = ? WHERE `mediaType` = ? AND `mediaId` = ? AND `genreId` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: MediaGenreEntity) {
    statement.bindText(1, entity.mediaType)
    statement.bindLong(2, entity.mediaId.toLong())
    statement.bindLong(3, entity.genreId.toLong())
    statement.bindText(4, entity.genreName)
    statement.bindLong(5, entity.sortOrder.toLong())
    // Positions 6 to 8 reuse the entity's own key values. An update can rewrite only genreName and
    // sortOrder; a changed key matches another row or none.
    statement.bindText(6, entity.mediaType)
    statement.bindLong(7, entity.mediaId.toLong())
    statement.bindLong(8, entity.genreId.toLong())
  }
}
