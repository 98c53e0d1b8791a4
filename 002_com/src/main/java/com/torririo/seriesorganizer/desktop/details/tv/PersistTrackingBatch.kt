/*
 * Batch form of the single-episode path: it runs an update that returns many entries, swaps them
 * into state by episode id, and logs or swallows errors.
 */
package com.torririo.seriesorganizer.desktop.details.tv

import com.torririo.seriesorganizer.desktop.logging.DesktopAppLog
import com.torririo.seriesorganizer.domain.tracking.EpisodeTracking

import java.util.concurrent.CancellationException

internal suspend fun DesktopTvShowDetailsModel.persistTrackingBatch(
    update: suspend () -> List<EpisodeTracking>,
    event: String,
) {
    try {
        val updates = update()
        // An empty result leaves the state untouched and logs nothing.
        if (updates.isEmpty()) return
        // These are the replaced ids. For example, updates for episodes 3 and 5 remove the old
        // entries for 3 and 5 before the new ones are appended.
        val updateIds = updates.map { it.episodeId }.toSet()
        _state.value = _state.value.let { state ->
            state.copy(
                tracking = state.tracking.filterNot { it.episodeId in updateIds } + updates,
            )
        }
        DesktopAppLog.i("TRACKING", "$event show=$tvShowId episodes=${updates.size}")
    } catch (exception: CancellationException) {
        // Cancellation must propagate to the caller
        throw exception
    } catch (exception: Exception) {
        DesktopAppLog.e(
            "TRACKING",
            "$event failed show=$tvShowId error=${exception::class.simpleName}",
            exception,
        )
    }
}
