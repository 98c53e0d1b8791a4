/*
 * Binds one account sync field change entity's four text values to an insert into
 * account_sync_field_changes, so that Room's insert adapter machinery can run it.
 */
package com.torririo.seriesorganizer.desktop.data

import androidx.room3.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import com.torririo.seriesorganizer.data.local.entity.AccountSyncFieldChangeEntity

internal class AccountSyncFieldChangeInsertAdapter : EntityInsertAdapter<AccountSyncFieldChangeEntity>() {
    /**
     * OR ABORT makes a constraint conflict fail the statement with an error rather than replacing
     * the existing row.
     */
    protected override fun createQuery() = "INSERT OR ABORT INTO `account_sync_field_changes` (`profileId`,`recordKind`,`recordKey`,`payloadJson`) VALUES (?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: AccountSyncFieldChangeEntity) {
        statement.bindText(1, entity.profileId)
        statement.bindText(2, entity.recordKind)
        statement.bindText(3, entity.recordKey)
        statement.bindText(4, entity.payloadJson)
    }
}
