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
        this.__upsertAdapterOfAccountSyncCursorEntity = EntityUpsertAdapter<AccountSyncCursorEntity>(object : EntityInsertAdapter<AccountSyncCursorEntity>() {
            protected override fun createQuery(): String = "INSERT INTO `account_sync_cursors` (`profileId`,`accountId`,`lastSequence`,`blockedSequence`,`blockedOperationId`,`blockedRevision`,`blockedPayloadJson`,`blockedReason`) VALUES (?,?,?,?,?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: AccountSyncCursorEntity) {
                statement.bindText(1, entity.profileId)
                statement.bindText(2, entity.accountId)
                statement.bindLong(3, entity.lastSequence)
                statement.bindLong(4, entity.blockedSequence)
                statement.bindText(5, entity.blockedOperationId)
                statement.bindLong(6, entity.blockedRevision)
                statement.bindText(7, entity.blockedPayloadJson)
                statement.bindText(8, entity.blockedReason)
            }
        }, object : EntityDeleteOrUpdateAdapter<AccountSyncCursorEntity>() {
            protected override fun createQuery(): String = "UPDATE `account_sync_cursors` SET `profileId` = ?,`accountId` = ?,`lastSequence` = ?,`blockedSequence` = ?,`blockedOperationId` = ?,`blockedRevision` = ?,`blockedPayloadJson` = ?,`blockedReason` = ? WHERE `profileId` = ? AND `accountId` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: AccountSyncCursorEntity) {
                statement.bindText(1, entity.profileId)
                statement.bindText(2, entity.accountId)
                statement.bindLong(3, entity.lastSequence)
                statement.bindLong(4, entity.blockedSequence)
                statement.bindText(5, entity.blockedOperationId)
                statement.bindLong(6, entity.blockedRevision)
                statement.bindText(7, entity.blockedPayloadJson)
                statement.bindText(8, entity.blockedReason)
                statement.bindText(9, entity.profileId)
                statement.bindText(10, entity.accountId)
            }
        })
    }

    private val __upsertAdapterOfAccountSyncManualCompletionEntity: EntityUpsertAdapter<AccountSyncManualCompletionEntity>
    init {
        this.__upsertAdapterOfAccountSyncManualCompletionEntity = EntityUpsertAdapter<AccountSyncManualCompletionEntity>(object : EntityInsertAdapter<AccountSyncManualCompletionEntity>() {
            protected override fun createQuery(): String = "INSERT INTO `account_sync_manual_completions` (`profileId`,`accountId`,`payloadJson`) VALUES (?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: AccountSyncManualCompletionEntity) {
                statement.bindText(1, entity.profileId)
                statement.bindText(2, entity.accountId)
                statement.bindText(3, entity.payloadJson)
            }
        }, object : EntityDeleteOrUpdateAdapter<AccountSyncManualCompletionEntity>() {
            protected override fun createQuery(): String = "UPDATE `account_sync_manual_completions` SET `profileId` = ?,`accountId` = ?,`payloadJson` = ? WHERE `profileId` = ? AND `accountId` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: AccountSyncManualCompletionEntity) {
                statement.bindText(1, entity.profileId)
                statement.bindText(2, entity.accountId)
                statement.bindText(3, entity.payloadJson)
                statement.bindText(4, entity.profileId)
                statement.bindText(5, entity.accountId)
            }
        })
    }

    private val __upsertAdapterOfAccountSyncConfirmedRecordEntity: EntityUpsertAdapter<AccountSyncConfirmedRecordEntity>
    init {
        this.__upsertAdapterOfAccountSyncConfirmedRecordEntity = EntityUpsertAdapter<AccountSyncConfirmedRecordEntity>(object : EntityInsertAdapter<AccountSyncConfirmedRecordEntity>() {
            protected override fun createQuery(): String = "INSERT INTO `account_sync_confirmed_records` (`profileId`,`accountId`,`recordKind`,`recordKey`,`payloadJson`) VALUES (?,?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: AccountSyncConfirmedRecordEntity) {
                statement.bindText(1, entity.profileId)
                statement.bindText(2, entity.accountId)
                statement.bindText(3, entity.recordKind)
                statement.bindText(4, entity.recordKey)
                statement.bindText(5, entity.payloadJson)
            }
        }, object : EntityDeleteOrUpdateAdapter<AccountSyncConfirmedRecordEntity>() {
            protected override fun createQuery(): String = "UPDATE `account_sync_confirmed_records` SET `profileId` = ?,`accountId` = ?,`recordKind` = ?,`recordKey` = ?,`payloadJson` = ? WHERE `profileId` = ? AND `accountId` = ? AND `recordKind` = ? AND `recordKey` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: AccountSyncConfirmedRecordEntity) {
                statement.bindText(1, entity.profileId)
                statement.bindText(2, entity.accountId)
                statement.bindText(3, entity.recordKind)
                statement.bindText(4, entity.recordKey)
                statement.bindText(5, entity.payloadJson)
                statement.bindText(6, entity.profileId)
                statement.bindText(7, entity.accountId)
                statement.bindText(8, entity.recordKind)
                statement.bindText(9, entity.recordKey)
            }
        })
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
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, profileId)
                _argIndex = 2
                _stmt.bindText(_argIndex, accountId)
                val _result: AccountSyncCursorEntity?
                val _columnIndexOfProfileId: Int = getColumnIndexOrThrow(_stmt, "profileId")
                val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "accountId")
                val _columnIndexOfLastSequence: Int = getColumnIndexOrThrow(_stmt, "lastSequence")
                val _columnIndexOfBlockedSequence: Int = getColumnIndexOrThrow(_stmt, "blockedSequence")
                val _columnIndexOfBlockedOperationId: Int = getColumnIndexOrThrow(_stmt, "blockedOperationId")
                val _columnIndexOfBlockedRevision: Int = getColumnIndexOrThrow(_stmt, "blockedRevision")
                val _columnIndexOfBlockedPayloadJson: Int = getColumnIndexOrThrow(_stmt, "blockedPayloadJson")
                val _columnIndexOfBlockedReason: Int = getColumnIndexOrThrow(_stmt, "blockedReason")
                if (_stmt.step()) {
                    val _tmpProfileId: String
                    _tmpProfileId = _stmt.getText(_columnIndexOfProfileId)
                    val _tmpAccountId: String
                    _tmpAccountId = _stmt.getText(_columnIndexOfAccountId)
                    val _tmpLastSequence: Long
                    _tmpLastSequence = _stmt.getLong(_columnIndexOfLastSequence)
                    val _tmpBlockedSequence: Long
                    _tmpBlockedSequence = _stmt.getLong(_columnIndexOfBlockedSequence)
                    val _tmpBlockedOperationId: String
                    _tmpBlockedOperationId = _stmt.getText(_columnIndexOfBlockedOperationId)
                    val _tmpBlockedRevision: Long
                    _tmpBlockedRevision = _stmt.getLong(_columnIndexOfBlockedRevision)
                    val _tmpBlockedPayloadJson: String
                    _tmpBlockedPayloadJson = _stmt.getText(_columnIndexOfBlockedPayloadJson)
                    val _tmpBlockedReason: String
                    _tmpBlockedReason = _stmt.getText(_columnIndexOfBlockedReason)
                    _result = AccountSyncCursorEntity(_tmpProfileId,_tmpAccountId,_tmpLastSequence,_tmpBlockedSequence,_tmpBlockedOperationId,_tmpBlockedRevision,_tmpBlockedPayloadJson,_tmpBlockedReason)
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public override fun observeCursor(profileId: String, accountId: String): Flow<AccountSyncCursorEntity?> {
        val _sql: String = "SELECT * FROM account_sync_cursors WHERE profileId = ? AND accountId = ?"
        return createFlow(__db, false, arrayOf("account_sync_cursors")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, profileId)
                _argIndex = 2
                _stmt.bindText(_argIndex, accountId)
                val _result: AccountSyncCursorEntity?
                val _columnIndexOfProfileId: Int = getColumnIndexOrThrow(_stmt, "profileId")
                val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "accountId")
                val _columnIndexOfLastSequence: Int = getColumnIndexOrThrow(_stmt, "lastSequence")
                val _columnIndexOfBlockedSequence: Int = getColumnIndexOrThrow(_stmt, "blockedSequence")
                val _columnIndexOfBlockedOperationId: Int = getColumnIndexOrThrow(_stmt, "blockedOperationId")
                val _columnIndexOfBlockedRevision: Int = getColumnIndexOrThrow(_stmt, "blockedRevision")
                val _columnIndexOfBlockedPayloadJson: Int = getColumnIndexOrThrow(_stmt, "blockedPayloadJson")
                val _columnIndexOfBlockedReason: Int = getColumnIndexOrThrow(_stmt, "blockedReason")
                if (_stmt.step()) {
                    val _tmpProfileId: String
                    _tmpProfileId = _stmt.getText(_columnIndexOfProfileId)
                    val _tmpAccountId: String
                    _tmpAccountId = _stmt.getText(_columnIndexOfAccountId)
                    val _tmpLastSequence: Long
                    _tmpLastSequence = _stmt.getLong(_columnIndexOfLastSequence)
                    val _tmpBlockedSequence: Long
                    _tmpBlockedSequence = _stmt.getLong(_columnIndexOfBlockedSequence)
                    val _tmpBlockedOperationId: String
                    _tmpBlockedOperationId = _stmt.getText(_columnIndexOfBlockedOperationId)
                    val _tmpBlockedRevision: Long
                    _tmpBlockedRevision = _stmt.getLong(_columnIndexOfBlockedRevision)
                    val _tmpBlockedPayloadJson: String
                    _tmpBlockedPayloadJson = _stmt.getText(_columnIndexOfBlockedPayloadJson)
                    val _tmpBlockedReason: String
                    _tmpBlockedReason = _stmt.getText(_columnIndexOfBlockedReason)
                    _result = AccountSyncCursorEntity(_tmpProfileId,_tmpAccountId,_tmpLastSequence,_tmpBlockedSequence,_tmpBlockedOperationId,_tmpBlockedRevision,_tmpBlockedPayloadJson,_tmpBlockedReason)
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public override fun observeProfileCursors(profileId: String): Flow<List<AccountSyncCursorEntity>> {
        val _sql: String = "SELECT * FROM account_sync_cursors WHERE profileId = ?"
        return createFlow(__db, false, arrayOf("account_sync_cursors")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, profileId)
                val _columnIndexOfProfileId: Int = getColumnIndexOrThrow(_stmt, "profileId")
                val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "accountId")
                val _columnIndexOfLastSequence: Int = getColumnIndexOrThrow(_stmt, "lastSequence")
                val _columnIndexOfBlockedSequence: Int = getColumnIndexOrThrow(_stmt, "blockedSequence")
                val _columnIndexOfBlockedOperationId: Int = getColumnIndexOrThrow(_stmt, "blockedOperationId")
                val _columnIndexOfBlockedRevision: Int = getColumnIndexOrThrow(_stmt, "blockedRevision")
                val _columnIndexOfBlockedPayloadJson: Int = getColumnIndexOrThrow(_stmt, "blockedPayloadJson")
                val _columnIndexOfBlockedReason: Int = getColumnIndexOrThrow(_stmt, "blockedReason")
                val _result: MutableList<AccountSyncCursorEntity> = mutableListOf()
                while (_stmt.step()) {
                    val _item: AccountSyncCursorEntity
                    val _tmpProfileId: String
                    _tmpProfileId = _stmt.getText(_columnIndexOfProfileId)
                    val _tmpAccountId: String
                    _tmpAccountId = _stmt.getText(_columnIndexOfAccountId)
                    val _tmpLastSequence: Long
                    _tmpLastSequence = _stmt.getLong(_columnIndexOfLastSequence)
                    val _tmpBlockedSequence: Long
                    _tmpBlockedSequence = _stmt.getLong(_columnIndexOfBlockedSequence)
                    val _tmpBlockedOperationId: String
                    _tmpBlockedOperationId = _stmt.getText(_columnIndexOfBlockedOperationId)
                    val _tmpBlockedRevision: Long
                    _tmpBlockedRevision = _stmt.getLong(_columnIndexOfBlockedRevision)
                    val _tmpBlockedPayloadJson: String
                    _tmpBlockedPayloadJson = _stmt.getText(_columnIndexOfBlockedPayloadJson)
                    val _tmpBlockedReason: String
                    _tmpBlockedReason = _stmt.getText(_columnIndexOfBlockedReason)
                    _item = AccountSyncCursorEntity(_tmpProfileId,_tmpAccountId,_tmpLastSequence,_tmpBlockedSequence,_tmpBlockedOperationId,_tmpBlockedRevision,_tmpBlockedPayloadJson,_tmpBlockedReason)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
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
                val _result: AccountSyncConfirmedRecordEntity?
                if (_stmt.step()) {
                    val _columnIndexOfProfileId: Int = getColumnIndexOrThrow(_stmt, "profileId")
                    val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "accountId")
                    val _columnIndexOfRecordKind: Int = getColumnIndexOrThrow(_stmt, "recordKind")
                    val _columnIndexOfRecordKey: Int = getColumnIndexOrThrow(_stmt, "recordKey")
                    val _columnIndexOfPayloadJson: Int = getColumnIndexOrThrow(_stmt, "payloadJson")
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
                    _result = AccountSyncConfirmedRecordEntity(_tmpProfileId,_tmpAccountId,_tmpRecordKind,_tmpRecordKey,_tmpPayloadJson)
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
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
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, profileId)
                _argIndex = 2
                _stmt.bindText(_argIndex, accountId)
                val _columnIndexOfProfileId: Int = getColumnIndexOrThrow(_stmt, "profileId")
                val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "accountId")
                val _columnIndexOfRecordKind: Int = getColumnIndexOrThrow(_stmt, "recordKind")
                val _columnIndexOfRecordKey: Int = getColumnIndexOrThrow(_stmt, "recordKey")
                val _columnIndexOfPayloadJson: Int = getColumnIndexOrThrow(_stmt, "payloadJson")
                val _result: MutableList<AccountSyncConfirmedRecordEntity> = mutableListOf()
                while (_stmt.step()) {
                    val _item: AccountSyncConfirmedRecordEntity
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
                    _item = AccountSyncConfirmedRecordEntity(_tmpProfileId,_tmpAccountId,_tmpRecordKind,_tmpRecordKey,_tmpPayloadJson)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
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
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, sequence)
                _argIndex = 2
                _stmt.bindText(_argIndex, operationId)
                _argIndex = 3
                _stmt.bindLong(_argIndex, revision)
                _argIndex = 4
                _stmt.bindText(_argIndex, payloadJson)
                _argIndex = 5
                _stmt.bindText(_argIndex, reason)
                _argIndex = 6
                _stmt.bindText(_argIndex, profileId)
                _argIndex = 7
                _stmt.bindText(_argIndex, accountId)
                _argIndex = 8
                _stmt.bindLong(_argIndex, expectedCursor)
                _stmt.step()
                getTotalChangedRows(_connection)
            } finally {
                _stmt.close()
            }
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
