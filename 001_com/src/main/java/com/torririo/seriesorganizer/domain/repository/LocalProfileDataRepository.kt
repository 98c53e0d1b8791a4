/*
 * Declares local cleanup: removing a profile's data, or removing its sync state for a given
 * account.
 */
package com.torririo.seriesorganizer.domain.repository

import com.torririo.seriesorganizer.domain.auth.AccountId

interface LocalProfileDataRepository {
    suspend fun deleteProfileData(profileId: String)
    suspend fun deleteAccountSyncState(profileId: String, accountId: AccountId)
}
