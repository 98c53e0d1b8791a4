/*
 * Identifies a sync target by media type and id only, leaving out archive state; serializable.
 */
package com.torririo.seriesorganizer.domain.sync

import com.torririo.seriesorganizer.domain.model.MediaType

import kotlinx.serialization.Serializable

@Serializable
data class LibrarySyncTargetId(
    val mediaType: MediaType,
    val mediaId: Int,
)
