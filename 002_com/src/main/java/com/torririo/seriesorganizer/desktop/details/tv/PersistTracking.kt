/*
 * Runs a tracking update, merges the returned entry into the model's state and logs the result.
 * Any failure other than cancellation is logged and swallowed.
 */
package com.torririo.seriesorganizer.desktop.details.tv

import com.torririo.seriesorganizer.desktop.logging.DesktopAppLog
import com.torririo.seriesorganizer.domain.model.Episode
import com.torririo.seriesorganizer.domain.tracking.EpisodeTracking

import java.util.concurrent.CancellationException

internal suspend fun DesktopTvShowDetailsModel.persistTracking(
    update: suspend () -> EpisodeTracking?,
    event: String,
    episode: Episode,
) {
    try {
        // A null result means nothing changed, so the state is left as is and nothing is logged.
        val updated = update() ?: return
        // Drops any entry with the same episode id, so there is one entry per episode, and the
        // updated entry moves to the end.
        _state.value = _state.value.let { state ->
            state.copy(tracking = state.tracking.filterNot { it.episodeId == updated.episodeId } + updated)
        }
        DesktopAppLog.i(
            "TRACKING",
            "Episode $event show=$tvShowId season=${episode.seasonNumber} " +
                "episode=${episode.episodeNumber} episodeId=${episode.id} " +
                "watchCount=${updated.watchCount}",
        )
    } catch (exception: CancellationException) {
        // Cancellation must propagate to the caller
        throw exception
    } catch (exception: Exception) {
        DesktopAppLog.e(
            "TRACKING",
            "Episode tracking update failed show=$tvShowId episodeId=${episode.id} " +
                "error=${exception::class.simpleName}",
            exception,
        )
    }
}
