package com.torririo.seriesorganizer.domain.library

import com.torririo.seriesorganizer.domain.notifications.MINUTES_PER_DAY

/** Default time of the library update, as minutes after midnight. */
const val DEFAULT_LIBRARY_UPDATE_TIME_MINUTES = 6 * 60

fun normalizeLibraryUpdateTimeMinutes(minutes: Int): Int {
    // Kotlin % keeps the sign, so -30 becomes 1410 and 1500 becomes 60.
    return ((minutes % MINUTES_PER_DAY) + MINUTES_PER_DAY) % MINUTES_PER_DAY
}
