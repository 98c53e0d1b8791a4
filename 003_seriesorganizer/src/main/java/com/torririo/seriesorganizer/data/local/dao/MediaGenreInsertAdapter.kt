/*
 * Supplies Room with an INSERT into media_genres and binds one MediaGenreEntity to its five
 * placeholders, following the column order in createQuery.
 */
package com.torririo.seriesorganizer.data.local.dao

import androidx.room3.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import com.torririo.seriesorganizer.data.local.entity.MediaGenreEntity

@Suppress(
  "NAME_SHADOWING",
  "UNNECESSARY_NOT_NULL_ASSERTION",
  "LocalVariableName",
  "USELESS_CAST",
)
internal class MediaGenreInsertAdapter : EntityInsertAdapter<MediaGenreEntity>() {
  protected override fun createQuery(): String = "INSERT INTO `media_genres` (`mediaType`,`mediaId`,`genreId`,`genreName`,`sortOrder`) VALUES (?,?,?,?,?)"

  /**
   * Every field is bound directly without a null branch, so each column receives a value from the
   * entity. sortOrder is stored exactly as given.
   */
  protected override fun bind(statement: SQLiteStatement, entity: MediaGenreEntity) {
    statement.bindText(1, entity.mediaType)
    statement.bindLong(2, entity.mediaId.toLong())
    statement.bindLong(3, entity.genreId.toLong())
    statement.bindText(4, entity.genreName)
    statement.bindLong(5, entity.sortOrder.toLong())
  }
}
