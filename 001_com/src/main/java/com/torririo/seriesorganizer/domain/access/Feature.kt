/*
 * Lists the features that a UserAccess can grant or withhold, one constant each.
 */
package com.torririo.seriesorganizer.domain.access

enum class Feature {
    ADD_TV_SHOWS,
    ADD_MOVIES,
    DISCOVER,
    CLOUD_SYNC,
    MULTI_DEVICE_SYNC,
    NOTIFICATIONS,
    ADVANCED_FILTERS,
    REMOVE_ADS
}
