/*
 * Declares per-profile storage of achievement awards, which callers read as a live Flow or as a
 * one-shot list.
 */
package com.torririo.seriesorganizer.domain.repository

import com.torririo.seriesorganizer.domain.achievements.AchievementAward
import kotlinx.coroutines.flow.Flow

interface AchievementAwardRepository {
    fun observeForProfile(profileId: String): Flow<List<AchievementAward>>

    suspend fun getForProfile(profileId: String): List<AchievementAward>

    suspend fun awardIfAbsent(award: AchievementAward): Boolean
}
