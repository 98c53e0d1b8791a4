/*
 * Keeps a per-profile, per-account list of local edits in the account_sync_local_edits table,
 * using Room's SQLite statement API. append inserts a row, and the list queries return rows in
 * ascending localEditId order. observeLatestEditId exposes the highest id as a Flow, and
 * oldestUnblockedDistinct also reads account_sync_outbox, so its result depends on that table at
 * call time. Inserts and deletes run through performSuspending as writes inside a transaction, and
 * the queries run read-only without one. Every method except append prepares its own statement and
 * closes it in a finally block, so no statement outlives its call.
 */
package com.torririo.seriesorganizer.data.local.dao

import androidx.room3.EntityInsertAdapter
import androidx.room3.RoomDatabase
import androidx.room3.coroutines.createFlow
import androidx.room3.util.getColumnIndexOrThrow
import androidx.room3.util.getTotalChangedRows
import androidx.room3.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.torririo.seriesorganizer.data.local.entity.AccountSyncLocalEditEntity
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

/**
 * Borrows connections from the given RoomDatabase for every call; apart from the reusable insert
 * adapter the class holds no state of its own.
 */
@Suppress("ktlint:standard:max-line-length", "ktlint:standard:string-template")
public class AccountSyncLocalEditDao_Impl(
    private val __db: RoomDatabase,
) : AccountSyncLocalEditDao {
    /**
     * One adapter serves every append, so the INSERT text and binding order live in one place.
     */
    private val insertAdapter =
        object : EntityInsertAdapter<AccountSyncLocalEditEntity>() {
            // nullif(?, 0) turns a localEditId of 0 into NULL so SQLite picks the id itself, e.g.
            // an entity built with localEditId = 0 gets a database-assigned id, while a nonzero id
            // is stored as given; OR ABORT makes a clashing row fail the statement with an
            // exception instead of replacing the existing row.
            protected override fun createQuery(): String = "INSERT OR ABORT INTO `account_sync_local_edits` (`localEditId`,`profileId`,`accountId`,`recordKind`,`recordKey`,`payloadJson`,`createdAtEpochMillis`) VALUES (nullif(?, 0),?,?,?,?,?,?)"

            // Binds use 1-based placeholder indices in the same order as the column list in
            // createQuery, so adding or reordering a column means changing both together.
            protected override fun bind(
                statement: SQLiteStatement,
                entity: AccountSyncLocalEditEntity,
            ) {
                statement.bindLong(1, entity.localEditId)
                statement.bindText(2, entity.profileId)
                statement.bindText(3, entity.accountId)
                statement.bindText(4, entity.recordKind)
                statement.bindText(5, entity.recordKey)
                statement.bindText(6, entity.payloadJson)
                statement.bindLong(7, entity.createdAtEpochMillis)
            }
        }

    /**
     * Runs as a write inside a transaction and returns the rowid SQLite reports for the new row,
     * which for the auto-assigned case is the new localEditId.
     */
    public override suspend fun append(edit: AccountSyncLocalEditEntity): Long =
        performSuspending(__db, false, true) { _connection ->
            val _result = insertAdapter.insertAndReturnId(_connection, edit)
            _result
        }

    public override fun observeLatestEditId(
        profileId: String,
        accountId: String,
    ): Flow<Long?> {
        // An aggregate with no GROUP BY always yields exactly one row, and MAX over zero matching
        // rows is NULL, so "no edits for this account" comes out as a null value rather than an
        // empty result.
        val _sql: String =
            "SELECT MAX(localEditId) FROM account_sync_local_edits WHERE profileId = ? AND accountId = ?"
        // Registers the table name for change tracking, so the block below runs again after writes
        // to account_sync_local_edits and the Flow emits the fresh maximum; the maximum can fall
        // as well as rise, because deletes also trigger a rerun.
        return createFlow(
            __db,
            false,
            arrayOf("account_sync_local_edits"),
        ) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, profileId)
                _argIndex = 2
                _stmt.bindText(_argIndex, accountId)
                val _result: Long? =
                    if (_stmt.step()) {
                        // Maps SQL NULL to Kotlin null explicitly, because getLong on a NULL
                        // column would not give null.
                        if (_stmt.isNull(0)) {
                            null
                        } else {
                            _stmt.getLong(0)
                        }
                    } else {
                        null
                    }
                _result
            } finally {
                // Closing in finally releases the prepared statement even when binding or reading
                // throws.
                _stmt.close()
            }
        }
    }

    /**
     * Returns up to limit edits for one account, oldest id first. A limit of 0 gives an empty
     * list, and because SQLite treats a negative LIMIT as no limit, -1 returns every edit.
     */
    public override suspend fun pending(
        profileId: String,
        accountId: String,
        limit: Int,
    ): List<AccountSyncLocalEditEntity> {
        val _sql: String =
            """
            |
                    |        SELECT * FROM account_sync_local_edits
                    |        WHERE profileId = ? AND accountId = ?
                    |        ORDER BY localEditId
                    |        LIMIT ?
                    |        
            """.trimMargin()
        // Read-only and outside a transaction, so the rows reflect whatever is committed when the
        // statement runs.
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, profileId)
                _argIndex = 2
                _stmt.bindText(_argIndex, accountId)
                _argIndex = 3
                // The Int limit is widened to Long because SQLite integer binds take 64-bit
                // values.
                _stmt.bindLong(_argIndex, limit.toLong())
                // Column positions are looked up by name once, before the loop, and a missing
                // column throws here rather than misreading later columns.
                val _columnIndexOfLocalEditId: Int = getColumnIndexOrThrow(_stmt, "localEditId")
                val _columnIndexOfProfileId: Int = getColumnIndexOrThrow(_stmt, "profileId")
                val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "accountId")
                val _columnIndexOfRecordKind: Int = getColumnIndexOrThrow(_stmt, "recordKind")
                val _columnIndexOfRecordKey: Int = getColumnIndexOrThrow(_stmt, "recordKey")
                val _columnIndexOfPayloadJson: Int = getColumnIndexOrThrow(_stmt, "payloadJson")
                val _columnIndexOfCreatedAtEpochMillis: Int =
                    getColumnIndexOrThrow(_stmt, "createdAtEpochMillis")
                val _result: MutableList<AccountSyncLocalEditEntity> = mutableListOf()
                // Each step() advances one row and returns false after the last one, so an account
                // with no edits yields an empty list, not null.
                while (_stmt.step()) {
                    val _item: AccountSyncLocalEditEntity
                    val _tmpLocalEditId: Long
                    _tmpLocalEditId = _stmt.getLong(_columnIndexOfLocalEditId)
                    val _tmpProfileId: String
                    _tmpProfileId = _stmt.getText(_columnIndexOfProfileId)
                    val _tmpAccountId: String
                    _tmpAccountId = _stmt.getText(_columnIndexOfAccountId)
                    val _tmpRecordKind: String
                    _tmpRecordKind = _stmt.getText(_columnIndexOfRecordKind)
                    val _tmpRecordKey: String
                    _tmpRecordKey = _stmt.getText(_columnIndexOfRecordKey)
                    val _tmpPayloadJson: String
                    _tmpPayloadJson = _stmt.getText(_columnIndexOfPayloadJson)
                    val _tmpCreatedAtEpochMillis: Long
                    _tmpCreatedAtEpochMillis = _stmt.getLong(_columnIndexOfCreatedAtEpochMillis)
                    _item =
                        AccountSyncLocalEditEntity(
                            localEditId = _tmpLocalEditId,
                            profileId = _tmpProfileId,
                            accountId = _tmpAccountId,
                            recordKind = _tmpRecordKind,
                            recordKey = _tmpRecordKey,
                            payloadJson = _tmpPayloadJson,
                            createdAtEpochMillis = _tmpCreatedAtEpochMillis,
                        )
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    // Oldest edit of each record, skipping records that already have an outbox entry.
    public override suspend fun oldestUnblockedDistinct(
        profileId: String,
        accountId: String,
        limit: Int,
    ): List<AccountSyncLocalEditEntity> {
        // The first NOT EXISTS keeps a row only if no row of the same record has a smaller id, so
        // each record contributes at most its earliest edit. The second drops records listed in
        // account_sync_outbox. Because the earliest edit still counts in the first test even when
        // the outbox blocks it, a blocked record's later edits are not returned either. Example:
        // edits 3 (movie/a), 5 (movie/a) and 7 (show/b), with show/b in the outbox, give [3].
        // LIMIT applies after this filtering, so it counts records, not edits.
        val _sql: String =
            """
            |
                    |        SELECT edit.* FROM account_sync_local_edits AS edit
                    |        WHERE edit.profileId = ? AND edit.accountId = ?
                    |          AND NOT EXISTS (
                    |              SELECT 1 FROM account_sync_local_edits AS earlier
                    |              WHERE earlier.profileId = edit.profileId
                    |                AND earlier.accountId = edit.accountId
                    |                AND earlier.recordKind = edit.recordKind
                    |                AND earlier.recordKey = edit.recordKey
                    |                AND earlier.localEditId < edit.localEditId
                    |          )
                    |          AND NOT EXISTS (
                    |              SELECT 1 FROM account_sync_outbox AS frozen
                    |              WHERE frozen.profileId = edit.profileId
                    |                AND frozen.accountId = edit.accountId
                    |                AND frozen.recordKind = edit.recordKind
                    |                AND frozen.recordKey = edit.recordKey
                    |          )
                    |        ORDER BY edit.localEditId
                    |        LIMIT ?
                    |        
            """.trimMargin()
        // Runs without a transaction, so the edits table and the outbox table are each read as
        // committed when the statement executes.
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, profileId)
                _argIndex = 2
                _stmt.bindText(_argIndex, accountId)
                _argIndex = 3
                _stmt.bindLong(_argIndex, limit.toLong())
                val _columnIndexOfLocalEditId: Int = getColumnIndexOrThrow(_stmt, "localEditId")
                val _columnIndexOfProfileId: Int = getColumnIndexOrThrow(_stmt, "profileId")
                val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "accountId")
                val _columnIndexOfRecordKind: Int = getColumnIndexOrThrow(_stmt, "recordKind")
                val _columnIndexOfRecordKey: Int = getColumnIndexOrThrow(_stmt, "recordKey")
                val _columnIndexOfPayloadJson: Int = getColumnIndexOrThrow(_stmt, "payloadJson")
                val _columnIndexOfCreatedAtEpochMillis: Int =
                    getColumnIndexOrThrow(_stmt, "createdAtEpochMillis")
                val _result: MutableList<AccountSyncLocalEditEntity> = mutableListOf()
                while (_stmt.step()) {
                    val _item: AccountSyncLocalEditEntity
                    val _tmpLocalEditId: Long
                    _tmpLocalEditId = _stmt.getLong(_columnIndexOfLocalEditId)
                    val _tmpProfileId: String
                    _tmpProfileId = _stmt.getText(_columnIndexOfProfileId)
                    val _tmpAccountId: String
                    _tmpAccountId = _stmt.getText(_columnIndexOfAccountId)
                    val _tmpRecordKind: String
                    _tmpRecordKind = _stmt.getText(_columnIndexOfRecordKind)
                    val _tmpRecordKey: String
                    _tmpRecordKey = _stmt.getText(_columnIndexOfRecordKey)
                    val _tmpPayloadJson: String
                    _tmpPayloadJson = _stmt.getText(_columnIndexOfPayloadJson)
                    val _tmpCreatedAtEpochMillis: Long
                    _tmpCreatedAtEpochMillis = _stmt.getLong(_columnIndexOfCreatedAtEpochMillis)
                    _item =
                        AccountSyncLocalEditEntity(
                            localEditId = _tmpLocalEditId,
                            profileId = _tmpProfileId,
                            accountId = _tmpAccountId,
                            recordKind = _tmpRecordKind,
                            recordKey = _tmpRecordKey,
                            payloadJson = _tmpPayloadJson,
                            createdAtEpochMillis = _tmpCreatedAtEpochMillis,
                        )
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Same ordering and limit rules as pending, narrowed to one record by recordKind and
     * recordKey; unlike oldestUnblockedDistinct, it does not check account_sync_outbox.
     */
    public override suspend fun pendingForRecord(
        profileId: String,
        accountId: String,
        recordKind: String,
        recordKey: String,
        limit: Int,
    ): List<AccountSyncLocalEditEntity> {
        val _sql: String =
            """
            |
                    |        SELECT * FROM account_sync_local_edits
                    |        WHERE profileId = ? AND accountId = ?
                    |          AND recordKind = ? AND recordKey = ?
                    |        ORDER BY localEditId
                    |        LIMIT ?
                    |        
            """.trimMargin()
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, profileId)
                _argIndex = 2
                _stmt.bindText(_argIndex, accountId)
                _argIndex = 3
                _stmt.bindText(_argIndex, recordKind)
                _argIndex = 4
                _stmt.bindText(_argIndex, recordKey)
                _argIndex = 5
                _stmt.bindLong(_argIndex, limit.toLong())
                val _columnIndexOfLocalEditId: Int = getColumnIndexOrThrow(_stmt, "localEditId")
                val _columnIndexOfProfileId: Int = getColumnIndexOrThrow(_stmt, "profileId")
                val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "accountId")
                val _columnIndexOfRecordKind: Int = getColumnIndexOrThrow(_stmt, "recordKind")
                val _columnIndexOfRecordKey: Int = getColumnIndexOrThrow(_stmt, "recordKey")
                val _columnIndexOfPayloadJson: Int = getColumnIndexOrThrow(_stmt, "payloadJson")
                val _columnIndexOfCreatedAtEpochMillis: Int =
                    getColumnIndexOrThrow(_stmt, "createdAtEpochMillis")
                val _result: MutableList<AccountSyncLocalEditEntity> = mutableListOf()
                while (_stmt.step()) {
                    val _item: AccountSyncLocalEditEntity
                    val _tmpLocalEditId: Long
                    _tmpLocalEditId = _stmt.getLong(_columnIndexOfLocalEditId)
                    val _tmpProfileId: String
                    _tmpProfileId = _stmt.getText(_columnIndexOfProfileId)
                    val _tmpAccountId: String
                    _tmpAccountId = _stmt.getText(_columnIndexOfAccountId)
                    val _tmpRecordKind: String
                    _tmpRecordKind = _stmt.getText(_columnIndexOfRecordKind)
                    val _tmpRecordKey: String
                    _tmpRecordKey = _stmt.getText(_columnIndexOfRecordKey)
                    val _tmpPayloadJson: String
                    _tmpPayloadJson = _stmt.getText(_columnIndexOfPayloadJson)
                    val _tmpCreatedAtEpochMillis: Long
                    _tmpCreatedAtEpochMillis = _stmt.getLong(_columnIndexOfCreatedAtEpochMillis)
                    _item =
                        AccountSyncLocalEditEntity(
                            localEditId = _tmpLocalEditId,
                            profileId = _tmpProfileId,
                            accountId = _tmpAccountId,
                            recordKind = _tmpRecordKind,
                            recordKey = _tmpRecordKey,
                            payloadJson = _tmpPayloadJson,
                            createdAtEpochMillis = _tmpCreatedAtEpochMillis,
                        )
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * EXISTS stops at the first matching row, which makes it cheaper than counting when only a yes
     * or no is needed.
     */
    public override suspend fun hasPendingForRecord(
        profileId: String,
        accountId: String,
        recordKind: String,
        recordKey: String,
    ): Boolean {
        val _sql: String =
            """
            |
                    |        SELECT EXISTS(SELECT 1 FROM account_sync_local_edits
                    |        WHERE profileId = ? AND accountId = ?
                    |          AND recordKind = ? AND recordKey = ?)
                    |        
            """.trimMargin()
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, profileId)
                _argIndex = 2
                _stmt.bindText(_argIndex, accountId)
                _argIndex = 3
                _stmt.bindText(_argIndex, recordKind)
                _argIndex = 4
                _stmt.bindText(_argIndex, recordKey)
                val _result: Boolean
                if (_stmt.step()) {
                    val _tmp: Int
                    // EXISTS yields the integer 0 or 1, which is read as a Long and turned into a
                    // Boolean by testing for nonzero.
                    _tmp = _stmt.getLong(0).toInt()
                    _result = _tmp != 0
                } else {
                    _result = false
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Deletes one edit by id, but only when it belongs to the given profile and account, so an id
     * from another account deletes nothing and returns 0.
     */
    public override suspend fun deleteFrozen(
        profileId: String,
        accountId: String,
        localEditId: Long,
    ): Int {
        val _sql: String =
            """
            |
                    |        DELETE FROM account_sync_local_edits
                    |        WHERE localEditId = ?
                    |          AND profileId = ? AND accountId = ?
                    |        
            """.trimMargin()
        return performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, localEditId)
                _argIndex = 2
                _stmt.bindText(_argIndex, profileId)
                _argIndex = 3
                _stmt.bindText(_argIndex, accountId)
                // step() runs the DELETE, and only after it does getTotalChangedRows report the
                // count for this statement; reading it before step, or on another connection,
                // would give a different statement's count.
                _stmt.step()
                getTotalChangedRows(_connection)
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Removes every edit of one record for the account, whatever its id, and returns how many rows
     * went, so 0 means the record had nothing left.
     */
    public override suspend fun deleteForResolvedRecord(
        profileId: String,
        accountId: String,
        recordKind: String,
        recordKey: String,
    ): Int {
        val _sql: String =
            """
            |
                    |        DELETE FROM account_sync_local_edits
                    |        WHERE profileId = ? AND accountId = ?
                    |          AND recordKind = ? AND recordKey = ?
                    |        
            """.trimMargin()
        return performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, profileId)
                _argIndex = 2
                _stmt.bindText(_argIndex, accountId)
                _argIndex = 3
                _stmt.bindText(_argIndex, recordKind)
                _argIndex = 4
                _stmt.bindText(_argIndex, recordKey)
                _stmt.step()
                // Read on the same connection and inside the same transaction as the DELETE, so
                // the count belongs to this statement.
                getTotalChangedRows(_connection)
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Clears all edits for one account in a single write transaction; no row count is returned, so
     * callers cannot tell whether anything was there.
     */
    public override suspend fun deleteAccountEdits(
        profileId: String,
        accountId: String,
    ) {
        val _sql: String =
            "DELETE FROM account_sync_local_edits WHERE profileId = ? AND accountId = ?"
        return performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, profileId)
                _argIndex = 2
                _stmt.bindText(_argIndex, accountId)
                // The Boolean from step() is ignored, because a DELETE produces no result rows.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Both lists are empty because every column is bound and read directly as TEXT or INTEGER, so
     * no type converters are needed.
     */
    public companion object {
        public fun getRequiredColumnConverters(): List<KClass<*>> = emptyList()

        public fun getRequiredDaoReturnTypeConverters(): List<KClass<*>> = emptyList()
    }
}
