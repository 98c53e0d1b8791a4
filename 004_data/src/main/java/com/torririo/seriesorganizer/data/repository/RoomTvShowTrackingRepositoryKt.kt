package com.torririo.seriesorganizer.data.repository

import com.torririo.seriesorganizer.domain.accountsync.SyncNotificationOverride
import com.torririo.seriesorganizer.domain.notifications.NotificationOverride

/**
 * The when has no else branch, so a new NotificationOverride value fails to compile until it is
 * mapped here.
 */
private fun NotificationOverride.toSyncOverride(): SyncNotificationOverride =
    when (this) {
        NotificationOverride.DEFAULT -> SyncNotificationOverride.DEFAULT
        NotificationOverride.ENABLED -> SyncNotificationOverride.ENABLED
        NotificationOverride.DISABLED -> SyncNotificationOverride.DISABLED
    }
