/*
 * Outcomes of resolving an episode for a detected title. Only Exact and ManuallyChosen count as a
 * resolved episode for quick recording and search, while SuggestedNext, Ambiguous, NeedsChoice and
 * Unresolved are treated as no episode.
 */
package com.torririo.seriesorganizer.domain.watch

import com.torririo.seriesorganizer.domain.model.Episode

sealed interface WatchEpisodeMatch {
    data class Exact(val episode: Episode) : WatchEpisodeMatch

    data class SuggestedNext(val episode: Episode) : WatchEpisodeMatch

    data class ManuallyChosen(val episode: Episode) : WatchEpisodeMatch

    data class Ambiguous(val episodes: List<Episode>) : WatchEpisodeMatch

    data class NeedsChoice(val episodes: List<Episode>) : WatchEpisodeMatch

    data object Unresolved : WatchEpisodeMatch

}
