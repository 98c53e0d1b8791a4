/*
 * Keeps a read flag for each media file, per profile and folder, and brings it up to date after
 * each folder scan. A root row marks a folder that has been scanned before. reconcileScan reads
 * rootCount before it calls insertRoot, and that is how it tells the first scan from later ones.
 * It then adds the new file ids and, on an authoritative scan, deletes the ids that are gone.
 * observeUnreadFileIds emits the unread ids of one folder.
 */
package com.torririo.seriesorganizer.desktop.data

import androidx.room3.Dao
import androidx.room3.Insert
import androidx.room3.OnConflictStrategy
import androidx.room3.Query
import androidx.room3.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
internal abstract class DesktopLocalMediaReadDao {
    @Query("SELECT fileId FROM local_media_read_files WHERE profileId = :profileId AND rootId = :rootId AND isRead = 0")
    abstract fun observeUnreadFileIds(profileId: String, rootId: String): Flow<List<String>>

    @Query("SELECT COUNT(*) FROM local_media_read_roots WHERE profileId = :profileId AND rootId = :rootId")
    abstract suspend fun rootCount(profileId: String, rootId: String): Int

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insertRoot(row: DesktopLocalMediaReadRootEntity)

    @Query("SELECT fileId FROM local_media_read_files WHERE profileId = :profileId AND rootId = :rootId")
    abstract suspend fun fileIds(profileId: String, rootId: String): List<String>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun putFiles(rows: List<DesktopLocalMediaReadFileEntity>)

    @Query("DELETE FROM local_media_read_files WHERE profileId = :profileId AND rootId = :rootId AND fileId = :fileId")
    abstract suspend fun deleteFile(profileId: String, rootId: String, fileId: String)

    /**
     * Files already known keep their flag. New files start read on the folder's first scan and
     * unread afterwards; only an authoritative scan drops files that are gone.
     */
    @Transaction
    open suspend fun reconcileScan(profileId: String, rootId: String, presentFileIds: Set<String>, authoritative: Boolean) {
        // This must run before insertRoot. Once the root row exists, every scan would count as a
        // later one and new files would start unread.
        val firstScan = rootCount(profileId, rootId) == 0
        insertRoot(DesktopLocalMediaReadRootEntity(profileId, rootId))
        val known = fileIds(profileId, rootId).toSet()
        // Only ids missing from the table are written, so REPLACE never overwrites a stored flag.
        // Example: known {a} and present {a, b} on a later scan inserts b with isRead false, and a
        // keeps its row.
        putFiles((presentFileIds - known).map { DesktopLocalMediaReadFileEntity(profileId, rootId, it, isRead = firstScan) })
        if (authoritative) (known - presentFileIds).forEach { deleteFile(profileId, rootId, it) }
    }
}
