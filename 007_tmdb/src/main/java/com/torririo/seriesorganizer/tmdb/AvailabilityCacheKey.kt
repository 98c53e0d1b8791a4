/*
 * Data-class key whose equality combines media type, media id and region.
 */
package com.torririo.seriesorganizer.tmdb

import com.torririo.seriesorganizer.domain.model.MediaType

internal data class AvailabilityCacheKey(
    val mediaType: MediaType,
    val mediaId: Int,
    val region: String,
)
