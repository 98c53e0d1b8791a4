/*
 * Identifies one library item's poster by media type, numeric id and a nullable poster path.
 */
package com.torririo.seriesorganizer.domain.library

import com.torririo.seriesorganizer.domain.model.MediaType

data class LibraryPosterRequest(
    val mediaType: MediaType,
    val mediaId: Int,
    val posterPath: String?,
)
