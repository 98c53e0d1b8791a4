/*
 * Names the two resolution choices: keep this device's value, or use the cloud's.
 */
package com.torririo.seriesorganizer.domain.accountsync

enum class AccountSyncResolutionChoice {
    KEEP_THIS_DEVICE,
    USE_CLOUD,
}
