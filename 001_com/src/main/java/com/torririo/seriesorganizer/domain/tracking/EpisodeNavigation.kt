/*
 * Finds the episode a given number of steps before or after the current one in a show. Specials in
 * season 0 form their own list, and all other seasons are joined into one list ordered by season
 * and then episode number. The current episode is then found by id, and the entry offset places
 * away is returned.
 */
package com.torririo.seriesorganizer.domain.tracking

import com.torririo.seriesorganizer.domain.model.Episode
import com.torririo.seriesorganizer.domain.model.Season
import com.torririo.seriesorganizer.domain.model.TvShow

object EpisodeNavigation {
    fun adjacentEpisode(tvShow: TvShow, currentEpisode: Episode, offset: Int): Episode? {
        // Season 0 episodes are navigated only among themselves; all other seasons form one ordered run.
        val episodes =
            if (currentEpisode.seasonNumber == 0) {
                tvShow.seasons
                    .firstOrNull { season -> season.seasonNumber == 0 }
                    ?.episodes
                    .orEmpty()
                    .sortedBy { episode -> episode.episodeNumber }
            } else {
                // For example, an offset of 1 from the last episode of season 1 gives the first
                // episode of season 2, because the seasons are joined into one list.
                tvShow.seasons
                    .asSequence()
                    .filter { season -> season.seasonNumber > 0 }
                    .sortedBy { season -> season.seasonNumber }
                    .flatMap { season ->
                        season.episodes
                            .sortedBy { episode -> episode.episodeNumber }
                            .asSequence()
                    }.toList()
            }
        val currentIndex = episodes.indexOfFirst { episode -> episode.id == currentEpisode.id }
        if (currentIndex < 0) return null
        // Returns null when the target falls before the start or past the end of the list.
        return episodes.getOrNull(currentIndex + offset)
    }
}
