/*
 * Groups record differences by the wire name of their record kind, so Grouping operations such as
 * eachCount can tally them per kind.
 */
package com.torririo.seriesorganizer.desktop.app

import com.torririo.seriesorganizer.domain.accountsync.AccountSyncRecordDifference

import kotlin.collections.Grouping

private class RecordKindGrouping(
    private val source: Iterable<AccountSyncRecordDifference>
) : Grouping<AccountSyncRecordDifference, String> {
    /**
     * A fresh iterator is taken from the source for every grouping operation.
     */
    override fun sourceIterator(): Iterator<AccountSyncRecordDifference> = source.iterator()
    override fun keyOf(element: AccountSyncRecordDifference): String = element.recordKind.wireName
}
