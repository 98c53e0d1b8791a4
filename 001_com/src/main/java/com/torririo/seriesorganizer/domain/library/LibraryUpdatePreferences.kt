package com.torririo.seriesorganizer.domain.library

/** Default time of the library update, as minutes after midnight. */
const val DEFAULT_LIBRARY_UPDATE_TIME_MINUTES = 6 * 60

fun normalizeLibraryUpdateTimeMinutes(minutes: Int): Int {
    val dayMinutes = 24 * 60
    // Kotlin % keeps the sign, so -30 becomes 1410 and 1500 becomes 60.
    return ((minutes % dayMinutes) + dayMinutes) % dayMinutes
}
