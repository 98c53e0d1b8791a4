package com.torririo.seriesorganizer.domain.preferencesync

import com.torririo.seriesorganizer.domain.auth.AccountId

/**
 * Drops sync state belonging to another account; preferences and generations are kept.
 */
fun PreferenceSyncLocalSnapshot.forAccount(accountId: AccountId): PreferenceSyncLocalSnapshot =
  copy(state = state?.takeIf { it.accountId == accountId })
