/*
 * Forwards each lane the user picks to the model's selectForYouLane, unchanged.
 */
package com.torririo.seriesorganizer.desktop.discover

internal class ForYouLaneSelector(
    private val model: DesktopDiscoverSearchModel,
) : (DesktopForYouLaneType) -> Unit {
    override fun invoke(laneType: DesktopForYouLaneType) = model.selectForYouLane(laneType)
}
