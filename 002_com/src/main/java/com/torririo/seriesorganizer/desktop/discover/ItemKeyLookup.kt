package com.torririo.seriesorganizer.desktop.discover

class ItemKeyLookup(
    private val key: (Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    /**
     * Computes the key from items[p1], so p1 must be in range; key must give a non-null value for
     * every item, including null entries.
     */
    override fun invoke(p1: Int): Any = key(items[p1])
}
