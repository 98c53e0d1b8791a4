/*
 * Reasons that account-sync baseline preparation stopped, as produced from manual results by
 * baselineStopCode.
 */
package com.torririo.seriesorganizer.domain.accountsync

enum class AccountSyncBaselineStopCode {
    LATEST_BACKUP_CHANGED,
    DIFFERENT_INITIALIZED_BASELINE,
    PINNED_BACKUP_UNAVAILABLE,
    PINNED_BACKUP_USER_DATA_DIFFERS,
    LIVE_STATE_CHANGED_DURING_READ,
    PREEXISTING_CLOUD_CHANGES,
    INITIALIZATION_CAPACITY_EXCEEDED,
    CURRENT_STATE_CAPACITY_EXCEEDED,
}
