/*
 * Forwards a seed index to selectForYouSeed; the index is not range-checked here.
 */
package com.torririo.seriesorganizer.desktop.discover

internal class ForYouSeedSelector(
    private val model: DesktopDiscoverSearchModel,
) : (Int) -> Unit {
    override fun invoke(seedIndex: Int) = model.selectForYouSeed(seedIndex)
}
