/*
 * Inserts one AccountSyncCursorEntity as a row of account_sync_cursors, with createQuery giving an
 * eight-placeholder INSERT and bind filling it from the entity. profileId, accountId and
 * lastSequence are always bound as plain values, while each of the five blocked fields may be
 * null.
 */
package com.torririo.seriesorganizer.data.local.dao

import androidx.room3.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import com.torririo.seriesorganizer.data.local.entity.AccountSyncCursorEntity

public class AccountSyncCursorInsertAdapter : EntityInsertAdapter<AccountSyncCursorEntity>() {
  protected override fun createQuery(): String =
      "INSERT INTO `account_sync_cursors` (`profileId`,`accountId`,`lastSequence`,`blockedSequence`,`blockedOperationId`,`blockedRevision`,`blockedPayloadJson`,`blockedReason`) VALUES (?,?,?,?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: AccountSyncCursorEntity) {
    statement.bindText(1, entity.profileId)
    statement.bindText(2, entity.accountId)
    statement.bindLong(3, entity.lastSequence)
    // Each nullable blocked field is checked on its own and bound with bindNull when absent, so
    // its column stores SQL NULL. For example, a cursor whose blockedSequence is null binds NULL
    // at 4, while each other blocked field is still bound by its own check.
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
  }
}
