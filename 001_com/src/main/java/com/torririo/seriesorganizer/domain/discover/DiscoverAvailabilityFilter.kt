/*
 * Options for limiting discover results by watch provider availability.
 */
package com.torririo.seriesorganizer.domain.discover

enum class DiscoverAvailabilityFilter {
    ALL_TITLES,
    ANY_PROVIDER,
    MY_SERVICES,
    CUSTOM,
}
