/*
 * Tests DesktopDiscoverSearchModel without any UI, against the stub TMDB server and a real store
 * in a JUnit 5 temporary folder. Each test builds a fixture, wires the model to the fixture's
 * repositories and calls model methods. It then suspends on awaitState until the model's StateFlow
 * shows the outcome, since the work finishes on other threads. The cases cover query trimming and
 * adding, re-adding after removal through DesktopLibraryActionsModel, browsing by watch provider
 * and rating, returning to For You after a category browse, and genre loading for a chosen media
 * type.
 */
package com.torririo.seriesorganizer.desktop.discover

import com.torririo.seriesorganizer.desktop.details.TitleScreenFixture
import com.torririo.seriesorganizer.desktop.details.awaitState
import com.torririo.seriesorganizer.desktop.details.movie.DesktopMovieDetailsLoader
import com.torririo.seriesorganizer.desktop.details.tv.DesktopTvShowDetailsLoader
import com.torririo.seriesorganizer.desktop.library.DesktopLibraryActionsModel
import com.torririo.seriesorganizer.domain.discover.DiscoverAdvancedFilters
import com.torririo.seriesorganizer.domain.discover.DiscoverAvailabilityFilter
import com.torririo.seriesorganizer.domain.discover.DiscoverBrowseCategory
import com.torririo.seriesorganizer.domain.model.MediaType
import com.torririo.seriesorganizer.tmdb.TmdbMediaExtrasRepository
import java.nio.file.Path
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertNotNull
import kotlin.test.assertTrue
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir

class DesktopDiscoverSearchModelTest {
    @TempDir
    lateinit var dataDirectory: Path

    @Test
    fun `searching Discover and adding a result puts the title in the Library`(): Unit = runBlocking {
        TitleScreenFixture(dataDirectory).use { fixture ->
            DesktopDiscoverSearchModel(
                titleSearchRepository = fixture.search,
                libraryRepository = fixture.store.libraryRepository,
                titleMetadataStore = fixture.store.titleMetadataStore,
                posterStorage = fixture.posters,
                libraryAddService = fixture.libraryAddService,
                activeProfileId = fixture.profileId,
            ).use { model ->
                model.search()
                // Asserted at once, without waiting: a search on the initial blank query must
                // leave hasSearched false.
                assertFalse(model.state.value.hasSearched, "a blank query searches nothing")

                // The surrounding spaces must not prevent a match; the result below is the same id
                // 1001 a bare query finds.
                model.updateQuery("  harbor ")
                model.search()
                // Requiring both hasSearched and not loading skips the initial state and any
                // in-flight loading state.
                val found = model.state.awaitState { it.hasSearched && !it.isLoading }
                assertFalse(found.hasError)
                assertEquals(listOf(1001), found.results.map { it.id })

                model.addToLibrary(found.results.single())
                // The key appearing in addedMediaKeys signals the add finished. The lines after
                // check that nothing is still in progress, no failure was flagged and the entry
                // exists in storage.
                val added = model.state.awaitState { DesktopMediaKey(MediaType.TV_SHOW, 1001) in it.addedMediaKeys }
                assertTrue(added.addingMediaKeys.isEmpty())
                assertFalse(added.libraryActionFailed)
                assertNotNull(fixture.store.libraryRepository.get(fixture.profileId, MediaType.TV_SHOW, 1001))
            }
        }
    }

    @Test
    fun `a title removed from the library can be added again from Discover`(): Unit = runBlocking {
        TitleScreenFixture(dataDirectory).use { fixture ->
            val library = fixture.store.libraryRepository
            DesktopDiscoverSearchModel(
                titleSearchRepository = fixture.search,
                libraryRepository = library,
                titleMetadataStore = fixture.store.titleMetadataStore,
                posterStorage = fixture.posters,
                libraryAddService = fixture.libraryAddService,
                activeProfileId = fixture.profileId,
            ).use { model ->
                DesktopLibraryActionsModel(
                    library, fixture.posters, fixture.store.movieTrackingRepository, fixture.store.tvShowTrackingRepository,
                ).use { actions ->
                    model.updateQuery("harbor")
                    model.search()
                    val harbor = model.state.awaitState { it.hasSearched && !it.isLoading }.results.single()
                    // The key is built from the result's type and id, matching the key the wait
                    // below looks for in addedMediaKeys.
                    val key = DesktopMediaKey.from(harbor)
                    model.addToLibrary(harbor)
                    model.state.awaitState { key in it.addedMediaKeys }

                    // assertNotNull returns its argument, so the stored entry goes straight into
                    // requestRemoval.
                    actions.requestRemoval(assertNotNull(library.get(fixture.profileId, MediaType.TV_SHOW, 1001)))
                    actions.confirmRemoval()
                    // pendingRemoval returning to null marks the confirmed removal as done.
                    actions.state.awaitState { it.pendingRemoval == null }
                    // The program hands Discover the library entries whenever they change.
                    model.forgetTitlesRemovedFromLibrary(library.observeForProfile(fixture.profileId).first())

                    // Adding the same result a second time must leave exactly one library entry
                    // with id 1001, as the check below confirms.
                    model.addToLibrary(harbor)
                    model.state.awaitState { key in it.addedMediaKeys }
                    // first() takes the current list from the library flow instead of waiting for
                    // a later change.
                    assertEquals(listOf(1001), library.observeForProfile(fixture.profileId).first().map { it.mediaId })
                }
            }
        }
    }

    @Test
    fun `browsing with a service from the provider list and a minimum rating narrows the titles`(): Unit = runBlocking {
        TitleScreenFixture(dataDirectory).use { fixture ->
            TmdbMediaExtrasRepository.create("token").use { providers ->
                DesktopDiscoverSearchModel(
                    titleSearchRepository = fixture.search,
                    libraryRepository = fixture.store.libraryRepository,
                    titleMetadataStore = fixture.store.titleMetadataStore,
                    posterStorage = fixture.posters,
                    libraryAddService = fixture.libraryAddService,
                    watchProviderRepository = providers,
                    activeProfileId = fixture.profileId,
                ).use { model ->
                    model.loadWatchProviders()
                    // Providers are filled in asynchronously. single fails the test unless exactly
                    // one provider is named Streamly.
                    val streamly = model.state.awaitState { it.availableWatchProviders.isNotEmpty() }
                        .availableWatchProviders.single { it.name == "Streamly" }
                    // Two shows stream on it in the US; only one is rated 8 or more.
                    model.applyBrowseFilters(
                        DiscoverAvailabilityFilter.CUSTOM,
                        setOf(streamly.id),
                        DiscoverAdvancedFilters(minimumRating = 8.0),
                    )
                    // CUSTOM availability with Streamly's id and a minimum rating of 8.0 must
                    // narrow the two shows on that service down to 1001.
                    val browsed = model.state.awaitState { it.hasSearched && !it.isLoading }
                    assertFalse(browsed.hasError)
                    assertEquals(listOf(1001), browsed.results.map { it.id })
                }
            }
        }
    }

    @Test
    fun `For You loads again after browsing a category`(): Unit = runBlocking {
        // The library is seeded with the single harbor search result before the model is built,
        // giving For You one title to start from.
        TitleScreenFixture(dataDirectory).use { fixture ->
            fixture.libraryAddService.add(fixture.search.searchTvShows("harbor", "en-US", false).single(), fixture.profileId, "en-US")
            // Only this test passes the details loaders and tracking repositories, since only For
            // You is exercised here.
            DesktopDiscoverSearchModel(
                titleSearchRepository = fixture.search,
                libraryRepository = fixture.store.libraryRepository,
                titleMetadataStore = fixture.store.titleMetadataStore,
                posterStorage = fixture.posters,
                libraryAddService = fixture.libraryAddService,
                activeProfileId = fixture.profileId,
                tvShowDetailsLoader = DesktopTvShowDetailsLoader(fixture.store.tvShowMetadataStore, fixture.store.tvShowContentStore, fixture.refresh),
                movieDetailsLoader = DesktopMovieDetailsLoader(fixture.store.movieMetadataStore, fixture.refresh),
                episodeTrackingRepository = fixture.store.episodeTrackingRepository,
                movieTrackingRepository = fixture.store.movieTrackingRepository,
                tvShowTrackingRepository = fixture.store.tvShowTrackingRepository,
            ).use { model ->
                model.selectSection(DesktopDiscoverSection.FOR_YOU)
                // An eligible seed count of 1 matches the one title added above.
                assertEquals(1, model.state.awaitState { it.forYouHasLoaded && !it.isLoading }.forYouEligibleSeedCount)
                // Browsing a category between the two For You visits is the step under test. The
                // second visit must again report one eligible seed.
                model.selectBrowseCategory(DiscoverBrowseCategory.POPULAR)
                model.state.awaitState { it.hasSearched && !it.isLoading }
                model.selectSection(DesktopDiscoverSection.FOR_YOU)
                assertEquals(1, model.state.awaitState { it.forYouHasLoaded && !it.isLoading }.forYouEligibleSeedCount)
            }
        }
    }

    @Test
    fun `genres follow the selected media type`(): Unit = runBlocking {
        TitleScreenFixture(dataDirectory).use { fixture ->
            DesktopDiscoverSearchModel(
                titleSearchRepository = fixture.search,
                libraryRepository = fixture.store.libraryRepository,
                titleMetadataStore = fixture.store.titleMetadataStore,
                posterStorage = fixture.posters,
                libraryAddService = fixture.libraryAddService,
                activeProfileId = fixture.profileId,
            ).use { model ->
                model.selectMediaType(MediaType.MOVIE)
                // The media type is chosen before loadGenres, so the loaded list must be the movie
                // genres, where Science Fiction is expected.
                model.loadGenres()
                // The predicate also accepts the error case, so a failed load ends the wait at
                // once and is reported by the next assertion instead of by a timeout.
                val genres = model.state.awaitState { !it.genresLoading && (it.availableGenres.isNotEmpty() || it.genresError) }
                assertFalse(genres.genresError)
                assertTrue(genres.availableGenres.any { it.name == "Science Fiction" })
            }
        }
    }
}
