/*
 * Function object that reads a DisplayRelease's title as an untyped value.
 */
package com.torririo.seriesorganizer.desktop.feed

private object TitleSelector : (DisplayRelease) -> Any? {
    override fun invoke(receiver: DisplayRelease): Any? = receiver.title
}
