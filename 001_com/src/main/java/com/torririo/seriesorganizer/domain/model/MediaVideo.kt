/*
 * Models a video entry, builds watch links for YouTube and Vimeo, and picks or removes trailers
 * from lists. The link properties need a matching site name and a non-blank key. The selectors
 * keep only videos with a YouTube link, sort them, and return the first one.
 */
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
     * Null unless the site is YouTube in any letter case and the key is not blank.
     */
    val youtubeUrl: String?
        get() = key.takeIf { site.equals("YouTube", ignoreCase = true) && it.isNotBlank() }
            ?.let { "https://www.youtube.com/watch?v=$it" }

    /**
     * A YouTube link wins; otherwise a Vimeo link under the same non-blank key rule, else null.
     */
    val externalUrl: String?
        get() = youtubeUrl ?: key.takeIf { site.equals("Vimeo", ignoreCase = true) && it.isNotBlank() }
            ?.let { "https://vimeo.com/$it" }
}

/**
 * Official videos come first, then by type rank, then titles containing "official trailer". A null
 * publishedAt becomes an empty string, so it sorts after any date text.
 */
fun List<MediaVideo>.preferredTrailer(): MediaVideo? {
    return asSequence()
        .filter { video -> video.youtubeUrl != null }
        .sortedWith(
            compareByDescending<MediaVideo> { it.official }
                .thenBy {
                    // Ranks Trailer 0, Teaser 1 and others 2, so among videos with equal official
                    // flags a trailer sorts first.
                    when {
                        it.type.equals("Trailer", ignoreCase = true) -> 0
                        it.type.equals("Teaser", ignoreCase = true) -> 1
                        else -> 2
                    }
                }
                .thenByDescending { it.name.contains("official trailer", ignoreCase = true) }
                .thenByDescending { it.publishedAt.orEmpty() },
        )
        .firstOrNull()
}

/**
 * Same ordering, minus the type rank, but only type Trailer passes the filter. It returns null
 * when no YouTube trailer exists.
 */
fun List<MediaVideo>.preferredTrailerOnly(): MediaVideo? {
    return asSequence()
        .filter { video ->
            video.youtubeUrl != null && video.type.equals("Trailer", ignoreCase = true)
        }
        .sortedWith(
            compareByDescending<MediaVideo> { it.official }
                .thenByDescending { it.name.contains("official trailer", ignoreCase = true) }
                .thenByDescending { it.publishedAt.orEmpty() },
        )
        .firstOrNull()
}

/**
 * Removes videos with the selected id, or with the same site (ignoring case) and key. A null
 * selection removes nothing.
 */
fun List<MediaVideo>.excludingSelectedVideo(selectedVideo: MediaVideo?): List<MediaVideo> =
    filterNot { video ->
        selectedVideo != null &&
            (
                video.id == selectedVideo.id ||
                    video.site.equals(selectedVideo.site, ignoreCase = true) &&
                    video.key == selectedVideo.key
                )
    }
