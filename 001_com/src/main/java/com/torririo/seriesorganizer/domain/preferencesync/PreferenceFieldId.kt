package com.torririo.seriesorganizer.domain.preferencesync

/**
 * Field keys are the plain field names, as in every generations map.
 */
typealias PreferenceFieldId = String
