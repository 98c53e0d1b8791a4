package com.torririo.seriesorganizer.desktop.discover

class ItemKeyLookup(
    private val key: (Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    /**
     * Computes the key from items[index], so index must be in range; key must give a non-null value for
     * every item, including null entries.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
