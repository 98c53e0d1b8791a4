/*
 * Keys one selected library item by media type plus id, so equal pairs collapse in sets.
 */
package com.torririo.seriesorganizer.desktop.library

import com.torririo.seriesorganizer.domain.model.MediaType

data class DesktopLibrarySelection(
    val mediaType: MediaType,
    val mediaId: Int,
)
