/*
 * Runs a manual release check for one profile across the TV and movie feeds and merges the
 * outcomes into one TV-style result. refreshDesktopRssFeeds reads the profile's settings and runs
 * each enabled check. It holds back the first failure until both checks have been tried.
 * refreshDesktopRssReleases gives the TV service a filter that loads each show's tracking on first
 * use and reuses it for the rest of the call.
 */
package com.torririo.seriesorganizer.desktop.feed

import com.torririo.seriesorganizer.desktop.logging.DesktopAppLog
import com.torririo.seriesorganizer.domain.feed.RssMovieRefreshSkipReason
import com.torririo.seriesorganizer.domain.feed.RssMovieReleaseRefreshResult
import com.torririo.seriesorganizer.domain.feed.RssMovieReleaseRefreshService
import com.torririo.seriesorganizer.domain.feed.RssRefreshSkipReason
import com.torririo.seriesorganizer.domain.feed.RssReleaseRefreshResult
import com.torririo.seriesorganizer.domain.feed.RssReleaseRefreshService
import com.torririo.seriesorganizer.domain.feed.RssReleaseRepository
import com.torririo.seriesorganizer.domain.repository.EpisodeTrackingRepository
import com.torririo.seriesorganizer.domain.tracking.EpisodeTracking
import java.util.concurrent.CancellationException

suspend fun refreshDesktopRssReleases(
    profileId: String,
    service: RssReleaseRefreshService,
    trackingRepository: EpisodeTrackingRepository
): RssReleaseRefreshResult {
    // The cache lives only for this call, so one show's tracking is loaded once however often the
    // filter asks about it.
    val trackingByShow = linkedMapOf<Int, List<EpisodeTracking>>()
    // The filter returns true unless some tracking row has the same season and episode with
    // watchCount above 0; S2E3 with watchCount 0, or with no row at all, passes.
    return service.refresh(profileId) { tvShowId, episode ->
        // An episode counts only if it has not been watched yet
        trackingByShow.getOrPut(tvShowId) {
            trackingRepository.getForTvShow(profileId, tvShowId)
        }.none { tracking ->
            tracking.seasonNumber == episode.seasonNumber &&
                tracking.episodeNumber == episode.episodeNumber &&
                tracking.watchCount > 0
        }
    }
}

suspend fun refreshDesktopRssFeeds(
    profileId: String,
    settingsRepository: RssReleaseRepository,
    tvService: RssReleaseRefreshService,
    movieService: RssMovieReleaseRefreshService,
    trackingRepository: EpisodeTrackingRepository
): RssReleaseRefreshResult {
    val settings = settingsRepository.getSettings(profileId)
    DesktopAppLog.i("FEED", "Manual release check started tvEnabled=${settings.enabled} movieEnabled=${settings.movieEnabled}")
    var tvResult: RssReleaseRefreshResult? = null
    var movieResult: RssMovieReleaseRefreshResult? = null
    var failure: Exception? = null

    if (settings.enabled) {
        try {
            tvResult = refreshDesktopRssReleases(
                profileId = profileId,
                service = tvService,
                trackingRepository = trackingRepository
            )
        } catch (cause: CancellationException) {
            // Cancellation is rethrown at once so it is not recorded as a failure and cannot let
            // the movie check run.
            throw cause
        } catch (cause: Exception) {
            DesktopAppLog.e("FEED", "Manual TV release check failed type=${cause::class.java.name}")
            // The error is kept rather than thrown so the movie check still runs.
            failure = cause
        }
    }

    if (settings.movieEnabled) {
        try {
            movieResult = movieService.refresh(profileId)
        } catch (cause: CancellationException) {
            throw cause
        } catch (cause: Exception) {
            DesktopAppLog.e("FEED", "Manual movie release check failed type=${cause::class.java.name}")
            // If both checks fail, the TV exception is the one thrown.
            failure = failure ?: cause
        }
    }

    // A failure on either side is thrown, and any successful result from the other side is
    // discarded.
    failure?.let { throw it }
    val tvComplete = tvResult as? RssReleaseRefreshResult.Complete
    val movieComplete = movieResult as? RssMovieReleaseRefreshResult.Complete
    // IN_PROGRESS from either side wins. DISABLED is reported only when both settings are off; any
    // other skip becomes NO_FOLLOWED_SHOWS.
    if (tvComplete == null && movieComplete == null) {
        val skipped = tvResult as? RssReleaseRefreshResult.Skipped
        if (skipped?.reason == RssRefreshSkipReason.IN_PROGRESS ||
            (movieResult as? RssMovieReleaseRefreshResult.Skipped)?.reason == RssMovieRefreshSkipReason.IN_PROGRESS
        ) return RssReleaseRefreshResult.Skipped(RssRefreshSkipReason.IN_PROGRESS)
        return RssReleaseRefreshResult.Skipped(
            if (!settings.enabled && !settings.movieEnabled) RssRefreshSkipReason.DISABLED
            else RssRefreshSkipReason.NO_FOLLOWED_SHOWS
        )
    }
    DesktopAppLog.i(
        "FEED",
        "Manual release check completed tvItems=${tvComplete?.itemsExamined ?: 0} movieItems=${movieComplete?.itemsExamined ?: 0} newMatches=${(tvComplete?.newMatches ?: 0) + (movieComplete?.newMatches ?: 0)}"
    )
    // A disabled or skipped side adds 0, so TV Complete(12, 3, 2) plus a skipped movie check gives
    // Complete(12, 3, 2).
    return RssReleaseRefreshResult.Complete(
        itemsExamined = (tvComplete?.itemsExamined ?: 0) + (movieComplete?.itemsExamined ?: 0),
        matchedCandidates = (tvComplete?.matchedCandidates ?: 0) + (movieComplete?.matchedCandidates ?: 0),
        newMatches = (tvComplete?.newMatches ?: 0) + (movieComplete?.newMatches ?: 0)
    )
}
