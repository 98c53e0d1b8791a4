/*
 * Rewrites an existing account_sync_confirmed_records row from an entity, matching it by
 * profileId, accountId, recordKind and recordKey.
 */
package com.torririo.seriesorganizer.data.local.dao

import androidx.room3.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import com.torririo.seriesorganizer.data.local.entity.AccountSyncConfirmedRecordEntity

public class AccountSyncConfirmedRecordUpdateAdapter :
    EntityDeleteOrUpdateAdapter<AccountSyncConfirmedRecordEntity>() {
  protected override fun createQuery(): String =
      "UPDATE `account_sync_confirmed_records` SET `profileId` = ?,`accountId` = ?,`recordKind` = ?,`recordKey` = ?,`revision` = ?,`payloadJson` = ? WHERE `profileId` = ? AND `accountId` = ? AND `recordKind` = ? AND `recordKey` = ?"

  protected override fun bind(statement: SQLiteStatement,
      entity: AccountSyncConfirmedRecordEntity) {
    // Placeholders 1 to 6 set every column, including the key columns, to the entity's values.
    // Placeholders 7 to 10 repeat the key for the WHERE clause, so the key columns are rewritten
    // unchanged. If no row has that key, nothing is changed.
    statement.bindText(1, entity.profileId)
    statement.bindText(2, entity.accountId)
    statement.bindText(3, entity.recordKind)
    statement.bindText(4, entity.recordKey)
    statement.bindLong(5, entity.revision)
    statement.bindText(6, entity.payloadJson)
    statement.bindText(7, entity.profileId)
    statement.bindText(8, entity.accountId)
    statement.bindText(9, entity.recordKind)
    statement.bindText(10, entity.recordKey)
  }
}
