/*
 * Maps an availability filter to the provider ids to query and whether discovery may run.
 * ALL_TITLES and ANY_PROVIDER use no ids and can always run. MY_SERVICES and CUSTOM pass their own
 * set and are blocked when it is empty, e.g. no saved services gives canDiscover false.
 */
@file:JvmName("DiscoverAvailabilitySelectionKt")

package com.torririo.seriesorganizer.domain.discover

fun resolveDiscoverAvailabilitySelection(
    filter: DiscoverAvailabilityFilter,
    myWatchProviderIds: Set<Int>,
    customWatchProviderIds: Set<Int>,
): DiscoverAvailabilitySelection {
    val selectedProviderIds = when (filter) {
        DiscoverAvailabilityFilter.ALL_TITLES -> emptySet()
        DiscoverAvailabilityFilter.ANY_PROVIDER -> emptySet()
        DiscoverAvailabilityFilter.MY_SERVICES -> myWatchProviderIds
        DiscoverAvailabilityFilter.CUSTOM -> customWatchProviderIds
    }
    val canDiscover = when (filter) {
        DiscoverAvailabilityFilter.ALL_TITLES -> true
        DiscoverAvailabilityFilter.ANY_PROVIDER -> true
        DiscoverAvailabilityFilter.MY_SERVICES -> selectedProviderIds.isNotEmpty()
        DiscoverAvailabilityFilter.CUSTOM -> selectedProviderIds.isNotEmpty()
    }
    return DiscoverAvailabilitySelection(
        providerIds = selectedProviderIds,
        canDiscover = canDiscover,
    )
}
