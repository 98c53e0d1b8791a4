/*
 * Keeps a minute-of-day value in the range 0 to 1439; anything else falls back to 540, which is
 * nine o'clock.
 */
package com.torririo.seriesorganizer.domain.notifications

const val DEFAULT_NOTIFICATION_TIME_MINUTES = 9 * 60
const val MINUTES_PER_DAY = 24 * 60

fun normalizeNotificationTimeMinutes(minutes: Int): Int {
    return if (minutes in 0 until MINUTES_PER_DAY) minutes else DEFAULT_NOTIFICATION_TIME_MINUTES
}
