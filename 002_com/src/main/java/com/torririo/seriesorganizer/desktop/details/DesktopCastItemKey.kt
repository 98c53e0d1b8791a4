/*
 * Maps a list index to a key computed from that index's item.
 */
package com.torririo.seriesorganizer.desktop.details

private class DesktopCastItemKey(
    private val key: (Any) -> Any?,
    private val items: List<Any>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
