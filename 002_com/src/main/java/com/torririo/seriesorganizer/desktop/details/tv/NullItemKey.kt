/*
 * A key function that ignores its item and always returns null.
 */
package com.torririo.seriesorganizer.desktop.details.tv

private object NullItemKey : Function1<Any?, Nothing?> {
    override fun invoke(item: Any?): Nothing? = null
}
