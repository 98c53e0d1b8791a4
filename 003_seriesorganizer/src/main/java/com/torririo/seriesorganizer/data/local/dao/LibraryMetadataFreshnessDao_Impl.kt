/*
 * Keeps one freshness record per media item in the library_metadata_freshness table, keyed by
 * media type and id, holding a language plus last-checked and last-refreshed times in
 * milliseconds. Each method runs its SQL through performSuspending on a connection from the Room
 * database. get runs read-only without a transaction, while upsert, delete and recordChecked run
 * writable inside a transaction. Full writes go through the upsert adapter built once in init, and
 * the other methods bind their own statements.
 */
package com.torririo.seriesorganizer.data.local.dao

import androidx.room3.EntityDeleteOrUpdateAdapter
import androidx.room3.EntityInsertAdapter
import androidx.room3.EntityUpsertAdapter
import androidx.room3.RoomDatabase
import androidx.room3.util.getColumnIndexOrThrow
import androidx.room3.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.torririo.seriesorganizer.data.local.entity.LibraryMetadataFreshnessEntity
import kotlin.reflect.KClass

@Suppress(
    "CAST_NEVER_SUCCEEDS",
    "DEPRECATION",
    "REDUNDANT_PROJECTION",
    "REMOVAL",
    "UNNECESSARY_NOT_NULL_ASSERTION",
)
public class LibraryMetadataFreshnessDao_Impl(
    __db: RoomDatabase,
) : LibraryMetadataFreshnessDao {
    private val db: RoomDatabase

    private val __upsertAdapterOfLibraryMetadataFreshnessEntity:
        EntityUpsertAdapter<LibraryMetadataFreshnessEntity>
    init {
        this.db = __db
        // The adapter tries the insert first and, when it fails on a key conflict, falls back to
        // the update, so a caller never has to check whether the row exists.
        this.__upsertAdapterOfLibraryMetadataFreshnessEntity = EntityUpsertAdapter<LibraryMetadataFreshnessEntity>(object :
                EntityInsertAdapter<LibraryMetadataFreshnessEntity>() {
                protected override fun createQuery(): String = "INSERT INTO `library_metadata_freshness` (`mediaType`,`mediaId`,`language`,`checkedAtMillis`,`refreshedAtMillis`) VALUES (?,?,?,?,?)"

                protected override fun bind(statement: SQLiteStatement, entity: LibraryMetadataFreshnessEntity) {
                    statement.bindText(1, entity.mediaType)
                    // The Int id is widened to Long because SQLite binds integers as 64-bit
                    // values.
                    statement.bindLong(2, entity.mediaId.toLong())
                    statement.bindText(3, entity.language)
                    statement.bindLong(4, entity.checkedAtMillis)
                    statement.bindLong(5, entity.refreshedAtMillis)
                }
            }, object : EntityDeleteOrUpdateAdapter<LibraryMetadataFreshnessEntity>() {
                // The WHERE clause matches only mediaType and mediaId, so an update replaces the
                // language and both timestamps of the row with that pair.
                protected override fun createQuery(): String = "UPDATE `library_metadata_freshness` SET `mediaType` = ?,`mediaId` = ?,`language` = ?,`checkedAtMillis` = ?,`refreshedAtMillis` = ? WHERE `mediaType` = ? AND `mediaId` = ?"

                protected override fun bind(statement: SQLiteStatement, entity: LibraryMetadataFreshnessEntity) {
                    statement.bindText(1, entity.mediaType)
                    statement.bindLong(2, entity.mediaId.toLong())
                    statement.bindText(3, entity.language)
                    statement.bindLong(4, entity.checkedAtMillis)
                    statement.bindLong(5, entity.refreshedAtMillis)
                    // Slots 6 and 7 repeat the key from the same entity for the WHERE clause, so
                    // the key columns are rewritten with their own values.
                    statement.bindText(6, entity.mediaType)
                    statement.bindLong(7, entity.mediaId.toLong())
                }
            })
    }

    public override suspend fun upsert(`value`: LibraryMetadataFreshnessEntity): Unit = performSuspending(db, false, true) { _connection ->
        __upsertAdapterOfLibraryMetadataFreshnessEntity.upsert(_connection, value)
    }

    public override suspend fun `get`(
        type: String,
        id: Int,
    ): LibraryMetadataFreshnessEntity? {
        val _sql: String = "SELECT * FROM library_metadata_freshness WHERE mediaType = ? AND mediaId = ?"
        // Passes read-only true and transaction false, since a single SELECT needs no write lock.
        return performSuspending(db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, type)
                _argIndex = 2
                _stmt.bindLong(_argIndex, id.toLong())
                // Columns are looked up by name because the query uses SELECT *, and a missing
                // column throws instead of reading the wrong slot.
                val _columnIndexOfMediaType: Int = getColumnIndexOrThrow(_stmt, "mediaType")
                val _columnIndexOfMediaId: Int = getColumnIndexOrThrow(_stmt, "mediaId")
                val _columnIndexOfLanguage: Int = getColumnIndexOrThrow(_stmt, "language")
                val _columnIndexOfCheckedAtMillis: Int = getColumnIndexOrThrow(_stmt, "checkedAtMillis")
                val _columnIndexOfRefreshedAtMillis: Int = getColumnIndexOrThrow(_stmt, "refreshedAtMillis")
                val _result: LibraryMetadataFreshnessEntity?
                if (_stmt.step()) {
                    val _tmpMediaType: String
                    _tmpMediaType = _stmt.getText(_columnIndexOfMediaType)
                    val _tmpMediaId: Int
                    // The stored integer is narrowed back to Int to fit the entity's mediaId
                    // field.
                    _tmpMediaId = _stmt.getLong(_columnIndexOfMediaId).toInt()
                    val _tmpLanguage: String
                    _tmpLanguage = _stmt.getText(_columnIndexOfLanguage)
                    val _tmpCheckedAtMillis: Long
                    _tmpCheckedAtMillis = _stmt.getLong(_columnIndexOfCheckedAtMillis)
                    val _tmpRefreshedAtMillis: Long
                    _tmpRefreshedAtMillis = _stmt.getLong(_columnIndexOfRefreshedAtMillis)
                    _result = LibraryMetadataFreshnessEntity(_tmpMediaType,_tmpMediaId,_tmpLanguage,_tmpCheckedAtMillis,_tmpRefreshedAtMillis)
                } else {
                    _result = null
                }
                _result
            } finally {
                // The statement is closed in finally so it is released even when binding or
                // reading throws.
                _stmt.close()
            }
        }
    }

    /**
     * Removes the row for this type and id, and a missing row simply changes nothing.
     */
    public override suspend fun delete(type: String, id: Int) {
        val _sql: String = "DELETE FROM library_metadata_freshness WHERE mediaType = ? AND mediaId = ?"
        return performSuspending(db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, type)
                _argIndex = 2
                _stmt.bindLong(_argIndex, id.toLong())
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    public override suspend fun recordChecked(
        type: String,
        id: Int,
        language: String,
        checkedAt: Long,
    ) {
        // Only moves checkedAtMillis forward, and only for a row whose language also matches. For
        // example, with a stored 1000, checkedAt 1500 sets 1500, while 900 or 1000 leave the row
        // unchanged. refreshedAtMillis is never touched, and no row is created when none matches.
        val _sql: String = "UPDATE library_metadata_freshness SET checkedAtMillis = ? WHERE mediaType = ? AND mediaId = ? AND language = ? AND checkedAtMillis < ?"
        return performSuspending(db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // checkedAt is bound twice: slot 1 is the new value and slot 5 is the strict
                // less-than guard.
                _stmt.bindLong(_argIndex, checkedAt)
                _argIndex = 2
                _stmt.bindText(_argIndex, type)
                _argIndex = 3
                _stmt.bindLong(_argIndex, id.toLong())
                _argIndex = 4
                _stmt.bindText(_argIndex, language)
                _argIndex = 5
                _stmt.bindLong(_argIndex, checkedAt)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    public companion object {
        /**
         * Both lists are empty because every column maps to a plain text or integer type with no
         * converter.
         */
        public fun getRequiredColumnConverters(): List<KClass<*>> = emptyList()

        public fun getRequiredDaoReturnTypeConverters(): List<KClass<*>> = emptyList()
    }
}
