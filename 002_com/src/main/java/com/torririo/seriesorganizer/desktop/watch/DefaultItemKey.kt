/*
 * A key selector that returns null for every item.
 */
package com.torririo.seriesorganizer.desktop.watch

private object DefaultItemKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
