/*
 * A serializable three-way notification setting.
 */
package com.torririo.seriesorganizer.domain.accountsync

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class SyncNotificationOverride {
    /**
     * Stored data uses these lowercase serial names, so renaming a constant keeps the format.
     */
    @SerialName("default")
    DEFAULT,

    @SerialName("enabled")
    ENABLED,

    @SerialName("disabled")
    DISABLED,
}
