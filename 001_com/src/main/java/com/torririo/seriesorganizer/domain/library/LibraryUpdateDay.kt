package com.torririo.seriesorganizer.domain.library

/** Day of the week available for the optional weekly background update. */
enum class LibraryUpdateDay { MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY, SUNDAY }
