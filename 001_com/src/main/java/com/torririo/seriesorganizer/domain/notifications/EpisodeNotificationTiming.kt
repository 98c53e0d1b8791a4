/*
 * Lists the supported moments for sending episode notifications.
 */
package com.torririo.seriesorganizer.domain.notifications

enum class EpisodeNotificationTiming {
    ON_RELEASE_DAY
}
