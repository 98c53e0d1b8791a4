package com.torririo.seriesorganizer.data.repository

import com.torririo.seriesorganizer.data.local.dao.ViewingActivityDao
import com.torririo.seriesorganizer.domain.activity.ViewingActivityEvent
import com.torririo.seriesorganizer.domain.repository.ViewingActivityRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import com.torririo.seriesorganizer.data.local.entity.ViewingActivityEntity
import com.torririo.seriesorganizer.domain.activity.ViewingActivityMediaType

class RoomViewingActivityRepository(
    private val dao: ViewingActivityDao
) : ViewingActivityRepository {
    /**
     * Each list the DAO flow emits is converted as a whole, so observers receive a freshly mapped
     * domain list on every emission.
     */
    override fun observeForProfile(profileId: String): Flow<List<ViewingActivityEvent>> =
        dao.observeForProfile(profileId).map { rows -> rows.map { it.toDomain() } }

    /**
     * This is a one-shot read of the same rows and does not follow later changes.
     */
    override suspend fun getForProfile(profileId: String): List<ViewingActivityEvent> =
        dao.getForProfile(profileId).map { it.toDomain() }
}

/**
 * valueOf needs the stored mediaType to match a ViewingActivityMediaType constant name exactly,
 * including case. Any other string throws IllegalArgumentException.
 */
fun ViewingActivityEntity.toDomain(): ViewingActivityEvent =
    ViewingActivityEvent(
        id = id,
        profileId = profileId,
        mediaType = ViewingActivityMediaType.valueOf(mediaType),
        mediaId = mediaId,
        tvShowId = tvShowId,
        seasonNumber = seasonNumber,
        episodeNumber = episodeNumber,
        watchedAtEpochMillis = watchedAtEpochMillis,
        isRewatch = isRewatch
    )

fun ViewingActivityEvent.toEntity(): ViewingActivityEntity =
    ViewingActivityEntity(
        id = id,
        profileId = profileId,
        mediaType = mediaType.name,
        mediaId = mediaId,
        tvShowId = tvShowId,
        seasonNumber = seasonNumber,
        episodeNumber = episodeNumber,
        watchedAtEpochMillis = watchedAtEpochMillis,
        isRewatch = isRewatch
    )
