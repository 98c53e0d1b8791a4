/*
 * Turns an item-based content type function into a lookup by index; an index outside items throws.
 */
package com.torririo.seriesorganizer.desktop.watch

private class ItemContentTypeAtIndex(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
