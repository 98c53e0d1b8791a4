/*
 * Tests the desktop RSS reader and its refresh helpers against feed files that the stub server
 * serves from a per-test folder, with a real data store holding settings, subscriptions and
 * matches. setUp copies the bundled releases.xml resource and writes a broken.xml before starting
 * the server on a free port. follow points the profile's feed settings at one served file and
 * subscribes show 1001 with a keyword. The first two tests go through the refresh services and the
 * store; the last two call parseRssFeed directly on inline XML bytes.
 */
package com.torririo.seriesorganizer.desktop.feed

import com.torririo.seriesorganizer.desktop.data.DesktopDataStore
import com.torririo.seriesorganizer.domain.feed.RssEpisodeReference
import com.torririo.seriesorganizer.domain.feed.RssFeedSettings
import com.torririo.seriesorganizer.domain.feed.RssMovieReleaseRefreshService
import com.torririo.seriesorganizer.domain.feed.RssReleaseRefreshResult
import com.torririo.seriesorganizer.domain.feed.RssReleaseRefreshService
import com.torririo.seriesorganizer.domain.feed.RssReleaseSubscription
import com.torririo.seriesorganizer.stubs.TmdbStubServer
import java.nio.file.Files
import java.nio.file.Path
import kotlin.test.assertEquals
import kotlin.test.assertNotNull
import kotlin.test.assertTrue
import kotlinx.coroutines.test.runTest
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.BeforeEach
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir

class DesktopRssFeedReaderTest {
    @TempDir
    lateinit var dir: Path
    private lateinit var server: TmdbStubServer
    private lateinit var store: DesktopDataStore

    @BeforeEach
    fun setUp() {
        val files = Files.createDirectories(dir.resolve("files"))
        // getResourceAsStream returns null when the resource cannot be found, and !! turns that
        // into an immediate setUp failure.
        Files.write(files.resolve("releases.xml"), TmdbStubServer::class.java.getResourceAsStream("/files/releases.xml")!!.readBytes())
        // The item element is never closed, so this document is not well-formed XML.
        Files.writeString(files.resolve("broken.xml"), "<rss><channel><item><title>Harbor.Lights.S01E03</title></channel>")
        // Port 0 lets the system pick a free port, so feed URLs are built from filesBaseUrl rather
        // than a fixed number.
        server = TmdbStubServer(filesDir = files).start(0)
        store = DesktopDataStore.create(Files.createDirectories(dir.resolve("data")))
    }

    @AfterEach
    fun tearDown() {
        store.close()
        server.stop()
    }

    private suspend fun follow(feed: String) {
        // Settings and subscription are saved under the same profile the refresh calls use. The
        // Harbor Lights keyword and onlyUnwatchedEpisodes decide which items match.
        store.rssReleaseRepository.saveSettings(PROFILE, RssFeedSettings(enabled = true, url = server.filesBaseUrl + feed))
        store.rssReleaseRepository.saveSubscription(
            PROFILE,
            RssReleaseSubscription(1001, enabled = true, requiredKeywords = listOf("Harbor Lights"), onlyUnwatchedEpisodes = true),
        )
    }

    @Test
    fun `a followed show's release in the served feed is matched and saved once`() = runTest {
        follow("releases.xml")
        val service = RssReleaseRefreshService(store.rssReleaseRepository, DesktopRssFeedReader())

        // Refreshing twice over the same feed tests deduplication. The first run examines three
        // items and saves its one match; the second must report zero new matches.
        val first = refreshDesktopRssReleases(PROFILE, service, store.episodeTrackingRepository)
        val second = refreshDesktopRssReleases(PROFILE, service, store.episodeTrackingRepository)

        assertEquals(RssReleaseRefreshResult.Complete(itemsExamined = 3, matchedCandidates = 1, newMatches = 1), first)
        // The cast fails the test with a ClassCastException if the second run returned a skip
        // instead of completing.
        assertEquals(0, (second as RssReleaseRefreshResult.Complete).newMatches)
        val saved = store.rssReleaseRepository.getSavedReleases(PROFILE, 10).single()
        assertEquals("Harbor.Lights.S01E02.1080p.WEB.h264-STANDIN", saved.title)
        assertEquals(RssEpisodeReference(1, 2), saved.episode)
        assertEquals("standin-hl-s01e02-1080p", saved.sourceId)
        assertEquals(listOf("TV"), saved.categories)
        assertEquals("https://releases.example/harbor-lights-s01e02.torrent", saved.enclosureUrl)
        // These values come from the single matching item in releases.xml, including its publish
        // date parsed to epoch milliseconds.
        assertEquals(1633932000000L, saved.publishedAtEpochMillis)
    }

    @Test
    fun `a malformed feed or a missing one fails the check without saving anything`() = runTest {
        // follow runs for each feed, saving settings that point at that feed's URL before the
        // refresh is tried.
        for (feed in listOf("broken.xml", "missing.xml")) {
            follow(feed)
            val service = RssReleaseRefreshService(store.rssReleaseRepository, DesktopRssFeedReader())
            val movies = RssMovieReleaseRefreshService(store.rssReleaseRepository, store.rssMovieReleaseRepository, DesktopRssFeedReader())
            // runCatching captures the exception instead of failing the test, so both feeds are
            // tried. A null result fails the assertion, with the feed name as its message.
            val error = runCatching {
                refreshDesktopRssFeeds(PROFILE, store.rssReleaseRepository, service, movies, store.episodeTrackingRepository)
            }.exceptionOrNull()
            assertNotNull(error, feed)
        }
        // Checked after both feeds, so that neither failed check has left a saved release behind.
        assertTrue(store.rssReleaseRepository.getSavedReleases(PROFILE, 10).isEmpty())
    }

    @Test
    fun `items without a title or with an odd date still parse, categories keep their order`() {
        val items = parseRssFeed(
            """<rss><channel><item><guid> g1 </guid><pubDate>yesterday</pubDate><category>A</category><category> </category>
              <category>B</category><author>me@example.org</author></item></channel></rss>""".toByteArray(),
        )
        val item = items.single()
        // No title element yields an empty title rather than an error. The guid is trimmed into
        // id, the unparseable date gives null, and the blank category is dropped while A and B
        // keep document order.
        assertEquals("", item.title)
        assertEquals("g1", item.id)
        assertEquals(null, item.publishedAtEpochMillis)
        assertEquals(listOf("A", "B"), item.categories)
        assertEquals("me@example.org", item.author)
    }

    @Test
    fun `a feed that names a DTD it can't reach still parses`() {
        // The DOCTYPE names an external DTD at an address that cannot be reached; parsing must
        // still succeed without it.
        val items = parseRssFeed(
            """<?xml version="1.0"?><!DOCTYPE rss SYSTEM "http://127.0.0.1:9/rss.dtd">
              <rss><channel><item><title>Harbor.Lights.S01E03</title></item></channel></rss>""".toByteArray(),
        )
        assertEquals("Harbor.Lights.S01E03", items.single().title)
    }

    private companion object {
        const val PROFILE = "profile-1"
    }
}
