package com.torririo.seriesorganizer.data.repository

import com.torririo.seriesorganizer.data.local.dao.ViewingActivityDao
import com.torririo.seriesorganizer.domain.activity.ViewingActivityEvent
import com.torririo.seriesorganizer.domain.repository.ViewingActivityRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class RoomViewingActivityRepository(
    private val dao: ViewingActivityDao
) : ViewingActivityRepository {
    /**
     * Every list the DAO flow emits is converted in full, so observers get a new domain list on
     * each emission.
     */
    override fun observeForProfile(profileId: String): Flow<List<ViewingActivityEvent>> =
        dao.observeForProfile(profileId).map { rows -> rows.map { it.toDomain() } }

    /**
     * One-shot read that does not follow later changes, unlike observeForProfile.
     */
    override suspend fun getForProfile(profileId: String): List<ViewingActivityEvent> =
        dao.getForProfile(profileId).map { it.toDomain() }
}
