/*
 * Turns UpNextEpisodeWatchedAction into a plain no-argument callback by launching it in the given
 * coroutine scope, so a click handler can start the suspending work.
 */
package com.torririo.seriesorganizer.desktop.library

import com.torririo.seriesorganizer.domain.repository.EpisodeTrackingRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class UpNextEpisodeWatchedLaunch(
    private val scope: CoroutineScope,
    private val item: DesktopUpNextEpisodeItem,
    private val activeProfileId: String,
    private val episodeTrackingRepository: EpisodeTrackingRepository,
) : () -> Unit {
    override fun invoke() {
        // invoke returns right after launch, and the action runs later inside the scope. It does
        // not run, or stops, if the scope is cancelled.
        scope.launch {
            UpNextEpisodeWatchedAction(
                item = item,
                activeProfileId = activeProfileId,
                episodeTrackingRepository = episodeTrackingRepository,
            ).invoke()
        }
    }
}
