/*
 * Converts episode watch-tracking records between the stored entity and the domain model. Every
 * field is copied one to one in both directions, so a round trip keeps profile, show, episode,
 * position, watch count and last-watched time unchanged.
 */
package com.torririo.seriesorganizer.data.local.mapper

import com.torririo.seriesorganizer.data.local.entity.EpisodeTrackingEntity
import com.torririo.seriesorganizer.domain.tracking.EpisodeTracking

fun EpisodeTrackingEntity.toDomain(): EpisodeTracking =
    EpisodeTracking(
        profileId = profileId,
        tvShowId = tvShowId,
        episodeId = episodeId,
        seasonNumber = seasonNumber,
        episodeNumber = episodeNumber,
        watchCount = watchCount,
        lastWatchedAtEpochMillis = lastWatchedAtEpochMillis
    )

fun EpisodeTracking.toEntity(): EpisodeTrackingEntity =
    EpisodeTrackingEntity(
        profileId = profileId,
        tvShowId = tvShowId,
        episodeId = episodeId,
        seasonNumber = seasonNumber,
        episodeNumber = episodeNumber,
        watchCount = watchCount,
        lastWatchedAtEpochMillis = lastWatchedAtEpochMillis
    )
