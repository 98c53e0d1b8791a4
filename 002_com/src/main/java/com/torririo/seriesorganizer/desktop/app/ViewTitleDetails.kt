/*
 * Builds a no-argument handler that turns title metadata into details and passes them on; when the
 * metadata is null, it does nothing.
 */
package com.torririo.seriesorganizer.desktop.app

import com.torririo.seriesorganizer.desktop.details.DesktopTitleDetails
import com.torririo.seriesorganizer.domain.model.TitleMetadata

internal class ViewTitleDetails(
    val metadata: TitleMetadata?,
    val onViewDetails: (DesktopTitleDetails) -> Unit
) : () -> Unit {
    override fun invoke() {
        metadata?.let { onViewDetails(DesktopTitleDetails.from(it)) }
    }
}
