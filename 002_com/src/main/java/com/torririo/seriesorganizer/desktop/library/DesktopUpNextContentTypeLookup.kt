/*
 * Maps a list index to the content type that the given lambda assigns to that episode item.
 */
package com.torririo.seriesorganizer.desktop.library

internal class DesktopUpNextContentTypeLookup(
    private val contentType: (DesktopUpNextEpisodeItem) -> Any?,
    private val items: List<DesktopUpNextEpisodeItem>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
