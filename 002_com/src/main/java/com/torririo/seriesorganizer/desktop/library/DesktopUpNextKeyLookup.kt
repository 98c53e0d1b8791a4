/*
 * Maps a list index to the key that the given lambda assigns to that episode item.
 */
package com.torririo.seriesorganizer.desktop.library

internal class DesktopUpNextKeyLookup(
    private val key: (DesktopUpNextEpisodeItem) -> Any,
    private val items: List<DesktopUpNextEpisodeItem>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = key(items[index])
}
