/*
 * One For You row of titles. The search model fills the seed title and reason only for lanes built
 * from a seed.
 */
package com.torririo.seriesorganizer.desktop.discover

import com.torririo.seriesorganizer.domain.discover.ForYouSeedReason
import com.torririo.seriesorganizer.domain.model.Media

data class DesktopForYouLane(
    val type: DesktopForYouLaneType,
    val seedTitle: String? = null,
    val seedReason: ForYouSeedReason? = null,
    val items: List<Media> = emptyList(),
)
