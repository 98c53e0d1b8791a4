/*
 * Reports sync progress as total and completed target counts, plus the item being processed, if
 * any.
 */
package com.torririo.seriesorganizer.domain.sync

import com.torririo.seriesorganizer.domain.model.MediaType

data class LibrarySyncProgress(
    val totalTargets: Int,
    val completedTargets: Int,
    val currentMediaType: MediaType? = null,
    val currentMediaId: Int? = null,
    val currentTitle: String? = null,
)
