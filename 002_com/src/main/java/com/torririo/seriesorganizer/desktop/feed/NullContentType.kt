/*
 * Content-type function that ignores its argument and always returns null.
 */
package com.torririo.seriesorganizer.desktop.feed

private object NullContentType : (Any?) -> Nothing? {
    override fun invoke(it: Any?): Nothing? = null
}
