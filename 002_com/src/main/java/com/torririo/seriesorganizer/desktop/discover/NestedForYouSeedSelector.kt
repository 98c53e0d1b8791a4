/*
 * Passes a seed index to selectForYouSeed, exactly like the other seed selector.
 */
package com.torririo.seriesorganizer.desktop.discover

internal class NestedForYouSeedSelector(
    private val model: DesktopDiscoverSearchModel,
) : (Int) -> Unit {
    override fun invoke(seedIndex: Int) = model.selectForYouSeed(seedIndex)
}
