/*
 * Builds a list item's key from its index by looking the item up first.
 */
package com.torririo.seriesorganizer.desktop.details

private class DesktopArtworkItemKey(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
