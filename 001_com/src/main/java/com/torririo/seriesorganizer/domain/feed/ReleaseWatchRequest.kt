/*
 * Carries what ReleaseWatchService needs to mark a saved release read, removed or watched.
 */
package com.torririo.seriesorganizer.domain.feed

import com.torririo.seriesorganizer.domain.model.MediaType

data class ReleaseWatchRequest(
    val mediaType: MediaType,
    val mediaId: Int,
    val itemKey: String,
    val episode: RssEpisodeReference? = null,
    val expectedEpisodeId: Int? = null,
    val releaseTitle: String = ""
)
