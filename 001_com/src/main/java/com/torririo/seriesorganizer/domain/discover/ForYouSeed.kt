/*
 * Describes one seed title by its media type and id, title, genre ids, a numeric score and a
 * reason tag.
 */
package com.torririo.seriesorganizer.domain.discover

import com.torririo.seriesorganizer.domain.model.MediaType

data class ForYouSeed(
    val mediaType: MediaType,
    val mediaId: Int,
    val title: String,
    val genreIds: Set<Int>,
    val score: Double,
    val reason: ForYouSeedReason,
)
