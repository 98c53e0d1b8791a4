package com.torririo.seriesorganizer.desktop.details

import com.torririo.seriesorganizer.domain.model.Media
import com.torririo.seriesorganizer.domain.model.MediaType
import com.torririo.seriesorganizer.domain.model.Movie
import com.torririo.seriesorganizer.domain.model.PersonCredit
import com.torririo.seriesorganizer.domain.model.TitleMetadata
import com.torririo.seriesorganizer.domain.model.TvShow

/**
 * Zero in numberOfSeasons and numberOfEpisodes means either not a TV show or not known. No factory
 * here sets initialEpisodeId, so it stays null unless passed directly.
 */
internal data class DesktopTitleDetails(
    val origin: DesktopTitleDetailsOrigin,
    val mediaType: MediaType,
    val mediaId: Int,
    val title: String,
    val overview: String?,
    val posterPath: String?,
    val backdropPath: String?,
    val releaseDate: String?,
    val voteAverage: Double?,
    val voteCount: Int?,
    val originalLanguage: String?,
    val genreNames: List<String>,
    val status: String?,
    val runtimeMinutes: Int?,
    val numberOfSeasons: Int,
    val numberOfEpisodes: Int,
    val initialEpisodeId: Int? = null
) {
    companion object {
        /**
         * Movies supply releaseDate and runtime, and shows supply firstAirDate and season and
         * episode counts. Any other Media subtype leaves release date and status null and the
         * counts 0.
         */
        fun from(media: Media): DesktopTitleDetails {
            return DesktopTitleDetails(
                origin = DesktopTitleDetailsOrigin.DISCOVER,
                mediaType = media.mediaType,
                mediaId = media.id,
                title = media.title,
                overview = media.overview,
                posterPath = media.posterPath,
                backdropPath = media.backdropPath,
                releaseDate = when (media) {
                    is Movie -> media.releaseDate
                    is TvShow -> media.firstAirDate
                    else -> null
                },
                voteAverage = media.voteAverage,
                voteCount = media.voteCount,
                originalLanguage = media.originalLanguage,
                // Blank genre names are skipped
                genreNames = media.genres.mapNotNull { genre -> genre.name.takeIf { it.isNotBlank() } },
                status = when (media) {
                    is Movie -> media.status
                    is TvShow -> media.status
                    else -> null
                },
                runtimeMinutes = (media as? Movie)?.runtimeMinutes,
                numberOfSeasons = (media as? TvShow)?.numberOfSeasons ?: 0,
                numberOfEpisodes = (media as? TvShow)?.numberOfEpisodes ?: 0
            )
        }

        /**
         * Library entries carry only basic metadata, so backdrop, vote count, language, genres,
         * status and runtime stay empty, and the counts are 0 even for shows.
         */
        fun from(metadata: TitleMetadata): DesktopTitleDetails {
            return DesktopTitleDetails(
                origin = DesktopTitleDetailsOrigin.LIBRARY,
                mediaType = metadata.mediaType,
                mediaId = metadata.mediaId,
                title = metadata.title,
                overview = metadata.overview,
                posterPath = metadata.posterPath,
                backdropPath = null,
                releaseDate = metadata.releaseDate,
                voteAverage = metadata.voteAverage,
                voteCount = null,
                originalLanguage = null,
                genreNames = emptyList(),
                status = null,
                runtimeMinutes = null,
                numberOfSeasons = 0,
                numberOfEpisodes = 0
            )
        }

        /**
         * Credits count as discover origin, and only type, id, title, poster and release date are
         * filled.
         */
        fun from(credit: PersonCredit): DesktopTitleDetails {
            return DesktopTitleDetails(
                origin = DesktopTitleDetailsOrigin.DISCOVER,
                mediaType = credit.mediaType,
                mediaId = credit.mediaId,
                title = credit.title,
                overview = null,
                posterPath = credit.posterPath,
                backdropPath = null,
                releaseDate = credit.releaseDate,
                voteAverage = null,
                voteCount = null,
                originalLanguage = null,
                genreNames = emptyList(),
                status = null,
                runtimeMinutes = null,
                numberOfSeasons = 0,
                numberOfEpisodes = 0
            )
        }
    }
}
