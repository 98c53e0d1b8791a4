/*
 * Click handler for a TV card. It decides whether details should start on the card's episode and
 * finds the show in the Up Next data. When the show is found, it opens the show's details marked
 * as coming from the library.
 */
package com.torririo.seriesorganizer.desktop.library

import com.torririo.seriesorganizer.desktop.details.DesktopTitleDetails
import com.torririo.seriesorganizer.desktop.details.DesktopTitleDetailsOrigin
import com.torririo.seriesorganizer.desktop.logging.DesktopAppLog
import com.torririo.seriesorganizer.domain.profile.UpNextOpenBehavior

internal class TvCardOpenAction(
    private val upNextOpenBehavior: UpNextOpenBehavior,
    private val item: DesktopUpNextEpisodeItem,
    private val upNextData: DesktopUpNextData,
    private val onOpenDetails: (DesktopTitleDetails) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // EPISODE_DETAILS passes the episode id, which may itself be null. SHOW_DETAILS passes
        // null, so details open at the show level.
        val initialEpisodeId = when (upNextOpenBehavior) {
            UpNextOpenBehavior.EPISODE_DETAILS -> item.episode.episodeId
            UpNextOpenBehavior.SHOW_DETAILS -> null
        }
        // The first show whose id equals the episode's tvShowId is used.
        val show = upNextData.tvShows.firstOrNull { it.id == item.episode.tvShowId }
        // If no show matches, nothing is logged and the callback is not called.
        if (show != null) {
            DesktopAppLog.i("UP_NEXT", "TV card opened show=${show.id} behavior=$upNextOpenBehavior episodeId=$initialEpisodeId")
            onOpenDetails(
                DesktopTitleDetails.from(show).copy(
                    origin = DesktopTitleDetailsOrigin.LIBRARY,
                    initialEpisodeId = initialEpisodeId,
                )
            )
        }
    }
}
