/*
 * Holds a TV show's details alongside the shared Media fields, adding air dates, production
 * status, season and episode counts, and next and last episode summaries; toTitleMetadata maps its
 * firstAirDate into releaseDate.
 */
package com.torririo.seriesorganizer.domain.model

data class TvShow(
    override val id: Int,
    override val title: String,
    override val originalTitle: String?,
    override val posterPath: String?,
    override val backdropPath: String?,
    override val overview: String?,
    override val originalLanguage: String?,
    override val popularity: Double?,
    override val voteAverage: Double?,
    override val voteCount: Int?,
    override val genres: List<Genre>,
    val firstAirDate: String?,
    val lastAirDate: String?,
    val status: String?,
    val inProduction: Boolean,
    val tagline: String?,
    val homepage: String?,
    val numberOfSeasons: Int,
    val numberOfEpisodes: Int,
    val episodeRunTimes: List<Int>,
    val seasons: List<Season>,
    val nextEpisodeToAir: EpisodeSummary?,
    val lastEpisodeToAir: EpisodeSummary?
) : Media {
    /**
     * Not a constructor parameter, so every TvShow, including copies, reports TV_SHOW, and
     * toTitleMetadata passes it on unchanged.
     */
    override val mediaType: MediaType = MediaType.TV_SHOW
}
