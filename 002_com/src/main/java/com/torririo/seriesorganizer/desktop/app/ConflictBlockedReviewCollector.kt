/*
 * Copies each emitted blocked-sync review into Compose state and marks the check as done and not
 * failed; a null emission means nothing is blocked, so it also clears any earlier resolution
 * failure.
 */
package com.torririo.seriesorganizer.desktop.app

import androidx.compose.runtime.MutableState

import com.torririo.seriesorganizer.domain.accountsync.AccountSyncBlockedReview

import kotlinx.coroutines.flow.FlowCollector

internal class ConflictBlockedReviewCollector(
    private val reviewState: MutableState<AccountSyncBlockedReview?>,
    private val checkedState: MutableState<Boolean>,
    private val checkFailedState: MutableState<Boolean>,
    private val resolutionFailedState: MutableState<Boolean>,
) : FlowCollector<AccountSyncBlockedReview?> {
    override suspend fun emit(value: AccountSyncBlockedReview?) {
        reviewState.value = value
        checkedState.value = true
        checkFailedState.value = false
        // A non-null review leaves the resolution failure flag as it was.
        if (value === null) {
            resolutionFailedState.value = false
        }
    }
}
