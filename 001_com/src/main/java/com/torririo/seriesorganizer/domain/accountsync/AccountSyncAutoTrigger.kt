/*
 * Lists the kinds of event that can start an automatic sync.
 */
package com.torririo.seriesorganizer.domain.accountsync

enum class AccountSyncAutoTrigger {
    PERIODIC,
    FOREGROUND,
    LOCAL_CHANGE,
}
