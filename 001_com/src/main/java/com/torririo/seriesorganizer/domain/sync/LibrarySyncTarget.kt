/*
 * Describes one media item to sync, including whether it is archived.
 */
package com.torririo.seriesorganizer.domain.sync

import com.torririo.seriesorganizer.domain.model.MediaType

data class LibrarySyncTarget(
    val mediaType: MediaType,
    val mediaId: Int,
    val isArchived: Boolean,
)
