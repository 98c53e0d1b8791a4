/*
 * Turns an item-based key function into a lookup by index over the given list.
 */
package com.torririo.seriesorganizer.desktop.watch

private class ItemKeyAtIndex(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
