/*
 * Reads a profile's achievement awards, either once or as a live Flow, and records new awards
 * without overwriting existing ones.
 */
package com.torririo.seriesorganizer.data.local.dao

import androidx.room3.Dao
import androidx.room3.Insert
import androidx.room3.OnConflictStrategy
import androidx.room3.Query

import com.torririo.seriesorganizer.data.local.entity.AchievementAwardEntity

import kotlinx.coroutines.flow.Flow

@Dao
interface AchievementAwardDao {
    @Query("SELECT * FROM achievement_awards WHERE profileId = :profileId")
    fun observeForProfile(profileId: String): Flow<List<AchievementAwardEntity>>

    @Query("SELECT * FROM achievement_awards WHERE profileId = :profileId")
    suspend fun getForProfile(profileId: String): List<AchievementAwardEntity>

    /**
     * On a conflicting row, Room skips the insert and returns -1 instead of a row id.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertIfAbsent(award: AchievementAwardEntity): Long
}
