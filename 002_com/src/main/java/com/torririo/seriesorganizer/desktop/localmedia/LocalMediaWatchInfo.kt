/*
 * Derives a watch status for each scanned file from tracking data. rememberLocalMediaWatchByPath
 * indexes movie and episode tracking by id and calls localMediaWatchInfo for each file, caching
 * the map until any input or today's date changes. A file gets WATCHED or UNWATCHED only when its
 * match is confirmed and, for series, the episode exists in the loaded show and has aired;
 * otherwise it is UNAVAILABLE.
 */
package com.torririo.seriesorganizer.desktop.localmedia

import com.torririo.seriesorganizer.domain.model.Episode

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.torririo.seriesorganizer.desktop.common.rememberDesktopToday
import com.torririo.seriesorganizer.domain.localmedia.LocalMediaMatch
import com.torririo.seriesorganizer.domain.model.MediaType
import com.torririo.seriesorganizer.domain.model.TvShow
import com.torririo.seriesorganizer.domain.tracking.EpisodeTracking
import com.torririo.seriesorganizer.domain.tracking.MovieTracking
import java.nio.file.Path
import java.time.LocalDate

data class LocalMediaWatchInfo(
    val status: LocalMediaWatchStatus,
    val episode: Episode? = null,
)

@Composable
fun rememberLocalMediaWatchByPath(
    files: List<DesktopLocalMediaFile>,
    movies: List<MovieTracking>,
    episodes: List<EpisodeTracking>,
    shows: Map<Int, TvShow>,
    today: LocalDate = rememberDesktopToday(),
): Map<Path, LocalMediaWatchInfo> = remember(files, movies, episodes, shows, today) {
    val movieByKey = movies.associateBy(MovieTracking::movieId)
    /**
     * associateBy keeps the last tracking entry when an id repeats.
     */
    val episodeByKey = episodes.associateBy(EpisodeTracking::episodeId)
    files.associate { file ->
        file.path to localMediaWatchInfo(file, movieByKey, episodeByKey, shows, today.toString())
    }
}

internal fun localMediaWatchInfo(
    file: DesktopLocalMediaFile,
    movies: Map<Int, MovieTracking>,
    episodes: Map<Int, EpisodeTracking>,
    shows: Map<Int, TvShow>,
    todayIsoDate: String,
): LocalMediaWatchInfo {
    // Any match that is not Confirmed cannot be tied to tracking, so it stops here as UNAVAILABLE.
    val title = (file.match as? LocalMediaMatch.Confirmed)?.title
        ?: return LocalMediaWatchInfo(LocalMediaWatchStatus.UNAVAILABLE)
    if (title.mediaType == MediaType.MOVIE) {
        val watched = movies[title.mediaId]?.isWatched == true
        return LocalMediaWatchInfo(
            status = if (watched) LocalMediaWatchStatus.WATCHED else LocalMediaWatchStatus.UNWATCHED,
        )
    }

    // Searches every season of the show for the matched season and episode numbers; an unknown
    // show or absent episode gives UNAVAILABLE with no episode attached.
    val episode = shows[title.mediaId]
        ?.seasons
        .orEmpty()
        .asSequence()
        .flatMap { season -> season.episodes.asSequence() }
        .firstOrNull { candidate ->
            candidate.seasonNumber == title.seasonNumber &&
                    candidate.episodeNumber == title.episodeNumber
        }
        ?: return LocalMediaWatchInfo(LocalMediaWatchStatus.UNAVAILABLE)
    // ISO dates compare correctly as strings
    val notReleased = episode.airDate?.let { airDate ->
        airDate > todayIsoDate
    } == true
    // An episode whose air date is later than today is UNAVAILABLE but still carries the episode;
    // a null air date counts as released.
    if (notReleased) {
        return LocalMediaWatchInfo(
            status = LocalMediaWatchStatus.UNAVAILABLE,
            episode = episode,
        )
    }

    // Tracking is looked up by episode id, not by season and number; no tracking row means
    // UNWATCHED.
    val watched = episodes[episode.id]?.isWatched == true
    return LocalMediaWatchInfo(
        status = if (watched) LocalMediaWatchStatus.WATCHED else LocalMediaWatchStatus.UNWATCHED,
        episode = episode,
    )
}
