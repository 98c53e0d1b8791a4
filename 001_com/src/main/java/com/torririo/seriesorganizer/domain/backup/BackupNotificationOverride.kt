/*
 * Lists the notification settings a backup can hold, each stored as a lowercase string.
 */
package com.torririo.seriesorganizer.domain.backup

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class BackupNotificationOverride {
    @SerialName("default")
    DEFAULT,

    @SerialName("enabled")
    ENABLED,

    @SerialName("disabled")
    DISABLED,
}
