/*
 * Names a media item by type and id, optionally down to one season and episode.
 */
package com.torririo.seriesorganizer.domain.localmedia

import com.torririo.seriesorganizer.domain.model.MediaType

data class LocalMediaTitle(
    val mediaType: MediaType,
    val mediaId: Int,
    val title: String,
    val seasonNumber: Int? = null,
    val episodeNumber: Int? = null,
)
