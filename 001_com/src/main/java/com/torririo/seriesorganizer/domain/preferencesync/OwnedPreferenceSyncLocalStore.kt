/*
 * Wraps another PreferenceSyncLocalStore and lets reads and updates through only while the profile
 * and account still own each other. It checks ownership before delegating and again afterwards. A
 * failed check throws IllegalStateException, so the caller gets no snapshot if ownership changes
 * during a call. Update also checks inside the delegate's transform, both before and after running
 * the caller's transform.
 */
package com.torririo.seriesorganizer.domain.preferencesync

import com.torririo.seriesorganizer.domain.auth.AccountId
import com.torririo.seriesorganizer.domain.profile.ActiveProfileIdProvider
import com.torririo.seriesorganizer.domain.repository.ProfileAccountLinkRepository

class OwnedPreferenceSyncLocalStore(

    private val delegate: PreferenceSyncLocalStore,

    private val links: ProfileAccountLinkRepository,

    private val active: ActiveProfileIdProvider,
) : PreferenceSyncLocalStore {

    override suspend fun read(profileId: String, accountId: AccountId): PreferenceSyncLocalSnapshot {
        checkOwner(profileId, accountId)
        // Checked again after the suspending read, because the active profile or the links may
        // have changed while it waited.
        return delegate.read(profileId, accountId).also { checkOwner(profileId, accountId) }
    }

    override suspend fun update(
        profileId: String,
        accountId: AccountId,
        transform: (
            PreferenceSyncLocalSnapshot,
        ) -> PreferenceSyncLocalSnapshot,
    ): PreferenceSyncLocalSnapshot {
        checkOwner(profileId, accountId)
        return delegate.update(profileId, accountId) { snapshot ->
            checkOwner(profileId, accountId)
            // Rechecking after the transform throws before the transformed snapshot is handed back
            // to the delegate, if ownership changed in the meantime.
            transform(snapshot).also { checkOwner(profileId, accountId) }
        }
    }

    // The profile must be active and linked both ways to the account, with no adoption or restore pending.
    private fun checkOwner(profileId: String, accountId: AccountId) {
        check(
            active.currentProfileId() == profileId &&
                links.linkedAccountId(profileId) == accountId &&
                links.linkedProfileId(accountId) == profileId &&
                links.pendingAdoption() == null &&
                links.pendingRestore() == null,
        ) { "Preference sync profile/account ownership changed." }
    }
}
