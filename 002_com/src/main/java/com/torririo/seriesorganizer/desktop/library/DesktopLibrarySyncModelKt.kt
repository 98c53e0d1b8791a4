@file:JvmName("DesktopLibrarySyncModelKt")

package com.torririo.seriesorganizer.desktop.library

import com.torririo.seriesorganizer.domain.sync.LibraryTvSeasonDownloadException
import com.torririo.seriesorganizer.domain.sync.LibraryTvSeasonEpisodeCountMismatch

/**
 * Exposes only season numbers, counts and the cause's class name, never messages. Output starts
 * with a space for direct appending, and other throwables give an empty string.
 */
internal fun Throwable.safeMetadataDetail(): String =
    when (this) {
        is LibraryTvSeasonDownloadException ->
            " season=$seasonNumber cause=${cause?.let { it::class.simpleName }}"
        is LibraryTvSeasonEpisodeCountMismatch ->
            " season=$seasonNumber expected=$expectedCount actual=$actualCount"
        else -> ""
    }
