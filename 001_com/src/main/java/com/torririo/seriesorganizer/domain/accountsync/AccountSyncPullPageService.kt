/*
 * Pulls one page of server changes that follow the locally stored cursor and applies them to the
 * local event store in order. The cursor is read before fetching, the page is checked for
 * contiguous sequences, and the cursor is read again wherever processing stops. If the cursor
 * moved meanwhile, the result is RestartRequired. A missing cursor at any point yields NotActive.
 */
package com.torririo.seriesorganizer.domain.accountsync

import com.torririo.seriesorganizer.domain.auth.AccountId

class AccountSyncPullPageService(
    private val cloud: AccountSyncCloudRepository,
    private val local: AccountSyncLocalEventStore,
) {
    @Suppress("ReturnCount")
    suspend fun pullOnePage(
        profileId: String,
        account: AccountId,
        pageSize: Int = MAX_PAGE_SIZE,
    ): AccountSyncPullPageResult {
        require(profileId.isNotBlank() && account.value.isNotBlank()) {
            "Account-sync pull needs a profile and account."
        }
        require(pageSize in 1..MAX_PAGE_SIZE) {
            "Account-sync page size must be between 1 and $MAX_PAGE_SIZE."
        }

        // A null cursor means sync is not active, so no cloud call is made.
        val start = local.cursor(profileId, account)
            ?: return AccountSyncPullPageResult.NotActive
        require(start >= 0L) { "Account-sync cursor cannot be negative." }
        val page = cloud.changesAfter(start, pageSize)
        validatePage(start, page, pageSize)
        // For an empty page, the cursor is re-read. If it is unchanged the result is CaughtUp; if
        // it moved (start 40, now 45) the result is RestartRequired(45).
        if (page.changes.isEmpty()) {
            val current = local.cursor(profileId, account)
                ?: return AccountSyncPullPageResult.NotActive
            return if (current == start) {
                AccountSyncPullPageResult.CaughtUp(start)
            } else {
                AccountSyncPullPageResult.RestartRequired(current)
            }
        }

        var processed = 0
        for (event in page.changes) {
            when (val result = local.apply(profileId, account, event)) {
                AccountSyncLocalApplyResult.Applied -> processed++
                AccountSyncLocalApplyResult.AlreadyApplied -> {
                    val current = local.cursor(profileId, account)
                        ?: return AccountSyncPullPageResult.NotActive
                    return AccountSyncPullPageResult.RestartRequired(current)
                }
                else -> {
                    val current = local.cursor(profileId, account)
                        ?: return AccountSyncPullPageResult.NotActive
                    return AccountSyncPullPageResult.Blocked(
                        cursor = current,
                        event = event,
                        reason = result,
                    )
                }
            }
        }

        val current = local.cursor(profileId, account)
            ?: return AccountSyncPullPageResult.NotActive
        // Applying the page must advance the cursor at least to nextCursor; a lower cursor throws
        // IllegalStateException.
        check(current >= page.nextCursor) {
            "Account-sync event application did not persist the expected cursor."
        }
        // A cursor beyond nextCursor means something else advanced it, so the caller must restart.
        return if (current == page.nextCursor) {
            AccountSyncPullPageResult.Applied(
                cursor = current,
                eventCount = processed,
                hasMore = page.hasMore,
            )
        } else {
            AccountSyncPullPageResult.RestartRequired(current)
        }
    }

    private fun validatePage(
        start: Long,
        page: AccountSyncChangePage,
        pageSize: Int,
    ) {
        require(page.changes.size <= pageSize) { "Account-sync page exceeded the requested size." }
        if (page.changes.isEmpty()) {
            require(page.nextCursor == start && !page.hasMore) {
                "Empty account-sync page has an invalid cursor or continuation."
            }
            return
        }

        // Sequences must run strictly by one from start. With start 10, events 11, 12, 13 pass and
        // nextCursor must be 13, but 11 followed by 13 fails. The MAX_VALUE check keeps expected +
        // 1 from overflowing.
        var expected = start
        page.changes.forEach { event ->
            require(
                expected < Long.MAX_VALUE &&
                    event.sequence == expected + 1L &&
                    event.operationId.isNotBlank() &&
                    event.revision > 0L,
            ) { "Account-sync page has a gap or invalid event identity." }
            AccountSyncPayloadValidator.validate(event.payload)
            // A base revision is only meaningful for uploads, so server events must leave it null.
            require(event.payload.baseRevision == null) {
                "Server events cannot carry an upload base revision."
            }
            expected = event.sequence
        }
        require(page.nextCursor == expected) {
            "Account-sync page cursor does not match its last event."
        }
    }

    private companion object {
        /**
         * This is both the default page size and the upper bound for it.
         */
        const val MAX_PAGE_SIZE = 100
    }
}
