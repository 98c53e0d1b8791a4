package com.torririo.seriesorganizer.desktop.localmedia

import com.torririo.seriesorganizer.domain.model.Episode

/**
 * Episode is optional and defaults to null.
 */
data class LocalMediaWatchInfo(
    val status: LocalMediaWatchStatus,
    val episode: Episode? = null,
)
