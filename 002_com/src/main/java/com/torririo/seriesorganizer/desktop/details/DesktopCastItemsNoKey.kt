/*
 * Key function that returns null for every item, supplying no key.
 */
package com.torririo.seriesorganizer.desktop.details

private object DesktopCastItemsNoKey : (Any) -> Any? {
    override fun invoke(item: Any): Any? = null
}
