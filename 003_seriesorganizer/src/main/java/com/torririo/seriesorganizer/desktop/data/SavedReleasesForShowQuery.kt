/*
 * Runs a caller-supplied SQL query for one profile and one show and turns each result row into a
 * DesktopRssSavedReleaseEntity. The SQL must contain exactly three placeholders, in the order
 * profile id, show id, row limit, and must select every column looked up by name below. Column
 * positions are resolved once, before any row is read. Each row is then read field by field, with
 * nullable columns tested for SQL NULL first, and the finally block closes the statement whether
 * the loop completes or throws.
 */
package com.torririo.seriesorganizer.desktop.data

import androidx.room3.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

// Binds the profile id, show id and row limit, then maps each row to a saved release entity.
internal suspend fun savedReleasesForShowQuery(
	connection: SQLiteConnection,
	sql: String,
	profileId: String,
	tvShowId: Int,
	limit: Int,
): List<DesktopRssSavedReleaseEntity> {
	// From here the statement belongs to this function, and the try/finally guarantees it is
	// closed even if binding, column lookup or row reading fails.
	val _stmt: SQLiteStatement = connection.prepare(sql)
	try {
		// SQLite placeholder indices start at 1, so index 1 is the first ? in the SQL; binding in
		// another order would compare the show id against whatever condition the second ? belongs
		// to.
		var _argIndex: Int = 1
		_stmt.bindText(_argIndex, profileId)
		_argIndex = 2
		_stmt.bindLong(_argIndex, tvShowId.toLong())
		_argIndex = 3
		_stmt.bindLong(_argIndex, limit.toLong())
		// Columns are found by name, so the SELECT may list them in any order, but a missing
		// column throws here before any row is read.
		val _columnIndexOfProfileId: Int = getColumnIndexOrThrow(_stmt, "profileId")
		val _columnIndexOfTvShowId: Int = getColumnIndexOrThrow(_stmt, "tvShowId")
		val _columnIndexOfItemKey: Int = getColumnIndexOrThrow(_stmt, "itemKey")
		val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
		val _columnIndexOfLink: Int = getColumnIndexOrThrow(_stmt, "link")
		val _columnIndexOfPublishedAtEpochMillis: Int = getColumnIndexOrThrow(_stmt,
				"publishedAtEpochMillis")
		val _columnIndexOfFirstSeenAtEpochMillis: Int = getColumnIndexOrThrow(_stmt,
				"firstSeenAtEpochMillis")
		val _columnIndexOfSeasonNumber: Int = getColumnIndexOrThrow(_stmt, "seasonNumber")
		val _columnIndexOfEpisodeNumber: Int = getColumnIndexOrThrow(_stmt, "episodeNumber")
		val _columnIndexOfSourceId: Int = getColumnIndexOrThrow(_stmt, "sourceId")
		val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
		val _columnIndexOfAuthor: Int = getColumnIndexOrThrow(_stmt, "author")
		val _columnIndexOfCategoriesJson: Int = getColumnIndexOrThrow(_stmt, "categoriesJson")
		val _columnIndexOfEnclosureUrl: Int = getColumnIndexOrThrow(_stmt, "enclosureUrl")
		val _columnIndexOfFeedUrl: Int = getColumnIndexOrThrow(_stmt, "feedUrl")
		val _columnIndexOfItemSnapshotJson: Int = getColumnIndexOrThrow(_stmt, "itemSnapshotJson")
		val _columnIndexOfIsRead: Int = getColumnIndexOrThrow(_stmt, "isRead")
		val _result: MutableList<DesktopRssSavedReleaseEntity> = mutableListOf()
		// step() returns false once rows run out, so a query with no matches never enters the loop
		// and returns an empty list.
		while (_stmt.step()) {
			val _item: DesktopRssSavedReleaseEntity
			val _tmpProfileId: String
			_tmpProfileId = _stmt.getText(_columnIndexOfProfileId)
			val _tmpTvShowId: Int
			_tmpTvShowId = _stmt.getLong(_columnIndexOfTvShowId).toInt()
			val _tmpItemKey: String
			_tmpItemKey = _stmt.getText(_columnIndexOfItemKey)
			val _tmpTitle: String
			_tmpTitle = _stmt.getText(_columnIndexOfTitle)
			val _tmpLink: String?
			if (_stmt.isNull(_columnIndexOfLink)) {
				_tmpLink = null
			} else {
				_tmpLink = _stmt.getText(_columnIndexOfLink)
			}
			val _tmpPublishedAtEpochMillis: Long?
			if (_stmt.isNull(_columnIndexOfPublishedAtEpochMillis)) {
				_tmpPublishedAtEpochMillis = null
			} else {
				_tmpPublishedAtEpochMillis = _stmt.getLong(_columnIndexOfPublishedAtEpochMillis)
			}
			val _tmpFirstSeenAtEpochMillis: Long
			_tmpFirstSeenAtEpochMillis = _stmt.getLong(_columnIndexOfFirstSeenAtEpochMillis)
			// Nullable columns are checked with isNull first because SQLite's typed getters read
			// NULL as 0 or empty text; without the check, a row with no season would come back as
			// season 0 instead of null.
			val _tmpSeasonNumber: Int?
			if (_stmt.isNull(_columnIndexOfSeasonNumber)) {
				_tmpSeasonNumber = null
			} else {
				_tmpSeasonNumber = _stmt.getLong(_columnIndexOfSeasonNumber).toInt()
			}
			val _tmpEpisodeNumber: Int?
			if (_stmt.isNull(_columnIndexOfEpisodeNumber)) {
				_tmpEpisodeNumber = null
			} else {
				_tmpEpisodeNumber = _stmt.getLong(_columnIndexOfEpisodeNumber).toInt()
			}
			val _tmpSourceId: String?
			if (_stmt.isNull(_columnIndexOfSourceId)) {
				_tmpSourceId = null
			} else {
				_tmpSourceId = _stmt.getText(_columnIndexOfSourceId)
			}
			val _tmpDescription: String?
			if (_stmt.isNull(_columnIndexOfDescription)) {
				_tmpDescription = null
			} else {
				_tmpDescription = _stmt.getText(_columnIndexOfDescription)
			}
			val _tmpAuthor: String?
			if (_stmt.isNull(_columnIndexOfAuthor)) {
				_tmpAuthor = null
			} else {
				_tmpAuthor = _stmt.getText(_columnIndexOfAuthor)
			}
			val _tmpCategoriesJson: String
			_tmpCategoriesJson = _stmt.getText(_columnIndexOfCategoriesJson)
			val _tmpEnclosureUrl: String?
			if (_stmt.isNull(_columnIndexOfEnclosureUrl)) {
				_tmpEnclosureUrl = null
			} else {
				_tmpEnclosureUrl = _stmt.getText(_columnIndexOfEnclosureUrl)
			}
			val _tmpFeedUrl: String?
			if (_stmt.isNull(_columnIndexOfFeedUrl)) {
				_tmpFeedUrl = null
			} else {
				_tmpFeedUrl = _stmt.getText(_columnIndexOfFeedUrl)
			}
			val _tmpItemSnapshotJson: String
			_tmpItemSnapshotJson = _stmt.getText(_columnIndexOfItemSnapshotJson)
			val _tmpIsRead: Boolean
			val _tmp: Int
			// isRead is stored as an integer: 0 gives false, and any other value, such as 1 or 2,
			// gives true.
			_tmp = _stmt.getLong(_columnIndexOfIsRead).toInt()
			_tmpIsRead = _tmp != 0
			// Arguments are passed by position, so their order must match the entity constructor's
			// parameters; a swap between two String fields, such as title and itemKey, would still
			// compile.
			_item =
					DesktopRssSavedReleaseEntity(_tmpProfileId,_tmpTvShowId,_tmpItemKey,_tmpTitle,_tmpLink,_tmpPublishedAtEpochMillis,_tmpFirstSeenAtEpochMillis,_tmpSeasonNumber,_tmpEpisodeNumber,_tmpSourceId,_tmpDescription,_tmpAuthor,_tmpCategoriesJson,_tmpEnclosureUrl,_tmpFeedUrl,_tmpItemSnapshotJson,_tmpIsRead)
			_result.add(_item)
		}
		return _result
	} finally {
		// This runs after the return value is built, so the returned list is complete and needs
		// nothing more from the statement.
		_stmt.close()
	}
}
