/*
 * Sets a Compose-observed counter to zero, so its readers recompose.
 */
package com.torririo.seriesorganizer.desktop.app

import androidx.compose.runtime.MutableIntState

internal fun resetNotificationCount(notificationCount: MutableIntState) {
    notificationCount.intValue = 0
}
