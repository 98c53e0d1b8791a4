package com.torririo.seriesorganizer.data.local.dao

import androidx.room3.Dao
import androidx.room3.Query
import androidx.room3.Transaction
import com.torririo.seriesorganizer.data.local.entity.LibrarySyncStatusEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface LibrarySyncStatusDao : LibrarySyncStatusAccess {
    /**
     * Emits null while the profile has no stored status.
     */
    @Query("SELECT * FROM library_sync_status WHERE profileId = :profileId LIMIT 1")
    fun observe(profileId: String): Flow<LibrarySyncStatusEntity?>

    /**
     * Read, change and write run in one transaction, so concurrent updates cannot lose each
     * other's changes. The written status keeps failures only for titles still in the library.
     */
    @Transaction
    suspend fun updateStatus(
        profileId: String,
        update: (LibrarySyncStatusEntity?) -> LibrarySyncStatusEntity,
    ) {
        upsert(retainMemberFailures(update(get(profileId))))
    }
}
