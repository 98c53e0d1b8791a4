/*
 * Turns a per-item content-type function into a lookup by index into a fixed item list.
 */
package com.torririo.seriesorganizer.desktop.details.tv

private class ContentTypeAtIndex(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
