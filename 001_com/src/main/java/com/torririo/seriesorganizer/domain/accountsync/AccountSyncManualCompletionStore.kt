/*
 * Records and queries completed manual syncs per profile and account, and derives the cursor at
 * which a manual result counts as fully complete.
 */
package com.torririo.seriesorganizer.domain.accountsync

import com.torririo.seriesorganizer.domain.auth.AccountId

interface AccountSyncManualCompletionStore {
    suspend fun hasCompletedManualSync(profileId: String, accountId: AccountId): Boolean
    suspend fun recordCompletedManualSync(
        profileId: String,
        accountId: AccountId,
        expectedCursor: Long,
    ): Boolean
}

fun AccountSyncManualResult.completedManualCursorOrNull(): Long? {
    // A round that hit the limit or left preference work pending never counts as complete, and
    // neither does any other result type.
    if (this !is AccountSyncManualResult.RoundFinished || limitReached || preferencesPending) return null
    return when (val result = round) {
        is AccountSyncRoundResult.NoPendingChanges -> result.cursor
        is AccountSyncRoundResult.Submitted -> {
            // A complete round needs no conflicts and a pull that caught up or applied its final
            // page; for example, a final cursor of 7 with receipts at 5 and 7 gives 7, but a
            // receipt at 8 or one without a sequence gives null.
            if (result.hasConflicts) return null
            val cursor = when (val pull = result.postPull) {
                is AccountSyncPullPageResult.CaughtUp -> pull.cursor
                is AccountSyncPullPageResult.Applied -> if (pull.hasMore) return null else pull.cursor
                else -> return null
            }
            // A receipt without a sequence, or one past the final cursor, means the round is not complete.
            if (result.upload.upload.receipts.any { (it.sequence ?: Long.MAX_VALUE) > cursor }) null else cursor
        }
        is AccountSyncRoundResult.PullStopped, is AccountSyncRoundResult.NotActiveAfterPull -> null
    }
}
