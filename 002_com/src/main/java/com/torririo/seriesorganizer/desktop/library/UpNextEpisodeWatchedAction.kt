/*
 * Marks one Up Next episode as seen for the active profile and logs it. The steps match the
 * library variant, and only the log message text differs.
 */
package com.torririo.seriesorganizer.desktop.library

import com.torririo.seriesorganizer.desktop.logging.DesktopAppLog
import com.torririo.seriesorganizer.domain.repository.EpisodeTrackingRepository
import com.torririo.seriesorganizer.domain.tracking.EpisodeTrackingService
import java.time.LocalDate

internal class UpNextEpisodeWatchedAction(
    private val item: DesktopUpNextEpisodeItem,
    private val activeProfileId: String,
    private val episodeTrackingRepository: EpisodeTrackingRepository,
) {
    suspend operator fun invoke() {
        // Without an episode id, nothing is tracked or logged.
        val episodeId = item.episode.episodeId ?: return
        // The watched time is the current epoch millis, and today's date is taken in ISO form from
        // the default clock and zone. A null result skips the log.
        EpisodeTrackingService.markSeen(
            profileId = activeProfileId,
            episode = item.episode,
            watchedAtEpochMillis = System.currentTimeMillis(),
            todayIsoDate = LocalDate.now().toString(),
            repository = episodeTrackingRepository,
        ) ?: return
        DesktopAppLog.i("TRACKING", "Up Next episode watched show=${item.episode.tvShowId} episodeId=$episodeId")
    }
}
