package com.torririo.seriesorganizer.data.local.dao

import androidx.room3.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.torririo.seriesorganizer.data.local.entity.MediaGenreEntity

@Suppress("UNCHECKED_CAST")
public class MediaGenreInsertAdapter : EntityInsertAdapter<MediaGenreEntity>() {
  /**
   * The column order here fixes the bind positions in bind; change both together.
   */
  protected override fun createQuery(): String =
      "INSERT INTO `media_genres` (`mediaType`,`mediaId`,`genreId`,`genreName`,`sortOrder`) VALUES (?,?,?,?,?)"

  /**
   * Positions 1 to 5 follow the createQuery column list, so position 1 is mediaType.
   */
  protected override fun bind(statement: SQLiteStatement, entity: MediaGenreEntity) {
    statement.bindText(1, entity.mediaType)
    statement.bindLong(2, entity.mediaId.toLong())
    statement.bindLong(3, entity.genreId.toLong())
    statement.bindText(4, entity.genreName)
    statement.bindLong(5, entity.sortOrder.toLong())
  }
}
