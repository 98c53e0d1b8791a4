/*
 * Sealed outcomes of a resolution attempt. Only Resolved carries data, a flag telling whether an
 * upload is still needed.
 */
package com.torririo.seriesorganizer.domain.accountsync

sealed interface AccountSyncResolutionResult {
    data class Resolved(val needsUpload: Boolean) : AccountSyncResolutionResult
    data object NotActive : AccountSyncResolutionResult
    data object NoBlockedChange : AccountSyncResolutionResult
    data object StaleReview : AccountSyncResolutionResult
}
