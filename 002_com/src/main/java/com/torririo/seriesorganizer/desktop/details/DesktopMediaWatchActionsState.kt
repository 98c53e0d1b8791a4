/*
 * Immutable state for watch actions: streaming provider availability and trailer videos, each with
 * its own loading and error flags.
 */
package com.torririo.seriesorganizer.desktop.details

import com.torririo.seriesorganizer.domain.model.MediaVideo
import com.torririo.seriesorganizer.domain.watch.WatchProviderAvailability

/**
 * Defaults mean nothing loaded or failed; trailerLoadAttempted separately records whether a
 * trailer load was tried.
 */
data class DesktopMediaWatchActionsState(
    val availability: WatchProviderAvailability? = null,
    val availabilityLoading: Boolean = false,
    val availabilityError: Boolean = false,
    val trailer: MediaVideo? = null,
    val videos: List<MediaVideo> = emptyList(),
    val trailerLoading: Boolean = false,
    val trailerError: Boolean = false,
    val trailerLoadAttempted: Boolean = false,
)
