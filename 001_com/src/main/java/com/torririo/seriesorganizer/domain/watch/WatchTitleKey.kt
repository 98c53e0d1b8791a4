/*
 * Pairs a media type with a numeric id; data-class equality makes equal pairs equal keys.
 */
package com.torririo.seriesorganizer.domain.watch

import com.torririo.seriesorganizer.domain.model.MediaType

data class WatchTitleKey(
    val mediaType: MediaType,
    val mediaId: Int,
)
