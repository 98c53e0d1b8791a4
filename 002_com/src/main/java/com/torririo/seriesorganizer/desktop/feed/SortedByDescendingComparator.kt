package com.torririo.seriesorganizer.desktop.feed

import kotlin.comparisons.compareValues

// Orders recent feed matches newest first.
internal fun <T> sortedByDescending(): Comparator<T> =
  Comparator { a, b ->
    compareValues(
      (b as RecentFeedMatch).firstSeenAtEpochMillis,
      (a as RecentFeedMatch).firstSeenAtEpochMillis,
    )
  }
