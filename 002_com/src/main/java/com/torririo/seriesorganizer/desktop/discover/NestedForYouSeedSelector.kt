package com.torririo.seriesorganizer.desktop.discover

/**
 * Does the same as ForYouSeedSelector: forwards the seed number to the model.
 */
internal class NestedForYouSeedSelector(
    private val model: DesktopDiscoverSearchModel,
) : (Int) -> Unit {
    override fun invoke(p1: Int) = model.selectForYouSeed(p1)
}
