package com.torririo.seriesorganizer.desktop.discover

class ContentTypeLookup(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    /**
     * The content type comes from items[index]; a null result is returned as is.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
