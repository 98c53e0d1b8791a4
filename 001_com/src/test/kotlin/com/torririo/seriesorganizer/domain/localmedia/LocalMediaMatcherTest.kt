/*
 * Checks how LocalMediaMatcher maps file names, with optional folder names, to titles in a fixed
 * library of three shows and two movies. Metadata for movie 9 has no matching library entry, so it
 * must never match. Two shows share one title, and a show and a movie share another, to produce
 * ambiguous results. An alias list gives show 1 a second name.
 */
package com.torririo.seriesorganizer.domain.localmedia

import com.torririo.seriesorganizer.domain.library.LibraryEntry
import com.torririo.seriesorganizer.domain.model.MediaType
import com.torririo.seriesorganizer.domain.model.MediaType.MOVIE
import com.torririo.seriesorganizer.domain.model.MediaType.TV_SHOW
import com.torririo.seriesorganizer.domain.model.TitleMetadata
import com.torririo.seriesorganizer.domain.watch.WatchTitleKey
import kotlin.test.Test
import kotlin.test.assertEquals

class LocalMediaMatcherTest {
    /**
     * Builds metadata with only the type, id, title and original title set; every other field is
     * null, or 0 for the last one.
     */
    private fun meta(type: MediaType, id: Int, title: String, original: String? = null) =
        TitleMetadata(type, id, title, original, null, null, null, null, 0L)

    /**
     * Shows 2 and 3 are both titled The Office, movie 5 shares Dark with show 1, and show 1 also
     * answers to the alias Dunkel.
     */
    private val matcher = LocalMediaMatcher(
        entries = listOf(TV_SHOW to 1, TV_SHOW to 2, TV_SHOW to 3, MOVIE to 4, MOVIE to 5).map { (type, id) -> LibraryEntry("p", type, id) },
        metadata = listOf(
            meta(TV_SHOW, 1, "Dark"),
            meta(TV_SHOW, 2, "The Office"),
            meta(TV_SHOW, 3, "The Office"),
            meta(MOVIE, 4, "Origen", original = "Inception"),
            meta(MOVIE, 5, "Dark"),
            meta(MOVIE, 9, "Heat"),
        ),
        titleAliases = mapOf(WatchTitleKey(TV_SHOW, 1) to listOf("Dunkel")),
    )

    @Test
    fun `matches file names to library titles`() {
        assertEquals(
            LocalMediaMatch.Confirmed(LocalMediaTitle(TV_SHOW, 1, "Dark", 1, 2)),
            matcher.match("Dark.S01E02.1080p.WEB.mkv"),
        )
        // Without a title in the file name the folders are used, innermost first; aliases count.
        assertEquals(
            LocalMediaMatch.Confirmed(LocalMediaTitle(TV_SHOW, 1, "Dark", 2, 3)),
            matcher.match("s02e03.mkv", listOf("Media", "Dunkel (2017)", "Season 2")),
        )
        // Matches movie 4 through its original title Inception, yet the result carries the display
        // title Origen.
        assertEquals(
            LocalMediaMatch.Confirmed(LocalMediaTitle(MOVIE, 4, "Origen")),
            matcher.match("Inception.2010.1080p.BluRay.x264.mp4"),
        )
    }

    @Test
    fun `reports ambiguous and unmatched names`() {
        // Both shows titled The Office are returned, in the order 2, 3.
        assertEquals(listOf(2, 3), (matcher.match("The.Office.S01E01.mkv") as LocalMediaMatch.Ambiguous).titles.map { it.mediaId })
        // Without an episode marker both the show and the movie named Dark fit.
        assertEquals(listOf(1, 5), (matcher.match("Dark (2017).mkv") as LocalMediaMatch.Ambiguous).titles.map { it.mediaId })
        // Heat has metadata but is not in the Library; Dark Matter only starts like Dark.
        assertEquals(LocalMediaMatch.Unmatched, matcher.match("Heat.1995.mkv"))
        assertEquals(LocalMediaMatch.Unmatched, matcher.match("Dark.Matter.S01E01.mkv"))
    }
}
