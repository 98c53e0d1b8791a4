/*
 * Tests RssReleaseRefreshService against an in-memory repository and a canned feed reader that
 * records each URL it reads. One test expects exactly one release saved and none added on a repeat
 * run. The other expects each skip reason to be returned without reading the feed.
 */
package com.torririo.seriesorganizer.domain.feed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.test.runTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue

class RssReleaseRefreshServiceTest {
    private class InMemoryReleases : RssReleaseRepository {
        var settings = RssFeedSettings(enabled = true, url = " http://127.0.0.1/feed.xml ")
        /**
         * Show 1 follows "Dark" episodes not yet watched; show 2 is disabled, so item c, which
         * names "Else", must not match.
         */
        var subscriptions = listOf(
            RssReleaseSubscription(1, enabled = true, requiredKeywords = listOf("Dark"), onlyUnwatchedEpisodes = true),
            RssReleaseSubscription(2, enabled = false, requiredKeywords = listOf("Else")),
        )
        val saved = linkedMapOf<Pair<Int, String>, RssSavedRelease>()

        override suspend fun getSettings(profileId: String) = settings
        override suspend fun getSubscriptions(profileId: String) = subscriptions
        /**
         * putIfAbsent returns null only for a new show and item key pair, so the count is the
         * releases actually added; a repeat run gives 0.
         */
        override suspend fun saveNewReleases(profileId: String, releases: List<RssSavedRelease>): Int =
            releases.count { saved.putIfAbsent(it.tvShowId to it.itemKey, it) == null }

        override fun observeSettings(profileId: String) = TODO()
        override suspend fun saveSettings(profileId: String, settings: RssFeedSettings) = TODO()
        override suspend fun getSubscription(profileId: String, tvShowId: Int) = TODO()
        override suspend fun saveSubscription(profileId: String, subscription: RssReleaseSubscription) = TODO()
        override suspend fun deleteSubscription(profileId: String, tvShowId: Int) = TODO()
        override suspend fun getSavedReleases(profileId: String, limit: Int) = TODO()
        override suspend fun getSavedReleasesForShow(profileId: String, tvShowId: Int, limit: Int) = TODO()
        override fun observeShowMatchSummaries(profileId: String) = TODO()
        override fun observeUnreadCount(profileId: String) = TODO()
        override suspend fun markRead(profileId: String, tvShowId: Int, itemKey: String) = TODO()
        override suspend fun removeSavedRelease(profileId: String, tvShowId: Int, itemKey: String) = TODO()
        override suspend fun markAllRead(profileId: String) = TODO()
        override suspend fun clearSavedReleases(profileId: String) = TODO()
    }

    private val items = listOf(
        RssFeedItem("a", "Dark.S01E02.1080p", "http://127.0.0.1/a", 100L),
        RssFeedItem("b", "Dark.S01E01.720p", null, null),
        RssFeedItem("c", "Something.Else.S01E01", null, null),
    )
    /**
     * Lets tests check whether the feed was fetched, and with which URL.
     */
    private val readUrls = mutableListOf<String>()
    private val reader = object : RssFeedReader {
        override suspend fun read(url: String) = items.also { readUrls += url }
    }

    @Test
    fun `saves feed items that match a followed show once`() = runTest {
        val repository = InMemoryReleases()
        // With the fixed clock, 500 becomes every saved release's firstSeenAtEpochMillis.
        val service = RssReleaseRefreshService(repository, reader, nowMillis = { 500L })
        // Only show 1 episode 2 counts as unwatched, so item b (episode 1) is rejected and only
        // item a is saved.
        val unwatched: suspend (Int, RssEpisodeReference) -> Boolean = { show, episode -> show == 1 && episode.episodeNumber == 2 }

        // Three items read, one match, one new row.
        assertEquals(RssReleaseRefreshResult.Complete(3, 1, 1), service.refresh("p", unwatched))
        val url = "http://127.0.0.1/feed.xml"
        assertEquals(listOf(url), readUrls)
        val release = repository.saved.values.single()
        assertEquals(rssFeedItemKey(url, items[0]), release.itemKey)
        // The expected release uses publish time 100 from item a, first-seen time 500 from the
        // clock, episode S01E02 and the trimmed feed URL.
        assertEquals(RssSavedRelease(1, release.itemKey, "Dark.S01E02.1080p", "http://127.0.0.1/a", 100L, 500L, RssEpisodeReference(1, 2), sourceId = "a", feedUrl = url), release)
        // A second pass finds the same release again but adds nothing new.
        assertEquals(RssReleaseRefreshResult.Complete(3, 1, 0), service.refresh("p", unwatched))
    }

    @Test
    fun `skips without reading the feed when nothing can match`() = runTest {
        val repository = InMemoryReleases()
        val service = RssReleaseRefreshService(repository, reader)
        val cases = listOf(
            RssRefreshSkipReason.DISABLED to { repository.settings = repository.settings.copy(enabled = false) },
            RssRefreshSkipReason.URL_MISSING to { repository.settings = RssFeedSettings(enabled = true, url = "  ") },
            RssRefreshSkipReason.NO_FOLLOWED_SHOWS to {
                // The cases share one repository, so this resets the settings that DISABLED turned
                // off. Dropping the first subscription leaves only the disabled one.
                repository.settings = RssFeedSettings(enabled = true, url = "http://127.0.0.1/f")
                repository.subscriptions = repository.subscriptions.drop(1)
            },
        )
        cases.forEach { (reason, arrange) ->
            arrange()
            assertEquals(RssReleaseRefreshResult.Skipped(reason), service.refresh("p") { _, _ -> true })
        }
        // No skip case may read the feed.
        assertTrue(readUrls.isEmpty())
    }
}
