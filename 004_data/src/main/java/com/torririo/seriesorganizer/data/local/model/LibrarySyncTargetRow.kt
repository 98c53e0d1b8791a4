package com.torririo.seriesorganizer.data.local.model

/**
 * Narrow projection that identifies one library item by media type and id, together with its
 * archived flag.
 */
data class LibrarySyncTargetRow(
    val mediaType: String,
    val mediaId: Int,
    val isArchived: Int,
)
