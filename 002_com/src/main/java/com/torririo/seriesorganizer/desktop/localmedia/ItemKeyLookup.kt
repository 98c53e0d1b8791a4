/*
 * Turns a per-item key function into a non-null key lookup by list index.
 */
package com.torririo.seriesorganizer.desktop.localmedia

private class ItemKeyLookup(
    private val key: (Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
