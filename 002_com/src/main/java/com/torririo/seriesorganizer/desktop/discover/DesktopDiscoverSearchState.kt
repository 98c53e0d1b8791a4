/*
 * Holds, in one immutable value, the state of discover search: query and filters, the genre and
 * watch-provider lists to pick from, search results, the progress of adding titles to the library,
 * and the For You lanes. Each loaded source keeps its own loading and error flags, so one source
 * can load or fail without changing another's.
 */
package com.torririo.seriesorganizer.desktop.discover

import com.torririo.seriesorganizer.domain.discover.DiscoverAdvancedFilters
import com.torririo.seriesorganizer.domain.discover.DiscoverAvailabilityFilter
import com.torririo.seriesorganizer.domain.discover.DiscoverBrowseCategory
import com.torririo.seriesorganizer.domain.model.Genre
import com.torririo.seriesorganizer.domain.model.Media
import com.torririo.seriesorganizer.domain.model.MediaType
import com.torririo.seriesorganizer.domain.watch.WatchProvider

/**
 * Every field has a default, so a no-argument call gives the starting state: empty query, TV
 * shows, the search section, popular browsing, all titles, empty lists and sets, zero counts, and
 * every flag false.
 */
internal data class DesktopDiscoverSearchState(
    val query: String = "",
    val mediaType: MediaType = MediaType.TV_SHOW,
    val section: DesktopDiscoverSection = DesktopDiscoverSection.SEARCH,
    val browseCategory: DiscoverBrowseCategory = DiscoverBrowseCategory.POPULAR,
    val availabilityFilter: DiscoverAvailabilityFilter = DiscoverAvailabilityFilter.ALL_TITLES,
    val customWatchProviderIds: Set<Int> = emptySet(),
    val advancedFilters: DiscoverAdvancedFilters = DiscoverAdvancedFilters(),
    val availableGenres: List<Genre> = emptyList(),
    val genresLoading: Boolean = false,
    val genresError: Boolean = false,
    val availableWatchProviders: List<WatchProvider> = emptyList(),
    val watchProvidersLoading: Boolean = false,
    val watchProvidersError: Boolean = false,
    val results: List<Media> = emptyList(),
    val isLoading: Boolean = false,
    val hasSearched: Boolean = false,
    val hasError: Boolean = false,
    val addingMediaKeys: Set<DesktopMediaKey> = emptySet(),
    val addedMediaKeys: Set<DesktopMediaKey> = emptySet(),
    val libraryActionFailed: Boolean = false,
    val selectedForYouLaneType: DesktopForYouLaneType = DesktopForYouLaneType.TOP_PICKS,
    val selectedForYouSeedIndex: Int = 0,
    val forYouHasLoaded: Boolean = false,
    val forYouError: Boolean = false,
    val forYouEligibleSeedCount: Int = 0,
    val forYouLanes: List<DesktopForYouLane> = emptyList(),
)
