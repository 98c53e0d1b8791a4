package com.torririo.seriesorganizer.domain.watch

import com.torririo.seriesorganizer.domain.model.Episode

/**
 * Only Exact, SuggestedNext and ManuallyChosen carry one episode; any other variant yields null.
 */
internal fun WatchEpisodeMatch.singleEpisodeOrNull(): Episode? = when (this) {
    is WatchEpisodeMatch.Exact -> episode
    is WatchEpisodeMatch.SuggestedNext -> episode
    is WatchEpisodeMatch.ManuallyChosen -> episode
    else -> null
}
