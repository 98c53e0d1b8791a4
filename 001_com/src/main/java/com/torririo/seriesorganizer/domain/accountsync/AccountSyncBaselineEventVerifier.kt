/*
 * Checks that baseline events match a backup projection one for one. Each event needs sequence
 * index+1, revision 1, a non-blank operation id and a payload equal to the projected value.
 * Returns the count.
 */
package com.torririo.seriesorganizer.domain.accountsync

import com.torririo.seriesorganizer.domain.backup.CloudBackupSnapshot

object AccountSyncBaselineEventVerifier {
    fun verify(
        snapshot: CloudBackupSnapshot,
        events: List<AccountSyncRemoteChange>,
    ): Long {
        val values = AccountSyncBackupProjection.project(snapshot)
        require(events.size == values.size) {
            "Account-sync baseline event count does not match its backup."
        }
        values.forEachIndexed { index, expected ->
            val event = events[index]
            require(event.sequence == index + 1L && event.revision == 1L) {
                "Account-sync baseline sequence or revision is invalid."
            }
            require(event.operationId.isNotBlank() && event.payload == expected) {
                "Account-sync baseline event differs from its backup."
            }
        }
        return values.size.toLong()
    }
}
