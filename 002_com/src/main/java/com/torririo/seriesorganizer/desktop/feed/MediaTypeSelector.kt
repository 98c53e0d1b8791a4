/*
 * Function object that reads a DisplayRelease's mediaType as an untyped value.
 */
package com.torririo.seriesorganizer.desktop.feed

private object MediaTypeSelector : (DisplayRelease) -> Any? {
    override fun invoke(receiver: DisplayRelease): Any? = receiver.mediaType
}
