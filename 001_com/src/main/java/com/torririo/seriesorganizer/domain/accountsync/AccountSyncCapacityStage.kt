/*
 * Names the sync step during which the record limit was exceeded.
 */
package com.torririo.seriesorganizer.domain.accountsync

enum class AccountSyncCapacityStage {
    INITIALIZATION,
    CURRENT_STATE_READ,
}
