/*
 * Renders DesktopLibraryCard in a headless Compose rule for one movie entry. Its stores are in
 * memory and empty, and its poster storage returns nothing, so the only data the card sees is the
 * TitleMetadata passed in. View mode, movie tracking and selection mode are Compose state read
 * inside setContent, so changing them after showCard recomposes the card without setting content
 * again. Each callback appends a fixed word to calls, and the tests assert on that list to see
 * which action each click triggered and in what order.
 */
package com.torririo.seriesorganizer.desktop.library

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.dp
import com.torririo.seriesorganizer.desktop.details.movie.DesktopMovieDetailsLoader
import com.torririo.seriesorganizer.desktop.details.tv.DesktopTvShowDetailsLoader
import com.torririo.seriesorganizer.domain.library.LibraryEntry
import com.torririo.seriesorganizer.domain.model.MediaType
import com.torririo.seriesorganizer.domain.model.Movie
import com.torririo.seriesorganizer.domain.model.Season
import com.torririo.seriesorganizer.domain.model.TitleMetadata
import com.torririo.seriesorganizer.domain.model.TvShow
import com.torririo.seriesorganizer.domain.profile.RuntimeDisplayFormat
import com.torririo.seriesorganizer.domain.profile.TextAlignmentPreference
import com.torririo.seriesorganizer.domain.repository.LibraryPosterStorage
import com.torririo.seriesorganizer.domain.repository.MovieMetadataStore
import com.torririo.seriesorganizer.domain.repository.TvShowContentStore
import com.torririo.seriesorganizer.domain.repository.TvShowMetadataStore
import com.torririo.seriesorganizer.domain.tracking.MovieTracking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import org.junit.Rule
import org.junit.Test
import kotlin.test.assertEquals

// Renders the first commit's library card headless, with nothing stored but the title's metadata.
class DesktopLibraryCardTest {
    @get:Rule
    val compose = createComposeRule()

    /**
     * Entry and metadata share type MOVIE and id 329865; the tracking assigned later uses the same
     * id.
     */
    private val entry = LibraryEntry(profileId = "p1", mediaType = MediaType.MOVIE, mediaId = 329865)
    private val metadata = TitleMetadata(
        mediaType = MediaType.MOVIE,
        mediaId = 329865,
        title = "Arrival",
        originalTitle = null,
        posterPath = null,
        overview = "A linguist is recruited to talk with visitors.",
        releaseDate = "2016-11-11",
        voteAverage = null,
        updatedAt = 0L,
    )
    /**
     * Never produces a poster URI or file and ignores removals.
     */
    private val noPosters = object : LibraryPosterStorage {
        override fun localPosterUri(mediaType: MediaType, mediaId: Int, posterPath: String?): String? = null
        override suspend fun ensurePoster(mediaType: MediaType, mediaId: Int, posterPath: String?): String? = null
        override suspend fun removePoster(mediaType: MediaType, mediaId: Int) = Unit
    }
    /**
     * Each store emits one null or empty value and drops writes, so the loaders built from them in
     * showCard add nothing beyond the metadata.
     */
    private val noMovies = object : MovieMetadataStore {
        override fun observe(movieId: Int): Flow<Movie?> = flowOf(null)
        override suspend fun replace(movie: Movie) = Unit
    }
    private val noShows = object : TvShowMetadataStore {
        override fun observe(tvShowId: Int): Flow<TvShow?> = flowOf(null)
        override suspend fun replace(tvShow: TvShow) = Unit
    }
    private val noSeasons = object : TvShowContentStore {
        override fun observe(tvShowId: Int): Flow<List<Season>> = flowOf(emptyList())
        override suspend fun replace(tvShowId: Int, seasons: List<Season>) = Unit
    }

    /**
     * Backed by mutableStateOf so that assigning these fields in a test recomposes the content set
     * in showCard.
     */
    private var viewMode by mutableStateOf(DesktopLibraryViewMode.GRID)
    private var tracking by mutableStateOf<MovieTracking?>(null)
    private var selectionMode by mutableStateOf(false)
    /**
     * Records which callback ran, in the order the clicks caused them.
     */
    private val calls = mutableListOf<String>()

    // As wide as a grid cell, so the whole poster card fits in the test window.
    private fun showCard() = compose.setContent {
        // The loaders are built from the empty stores above, with null in place of a refresh
        // service.
        Box(Modifier.width(200.dp)) { DesktopLibraryCard(
            viewMode = viewMode,
            entry = entry,
            metadata = metadata,
            posterStorage = noPosters,
            movieDetailsLoader = DesktopMovieDetailsLoader(noMovies, null),
            tvShowDetailsLoader = DesktopTvShowDetailsLoader(noShows, noSeasons, null),
            episodeTracking = emptyList(),
            movieTracking = tracking,
            tvShowTracking = null,
            runtimeDisplayFormat = RuntimeDisplayFormat.MINUTES,
            textAlignment = TextAlignmentPreference.LEFT,
            isSelected = false,
            isSelectionMode = selectionMode,
            rssMatchSummary = null,
            onOpenRssMatches = { calls += "rss" },
            localFileCount = 0,
            onOpenLocalFiles = { calls += "files" },
            onOpen = { calls += "open" },
            onToggleSelection = { calls += "select" },
            onToggleFavorite = { calls += "favorite" },
            onMovieAction = { calls += "action" },
            onTvAction = { calls += "tv" },
        ) }
    }

    @Test
    fun gridCardShowsTheTitleAndItsWatchStateAndRunsItsAction() {
        showCard()
        // The title click fires onOpen, and Not watched reflects the null tracking.
        compose.onNodeWithText("Arrival").performClick()
        compose.onNodeWithText("Not watched").assertExists()
        compose.onNodeWithText("Mark as watched").performClick()
        assertEquals(listOf("open", "action"), calls)

        // In selection mode a click selects instead of opening, and no action is offered.
        selectionMode = true
        // The assignment above recomposes the content already set; no new setContent call happens
        // before these checks.
        compose.onNodeWithText("Arrival").performClick()
        compose.onNodeWithText("Mark as watched").assertDoesNotExist()
        assertEquals(listOf("open", "action", "select"), calls)

        // A watchCount of 1 must change the label to Seen once. No click is involved; the
        // recomposition comes from the tracking state alone.
        tracking = MovieTracking(profileId = "p1", movieId = 329865, watchCount = 1)
        compose.onNodeWithText("Seen once").assertExists()
    }

    @Test
    fun detailedCardShowsTheTitleOverviewAndReleaseYear() {
        // Set before showCard, so the detailed layout is the card's first composition.
        viewMode = DesktopLibraryViewMode.DETAILED
        showCard()
        compose.onNodeWithText("Arrival").assertExists()
        compose.onNodeWithText("A linguist is recruited to talk with visitors.").assertExists()
        // Only the year of releaseDate 2016-11-11 is shown, as 2016.
        compose.onNodeWithText("2016").assertExists()
        compose.onNodeWithText("Mark as watched").performClick()
        // Only the action is recorded, because the title is never clicked in this test.
        assertEquals(listOf("action"), calls)
    }
}
