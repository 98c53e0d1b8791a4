/*
 * Groups poster, backdrop and logo image lists, each empty by default.
 */
package com.torririo.seriesorganizer.domain.model

data class MediaArtwork(
    val posters: List<MediaArtworkImage> = emptyList(),
    val backdrops: List<MediaArtworkImage> = emptyList(),
    val logos: List<MediaArtworkImage> = emptyList()
) {
    /**
     * True only when all three lists are empty.
     */
    val isEmpty: Boolean
        get() = posters.isEmpty() && backdrops.isEmpty() && logos.isEmpty()
}
