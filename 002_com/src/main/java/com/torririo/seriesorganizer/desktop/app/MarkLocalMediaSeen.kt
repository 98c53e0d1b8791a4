/*
 * Marks a local file's title as watched for a profile, choosing the movie or episode path by media
 * type, then records the file as read once marking succeeded and a scan is present. The current
 * tracking entry comes from the observed state lists and goes to the tracking service, which
 * writes through the given repository. If the service returns null, the repository is read back to
 * decide whether the title counts as marked. Any failure other than cancellation is logged and
 * shown as a localized snackbar message rather than thrown.
 */
package com.torririo.seriesorganizer.desktop.app

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State

import com.torririo.seriesorganizer.desktop.localmedia.DesktopLocalMediaFile
import com.torririo.seriesorganizer.desktop.localmedia.DesktopLocalMediaScan
import com.torririo.seriesorganizer.desktop.localmedia.LocalMediaWatchInfo
import com.torririo.seriesorganizer.desktop.logging.DesktopAppLog
import com.torririo.seriesorganizer.desktop.resources.Res
import com.torririo.seriesorganizer.desktop.resources.local_media_mark_failed
import com.torririo.seriesorganizer.domain.localmedia.LocalMediaReadRepository
import com.torririo.seriesorganizer.domain.localmedia.LocalMediaTitle
import com.torririo.seriesorganizer.domain.model.MediaType
import com.torririo.seriesorganizer.domain.repository.EpisodeTrackingRepository
import com.torririo.seriesorganizer.domain.repository.MovieTrackingRepository
import com.torririo.seriesorganizer.domain.tracking.EpisodeTracking
import com.torririo.seriesorganizer.domain.tracking.EpisodeTrackingService
import com.torririo.seriesorganizer.domain.tracking.MovieTracking
import com.torririo.seriesorganizer.domain.tracking.MovieTrackingService

import java.time.LocalDate
import java.util.concurrent.CancellationException

import org.jetbrains.compose.resources.getString

@Suppress("LongParameterList")
internal suspend fun markLocalMediaSeen(
    title: LocalMediaTitle,
    profileId: String,
    movieTrackingRepository: MovieTrackingRepository,
    watchInfo: LocalMediaWatchInfo,
    scan: DesktopLocalMediaScan?,
    file: DesktopLocalMediaFile,
    achievementSnackbar: SnackbarHostState,
    movieTrackingState: State<List<MovieTracking>>,
    episodeTrackingRepository: EpisodeTrackingRepository,
    episodeTrackingState: State<List<EpisodeTracking>>,
    localMediaReadRepository: LocalMediaReadRepository,
) {
    try {
        // Captured once before branching, so whichever service runs receives the same watched
        // timestamp that the attempt started with.
        val nowMillis = System.currentTimeMillis()
        val marked =
            when (title.mediaType) {
                MediaType.MOVIE -> {
                    // Taken from the in-memory state rather than the repository; it is null when
                    // the movie has no tracking entry yet, and that null is passed on as current.
                    val existing =
                        movieTrackingState.value
                            .firstOrNull { it.movieId == title.mediaId }
                    val updated =
                        MovieTrackingService.markWatched(
                            profileId = profileId,
                            movieId = title.mediaId,
                            current = existing,
                            watchedAtEpochMillis = nowMillis,
                            repository = movieTrackingRepository,
                        )
                    // Without an update result, fall back to the stored watched state.
                    updated != null || movieTrackingRepository.get(profileId, title.mediaId)?.isWatched == true
                }
                MediaType.TV_SHOW -> {
                    val episode = watchInfo.episode
                    // A TV title whose watch info resolved no episode cannot be marked, so marked
                    // is false and the file is not persisted.
                    if (episode == null) {
                        false
                    } else {
                        // Matched by episode id alone, since the state list can hold entries for
                        // several shows.
                        val existing =
                            episodeTrackingState.value
                                .firstOrNull { it.episodeId == episode.id }
                        val updated =
                            EpisodeTrackingService.markSeen(
                                profileId = profileId,
                                tvShowId = title.mediaId,
                                episode = episode,
                                current = existing,
                                watchedAtEpochMillis = nowMillis,
                                todayIsoDate = LocalDate.now().toString(),
                                repository = episodeTrackingRepository,
                            )
                        // Without an update result, fall back to the stored watched state.
                        updated != null ||
                            episodeTrackingRepository.getForTvShow(profileId, title.mediaId).any { it.episodeId == episode.id && it.isWatched }
                    }
                }
            }
        // Both checks are required: an unmarked title must not record the file as read, and
        // without a scan persistLocalMediaRead has nothing to attach the file to.
        if (marked && scan != null) {
            persistLocalMediaRead(
                achievementSnackbar,
                localMediaReadRepository,
                profileId,
                scan,
                listOf(file),
            )
        }
        DesktopAppLog.i(
            "LOCAL_MEDIA",
            "Local media marked seen mediaType=${title.mediaType} mediaId=${title.mediaId}",
        )
    } catch (error: CancellationException) {
        // Rethrown so coroutine cancellation still propagates; this catch has to stay above the
        // Exception one because CancellationException is itself an Exception subclass.
        throw error
    } catch (error: Exception) {
        DesktopAppLog.w("LOCAL_MEDIA", "Local media mark seen failed")
        // The resource lookup is a suspend call, so it runs inside this catch block before the
        // message is shown through the shared snackbar host.
        val message = getString(Res.string.local_media_mark_failed)
        achievementSnackbar.showSnackbar(message)
    }
}
