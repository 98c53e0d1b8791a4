/*
 * Updates the account_sync_cursors row keyed by profileId and accountId with every field of an
 * entity. bind fills SET placeholders 1 to 8 the same way the cursor insert binding does. It then
 * binds the key again at 9 and 10 for the WHERE clause.
 */
package com.torririo.seriesorganizer.data.local.dao

import androidx.room3.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import com.torririo.seriesorganizer.data.local.entity.AccountSyncCursorEntity

public class AccountSyncCursorUpdateAdapter : EntityDeleteOrUpdateAdapter<AccountSyncCursorEntity>()
    {
  protected override fun createQuery(): String =
      "UPDATE `account_sync_cursors` SET `profileId` = ?,`accountId` = ?,`lastSequence` = ?,`blockedSequence` = ?,`blockedOperationId` = ?,`blockedRevision` = ?,`blockedPayloadJson` = ?,`blockedReason` = ? WHERE `profileId` = ? AND `accountId` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: AccountSyncCursorEntity) {
    statement.bindText(1, entity.profileId)
    statement.bindText(2, entity.accountId)
    statement.bindLong(3, entity.lastSequence)
    // A null blocked field writes SQL NULL into its column. So updating with a cursor whose
    // blocked fields are all null clears any blocked values the row held before.
    val _tmpBlockedSequence: Long? = entity.blockedSequence
    if (_tmpBlockedSequence == null) {
      statement.bindNull(4)
    } else {
      statement.bindLong(4, _tmpBlockedSequence)
    }
    val _tmpBlockedOperationId: String? = entity.blockedOperationId
    if (_tmpBlockedOperationId == null) {
      statement.bindNull(5)
    } else {
      statement.bindText(5, _tmpBlockedOperationId)
    }
    val _tmpBlockedRevision: Long? = entity.blockedRevision
    if (_tmpBlockedRevision == null) {
      statement.bindNull(6)
    } else {
      statement.bindLong(6, _tmpBlockedRevision)
    }
    val _tmpBlockedPayloadJson: String? = entity.blockedPayloadJson
    if (_tmpBlockedPayloadJson == null) {
      statement.bindNull(7)
    } else {
      statement.bindText(7, _tmpBlockedPayloadJson)
    }
    val _tmpBlockedReason: String? = entity.blockedReason
    if (_tmpBlockedReason == null) {
      statement.bindNull(8)
    } else {
      statement.bindText(8, _tmpBlockedReason)
    }
    // These select the row to change. Because 1 and 2 bind the same values, the key columns are
    // rewritten unchanged, and a key with no row updates nothing.
    statement.bindText(9, entity.profileId)
    statement.bindText(10, entity.accountId)
  }
}
