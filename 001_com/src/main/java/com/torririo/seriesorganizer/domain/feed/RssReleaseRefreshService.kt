/*
 * Refreshes saved releases for a profile. It checks the settings and enabled subscriptions, reads
 * the feed once, runs every item against every subscription through RssReleaseMatcher, and hands
 * all matches to the repository in one save. A Mutex taken with tryLock lets only one refresh per
 * service instance run. Each saved release carries a key from rssFeedItemKey, which hashes the
 * feed URL together with the item's identity.
 */
package com.torririo.seriesorganizer.domain.feed

import java.security.MessageDigest
import kotlinx.coroutines.sync.Mutex

fun rssFeedItemKey(feedUrl: String, item: RssFeedItem): String {
    // Identity falls back from id to link to title plus publish time, and a blank id or link
    // counts as missing. The NUL separator keeps the URL and the identity apart. SHA-256 as
    // lowercase hex gives a 64-character key, so the same item id in two feeds gives two keys.
    val identity = item.id?.trim()?.takeIf(String::isNotEmpty)?.let { "id:$it" }
        ?: item.link?.trim()?.takeIf(String::isNotEmpty)?.let { "link:$it" }
        ?: "title:${item.title.trim()}|published:${item.publishedAtEpochMillis ?: ""}"
    val bytes = MessageDigest.getInstance("SHA-256")
        .digest("$feedUrl\u0000$identity".toByteArray(Charsets.UTF_8))
    return bytes.joinToString(separator = "") { byte -> "%02x".format(byte) }
}

/**
 * Reads the profile's release feed and saves the items that match a followed show. One refresh
 * runs at a time; a call made while another runs is skipped.
 */
class RssReleaseRefreshService(
    private val rssReleaseRepository: RssReleaseRepository,
    private val feedReader: RssFeedReader,
    private val nowMillis: () -> Long = { System.currentTimeMillis() },
) {
    private val mutex = Mutex()

    /**
     * isEpisodeUnwatched is asked only for subscriptions limited to unwatched episodes.
     */
    suspend fun refresh(
        profileId: String,
        isEpisodeUnwatched: suspend (tvShowId: Int, episode: RssEpisodeReference) -> Boolean,
    ): RssReleaseRefreshResult {
        // tryLock does not wait, so a second call returns IN_PROGRESS at once. This return sits
        // outside the try, so it never unlocks a lock it does not hold.
        if (!mutex.tryLock()) return RssReleaseRefreshResult.Skipped(RssRefreshSkipReason.IN_PROGRESS)
        try {
            val settings = rssReleaseRepository.getSettings(profileId)
            if (!settings.enabled) return RssReleaseRefreshResult.Skipped(RssRefreshSkipReason.DISABLED)
            val feedUrl = settings.url.trim()
            if (feedUrl.isEmpty()) return RssReleaseRefreshResult.Skipped(RssRefreshSkipReason.URL_MISSING)
            val subscriptions = rssReleaseRepository.getSubscriptions(profileId).filter { it.enabled }
            if (subscriptions.isEmpty()) return RssReleaseRefreshResult.Skipped(RssRefreshSkipReason.NO_FOLLOWED_SHOWS)

            val items = feedReader.read(feedUrl)
            // Read once, so every release from this run gets the same first-seen time.
            val firstSeenAt = nowMillis()
            // One item can yield one release per matching subscription, so 10 items where one
            // title matches two subscriptions give Complete(10, 2, n).
            val releases = items.flatMap { item ->
                val episode = RssReleaseMatcher.parseEpisodeReference(item.title)
                subscriptions.mapNotNull { subscription ->
                    // The matcher takes a plain callback, so the suspending lookup runs first.
                    val unwatched = subscription.onlyUnwatchedEpisodes && episode != null &&
                        isEpisodeUnwatched(subscription.tvShowId, episode)
                    val match = RssReleaseMatcher.match(subscription, item.title) { unwatched }
                        ?: return@mapNotNull null
                    RssSavedRelease(
                        tvShowId = match.tvShowId,
                        itemKey = rssFeedItemKey(feedUrl, item),
                        title = item.title,
                        link = item.link,
                        publishedAtEpochMillis = item.publishedAtEpochMillis,
                        firstSeenAtEpochMillis = firstSeenAt,
                        episode = match.episode,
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
            val newMatches = if (releases.isEmpty()) 0 else rssReleaseRepository.saveNewReleases(profileId, releases)
            return RssReleaseRefreshResult.Complete(items.size, releases.size, newMatches)
        } finally {
            mutex.unlock()
        }
    }
}
