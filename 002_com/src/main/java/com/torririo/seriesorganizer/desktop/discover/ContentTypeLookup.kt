package com.torririo.seriesorganizer.desktop.discover

class ContentTypeLookup(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    /**
     * The content type comes from items[p1]; a null result is returned as is.
     */
    override fun invoke(p1: Int): Any? = contentType(items[p1])
}
