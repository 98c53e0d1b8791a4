/*
 * Wraps a season download failure, keeping the season number and underlying cause.
 */
package com.torririo.seriesorganizer.domain.sync

class LibraryTvSeasonDownloadException(
    val seasonNumber: Int,
    cause: Throwable,
) : IllegalStateException("Season $seasonNumber could not be downloaded.", cause)
