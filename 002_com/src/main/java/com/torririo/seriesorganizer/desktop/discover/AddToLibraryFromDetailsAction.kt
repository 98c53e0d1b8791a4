/*
 * Zero-argument callback that passes its captured Media to the model's addToLibrary, the same call
 * the list action makes.
 */
package com.torririo.seriesorganizer.desktop.discover

import com.torririo.seriesorganizer.domain.model.Media

internal class AddToLibraryFromDetailsAction(
    private val model: DesktopDiscoverSearchModel,
    private val media: Media,
) : () -> Unit {
    override fun invoke() = model.addToLibrary(media)
}
