/*
 * Runs one sync round: it pulls a page, pushes one batch only if that pull caught up or applied
 * its final page, and pulls one more page after a submitted push. The onStage callback fires
 * before each step, so observers see PRE_PULL, PUSH and POST_PULL in that order, with later stages
 * skipped when the round ends early.
 */
package com.torririo.seriesorganizer.domain.accountsync

import com.torririo.seriesorganizer.domain.auth.AccountId

class AccountSyncRoundService(
    private val pull: AccountSyncPullPageService,
    private val push: AccountSyncPushBatchService,
    private val onStage: (AccountSyncRoundStage) -> Unit = {},
) {
    suspend fun runOnce(
        profileId: String,
        expectedNamespaceId: AccountId,
    ): AccountSyncRoundResult {
        onStage(AccountSyncRoundStage.PRE_PULL)
        val before = pull.pullOnePage(profileId, expectedNamespaceId)
        val readyCursor = when (before) {
            is AccountSyncPullPageResult.CaughtUp -> before.cursor
            is AccountSyncPullPageResult.Applied -> before.cursor
            else -> return AccountSyncRoundResult.PullStopped(before)
        }
        // An Applied page that reports more remaining ends the round before the push, so uploads
        // happen only once the pre-push pull has reached its last page.
        if (
            before is AccountSyncPullPageResult.Applied &&
            before.hasMore
        ) {
            return AccountSyncRoundResult.PullStopped(before)
        }

        onStage(AccountSyncRoundStage.PUSH)
        return when (val upload = push.pushOneBatch(profileId, expectedNamespaceId)) {
            AccountSyncPushBatchResult.NotActive -> AccountSyncRoundResult.NotActiveAfterPull(readyCursor)
            AccountSyncPushBatchResult.NoPendingChanges -> {
                // pulledEventCount comes from the Applied page's eventCount; a CaughtUp pull
                // reports 0.
                val caughtUp = before as? AccountSyncPullPageResult.Applied
                AccountSyncRoundResult.NoPendingChanges(
                    cursor = readyCursor,
                    pulledEventCount = caughtUp?.eventCount ?: 0,
                )
            }
            is AccountSyncPushBatchResult.Submitted -> {
                onStage(AccountSyncRoundStage.POST_PULL)
                val postPull = pull.pullOnePage(profileId, expectedNamespaceId)
                AccountSyncRoundResult.Submitted(upload, postPull)
            }
        }
    }
}
