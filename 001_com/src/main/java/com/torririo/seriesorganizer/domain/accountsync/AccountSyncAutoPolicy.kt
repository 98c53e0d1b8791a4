/*
 * Holds the fixed timings for automatic account sync, plus the rules for the retry backoff and for
 * reading a saved frequency setting.
 */
package com.torririo.seriesorganizer.domain.accountsync

object AccountSyncAutoPolicy {
    const val INTERVAL_MILLIS: Long = 20 * 60_000L
    const val FOREGROUND_COOLDOWN_MILLIS: Long = 60_000L
    const val EDIT_COOLDOWN_MILLIS: Long = 5_000L
    const val EDIT_DEBOUNCE_MILLIS: Long = 5_000L
    const val CHECK_MILLIS: Long = 5_000L

    fun retryDelayMillis(failureCount: Int): Long {
        // The count is clamped to 1..6 and the delay doubles from one minute. A count of 1 or less
        // gives 60000 and 3 gives 240000. A count of 6 would give 32 minutes but is capped at the
        // 20-minute interval.
        val exponent = failureCount.coerceIn(1, 6) - 1
        return minOf(60_000L * (1L shl exponent), INTERVAL_MILLIS)
    }

    /**
     * Only the exact name of OFF disables sync; null or any other string yields ENABLED.
     */
    fun enabledFrequency(saved: String?): AccountSyncAutoFrequency = when (saved) {
        AccountSyncAutoFrequency.OFF.name -> AccountSyncAutoFrequency.OFF
        else -> AccountSyncAutoFrequency.ENABLED
    }

    fun desktopFrequency(saved: String?): AccountSyncAutoFrequency = enabledFrequency(saved)
}
