/*
 * Turns an index into a null content type after reading items.
 */
package com.torririo.seriesorganizer.desktop.app

private class IndexedItemContentType(private val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
