/*
 * Fetches a title's videos in the content language, adds English videos when no localized trailer
 * exists and fallback is enabled, then picks one trailer from them.
 */
package com.torririo.seriesorganizer.domain.media

import com.torririo.seriesorganizer.domain.model.LocalizedMediaVideos
import com.torririo.seriesorganizer.domain.model.MediaType
import com.torririo.seriesorganizer.domain.model.MediaVideo
import com.torririo.seriesorganizer.domain.model.preferredTrailer
import com.torririo.seriesorganizer.domain.model.preferredTrailerOnly
import com.torririo.seriesorganizer.domain.repository.MediaVideoProvider

class MediaVideoService(
    private val provider: MediaVideoProvider,
) {
    suspend fun load(
        mediaType: MediaType,
        mediaId: Int,
        contentLanguage: String,
        fallbackToEnglish: Boolean,
    ): LocalizedMediaVideos {
        val localizedVideos = provider.getVideos(mediaType, mediaId, contentLanguage)
        val localizedTrailer = localizedVideos.preferredTrailerOnly()
        // English videos are only fetched when the localized set has no trailer
        val englishVideos = when {
            localizedTrailer != null || !fallbackToEnglish -> emptyList()
            // The case-insensitive match stops a second, duplicate request for the same English
            // video set.
            contentLanguage.equals(ENGLISH_LANGUAGE, ignoreCase = true) -> emptyList()
            else -> provider.getVideos(mediaType, mediaId, ENGLISH_LANGUAGE)
        }
        // Localized videos come first, so when both sets share an id the localized copy is the one
        // kept.
        val videos = (localizedVideos + englishVideos).distinctBy { it.id }
        // Trailer order is the localized trailer-only pick, then the English trailer-only pick,
        // then preferredTrailer over the merged list; the result may still be null.
        val trailer = localizedTrailer
            ?: englishVideos.preferredTrailerOnly()
            ?: videos.preferredTrailer()
        return LocalizedMediaVideos(
            videos = videos,
            trailer = trailer,
        )
    }

    private companion object {
        const val ENGLISH_LANGUAGE = "en-US"
    }
}
