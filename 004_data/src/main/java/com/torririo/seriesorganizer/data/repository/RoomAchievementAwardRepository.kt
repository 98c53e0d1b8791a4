/*
 * Adapts the Room achievement-award DAO to the domain repository interface. Each row is converted
 * between entity and domain model by two private field-for-field mappers. Reads come either as a
 * Flow that converts every emitted list or as a one-shot suspend list. The single write turns the
 * insert's returned row id into a Boolean result.
 */
package com.torririo.seriesorganizer.data.repository

import com.torririo.seriesorganizer.data.local.dao.AchievementAwardDao
import com.torririo.seriesorganizer.data.local.entity.AchievementAwardEntity
import com.torririo.seriesorganizer.domain.achievements.AchievementAward
import com.torririo.seriesorganizer.domain.repository.AchievementAwardRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Room-backed [AchievementAwardRepository]. Domain models and entities are converted
 * through the mappers below.
 */
class RoomAchievementAwardRepository(
    private val dao: AchievementAwardDao,
) : AchievementAwardRepository {

    /**
     * The whole list is converted on each DAO emission, so subscribers receive domain objects
     * rather than entities.
     */
    override fun observeForProfile(profileId: String): Flow<List<AchievementAward>> =
        dao.observeForProfile(profileId).map { rows -> rows.map { it.toDomain() } }

    override suspend fun getForProfile(profileId: String): List<AchievementAward> =
        dao.getForProfile(profileId).map { it.toDomain() }

    override suspend fun awardIfAbsent(award: AchievementAward): Boolean =
        // A return of -1 from the insert means the award already existed.
        dao.insertIfAbsent(award.toEntity()) != -1L
}

/**
 * Both mappers copy the same three field values unchanged, so an award converted to an entity and
 * back holds the values it started with.
 */
private fun AchievementAwardEntity.toDomain(): AchievementAward =
    AchievementAward(
        profileId = profileId,
        achievementKey = achievementKey,
        awardedAtEpochMillis = awardedAtEpochMillis,
    )

private fun AchievementAward.toEntity(): AchievementAwardEntity =
    AchievementAwardEntity(
        profileId = profileId,
        achievementKey = achievementKey,
        awardedAtEpochMillis = awardedAtEpochMillis,
    )
