/*
 * Two options for the first preference sync: device or cloud.
 */
package com.torririo.seriesorganizer.domain.preferencesync

enum class PreferenceSyncInitialChoice { DEVICE, CLOUD }
