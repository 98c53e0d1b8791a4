/*
 * Delegates retrying an equivalent account-sync conflict for the profile to the container.
 */
package com.torririo.seriesorganizer.desktop.app

internal suspend fun DesktopAppContainer.retryEquivalentSyncConflict(
    profileId: String,
) {
    retryEquivalentAccountSyncConflict(profileId)
}
