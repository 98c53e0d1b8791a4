/*
 * Renders one episode row of a lazy list by index. It pairs the episode with its tracking entry
 * and routes the row's toggle and open actions to the model.
 */
package com.torririo.seriesorganizer.desktop.details.tv

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.torririo.seriesorganizer.domain.model.Episode

private class EpisodeItemContent(
    private val items: List<Episode>,
    private val state: DesktopTvShowDetailsState,
    private val model: DesktopTvShowDetailsModel,
) {
    @Composable
    fun invoke(itemScope: LazyItemScope, index: Int) {
        val episode = items[index]
        // Takes the first tracking entry whose episode id matches, or null when the episode has
        // none.
        val tracking = state.tracking.firstOrNull { it.episodeId == episode.id }
        val toggle: () -> Unit = { model.toggleEpisodeWatched(episode) }
        val open: () -> Unit = { model.openEpisode(episode) }
        DesktopEpisodeRow(episode, tracking, toggle, open)
    }
}
