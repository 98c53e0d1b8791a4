/*
 * Declares the contract for switching analytics collection on or off and for reporting a snapshot
 * of library media counts.
 */
package com.torririo.seriesorganizer.domain.analytics

import com.torririo.seriesorganizer.domain.library.LibraryMediaCounts

interface AnalyticsTracker {
    fun setCollectionEnabled(enabled: Boolean)

    fun trackLibrarySnapshot(counts: LibraryMediaCounts)
}
