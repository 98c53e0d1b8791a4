package com.torririo.seriesorganizer.desktop.library

/** Default content type for grid items: no content type for any item. */
internal object DefaultItemKey : (Any) -> Any? {
    /**
     * Ignores the item and always returns null, so every item gets the same content type.
     */
    override fun invoke(item: Any): Any? = null
}
