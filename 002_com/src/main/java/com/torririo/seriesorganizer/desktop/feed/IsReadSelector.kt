/*
 * Function object that reads a DisplayRelease's isRead flag as an untyped value.
 */
package com.torririo.seriesorganizer.desktop.feed

private object IsReadSelector : (DisplayRelease) -> Any? {
    override fun invoke(receiver: DisplayRelease): Any? = receiver.isRead
}
