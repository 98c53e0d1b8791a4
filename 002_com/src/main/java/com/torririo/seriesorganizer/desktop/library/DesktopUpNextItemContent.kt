/*
 * Renders one up-next grid cell by index. It casts the untyped list entry to an episode item,
 * builds its open and mark-watched callbacks, and passes them with the layout settings to the
 * episode card. Both callbacks are remembered, so they keep their identity across recompositions
 * until one of their inputs changes.
 */
package com.torririo.seriesorganizer.desktop.library

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.torririo.seriesorganizer.desktop.details.DesktopTitleDetails
import com.torririo.seriesorganizer.domain.profile.TextAlignmentPreference
import com.torririo.seriesorganizer.domain.profile.UpNextOpenBehavior
import com.torririo.seriesorganizer.domain.repository.EpisodeTrackingRepository
import kotlinx.coroutines.CoroutineScope

// Content of a single up-next grid cell: the episode card centered in a full-width box.
internal class DesktopUpNextItemContent(
    private val items: List<*>,
    private val viewMode: DesktopLibraryViewMode,
    private val textAlignment: TextAlignmentPreference,
    private val upNextOpenBehavior: UpNextOpenBehavior,
    private val upNextData: DesktopUpNextData,
    private val onOpenDetails: (DesktopTitleDetails) -> Unit,
    private val scope: CoroutineScope,
    private val activeProfileId: String,
    private val episodeTrackingRepository: EpisodeTrackingRepository,
) {
    @Composable
    operator fun invoke(
        itemScope: LazyGridItemScope,
        index: Int,
    ) {
        // The list is untyped, so an entry of any other type throws ClassCastException here, and
        // an index outside the list throws as well.
        val item = items[index] as DesktopUpNextEpisodeItem
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            // Keyed on every constructor argument it uses, so a change to the behavior, item, data
            // or callback builds a new action.
            val openAction = remember(upNextOpenBehavior, item, upNextData, onOpenDetails) {
                TvCardOpenAction(upNextOpenBehavior, item, upNextData, onOpenDetails)
            }
            // The action works through the given coroutine scope for the active profile, and is
            // rebuilt when any of its four inputs changes.
            val markWatchedAction = remember(scope, item, activeProfileId, episodeTrackingRepository) {
                UpNextEpisodeWatchedLaunch(scope, item, activeProfileId, episodeTrackingRepository)
            }
            // Grid mode gets the compact card, and every other view mode gets the full-size card.
            DesktopUpNextEpisodeCard(
                compact = viewMode == DesktopLibraryViewMode.GRID,
                textAlignment = textAlignment,
                item = item,
                onOpen = openAction,
                onMarkWatched = markWatchedAction,
            )
        }
    }
}
