/*
 * Checks that a downloaded TV or movie snapshot matches the requested item and is consistent with
 * itself. Every check throws on failure. require raises IllegalArgumentException and checkNotNull
 * raises IllegalStateException. A mismatch between a season's episode count and the TV details
 * raises LibraryTvSeasonEpisodeCountMismatch instead, so callers can tell that case apart. Nothing
 * is returned on success.
 */
package com.torririo.seriesorganizer.domain.sync

import com.torririo.seriesorganizer.domain.model.Movie
import com.torririo.seriesorganizer.domain.model.Season
import com.torririo.seriesorganizer.domain.model.TvShow

object LibrarySyncSnapshotValidator {
    fun validateTvShow(
        expectedTvShowId: Int,
        details: TvShow,
        seasons: List<Season>,
    ) {
        require(details.id == expectedTvShowId) {
            "TV details ID does not match the requested Library item."
        }
        require(details.title.isNotBlank()) {
            "TV details did not contain a title."
        }
        // Sorting makes seasons be checked in ascending season-number order, so the first failure
        // reported is the lowest-numbered bad season.
        val detailSeasons = details.seasons.sortedBy { it.seasonNumber }
        require(
            detailSeasons.map { it.seasonNumber }.distinct().size ==
                detailSeasons.size,
        ) {
            "TV details contained duplicate season numbers."
        }
        // Equal sizes plus the unique numbers checked below mean any extra downloaded season
        // leaves a detail season missing. The lookup in the loop then catches it.
        require(seasons.size == detailSeasons.size) {
            "Not every season returned by TV details was downloaded."
        }
        val seasonsByNumber = seasons.associateBy { it.seasonNumber }
        require(seasonsByNumber.size == seasons.size) {
            "Downloaded TV content contained duplicate season numbers."
        }
        val episodeIds = mutableSetOf<Int>()
        detailSeasons.forEach { summary ->
            val season = checkNotNull(seasonsByNumber[summary.seasonNumber]) {
                "Season ${summary.seasonNumber} was not downloaded."
            }
            require(season.id == summary.id) {
                "Season ${summary.seasonNumber} ID does not match TV details."
            }
            // The season must first agree with its own episode list. Only then is that list
            // compared with the count in the TV details.
            require(season.episodeCount == season.episodes.size) {
                "Season ${summary.seasonNumber} has an inconsistent episode count."
            }
            if (season.episodes.size != summary.episodeCount) {
                throw LibraryTvSeasonEpisodeCountMismatch(
                    summary.seasonNumber,
                    summary.episodeCount,
                    season.episodes.size,
                )
            }
            require(
                season.episodes.map { it.episodeNumber }.distinct().size ==
                    season.episodes.size,
            ) {
                "Season ${summary.seasonNumber} contained duplicate episode numbers."
            }
            season.episodes.forEach { episode ->
                require(episode.seasonNumber == season.seasonNumber) {
                    "Episode ${episode.id} belongs to an unexpected season."
                }
                require(episode.id > 0) {
                    "Season ${summary.seasonNumber} contained an invalid episode ID."
                }
                // episodeIds spans all seasons, so an episode ID repeated across two seasons is
                // also rejected.
                require(episodeIds.add(episode.id)) {
                    "TV snapshot contained duplicate episode ID ${episode.id}."
                }
            }
        }
    }

    /**
     * Movies are checked only for a matching ID and a non-blank title.
     */
    fun validateMovie(expectedMovieId: Int, movie: Movie) {
        require(movie.id == expectedMovieId) {
            "Movie details ID does not match the requested Library item."
        }
        require(movie.title.isNotBlank()) {
            "Movie details did not contain a title."
        }
    }
}
