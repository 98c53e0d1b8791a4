/*
 * Holds per-show progress keyed by TV show id; the episodes map may lack ids that the shows map
 * has.
 */
package com.torririo.seriesorganizer.domain.library

import com.torririo.seriesorganizer.domain.tracking.TvShowEpisodeProgress
import com.torririo.seriesorganizer.domain.tracking.TvShowProgress

data class LibraryProgressProjection(
    val shows: Map<Int, TvShowProgress>,
    val episodes: Map<Int, TvShowEpisodeProgress>,
)
