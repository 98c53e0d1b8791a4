/*
 * Function object that reads a DisplayRelease's mediaId as an untyped value.
 */
package com.torririo.seriesorganizer.desktop.feed

private object MediaIdSelector : (DisplayRelease) -> Any? {
    override fun invoke(receiver: DisplayRelease): Any? = receiver.mediaId
}
