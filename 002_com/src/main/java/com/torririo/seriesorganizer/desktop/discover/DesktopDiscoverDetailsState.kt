/*
 * Immutable snapshot of one title's Discover details view. The media, watch availability and
 * trailer parts each start as null and have their own loading and error flags, all false by
 * default. Only the trailer also has an attempted flag.
 */
package com.torririo.seriesorganizer.desktop.discover

import com.torririo.seriesorganizer.desktop.details.DesktopTitleDetails
import com.torririo.seriesorganizer.domain.model.Media
import com.torririo.seriesorganizer.domain.model.MediaVideo
import com.torririo.seriesorganizer.domain.watch.WatchProviderAvailability

internal data class DesktopDiscoverDetailsState(
    val details: DesktopTitleDetails,
    val media: Media? = null,
    val detailsLoading: Boolean = false,
    val detailsError: Boolean = false,
    val availability: WatchProviderAvailability? = null,
    val availabilityLoading: Boolean = false,
    val availabilityError: Boolean = false,
    val trailer: MediaVideo? = null,
    val trailerLoading: Boolean = false,
    val trailerError: Boolean = false,
    val trailerLoadAttempted: Boolean = false,
)
