/*
 * Holds the automatic sync frequency and a daily time in minutes into the local day, defaulting to
 * hourly and 360 (06:00).
 */
package com.torririo.seriesorganizer.domain.accountsync

data class AccountSyncAutoSettings(
    val frequency: AccountSyncAutoFrequency = AccountSyncAutoFrequency.HOURLY,
    val dailyTimeMinutes: Int = DEFAULT_DAILY_TIME_MINUTES,
) {
    init {
        // Accepts 0 to 1439, so 1440 throws IllegalArgumentException.
        require(dailyTimeMinutes in 0 until MINUTES_PER_DAY) {
            "Automatic sync time must be within the local day."
        }
    }

    companion object {
        const val DEFAULT_DAILY_TIME_MINUTES = 6 * 60
        const val MINUTES_PER_DAY = 24 * 60
    }
}
