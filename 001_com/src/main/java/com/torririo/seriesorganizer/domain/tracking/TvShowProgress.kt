/*
 * Lists the states of a viewer's TV show progress: the next episode, the first episode, waiting on
 * a possibly unknown air date, completed, caught up, or missing metadata.
 */
package com.torririo.seriesorganizer.domain.tracking

sealed interface TvShowProgress {
    data class UpNext(val episode: UpNextEpisode) : TvShowProgress
    data class NotStarted(val firstEpisode: UpNextEpisode) : TvShowProgress
    data class WaitingForNextEpisode(val nextAirDate: String?) : TvShowProgress
    data object Completed : TvShowProgress
    data object CaughtUp : TvShowProgress
    data object MetadataUnavailable : TvShowProgress
}
