/*
 * Suspending calls to read the sync document or submit a write.
 */
package com.torririo.seriesorganizer.domain.preferencesync

interface PreferenceSyncCloudRepository {
    suspend fun read(): PreferenceSyncDocument

    suspend fun write(write: PreferenceSyncWrite): PreferenceSyncWriteReply
}
