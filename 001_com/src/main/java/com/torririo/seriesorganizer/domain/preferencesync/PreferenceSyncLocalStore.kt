/*
 * Declares local access to sync snapshots for each profile and account pair: a plain read, and an
 * update that takes a snapshot-to-snapshot transform and returns a snapshot.
 */
package com.torririo.seriesorganizer.domain.preferencesync

import com.torririo.seriesorganizer.domain.auth.AccountId

interface PreferenceSyncLocalStore {
  suspend fun read(profileId: String, accountId: AccountId): PreferenceSyncLocalSnapshot
  suspend fun update(
    profileId: String,
    accountId: AccountId,
    transform: (PreferenceSyncLocalSnapshot) -> PreferenceSyncLocalSnapshot,
  ): PreferenceSyncLocalSnapshot
}
