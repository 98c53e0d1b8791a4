/*
 * Holds a show's season number together with an index and a count of its seasons.
 */
package com.torririo.seriesorganizer.domain.sync

data class LibrarySyncSeasonDownload(
    val tvShowId: Int,
    val seasonNumber: Int,
    val seasonIndex: Int,
    val seasonCount: Int,
)
