/*
 * Maps a list index to the key computed for the item stored there.
 */
package com.torririo.seriesorganizer.desktop.feed

private class KeyAtIndex(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    /**
     * An index outside items throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any? = key(items[index])
}
