/*
 * Binds one Media to the model as a no-argument callback that adds it to the library.
 */
package com.torririo.seriesorganizer.desktop.discover

import com.torririo.seriesorganizer.domain.model.Media

internal class AddToLibraryAction(
    private val model: DesktopDiscoverSearchModel,
    private val media: Media,
) : () -> Unit {
    override fun invoke() = model.addToLibrary(media)
}
