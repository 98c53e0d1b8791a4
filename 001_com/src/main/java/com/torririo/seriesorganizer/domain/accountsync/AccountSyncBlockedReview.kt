/*
 * A blocked change shown next to its previous shared, device and cloud values, any of which may be
 * null.
 */
package com.torririo.seriesorganizer.domain.accountsync

data class AccountSyncBlockedReview(
    val change: AccountSyncBlockedChange,
    val previousSharedValue: AccountSyncValue?,
    val thisDeviceValue: AccountSyncValue?,
    val cloudValue: AccountSyncValue?,
    val thisDeviceChangedAtEpochMillis: Long? = null,
)
