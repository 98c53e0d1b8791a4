/*
 * Finds movie releases for one profile in an RSS feed. refresh reads the movie switch and URL from
 * the TV release gateway's settings and the enabled subscriptions from the movie gateway. It then
 * reads the feed once and pairs each item with every subscription whose matcher accepts the item's
 * title. saveNewReleases gets the pairs, and the result reports item, match and new-row counts.
 */
package com.torririo.seriesorganizer.domain.feed

import kotlinx.coroutines.sync.Mutex

/**
 * Reads the profile's movie release feed and saves the items that match a followed movie. The
 * feed settings live with the TV release settings. One refresh runs at a time.
 */
class RssMovieReleaseRefreshService(
    private val tvGateway: RssReleaseRepository,
    private val movieGateway: RssMovieReleaseRepository,
    private val feedReader: RssFeedReader,
    private val nowMillis: () -> Long = { System.currentTimeMillis() },
) {
    private val mutex = Mutex()

    suspend fun refresh(profileId: String): RssMovieReleaseRefreshResult {
        // tryLock does not suspend, so a second caller returns at once. The finally block below
        // releases the lock on every return, including the skips.
        if (!mutex.tryLock()) return RssMovieReleaseRefreshResult.Skipped(RssMovieRefreshSkipReason.IN_PROGRESS)
        try {
            val settings = tvGateway.getSettings(profileId)
            if (!settings.movieEnabled) return RssMovieReleaseRefreshResult.Skipped(RssMovieRefreshSkipReason.DISABLED)
            val feedUrl = settings.movieUrl.trim()
            // A blank or whitespace-only URL counts as missing; the trimmed value is both read and
            // stored as feedUrl.
            if (feedUrl.isEmpty()) return RssMovieReleaseRefreshResult.Skipped(RssMovieRefreshSkipReason.URL_MISSING)
            val subscriptions = movieGateway.getSubscriptions(profileId).filter { it.enabled }
            if (subscriptions.isEmpty()) {
                return RssMovieReleaseRefreshResult.Skipped(RssMovieRefreshSkipReason.NO_FOLLOWED_MOVIES)
            }

            val items = feedReader.read(feedUrl)
            // Read once, so every release from this pass has the same first-seen time.
            val firstSeenAt = nowMillis()
            // An item that matches two subscriptions gives two releases with the same itemKey and
            // different movieIds, so matches are counted per pair.
            val releases = items.flatMap { item ->
                subscriptions
                    .filter { subscription -> RssMovieReleaseMatcher.matches(subscription, item.title) }
                    .map { subscription ->
                        RssMovieSavedRelease(
                            movieId = subscription.movieId,
                            itemKey = rssFeedItemKey(feedUrl, item),
                            title = item.title,
                            link = item.link,
                            publishedAtEpochMillis = item.publishedAtEpochMillis,
                            firstSeenAtEpochMillis = firstSeenAt,
                            sourceId = item.id,
                            description = item.description,
                            author = item.author,
                            categories = item.categories,
                            enclosureUrl = item.enclosureUrl,
                            feedUrl = feedUrl,
                            snapshot = item.snapshot,
                        )
                    }
            }
            // Skips the store call when nothing matched.
            val newMatches = if (releases.isEmpty()) 0 else movieGateway.saveNewReleases(profileId, releases)
            return RssMovieReleaseRefreshResult.Complete(items.size, releases.size, newMatches)
        } finally {
            mutex.unlock()
        }
    }
}
