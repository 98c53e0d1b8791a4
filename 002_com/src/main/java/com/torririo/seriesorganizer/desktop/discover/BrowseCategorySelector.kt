/*
 * Adapts the model's selectBrowseCategory to a function type, forwarding each chosen category
 * straight to the model.
 */
package com.torririo.seriesorganizer.desktop.discover

import com.torririo.seriesorganizer.domain.discover.DiscoverBrowseCategory

internal class BrowseCategorySelector(
    private val model: DesktopDiscoverSearchModel,
) : (DiscoverBrowseCategory) -> Unit {
    override fun invoke(category: DiscoverBrowseCategory) = model.selectBrowseCategory(category)
}
