package com.torririo.seriesorganizer.desktop.discover

/**
 * Forwards the chosen lane type to the model.
 */
internal class ForYouLaneSelector(
    private val model: DesktopDiscoverSearchModel,
) : (DesktopForYouLaneType) -> Unit {
    override fun invoke(p1: DesktopForYouLaneType) = model.selectForYouLane(p1)
}
