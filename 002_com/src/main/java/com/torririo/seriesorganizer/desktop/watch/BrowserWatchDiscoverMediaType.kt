/*
 * Derives a search query and a media type from a detected title, trying the show title, then the
 * title, then the episode title.
 */
package com.torririo.seriesorganizer.desktop.watch

import com.torririo.seriesorganizer.domain.model.MediaType
import com.torririo.seriesorganizer.domain.watch.WatchDetectedTitle

/**
 * Blank fields are skipped; if all three are null or blank, the result is null.
 */
internal fun browserWatchDiscoverQuery(detected: WatchDetectedTitle): String? =
    listOf(detected.showTitle, detected.title, detected.episodeTitle)
        .firstOrNull { !it.isNullOrBlank() }
        ?.trim()

internal fun browserWatchDiscoverMediaType(detected: WatchDetectedTitle): MediaType =
    when {
        // A show title or any season or episode number means TV, e.g. title "Heat" with
        // episodeNumber 2 gives TV_SHOW.
        !detected.showTitle.isNullOrBlank() || detected.seasonNumber != null || detected.episodeNumber != null -> MediaType.TV_SHOW
        !detected.title.isNullOrBlank() -> MediaType.MOVIE
        // On Apple TV, only an episode title yields MOVIE; other providers fall through to
        // TV_SHOW.
        detected.provider == "Apple TV" && !detected.episodeTitle.isNullOrBlank() -> MediaType.MOVIE
        else -> MediaType.TV_SHOW
    }
