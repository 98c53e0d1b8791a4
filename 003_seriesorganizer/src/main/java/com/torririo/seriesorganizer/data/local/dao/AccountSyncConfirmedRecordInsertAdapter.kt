/*
 * Writes one AccountSyncConfirmedRecordEntity as a new row of account_sync_confirmed_records:
 * createQuery supplies a six-placeholder INSERT, and bind fills those placeholders from the
 * entity's fields.
 */
package com.torririo.seriesorganizer.data.local.dao

import androidx.room3.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import com.torririo.seriesorganizer.data.local.entity.AccountSyncConfirmedRecordEntity

public class AccountSyncConfirmedRecordInsertAdapter :
    EntityInsertAdapter<AccountSyncConfirmedRecordEntity>() {
  protected override fun createQuery(): String =
      "INSERT INTO `account_sync_confirmed_records` (`profileId`,`accountId`,`recordKind`,`recordKey`,`revision`,`payloadJson`) VALUES (?,?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: AccountSyncConfirmedRecordEntity)
      {
    // Indexes start at 1 and follow the column list in createQuery. revision is the only integer
    // column, so it alone is bound with bindLong.
    statement.bindText(1, entity.profileId)
    statement.bindText(2, entity.accountId)
    statement.bindText(3, entity.recordKind)
    statement.bindText(4, entity.recordKey)
    statement.bindLong(5, entity.revision)
    statement.bindText(6, entity.payloadJson)
  }
}
