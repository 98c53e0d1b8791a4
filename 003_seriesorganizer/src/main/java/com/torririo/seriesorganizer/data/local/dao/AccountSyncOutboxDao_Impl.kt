/*
 * Stores and reads queued account sync operations in the account_sync_outbox SQLite table through
 * Room's connection API. Every method prepares a statement on the connection that
 * performSuspending hands it. It binds arguments by 1-based position in the order the placeholders
 * appear, steps the statement and closes it in a finally block. Reads rebuild each row as an
 * AccountSyncOutboxEntity by looking up column indexes by name, so the entity's seven constructor
 * arguments must stay aligned with the table's columns. Writes either insert one entity through a
 * shared insert adapter or delete rows scoped to a profileId and accountId pair.
 */
package com.torririo.seriesorganizer.data.local.dao

import androidx.room3.EntityInsertAdapter
import androidx.room3.RoomDatabase
import androidx.room3.util.getColumnIndexOrThrow
import androidx.room3.util.getTotalChangedRows
import androidx.room3.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.torririo.seriesorganizer.data.local.entity.AccountSyncOutboxEntity
import kotlin.reflect.KClass

@Suppress(
    "ArrayInDataClass",
    "EnumEntryName",
    "RemoveRedundantQualifierName",
    "UNCHECKED_CAST",
    "UNUSED",
)
/**
 * Implements AccountSyncOutboxDao on top of the given database; an instance keeps no per-call
 * state, only the database reference and the insert adapter.
 */
public class AccountSyncOutboxDao_Impl(
    __db: RoomDatabase,
) : AccountSyncOutboxDao {
    /**
     * Built once per DAO and reused by enqueue, so the INSERT text and the binding order are
     * defined in one place.
     */
    private val __insertAdapterOfAccountSyncOutboxEntity:
        EntityInsertAdapter<AccountSyncOutboxEntity> = object : EntityInsertAdapter<AccountSyncOutboxEntity>() {
            // OR ABORT means a row that breaks a primary-key or unique constraint makes the insert
            // throw and roll back, rather than replacing or silently skipping the existing row.
            protected override fun createQuery(): String =
                "INSERT OR ABORT INTO `account_sync_outbox` (`operationId`,`profileId`,`accountId`,`recordKind`,`recordKey`,`payloadJson`,`createdAtEpochMillis`) VALUES (?,?,?,?,?,?,?)"

            // Binds the seven fields in the same order as the column list in createQuery;
            // reordering either side without the other would write values into the wrong columns.
            protected override fun bind(
                statement: SQLiteStatement,
                entity: AccountSyncOutboxEntity,
            ) {
                statement.bindText(1, entity.operationId)
                statement.bindText(2, entity.profileId)
                statement.bindText(3, entity.accountId)
                statement.bindText(4, entity.recordKind)
                statement.bindText(5, entity.recordKey)
                val _tmpPayloadJson: String? = entity.payloadJson
                // payloadJson is the only nullable field, so it alone needs an explicit SQL NULL
                // instead of bindText.
                if (_tmpPayloadJson == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, _tmpPayloadJson)
                }
                // The timestamp is stored as an integer, which is what pending and
                // pendingForRecord sort on.
                statement.bindLong(7, entity.createdAtEpochMillis)
            }
        }

    /**
     * Passed to performSuspending by every method, which supplies the connection each statement
     * runs on.
     */
    private val __db: RoomDatabase = __db

    /**
     * Adds one operation to the outbox; a constraint violation surfaces as an exception from this
     * suspend call.
     */
    public override suspend fun enqueue(change: AccountSyncOutboxEntity) {
        // The flags passed here (false, true) request a writable connection inside a transaction;
        // the read methods pass true, false instead.
        return performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfAccountSyncOutboxEntity.insert(_connection, change)
        }
    }

    /**
     * Returns the oldest queued operations for one profile and account, at most limit of them.
     */
    public override suspend fun pending(
        profileId: String,
        accountId: String,
        limit: Int,
    ): List<AccountSyncOutboxEntity> {
        // Sorting by createdAtEpochMillis and then operationId gives a fixed order even when two
        // operations share a timestamp. For example, rows at 1000 with ids "b" and "a" come back
        // as "a", then "b".
        val _sql: String = """
        |
        |        SELECT * FROM account_sync_outbox
        |        WHERE profileId = ? AND accountId = ?
        |        ORDER BY createdAtEpochMillis, operationId
        |        LIMIT ?
        |        
        """.trimMargin()
        return performSuspending(__db, true, false) { _connection ->

            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            // The finally block closes the statement whether stepping or mapping succeeds or
            // throws.
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, profileId)
                _argIndex = 2
                _stmt.bindText(_argIndex, accountId)
                _argIndex = 3
                // SQLite treats a negative LIMIT as no upper bound and LIMIT 0 as no rows. So
                // limit = -1 returns every matching row and limit = 0 returns an empty list.
                _stmt.bindLong(_argIndex, limit.toLong())
                // Column positions are resolved by name after binding; a missing column makes this
                // throw rather than read the wrong field.
                val _columnIndexOfOperationId: Int = getColumnIndexOrThrow(_stmt, "operationId")
                val _columnIndexOfProfileId: Int = getColumnIndexOrThrow(_stmt, "profileId")
                val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "accountId")
                val _columnIndexOfRecordKind: Int = getColumnIndexOrThrow(_stmt, "recordKind")
                val _columnIndexOfRecordKey: Int = getColumnIndexOrThrow(_stmt, "recordKey")
                val _columnIndexOfPayloadJson: Int = getColumnIndexOrThrow(_stmt, "payloadJson")
                val _columnIndexOfCreatedAtEpochMillis: Int = getColumnIndexOrThrow(_stmt,
                        "createdAtEpochMillis")
                val _result: MutableList<AccountSyncOutboxEntity> = mutableListOf()
                // Each step moves to the next result row until step returns false; with no
                // matching rows the loop never runs and an empty list is returned.
                while (_stmt.step()) {
                    val _item: AccountSyncOutboxEntity
                    val _tmpOperationId: String
                    _tmpOperationId = _stmt.getText(_columnIndexOfOperationId)
                    val _tmpProfileId: String
                    _tmpProfileId = _stmt.getText(_columnIndexOfProfileId)
                    val _tmpAccountId: String
                    _tmpAccountId = _stmt.getText(_columnIndexOfAccountId)
                    val _tmpRecordKind: String
                    _tmpRecordKind = _stmt.getText(_columnIndexOfRecordKind)
                    val _tmpRecordKey: String
                    _tmpRecordKey = _stmt.getText(_columnIndexOfRecordKey)
                    // A NULL payload is read back as Kotlin null, mirroring how bind writes it.
                    val _tmpPayloadJson: String?
                    if (_stmt.isNull(_columnIndexOfPayloadJson)) {
                        _tmpPayloadJson = null
                    } else {
                        _tmpPayloadJson = _stmt.getText(_columnIndexOfPayloadJson)
                    }
                    val _tmpCreatedAtEpochMillis: Long
                    _tmpCreatedAtEpochMillis = _stmt.getLong(_columnIndexOfCreatedAtEpochMillis)
                    _item =
                            AccountSyncOutboxEntity(_tmpOperationId,_tmpProfileId,_tmpAccountId,_tmpRecordKind,_tmpRecordKey,_tmpPayloadJson,_tmpCreatedAtEpochMillis)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Looks up one queued operation by id, but only within the given profile and account, so an id
     * belonging to another account yields null.
     */
    public override suspend fun pendingOperation(
        profileId: String,
        accountId: String,
        operationId: String,
    ): AccountSyncOutboxEntity? {
        // LIMIT 1 stops after the first match, so at most one row is mapped even if several rows
        // somehow shared the id.
        val _sql: String = """
        |
        |        SELECT * FROM account_sync_outbox
        |        WHERE profileId = ? AND accountId = ?
        |          AND operationId = ?
        |        LIMIT 1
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
                _stmt.bindText(_argIndex, operationId)
                val _columnIndexOfOperationId: Int = getColumnIndexOrThrow(_stmt, "operationId")
                val _columnIndexOfProfileId: Int = getColumnIndexOrThrow(_stmt, "profileId")
                val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "accountId")
                val _columnIndexOfRecordKind: Int = getColumnIndexOrThrow(_stmt, "recordKind")
                val _columnIndexOfRecordKey: Int = getColumnIndexOrThrow(_stmt, "recordKey")
                val _columnIndexOfPayloadJson: Int = getColumnIndexOrThrow(_stmt, "payloadJson")
                val _columnIndexOfCreatedAtEpochMillis: Int = getColumnIndexOrThrow(_stmt,
                        "createdAtEpochMillis")
                // With no matching row the first step returns false and the method returns null.
                val _result: AccountSyncOutboxEntity?
                if (_stmt.step()) {
                    val _tmpOperationId: String
                    _tmpOperationId = _stmt.getText(_columnIndexOfOperationId)
                    val _tmpProfileId: String
                    _tmpProfileId = _stmt.getText(_columnIndexOfProfileId)
                    val _tmpAccountId: String
                    _tmpAccountId = _stmt.getText(_columnIndexOfAccountId)
                    val _tmpRecordKind: String
                    _tmpRecordKind = _stmt.getText(_columnIndexOfRecordKind)
                    val _tmpRecordKey: String
                    _tmpRecordKey = _stmt.getText(_columnIndexOfRecordKey)
                    val _tmpPayloadJson: String?
                    if (_stmt.isNull(_columnIndexOfPayloadJson)) {
                        _tmpPayloadJson = null
                    } else {
                        _tmpPayloadJson = _stmt.getText(_columnIndexOfPayloadJson)
                    }
                    val _tmpCreatedAtEpochMillis: Long
                    _tmpCreatedAtEpochMillis = _stmt.getLong(_columnIndexOfCreatedAtEpochMillis)
                    _result =
                            AccountSyncOutboxEntity(_tmpOperationId,_tmpProfileId,_tmpAccountId,_tmpRecordKind,_tmpRecordKey,_tmpPayloadJson,_tmpCreatedAtEpochMillis)
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Same ordering and limit rules as pending, narrowed to the operations queued for one
     * recordKind and recordKey pair.
     */
    public override suspend fun pendingForRecord(
        profileId: String,
        accountId: String,
      recordKind: String,
        recordKey: String,
        limit: Int,
    ): List<AccountSyncOutboxEntity> {
        // The WHERE clause lists four placeholders and LIMIT adds a fifth, which is why the
        // binding below runs from index 1 to 5.
        val _sql: String = """
        |
        |        SELECT * FROM account_sync_outbox
        |        WHERE profileId = ? AND accountId = ?
        |          AND recordKind = ? AND recordKey = ?
        |        ORDER BY createdAtEpochMillis, operationId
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
                val _columnIndexOfOperationId: Int = getColumnIndexOrThrow(_stmt, "operationId")
                val _columnIndexOfProfileId: Int = getColumnIndexOrThrow(_stmt, "profileId")
                val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "accountId")
                val _columnIndexOfRecordKind: Int = getColumnIndexOrThrow(_stmt, "recordKind")
                val _columnIndexOfRecordKey: Int = getColumnIndexOrThrow(_stmt, "recordKey")
                val _columnIndexOfPayloadJson: Int = getColumnIndexOrThrow(_stmt, "payloadJson")
                val _columnIndexOfCreatedAtEpochMillis: Int = getColumnIndexOrThrow(_stmt,
                        "createdAtEpochMillis")
                val _result: MutableList<AccountSyncOutboxEntity> = mutableListOf()
                while (_stmt.step()) {
                    val _item: AccountSyncOutboxEntity
                    val _tmpOperationId: String
                    _tmpOperationId = _stmt.getText(_columnIndexOfOperationId)
                    val _tmpProfileId: String
                    _tmpProfileId = _stmt.getText(_columnIndexOfProfileId)
                    val _tmpAccountId: String
                    _tmpAccountId = _stmt.getText(_columnIndexOfAccountId)
                    val _tmpRecordKind: String
                    _tmpRecordKind = _stmt.getText(_columnIndexOfRecordKind)
                    val _tmpRecordKey: String
                    _tmpRecordKey = _stmt.getText(_columnIndexOfRecordKey)
                    val _tmpPayloadJson: String?
                    if (_stmt.isNull(_columnIndexOfPayloadJson)) {
                        _tmpPayloadJson = null
                    } else {
                        _tmpPayloadJson = _stmt.getText(_columnIndexOfPayloadJson)
                    }
                    val _tmpCreatedAtEpochMillis: Long
                    _tmpCreatedAtEpochMillis = _stmt.getLong(_columnIndexOfCreatedAtEpochMillis)
                    _item =
                            AccountSyncOutboxEntity(_tmpOperationId,_tmpProfileId,_tmpAccountId,_tmpRecordKind,_tmpRecordKey,_tmpPayloadJson,_tmpCreatedAtEpochMillis)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Answers whether any operation is still queued for a record, without loading the rows
     * themselves.
     */
    public override suspend fun hasPendingForRecord(
        profileId: String,
        accountId: String,
      recordKind: String,
        recordKey: String,
    ): Boolean {
        // EXISTS always yields exactly one row whose single column is 1 when a match exists and 0
        // otherwise.
        val _sql: String = """
        |
        |        SELECT EXISTS(SELECT 1 FROM account_sync_outbox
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
                // The result is read from column 0, since the EXISTS query has no named columns to
                // look up.
                val _result: Boolean
                if (_stmt.step()) {
                    val _tmp: Int
                    // Any nonzero value counts as true, so the 0 or 1 from EXISTS maps directly to
                    // false or true.
                    _tmp = _stmt.getLong(0).toInt()
                    _result = _tmp != 0
                } else {
                    // This branch covers a query that produced no row, which the EXISTS form does
                    // not do in practice.
                    _result = false
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Removes one operation from the outbox once it is done and returns how many rows were
     * deleted: 1 when it was found, 0 when the id was not queued for this profile and account.
     */
    public override suspend fun acknowledge(
        profileId: String,
        accountId: String,
        operationId: String,
    ): Int {
        val _sql: String = """
        |
        |        DELETE FROM account_sync_outbox
        |        WHERE operationId = ?
        |          AND profileId = ?
        |          AND accountId = ?
        |        
        """.trimMargin()
        return performSuspending(__db, false, true) { _connection ->

            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // operationId is bound first here because it is the first placeholder in this
                // DELETE, unlike the lookups that start with profileId.
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, operationId)
                _argIndex = 2
                _stmt.bindText(_argIndex, profileId)
                _argIndex = 3
                _stmt.bindText(_argIndex, accountId)
                // The DELETE must be stepped before the change count is read, or the count would
                // describe an earlier statement.
                _stmt.step()
                // The count is read on the same connection right after the delete, inside the
                // write transaction, so it reflects this statement's rows.
                getTotalChangedRows(_connection).toInt()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Drops every queued operation for one record in a single statement and returns the number
     * removed. For example, three queued edits for the same recordKind and recordKey give 3.
     */
    public override suspend fun deleteForResolvedRecord(
        profileId: String,
        accountId: String,
      recordKind: String,
        recordKey: String,
    ): Int {
        val _sql: String = """
        |
        |        DELETE FROM account_sync_outbox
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
                // As in acknowledge, the row count is taken from the connection right after
                // stepping the delete.
                getTotalChangedRows(_connection).toInt()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Clears the whole outbox for one profile and account; unlike the other deletes it reports
     * nothing back to the caller.
     */
    public override suspend fun deleteAccountOperations(profileId: String, accountId: String) {
        val _sql: String = "DELETE FROM account_sync_outbox WHERE profileId = ? AND accountId = ?"
        return performSuspending(__db, false, true) { _connection ->

            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, profileId)
                _argIndex = 2
                _stmt.bindText(_argIndex, accountId)
                // A DELETE produces no result rows, so one step runs it completely and its return
                // value is not needed.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Both lists are empty, so this DAO depends on no type converters for its columns or return
     * types.
     */
    public companion object {
        public fun getRequiredColumnConverters(): List<KClass<*>> = emptyList()

        public fun getRequiredDaoReturnTypeConverters(): List<KClass<*>> = emptyList()
    }
}
