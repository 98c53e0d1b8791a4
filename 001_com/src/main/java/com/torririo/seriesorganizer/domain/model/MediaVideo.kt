package com.torririo.seriesorganizer.domain.model

data class MediaVideo(
    val id: String,
    val key: String,
    val name: String,
    val site: String,
    val type: String,
    val official: Boolean,
    val publishedAt: String?
) {
    /**
     * Null unless site matches YouTube ignoring case and key is not blank.
     */
    val youtubeUrl: String?
        get() = key.takeIf { site.equals("YouTube", ignoreCase = true) && it.isNotBlank() }
            ?.let { "https://www.youtube.com/watch?v=$it" }

    /**
     * YouTube is checked first; any other site than YouTube or Vimeo yields null.
     */
    val externalUrl: String?
        get() = youtubeUrl ?: key.takeIf { site.equals("Vimeo", ignoreCase = true) && it.isNotBlank() }
            ?.let { "https://vimeo.com/$it" }
}
