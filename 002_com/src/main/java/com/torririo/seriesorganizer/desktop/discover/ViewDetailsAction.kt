/*
 * Opens the details handler for one Media with an add-to-library callback attached.
 */
package com.torririo.seriesorganizer.desktop.discover

import com.torririo.seriesorganizer.domain.model.Media

internal class ViewDetailsAction(
    private val onViewDetails: (Media, () -> Unit) -> Unit,
    private val media: Media,
    private val model: DesktopDiscoverSearchModel,
) : () -> Unit {
    /**
     * The trailing lambda runs only if onViewDetails calls it, and then adds this Media through
     * the model.
     */
    override fun invoke() = onViewDetails(media) {
        model.addToLibrary(media)
    }
}
