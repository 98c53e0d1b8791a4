/*
 * Adapts the local media read DAO to the domain repository. Scans pass straight through, the
 * unread id list becomes a set, and read marks are written as REPLACE rows with isRead true.
 */
package com.torririo.seriesorganizer.desktop.data

import com.torririo.seriesorganizer.domain.localmedia.LocalMediaReadRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class DesktopLocalMediaReadRepository(private val dao: DesktopLocalMediaReadDao) : LocalMediaReadRepository {
    /**
     * Duplicate ids collapse in the set; the list is not expected to hold any, since the table's
     * primary key allows one row per file.
     */
    override fun observeUnreadFileIds(profileId: String, rootId: String): Flow<Set<String>> =
        dao.observeUnreadFileIds(profileId, rootId).map { it.toSet() }

    override suspend fun reconcileScan(profileId: String, rootId: String, presentFileIds: Set<String>, authoritative: Boolean) =
        dao.reconcileScan(profileId, rootId, presentFileIds, authoritative)

    // Marking a file that no scan has recorded yet stores it as read.
    override suspend fun markRead(profileId: String, rootId: String, fileIds: Set<String>) =
        dao.putFiles(fileIds.map { DesktopLocalMediaReadFileEntity(profileId, rootId, it, isRead = true) })
}
