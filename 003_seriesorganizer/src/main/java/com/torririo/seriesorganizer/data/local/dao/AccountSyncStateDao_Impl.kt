package com.torririo.seriesorganizer.data.local.dao

import androidx.room3.EntityDeleteOrUpdateAdapter
import androidx.room3.EntityInsertAdapter
import androidx.room3.EntityUpsertAdapter
import androidx.room3.RoomDatabase
import androidx.room3.coroutines.createFlow
import androidx.room3.util.getColumnIndexOrThrow
import androidx.room3.util.getTotalChangedRows
import androidx.room3.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.torririo.seriesorganizer.data.local.entity.AccountSyncConfirmedRecordEntity
import com.torririo.seriesorganizer.data.local.entity.AccountSyncCursorEntity
import com.torririo.seriesorganizer.data.local.entity.AccountSyncFieldChangeEntity
import com.torririo.seriesorganizer.data.local.entity.AccountSyncManualCompletionEntity

import javax.`annotation`.processing.Generated

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST", "LocalVariableName")
@Generated(
    value = ["androidx.room3.RoomProcessor"],
)
public class AccountSyncStateDao_Impl(
    __db: RoomDatabase,
) : AccountSyncStateDao {
    private val __db: RoomDatabase

    private val __upsertAdapterOfAccountSyncFieldChangeEntity: EntityUpsertAdapter<AccountSyncFieldChangeEntity>
    init {
        this.__db = __db
        this.__upsertAdapterOfAccountSyncFieldChangeEntity = EntityUpsertAdapter<AccountSyncFieldChangeEntity>(object : EntityInsertAdapter<AccountSyncFieldChangeEntity>() {
            protected override fun createQuery(): String = "INSERT INTO `account_sync_field_changes` (`profileId`,`recordKind`,`recordKey`,`payloadJson`) VALUES (?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: AccountSyncFieldChangeEntity) {
                statement.bindText(1, entity.profileId)
                statement.bindText(2, entity.recordKind)
                statement.bindText(3, entity.recordKey)
                statement.bindText(4, entity.payloadJson)
            }
        }, object : EntityDeleteOrUpdateAdapter<AccountSyncFieldChangeEntity>() {
            protected override fun createQuery(): String = "UPDATE `account_sync_field_changes` SET `profileId` = ?,`recordKind` = ?,`recordKey` = ?,`payloadJson` = ? WHERE `profileId` = ? AND `recordKind` = ? AND `recordKey` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: AccountSyncFieldChangeEntity) {
                statement.bindText(1, entity.profileId)
                statement.bindText(2, entity.recordKind)
                statement.bindText(3, entity.recordKey)
                statement.bindText(4, entity.payloadJson)
                statement.bindText(5, entity.profileId)
                statement.bindText(6, entity.recordKind)
                statement.bindText(7, entity.recordKey)
            }
        })
    }

    private val __upsertAdapterOfAccountSyncCursorEntity: EntityUpsertAdapter<AccountSyncCursorEntity>
    init {
        this.__upsertAdapterOfAccountSyncCursorEntity = EntityUpsertAdapter<AccountSyncCursorEntity>(AccountSyncCursorInsertAdapter(), AccountSyncCursorUpdateAdapter())
    }

    private val __upsertAdapterOfAccountSyncManualCompletionEntity: EntityUpsertAdapter<AccountSyncManualCompletionEntity>
    init {
        this.__upsertAdapterOfAccountSyncManualCompletionEntity = EntityUpsertAdapter<AccountSyncManualCompletionEntity>(AccountSyncManualCompletionInsertAdapter(), AccountSyncManualCompletionUpdateAdapter())
    }

    private val __upsertAdapterOfAccountSyncConfirmedRecordEntity: EntityUpsertAdapter<AccountSyncConfirmedRecordEntity>
    init {
        this.__upsertAdapterOfAccountSyncConfirmedRecordEntity = EntityUpsertAdapter<AccountSyncConfirmedRecordEntity>(AccountSyncConfirmedRecordInsertAdapter(), AccountSyncConfirmedRecordUpdateAdapter())
    }

    public override suspend fun putFieldChange(row: AccountSyncFieldChangeEntity): Unit = performSuspending(__db, false, true) { _connection ->
        this@AccountSyncStateDao_Impl.__upsertAdapterOfAccountSyncFieldChangeEntity.upsert(_connection, row)
    }

    public override suspend fun putCursor(cursor: AccountSyncCursorEntity): Unit = performSuspending(__db, false, true) { _connection ->
        this@AccountSyncStateDao_Impl.__upsertAdapterOfAccountSyncCursorEntity.upsert(_connection, cursor)
    }

    public override suspend fun putManualCompletion(completion: AccountSyncManualCompletionEntity): Unit = performSuspending(__db, false, true) { _connection ->
        this@AccountSyncStateDao_Impl.__upsertAdapterOfAccountSyncManualCompletionEntity.upsert(_connection, completion)
    }

    public override suspend fun putConfirmedRecord(record: AccountSyncConfirmedRecordEntity): Unit = performSuspending(__db, false, true) { _connection ->
        this@AccountSyncStateDao_Impl.__upsertAdapterOfAccountSyncConfirmedRecordEntity.upsert(_connection, record)
    }

    public override suspend fun fieldChange(
        profileId: String,
        kind: String,
        key: String,
    ): AccountSyncFieldChangeEntity? {
        val _sql: String = "SELECT * FROM account_sync_field_changes WHERE profileId = ? AND recordKind = ? AND recordKey = ?"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, profileId)
                _argIndex = 2
                _stmt.bindText(_argIndex, kind)
                _argIndex = 3
                _stmt.bindText(_argIndex, key)
                val _result: AccountSyncFieldChangeEntity?
                val _columnIndexOfProfileId: Int = getColumnIndexOrThrow(_stmt, "profileId")
                val _columnIndexOfRecordKind: Int = getColumnIndexOrThrow(_stmt, "recordKind")
                val _columnIndexOfRecordKey: Int = getColumnIndexOrThrow(_stmt, "recordKey")
                val _columnIndexOfPayloadJson: Int = getColumnIndexOrThrow(_stmt, "payloadJson")
                if (_stmt.step()) {
                    val _tmpProfileId: String
                    _tmpProfileId = _stmt.getText(_columnIndexOfProfileId)
                    val _tmpRecordKind: String
                    _tmpRecordKind = _stmt.getText(_columnIndexOfRecordKind)
                    val _tmpRecordKey: String
                    _tmpRecordKey = _stmt.getText(_columnIndexOfRecordKey)
                    val _tmpPayloadJson: String
                    _tmpPayloadJson = _stmt.getText(_columnIndexOfPayloadJson)
                    _result = AccountSyncFieldChangeEntity(_tmpProfileId,_tmpRecordKind,_tmpRecordKey,_tmpPayloadJson)
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public override suspend fun cursor(profileId: String, accountId: String): AccountSyncCursorEntity? {
        val _sql: String = "SELECT * FROM account_sync_cursors WHERE profileId = ? AND accountId = ?"
        return performSuspending(__db, true, false) { _connection ->
            observeCursorOnConnection(_connection, _sql, profileId, accountId)
        }
    }

    public override fun observeCursor(profileId: String, accountId: String): Flow<AccountSyncCursorEntity?> {
        val _sql: String = "SELECT * FROM account_sync_cursors WHERE profileId = ? AND accountId = ?"
        return createFlow(__db, false, arrayOf("account_sync_cursors")) { _connection ->
            observeCursorOnConnection(_connection, _sql, profileId, accountId)
        }
    }

    public override fun observeProfileCursors(profileId: String): Flow<List<AccountSyncCursorEntity>> {
        val _sql: String = "SELECT * FROM account_sync_cursors WHERE profileId = ?"
        return createFlow(__db, false, arrayOf("account_sync_cursors")) { _connection ->
            observeProfileCursorsOnConnection(_connection, _sql, profileId)
        }
    }

    public override suspend fun hasManualCompletion(profileId: String, accountId: String): Boolean {
        val _sql: String = "SELECT EXISTS(SELECT 1 FROM account_sync_manual_completions WHERE profileId = ? AND accountId = ?)"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, profileId)
                _argIndex = 2
                _stmt.bindText(_argIndex, accountId)
                val _result: Boolean
                if (_stmt.step()) {
                    val _tmp: Int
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

    public override suspend fun confirmedRecord(
        profileId: String,
        accountId: String,
        recordKind: String,
        recordKey: String,
    ): AccountSyncConfirmedRecordEntity? {
        val _sql: String = """
                |
                |        SELECT * FROM account_sync_confirmed_records
                |        WHERE profileId = ? AND accountId = ?
                |          AND recordKind = ? AND recordKey = ?
                |        
                """.trimMargin()
        return performSuspending(__db, true, false) { _connection ->
            accountSyncConfirmedRecord(_connection, _sql, profileId, accountId, recordKind, recordKey)
        }
    }

    public override suspend fun confirmedRecords(profileId: String, accountId: String): List<AccountSyncConfirmedRecordEntity> {
        val _sql: String = """
                |
                |        SELECT * FROM account_sync_confirmed_records
                |        WHERE profileId = ? AND accountId = ?
                |        ORDER BY recordKind, recordKey
                |        
                """.trimMargin()
        return performSuspending(__db, true, false) { _connection ->
            accountSyncConfirmedRecords(_connection, _sql, profileId, accountId)
        }
    }

    public override suspend fun deleteFieldChange(
        profileId: String,
        kind: String,
        key: String,
    ) {
        val _sql: String = "DELETE FROM account_sync_field_changes WHERE profileId = ? AND recordKind = ? AND recordKey = ?"
        return performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, profileId)
                _argIndex = 2
                _stmt.bindText(_argIndex, kind)
                _argIndex = 3
                _stmt.bindText(_argIndex, key)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    public override suspend fun markBlocked(
        profileId: String,
        accountId: String,
        expectedCursor: Long,
        sequence: Long,
        operationId: String,
        revision: Long,
        payloadJson: String,
        reason: String,
    ): Int {
        val _sql: String = """
                |
                |        UPDATE account_sync_cursors
                |        SET blockedSequence = ?,
                |            blockedOperationId = ?,
                |            blockedRevision = ?,
                |            blockedPayloadJson = ?,
                |            blockedReason = ?
                |        WHERE profileId = ? AND accountId = ?
                |          AND lastSequence = ?
                |        
                """.trimMargin()
        return performSuspending(__db, false, true) { _connection ->
            markBlockedOnConnection(_connection, _sql, sequence, operationId, revision, payloadJson, reason, profileId, accountId, expectedCursor)
        }
    }

    public override suspend fun deleteConfirmedRecords(profileId: String, accountId: String) {
        val _sql: String = "DELETE FROM account_sync_confirmed_records WHERE profileId = ? AND accountId = ?"
        return performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, profileId)
                _argIndex = 2
                _stmt.bindText(_argIndex, accountId)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    public override suspend fun deleteCursor(profileId: String, accountId: String) {
        val _sql: String = "DELETE FROM account_sync_cursors WHERE profileId = ? AND accountId = ?"
        return performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, profileId)
                _argIndex = 2
                _stmt.bindText(_argIndex, accountId)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    public companion object {
        public fun getRequiredColumnConverters(): List<KClass<*>> = emptyList()

        public fun getRequiredDaoReturnTypeConverters(): List<KClass<*>> = emptyList()
    }
}
