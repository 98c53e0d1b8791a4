package com.torririo.seriesorganizer.domain.localmedia

import kotlinx.coroutines.flow.Flow

/**
 * Read state of scanned local files, per profile and media folder. rootId and fileIds are the
 * normalized ids the desktop scanner builds for a folder and a file inside it.
 */
interface LocalMediaReadRepository {
    /**
     * Emits the ids of files in the folder that are known but not yet read.
     */
    fun observeUnreadFileIds(profileId: String, rootId: String): Flow<Set<String>>

    /**
     * Records the files found by a scan. On the first scan of a folder every file counts as read;
     * later, files not seen before are unread. Only an authoritative scan (every path readable)
     * forgets files that are no longer present.
     */
    suspend fun reconcileScan(
        profileId: String,
        rootId: String,
        presentFileIds: Set<String>,
        authoritative: Boolean,
    )

    suspend fun markRead(profileId: String, rootId: String, fileIds: Set<String>)
}
