/*
 * A per-show choice to force notifications on or off, or to follow the global setting.
 */
package com.torririo.seriesorganizer.domain.notifications

enum class NotificationOverride {
    DEFAULT,
    ENABLED,
    DISABLED
}
