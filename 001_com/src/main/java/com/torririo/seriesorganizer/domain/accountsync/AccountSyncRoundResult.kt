package com.torririo.seriesorganizer.domain.accountsync

/** Result of one pull -> push -> post-push-pull account sync round. */
sealed interface AccountSyncRoundResult {
    /**
     * The pre-push pull neither caught up nor applied a final page.
     *
     * Carries the pull result that stopped the round.
     */
    data class PullStopped(
        val result: AccountSyncPullPageResult,
    ) : AccountSyncRoundResult

    /**
     * The pre-push pull caught up, but there were no pending changes to upload.
     *
     * `cursor` is the cursor reached by the pre-push pull.
     */
    data class NoPendingChanges(
        val cursor: Long,
        val pulledEventCount: Int = 0,
    ) : AccountSyncRoundResult

    /**
     * The push reported the account as not active after the pre-push pull caught up.
     *
     * `cursor` is the cursor reached by the pre-push pull.
     */
    data class NotActiveAfterPull(
        val cursor: Long,
    ) : AccountSyncRoundResult

    /**
     * The push submitted a batch. postPull is whatever the following pull returned, including a
     * stopped or partial page.
     */
    data class Submitted(
        val upload: AccountSyncPushBatchResult.Submitted,
        val postPull: AccountSyncPullPageResult,
    ) : AccountSyncRoundResult {
        /**
         * True when any upload receipt has status CONFLICT. An empty receipt list gives false.
         */
        val hasConflicts: Boolean
            get() = upload.upload.receipts.any { it.status == AccountSyncUploadStatus.CONFLICT }
    }
}
