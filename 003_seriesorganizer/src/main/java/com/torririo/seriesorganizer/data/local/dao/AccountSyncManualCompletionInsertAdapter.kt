/*
 * Inserts a row into account_sync_manual_completions from an entity. bind sets profileId and
 * accountId as placeholders 1 and 2 of the INSERT from createQuery, and no other columns are
 * written.
 */
package com.torririo.seriesorganizer.data.local.dao

import androidx.room3.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import com.torririo.seriesorganizer.data.local.entity.AccountSyncManualCompletionEntity

public class AccountSyncManualCompletionInsertAdapter :
    EntityInsertAdapter<AccountSyncManualCompletionEntity>() {
  protected override fun createQuery(): String =
      "INSERT INTO `account_sync_manual_completions` (`profileId`,`accountId`) VALUES (?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: AccountSyncManualCompletionEntity)
      {
    statement.bindText(1, entity.profileId)
    statement.bindText(2, entity.accountId)
  }
}
