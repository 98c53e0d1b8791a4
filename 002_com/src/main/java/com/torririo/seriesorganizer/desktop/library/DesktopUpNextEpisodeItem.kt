/*
 * Pairs an Up Next episode with a not-started flag and its episode progress.
 */
package com.torririo.seriesorganizer.desktop.library

import com.torririo.seriesorganizer.domain.tracking.TvShowEpisodeProgress
import com.torririo.seriesorganizer.domain.tracking.UpNextEpisode

internal data class DesktopUpNextEpisodeItem(
    val episode: UpNextEpisode,
    val isNotStarted: Boolean,
    val progress: TvShowEpisodeProgress?,
)
