/*
 * Pairs the provider ids to query with whether discovery may proceed.
 */
package com.torririo.seriesorganizer.domain.discover

data class DiscoverAvailabilitySelection(
    val providerIds: Set<Int>,
    val canDiscover: Boolean,
)
