/*
 * Downloads the account-sync events that should recreate a backup's projected values. It pages
 * through the cloud repository from cursor 0 and checks each page for size, contiguous sequences
 * and cursor. The full list then goes to the baseline verifier, which must accept it before it is
 * returned.
 */
package com.torririo.seriesorganizer.domain.accountsync

import com.torririo.seriesorganizer.domain.backup.CloudBackupSnapshot

class AccountSyncBaselineEventLoader(
    private val cloud: AccountSyncCloudRepository,
) {
    suspend fun load(
        snapshot: CloudBackupSnapshot,
        serverLatestSequence: Long,
    ): List<AccountSyncRemoteChange> {
        val expectedCount = AccountSyncBackupProjection.project(snapshot).size
        // Baseline events take sequences 1 through the projection count, so the head must reach
        // it; for example, 5 projected values need a head of at least 5.
        require(serverLatestSequence >= expectedCount) {
            "Account-sync server head precedes the backup baseline."
        }
        // An empty projection still goes through the verifier, so both return paths are checked
        // the same way.
        if (expectedCount == 0) return emptyList<AccountSyncRemoteChange>().also {
            AccountSyncBaselineEventVerifier.verify(snapshot, it)
        }
        val result = ArrayList<AccountSyncRemoteChange>(expectedCount)
        var cursor = 0L
        while (result.size < expectedCount) {
            // Never asks for more than remains; with 250 expected, the requests are 100, 100, then
            // 50.
            val requestedSize = minOf(MAX_PAGE_SIZE, expectedCount - result.size)
            val page = cloud.changesAfter(cursor, requestedSize)
            require(
                page.changes.isNotEmpty() &&
                    page.changes.size <= requestedSize,
            ) {
                "Account-sync baseline event page is missing or oversized."
            }
            page.changes.forEach { change ->
                require(change.sequence == cursor + 1L && change.sequence <= serverLatestSequence) {
                    "Account-sync baseline events are not contiguous."
                }
                cursor = change.sequence
                result += change
            }
            require(page.nextCursor == cursor) {
                "Account-sync baseline event page has an invalid cursor."
            }
            // If a page says there is no more data before the count is reached, this fails rather
            // than looping again.
            require(result.size == expectedCount || page.hasMore) {
                "Account-sync baseline ended before the backup projection."
            }
        }
        AccountSyncBaselineEventVerifier.verify(snapshot, result)
        return result
    }

    private companion object {
        const val MAX_PAGE_SIZE = 100
    }
}
