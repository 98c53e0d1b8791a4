/*
 * Enumerates why an account-sync baseline is treated as different.
 */
package com.torririo.seriesorganizer.domain.accountsync

enum class AccountSyncDifferentBaselineReason {
    UNEXPECTED_INITIALIZATION_MISMATCH,
    PINNED_BACKUP_UNAVAILABLE,
    PINNED_BACKUP_USER_DATA_DIFFERS,
    LIVE_STATE_CHANGED_DURING_READ,
}
