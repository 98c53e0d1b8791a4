@file:JvmName("RoomViewingActivityRepositoryKt")

package com.torririo.seriesorganizer.data.repository

import com.torririo.seriesorganizer.data.local.entity.ViewingActivityEntity
import com.torririo.seriesorganizer.domain.activity.ViewingActivityEvent
import com.torririo.seriesorganizer.domain.activity.ViewingActivityMediaType

/**
 * valueOf throws IllegalArgumentException if the stored string matches no constant name exactly.
 * Renaming a ViewingActivityMediaType constant therefore makes rows written under the old name
 * unreadable.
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
