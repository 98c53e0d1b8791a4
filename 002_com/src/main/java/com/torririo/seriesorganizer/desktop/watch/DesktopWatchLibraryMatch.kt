package com.torririo.seriesorganizer.desktop.watch

import com.torririo.seriesorganizer.domain.model.Episode
import com.torririo.seriesorganizer.domain.watch.WatchEpisodeMatch
import com.torririo.seriesorganizer.domain.watch.WatchTitleMatch

/**
 * The episode fields default to empty, so a match on the title alone needs no episode data.
 */
data class DesktopWatchLibraryMatch(
    val title: WatchTitleMatch,
    val episode: WatchEpisodeMatch? = null,
    val episodeOptions: List<Episode> = emptyList(),
)
