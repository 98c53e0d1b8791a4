/*
 * Declares one operation that enqueues work for a given profile ID.
 */
package com.torririo.seriesorganizer.domain.sync

interface LibraryMetadataRefreshScheduler {
    fun enqueueForProfile(profileId: String)
}
