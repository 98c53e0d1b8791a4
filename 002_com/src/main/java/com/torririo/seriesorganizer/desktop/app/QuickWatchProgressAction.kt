/*
 * Handles a quick watch on a TV show's progress by recording the target episode as watched in the
 * background. Invoking it logs, then launches a coroutine that picks the episode, finds any
 * existing tracking row in the captured snapshot, and passes both to
 * EpisodeTrackingService.recordWatch with the current time.
 */
package com.torririo.seriesorganizer.desktop.app

import com.torririo.seriesorganizer.desktop.logging.DesktopAppLog
import com.torririo.seriesorganizer.domain.library.LibraryEntry
import com.torririo.seriesorganizer.domain.repository.EpisodeTrackingRepository
import com.torririo.seriesorganizer.domain.tracking.EpisodeTracking
import com.torririo.seriesorganizer.domain.tracking.EpisodeTrackingService
import com.torririo.seriesorganizer.domain.tracking.TvShowProgress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class QuickWatchProgressAction(
    private val entry: LibraryEntry,
    private val scope: CoroutineScope,
    private val episodeTracking: List<EpisodeTracking>,
    private val activeProfileId: String,
    private val episodeTrackingRepository: EpisodeTrackingRepository,
) : (TvShowProgress) -> Unit {
    override fun invoke(progress: TvShowProgress) {
        DesktopAppLog.i("TRACKING", "TV quick watch action mediaId=${entry.mediaId}")
        scope.launch {
            // Only NotStarted (its first episode) and UpNext (its episode) give a target; any
            // other progress state ends the coroutine without writing.
            val episode = when (progress) {
                is TvShowProgress.NotStarted -> progress.firstEpisode
                is TvShowProgress.UpNext -> progress.episode
                else -> null
            } ?: return@launch
            // An episode with a null id cannot be matched against tracking rows, so nothing is
            // recorded.
            val episodeId = episode.episodeId ?: return@launch
            val current = episodeTracking.firstOrNull {
                it.tvShowId == entry.mediaId && it.episodeId == episodeId
            }
            EpisodeTrackingService.recordWatch(
                activeProfileId,
                episode,
                current,
                System.currentTimeMillis(),
                episodeTrackingRepository,
            ) ?: return@launch
        }
    }
}
