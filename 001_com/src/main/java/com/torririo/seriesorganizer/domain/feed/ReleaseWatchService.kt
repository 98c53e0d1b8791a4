package com.torririo.seriesorganizer.domain.feed

import com.torririo.seriesorganizer.domain.model.Episode
import com.torririo.seriesorganizer.domain.model.TvShow

fun releaseWatchEpisode(
    show: TvShow?,
    reference: RssEpisodeReference?,
    todayIsoDate: String,
    releaseTitle: String? = null
): Episode? {
    if (reference == null || reference.seasonNumber <= 0 || reference.episodeNumber <= 0) return null
    // A given title must parse to this same reference, or no episode is returned.
    if (releaseTitle != null && RssReleaseMatcher.parseSingleEpisodeReference(releaseTitle) != reference) return null
    if (show == null) return null
    val seasons = show.seasons ?: return null
    val matchingEpisodes = seasons
        .filter { it.seasonNumber == reference.seasonNumber }
        .flatMap { it.episodes }
        .filter { it.seasonNumber == reference.seasonNumber && it.episodeNumber == reference.episodeNumber }
    // No match and duplicate matches both give null.
    val episode = matchingEpisodes.singleOrNull() ?: return null
    val airDate = episode.airDate
    // ISO date strings compare in date order; a missing air date counts as already aired.
    return episode.takeIf {
        it.id > 0 && (airDate == null || airDate <= todayIsoDate)
    }
}
