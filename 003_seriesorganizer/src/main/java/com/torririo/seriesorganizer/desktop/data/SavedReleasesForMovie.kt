/*
 * Performs the same row-to-entity mapping as savedReleases, but narrows the query to one movie:
 * the profile id is bound at parameter 1, the movie id at parameter 2 and the row limit at
 * parameter 3. Every column index is resolved by name before the first step, then each row is read
 * into a DesktopRssMovieSavedReleaseEntity and appended in query order. Nullable columns go
 * through isNull checks, and the statement is closed in finally on both success and failure.
 */
package com.torririo.seriesorganizer.desktop.data

import androidx.room3.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection

@Suppress("UNCHECKED_CAST", "REDUNDANT_PROJECTION", "REDUNDANT_NULLABLE", "USELESS_CAST")
public suspend fun SQLiteConnection.savedReleasesForMovie(
    sql: String,
    profileId: String,
    movieId: Int,
    limit: Int,
): List<DesktopRssMovieSavedReleaseEntity> {
    // The statement is prepared outside the try, so a failed prepare leaves nothing to close.
    val stmt = prepare(sql)
    try {
        // The binding order must follow the placeholder order in sql: profile id, then movie id,
        // then limit; swapping the two Long binds would silently filter by the wrong values.
        var _argIndex: Int = 1
        stmt.bindText(_argIndex, profileId)
        _argIndex = 2
        stmt.bindLong(_argIndex, movieId.toLong())
        _argIndex = 3
        stmt.bindLong(_argIndex, limit.toLong())
        // Any of these fifteen names missing from the result set makes getColumnIndexOrThrow
        // throw, so a malformed query fails before any row is mapped.
        val _columnIndexOfProfileId: Int = getColumnIndexOrThrow(stmt, "profileId")
        val _columnIndexOfMovieId: Int = getColumnIndexOrThrow(stmt, "movieId")
        val _columnIndexOfItemKey: Int = getColumnIndexOrThrow(stmt, "itemKey")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(stmt, "title")
        val _columnIndexOfLink: Int = getColumnIndexOrThrow(stmt, "link")
        val _columnIndexOfPublishedAtEpochMillis: Int = getColumnIndexOrThrow(stmt, "publishedAtEpochMillis")
        val _columnIndexOfFirstSeenAtEpochMillis: Int = getColumnIndexOrThrow(stmt, "firstSeenAtEpochMillis")
        val _columnIndexOfSourceId: Int = getColumnIndexOrThrow(stmt, "sourceId")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(stmt, "description")
        val _columnIndexOfAuthor: Int = getColumnIndexOrThrow(stmt, "author")
        val _columnIndexOfCategoriesJson: Int = getColumnIndexOrThrow(stmt, "categoriesJson")
        val _columnIndexOfEnclosureUrl: Int = getColumnIndexOrThrow(stmt, "enclosureUrl")
        val _columnIndexOfFeedUrl: Int = getColumnIndexOrThrow(stmt, "feedUrl")
        val _columnIndexOfItemSnapshotJson: Int = getColumnIndexOrThrow(stmt, "itemSnapshotJson")
        val _columnIndexOfIsRead: Int = getColumnIndexOrThrow(stmt, "isRead")
        // When no rows match the profile and movie, the loop never runs and an empty list is
        // returned.
        val _result: MutableList<DesktopRssMovieSavedReleaseEntity> = mutableListOf()
        while (stmt.step()) {
            val _item: DesktopRssMovieSavedReleaseEntity
            val _tmpProfileId: String
            _tmpProfileId = stmt.getText(_columnIndexOfProfileId)
            val _tmpMovieId: Int
            // The movie id column comes back as Long and is narrowed with toInt to match the
            // entity's Int field.
            _tmpMovieId = stmt.getLong(_columnIndexOfMovieId).toInt()
            val _tmpItemKey: String
            _tmpItemKey = stmt.getText(_columnIndexOfItemKey)
            val _tmpTitle: String
            _tmpTitle = stmt.getText(_columnIndexOfTitle)
            val _tmpLink: String?
            if (stmt.isNull(_columnIndexOfLink)) {
                _tmpLink = null
            } else {
                _tmpLink = stmt.getText(_columnIndexOfLink)
            }
            val _tmpPublishedAtEpochMillis: Long?
            if (stmt.isNull(_columnIndexOfPublishedAtEpochMillis)) {
                _tmpPublishedAtEpochMillis = null
            } else {
                _tmpPublishedAtEpochMillis = stmt.getLong(_columnIndexOfPublishedAtEpochMillis)
            }
            val _tmpFirstSeenAtEpochMillis: Long
            // No null check here: firstSeenAtEpochMillis is treated as always present, unlike
            // publishedAtEpochMillis above.
            _tmpFirstSeenAtEpochMillis = stmt.getLong(_columnIndexOfFirstSeenAtEpochMillis)
            val _tmpSourceId: String?
            if (stmt.isNull(_columnIndexOfSourceId)) {
                _tmpSourceId = null
            } else {
                _tmpSourceId = stmt.getText(_columnIndexOfSourceId)
            }
            val _tmpDescription: String?
            if (stmt.isNull(_columnIndexOfDescription)) {
                _tmpDescription = null
            } else {
                _tmpDescription = stmt.getText(_columnIndexOfDescription)
            }
            val _tmpAuthor: String?
            if (stmt.isNull(_columnIndexOfAuthor)) {
                _tmpAuthor = null
            } else {
                _tmpAuthor = stmt.getText(_columnIndexOfAuthor)
            }
            val _tmpCategoriesJson: String
            // The JSON columns are copied as plain strings; no parsing or validation happens in
            // this function.
            _tmpCategoriesJson = stmt.getText(_columnIndexOfCategoriesJson)
            val _tmpEnclosureUrl: String?
            if (stmt.isNull(_columnIndexOfEnclosureUrl)) {
                _tmpEnclosureUrl = null
            } else {
                _tmpEnclosureUrl = stmt.getText(_columnIndexOfEnclosureUrl)
            }
            val _tmpFeedUrl: String?
            if (stmt.isNull(_columnIndexOfFeedUrl)) {
                _tmpFeedUrl = null
            } else {
                _tmpFeedUrl = stmt.getText(_columnIndexOfFeedUrl)
            }
            val _tmpItemSnapshotJson: String
            _tmpItemSnapshotJson = stmt.getText(_columnIndexOfItemSnapshotJson)
            val _tmpIsRead: Boolean
            val _tmp: Int
            _tmp = stmt.getLong(_columnIndexOfIsRead).toInt()
            // The integer flag becomes a Boolean by comparing with zero: 0 gives false, and 1 or
            // any other nonzero value gives true.
            _tmpIsRead = _tmp != 0
            // The constructor takes its arguments by position, so this order must track the
            // entity's parameter order.
            _item =
                DesktopRssMovieSavedReleaseEntity(_tmpProfileId,_tmpMovieId,_tmpItemKey,_tmpTitle,_tmpLink,_tmpPublishedAtEpochMillis,_tmpFirstSeenAtEpochMillis,_tmpSourceId,_tmpDescription,_tmpAuthor,_tmpCategoriesJson,_tmpEnclosureUrl,_tmpFeedUrl,_tmpItemSnapshotJson,_tmpIsRead)
            _result.add(_item)
        }
        return _result
    } finally {
        // The finally block closes the statement after a normal return and after any exception
        // thrown while binding, stepping or reading columns.
        stmt.close()
    }
}
