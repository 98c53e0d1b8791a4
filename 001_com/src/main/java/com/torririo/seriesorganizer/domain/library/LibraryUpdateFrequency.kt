package com.torririo.seriesorganizer.domain.library

/** How often the background library update runs. */
enum class LibraryUpdateFrequency { OFF, DAILY, WEEKLY }
