/*
 * Updates an account_sync_manual_completions row identified by profileId and accountId. These two
 * key columns are the only ones set, and bind supplies the same pair for both SET and WHERE. As a
 * result, a matching row is rewritten with identical values.
 */
package com.torririo.seriesorganizer.data.local.dao

import androidx.room3.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import com.torririo.seriesorganizer.data.local.entity.AccountSyncManualCompletionEntity

public class AccountSyncManualCompletionUpdateAdapter :
    EntityDeleteOrUpdateAdapter<AccountSyncManualCompletionEntity>() {
  protected override fun createQuery(): String =
      "UPDATE `account_sync_manual_completions` SET `profileId` = ?,`accountId` = ? WHERE `profileId` = ? AND `accountId` = ?"

  protected override fun bind(statement: SQLiteStatement,
      entity: AccountSyncManualCompletionEntity) {
    statement.bindText(1, entity.profileId)
    statement.bindText(2, entity.accountId)
    statement.bindText(3, entity.profileId)
    statement.bindText(4, entity.accountId)
  }
}
