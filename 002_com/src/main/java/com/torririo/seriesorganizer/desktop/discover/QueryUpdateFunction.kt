/*
 * Sends each query text change to the model's updateQuery, unaltered.
 */
package com.torririo.seriesorganizer.desktop.discover

internal class QueryUpdateFunction(
    private val model: DesktopDiscoverSearchModel,
) : (String) -> Unit {
    override fun invoke(query: String) = model.updateQuery(query)
}
