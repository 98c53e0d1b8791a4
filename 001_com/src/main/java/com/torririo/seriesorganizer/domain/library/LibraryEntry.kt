/*
 * Links a profile to one media item by type and numeric id, with an optional add time.
 */
package com.torririo.seriesorganizer.domain.library

import com.torririo.seriesorganizer.domain.model.MediaType

data class LibraryEntry(
    val profileId: String,
    val mediaType: MediaType,
    val mediaId: Int,
    val addedAtEpochMillis: Long? = null
)
