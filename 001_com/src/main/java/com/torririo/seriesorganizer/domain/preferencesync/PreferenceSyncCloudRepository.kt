package com.torririo.seriesorganizer.domain.preferencesync

/**
 * Both calls return nullable results, so callers must handle null.
 */
interface PreferenceSyncCloudRepository {
    suspend fun read(): PreferenceSyncDocument?

    suspend fun write(write: PreferenceSyncWrite): PreferenceSyncWriteReply?
}
