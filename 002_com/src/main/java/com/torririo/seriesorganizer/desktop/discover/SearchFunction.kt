/*
 * No-argument callback that triggers the model's search on each invocation.
 */
package com.torririo.seriesorganizer.desktop.discover

internal class SearchFunction(
    private val model: DesktopDiscoverSearchModel,
) : () -> Unit {
    override fun invoke() = model.search()
}
