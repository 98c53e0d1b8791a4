/*
 * Pairs media type and id as a value-equal identifier for one title.
 */
package com.torririo.seriesorganizer.domain.watch

import com.torririo.seriesorganizer.domain.model.MediaType

data class WatchProviderMediaKey(
    val mediaType: MediaType,
    val mediaId: Int
)
