package com.torririo.seriesorganizer.desktop.discover

import com.torririo.seriesorganizer.domain.discover.filterDiscoverLibraryTitles
import com.torririo.seriesorganizer.domain.library.LibraryEntry
import com.torririo.seriesorganizer.domain.model.MediaType

fun DesktopDiscoverSearchState.withLibraryTitlesHidden(
    libraryEntries: List<LibraryEntry>,
    profileId: String,
): DesktopDiscoverSearchState {
    // Only the given profile's entries count. Ids are kept per media type, so a title is hidden
    // only when both its id and type match.
    val profileEntries = libraryEntries.filter { it.profileId == profileId }
    val trackedTvShowIds = profileEntries
        .filter { it.mediaType == MediaType.TV_SHOW }
        .map { it.mediaId }
        .toSet()
    val trackedMovieIds = profileEntries
        .filter { it.mediaType == MediaType.MOVIE }
        .map { it.mediaId }
        .toSet()
    return copy(
        results = results.filterDiscoverLibraryTitles(
            trackedTvShowIds,
            trackedMovieIds,
            section == DesktopDiscoverSection.SEARCH,
        ),
        forYouLanes = forYouLanes.map { lane ->
            lane.copy(items = lane.items.filterDiscoverLibraryTitles(trackedTvShowIds, trackedMovieIds))
        },
    )
}

fun DesktopDiscoverSearchState.selectedForYouLane(): DesktopForYouLane? {
    val lanesByType = forYouLanes.filter { it.type == selectedForYouLaneType }
    return if (selectedForYouLaneType == DesktopForYouLaneType.BECAUSE_OF_SEED) {
        // getOrNull yields null rather than throwing when the seed index is out of range.
        lanesByType.getOrNull(selectedForYouSeedIndex)
    } else {
        lanesByType.firstOrNull()
    }
}
